/*
 * Drives MainActivity's home tab with the device at a fixed position and reads the two lists'
 * adapter counts. Search text narrows both the app's categories and the Google types, and tapping
 * a type opens its category screen. With GPS off and the dialog declined, the categories still
 * load, while the explore list keeps only its one fixed item.
 */
package com.talletra.weekendsomewhere;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talletra.weekendsomewhere.Activities.GooglePlacesCategoriesActivity;
import com.talletra.weekendsomewhere.Activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** The home tab: the app's categories from the stand-in and the Google types, narrowed by search. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private MainActivity main;

    @Before
    public void start() throws Exception {
        StandIn.start();
        StandIn.deviceAt(38.7223, -9.1393);
    }

    @After
    public void cleanUp() throws Exception {
        StandIn.cleanUp();
    }

    /**
     * Idling the main looper for two simulated seconds runs the work the activity posts with a
     * delay during startup, such as its first location check.
     */
    private void open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Counts come from the adapter, so they hold before any rows are laid out.
     */
    private int count(int list) {
        return ((RecyclerView) main.findViewById(list)).getAdapter().getItemCount();
    }

    /**
     * No idle follows, so the assertions after each call rely on the filter applying as soon as
     * the text changes.
     */
    private void search(String query) {
        ((TextView) main.findViewById(R.id.actv_search_home)).setText(query);
    }

    @Test
    public void categoriesAndGoogleTypesNarrowedBySearch() {
        open();
        StandIn.await(() -> count(R.id.rv_header_my_places_home) == 6);
        // The explore list holds one item beyond the six Google types; with location off only that
        // item remains, which gives 1.
        assertEquals(1 + 6, count(R.id.rv_explore_places_places_home));
        assertEquals(View.VISIBLE, main.findViewById(R.id.cv_map).getVisibility());

        search("museu");
        // "museu" keeps one category and one type, so the explore list shows 1 + 1.
        assertEquals(1, count(R.id.rv_header_my_places_home));
        assertEquals(1 + 1, count(R.id.rv_explore_places_places_home));
        search("zzz");
        assertEquals(View.VISIBLE, main.findViewById(R.id.rv_ll_no_place_home).getVisibility());
        search("");
        assertEquals(View.GONE, main.findViewById(R.id.rv_ll_no_place_home).getVisibility());

        // Position 1 is the first Google type, because position 0 is the extra item; laidOut is
        // used so that a view holder exists before the click.
        StandIn.laidOut(main.findViewById(R.id.rv_explore_places_places_home)).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent type = shadowOf(main).getNextStartedActivity();
        assertEquals(GooglePlacesCategoriesActivity.class.getName(), type.getComponent().getClassName());
        assertEquals("park", type.getStringExtra("categoryID"));
    }

    @Test
    public void withLocationOffTheCategoriesStillShow() {
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        open();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).findViewById(R.id.tv_cancel_on_location_dialog).performClick();
        StandIn.await(() -> count(R.id.rv_header_my_places_home) == 6);
        assertEquals(1, count(R.id.rv_explore_places_places_home));
        assertEquals(View.GONE, main.findViewById(R.id.cv_map).getVisibility());
        assertEquals("Location is off: turn it on to explore places near you",
                ((TextView) main.findViewById(R.id.tv_explore_place_header_home)).getText().toString());
    }
}
