/*
 * Drives MainActivity's places tab under Robolectric against the local server that StandIn starts,
 * checking the all-places and my-places pages as one screen. Each test seeds data through
 * StandIn.call and opens the tab with openTab. It then waits with StandIn.await until the lists,
 * which load asynchronously, reach the expected row counts before reading them. The page and rows
 * helpers look fragments up in the activity's fragment manager, so they work only after openTab
 * has set main. Both pages share one search field, and its text stays applied when the test
 * switches pages.
 */
package com.talletra.weekendsomewhere;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talletra.weekendsomewhere.Activities.AccountRequiredActivity;
import com.talletra.weekendsomewhere.Activities.BrowsePlacesActivity;
import com.talletra.weekendsomewhere.Activities.MainActivity;
import com.talletra.weekendsomewhere.Activities.PostPlaceActivity;
import com.talletra.weekendsomewhere.Fragments.AllPlacesFragment;
import com.talletra.weekendsomewhere.Fragments.MyPlacesFragment;
import com.talletra.weekendsomewhere.Helpers.Api;
import com.talletra.weekendsomewhere.Helpers.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The places tab: all places and my places, their search, reload and the add button. */
@RunWith(RobolectricTestRunner.class)
public class PlacesTabTest {

    /**
     * Set by openTab; every helper that reads fragments needs it set first.
     */
    private MainActivity main;

    /**
     * Brings up the server once per run and puts the device's last GPS fix at these coordinates,
     * which the distance shown in the rows is measured from.
     */
    @Before
    public void start() throws Exception {
        StandIn.start();
        StandIn.deviceAt(38.7223, -9.1393);
    }

    /**
     * Cancels pending Api requests and resets the default EventBus so nothing from this test
     * reaches the next one.
     */
    @After
    public void cleanUp() throws Exception {
        StandIn.cleanUp();
    }

    /**
     * Returns the root view of the first attached fragment of the given type; fails the test
     * rather than returning null when no such fragment is attached.
     */
    private View page(Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError(type + " not shown");
    }

    /**
     * Both pages use the list id rv_my_places_home, so page narrows the lookup to the right
     * fragment before counting; the count reflects the current search filter.
     */
    private int rows(Class<? extends Fragment> type) {
        return ((RecyclerView) page(type).findViewById(R.id.rv_my_places_home)).getAdapter().getItemCount();
    }

    /**
     * A null user leaves the login preferences untouched, so the tab opens logged out.
     */
    private void openTab(String user) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The login is written after setup and before the tab is selected, with commit so it is
        // stored before the next step runs.
        if (user != null) Api.user(main).edit().putBoolean("isUserLoggedIn", true).putString("id", user).commit();
        // Advances the main looper's clock two seconds so work MainActivity posted with a delay
        // runs before the tab is switched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((BottomNavigationView) main.findViewById(R.id.bnv_main_menu)).setSelectedItemId(R.id.my_places_menu_id);
    }

    @Test
    public void myPlacesAndAllPlacesSwitchSearchAndReload() throws Exception {
        // A fresh user with two places: the first has one image, and the second sits at Salt Pans,
        // whose coordinates the distance check below uses.
        String user = StandIn.user("Mia Mine");
        StandIn.call("post_place", "user_id", user, "title", "Pine Hill", "description", "Trees", "category_id", "2", "lat", "38.73", "lng", "-9.14", "image0", PlaceDetailTest.PNG);
        StandIn.call("post_place", "user_id", user, "title", "Salt Pans", "description", "Birds", "category_id", "1", "lat", "38.60", "lng", "-9.00");
        openTab(user);
        // Waits until both lists have loaded: two rows on this user's page and six on the
        // all-places page.
        StandIn.await(() -> rows(MyPlacesFragment.class) == 2 && rows(AllPlacesFragment.class) == 6);

        TextView all = main.findViewById(R.id.tv_all_places), mine = main.findViewById(R.id.tv_my_places);
        int chosen = ContextCompat.getColor(main, R.color.primary);
        // The all-places label carries the primary color when the tab opens, marking that page as
        // the chosen one.
        assertEquals(chosen, ((ColorDrawable) all.getBackground()).getColor());
        ((TextView) main.findViewById(R.id.actv_search_places)).setText("beach");
        // Typing filters the all-places list at once; "beach" leaves exactly one row.
        assertEquals(1, rows(AllPlacesFragment.class));
        // laidOut gives the list a size so its view holders exist; tapping row 0 starts
        // BrowsePlacesActivity for the Beaches category rather than a single place.
        StandIn.laidOut(page(AllPlacesFragment.class).findViewById(R.id.rv_my_places_home)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent category = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowsePlacesActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("Beaches", category.getStringExtra("categoryName"));
        ((TextView) main.findViewById(R.id.actv_search_places)).setText("zzz");
        // A search matching nothing shows the no-place layout instead of an empty list.
        assertEquals(View.VISIBLE, page(AllPlacesFragment.class).findViewById(R.id.rv_ll_no_place_home).getVisibility());

        mine.performClick();
        // Idling lets the page switch started by the click finish before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(chosen, ((ColorDrawable) mine.getBackground()).getColor());
        // The search text "zzz" is still in the field, so the my-places page also shows its
        // no-place layout.
        assertEquals(View.VISIBLE, page(MyPlacesFragment.class).findViewById(R.id.ll_no_place_found_my_places).getVisibility());
        ((TextView) main.findViewById(R.id.actv_search_places)).setText("salt");
        assertEquals(1, rows(MyPlacesFragment.class));
        RecyclerView list = StandIn.laidOut(page(MyPlacesFragment.class).findViewById(R.id.rv_my_places_home));
        // Worked number: from the fix at 38.7223, -9.1393 to Salt Pans at 38.60, -9.00 is about
        // 13.6 km north-south and 12.1 km east-west, about 18.2 km in all, shown to one decimal.
        assertEquals("18.2 km away", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_distance_rv_design_my_locations)).getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Rows on the my-places page open the place with isMyPlace set true.
        assertTrue(shadowOf(main).getNextStartedActivity().getBooleanExtra("isMyPlace", false));

        ((TextView) main.findViewById(R.id.actv_search_places)).setText("");
        // The search was cleared first so the reload count is unfiltered; the third place is added
        // on the server only, where the page cannot see it yet.
        StandIn.call("post_place", "user_id", user, "title", "Third", "description", "x", "category_id", "1", "lat", "38.7", "lng", "-9.1");
        // This event makes the page fetch its places again; the wait confirms the third row
        // arrived.
        EventBus.getDefault().post(new MessageEvent(0, "places"));
        StandIn.await(() -> rows(MyPlacesFragment.class) == 3);

        page(MyPlacesFragment.class).findViewById(R.id.fab_add_my_location).performClick();
        assertEquals(PostPlaceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The add button records that the form is for a new place; PostPlaceTest's form helper
        // writes the same flag, false when editing.
        assertTrue(main.getSharedPreferences("isPostPlace", 0).getBoolean("isPostPlace", false));
    }

    @Test
    public void withoutALoginMyPlacesAsksForOne() {
        // Logged out, the my-places page shows its no-place layout, and its add button leads to
        // the account-required screen instead of the form.
        openTab(null);
        StandIn.await(() -> page(MyPlacesFragment.class).findViewById(R.id.ll_no_place_found_my_places).getVisibility() == View.VISIBLE);
        page(MyPlacesFragment.class).findViewById(R.id.fab_add_my_location).performClick();
        assertEquals(AccountRequiredActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
