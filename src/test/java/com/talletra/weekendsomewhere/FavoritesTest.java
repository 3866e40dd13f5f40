/*
 * Robolectric test of the favourites tab in MainActivity. A user is logged in by writing the
 * stored preferences, and two places are made favourites through PlaceDetailActivity's heart. The
 * tab then lists them with distances, filters them by search, and drops one that is removed on its
 * detail screen. MainActivity is paused and stopped while a detail screen is in front and
 * restarted afterwards, in the order a device uses. The tab is reselected after the favourites are
 * added.
 */
package com.talletra.weekendsomewhere;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talletra.weekendsomewhere.Activities.MainActivity;
import com.talletra.weekendsomewhere.Activities.PlaceDetailActivity;
import com.talletra.weekendsomewhere.Helpers.Api;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The favourites tab: places made favourites on their detail screens, search, and a removal. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    @Before
    public void start() throws Exception {
        StandIn.start();
        StandIn.deviceAt(38.7223, -9.1393);
    }

    @After
    public void cleanUp() throws Exception {
        StandIn.cleanUp();
    }

    private static RecyclerView list(MainActivity main) {
        // Not laid out here; callers that read view holders pass the list through StandIn.laidOut.
        return main.findViewById(R.id.rv_my_places_favorite);
    }

    /** The detail screen's heart, as the favourites tab opens it (or, first, as a list does). */
    private static void tapHeart(Intent intent) {
        ActivityController<PlaceDetailActivity> detail = Robolectric.buildActivity(PlaceDetailActivity.class, intent).setup();
        // The heart is tapped only after the title has loaded, so the place data is on screen.
        StandIn.await(() -> ((TextView) detail.get().findViewById(R.id.tv_title_my_locations)).getText().length() > 0);
        detail.get().findViewById(R.id.rv_add_to_favorite).performClick();
        StandIn.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Pausing, stopping and destroying closes the screen the way leaving it would.
        detail.pause().stop().destroy();
    }

    @Test
    public void favouritesShowSearchAndDropOffWhenRemoved() throws Exception {
        // One user posts the places and the other makes them favourites.
        String owner = StandIn.user("Fred Owner"), fan = StandIn.user("Fay Fan");
        String near = StandIn.call("post_place", "user_id", owner, "title", "Near Garden", "description", "x", "category_id", "2", "lat", "38.7300", "lng", "-9.1300").getString("id");
        String far = StandIn.call("post_place", "user_id", owner, "title", "Far Castle", "description", "y", "category_id", "3", "lat", "41.1377", "lng", "-8.6138").getString("id");

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Logs the second user in by writing the stored user directly; commit makes the change
        // visible at once.
        Api.user(main).edit().putBoolean("isUserLoggedIn", true).putString("id", fan).putString("name", "Fay Fan").commit();
        // Runs the main-looper tasks due within the next two seconds before the tab is switched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((BottomNavigationView) main.findViewById(R.id.bnv_main_menu)).setSelectedItemId(R.id.favourite_menu_id);
        // With no favourites yet, the tab shows its empty message.
        StandIn.await(() -> main.findViewById(R.id.ll_no_place_found_favorite).getVisibility() == View.VISIBLE);

        // MainActivity steps back while the detail screens are in front.
        controller.pause().stop();
        tapHeart(new Intent().putExtra("placeID", near));
        tapHeart(new Intent().putExtra("placeID", far));
        controller.restart().resume();
        ((BottomNavigationView) main.findViewById(R.id.bnv_main_menu)).setSelectedItemId(R.id.favourite_menu_id);
        // Both favourites are listed; this list has no header row, unlike the category lists.
        StandIn.await(() -> list(main).getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, main.findViewById(R.id.ll_no_place_found_favorite).getVisibility());
        RecyclerView list = StandIn.laidOut(list(main));
        assertEquals("Near Garden", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title_rv_design_my_locations)).getText().toString());
        // About 1.18 km keeps two decimals, while 272 km, being over 20, is shown whole.
        assertEquals("1.18 km away", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_distance_rv_design_my_locations)).getText().toString());
        assertEquals("272 km away", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_distance_rv_design_my_locations)).getText().toString());

        ((TextView) main.findViewById(R.id.actv_search_my_favorite)).setText("castle");
        // "castle" matches only Far Castle, and clearing the box below restores both.
        assertEquals(1, list(main).getAdapter().getItemCount());
        ((TextView) main.findViewById(R.id.actv_search_my_favorite)).setText("");

        StandIn.laidOut(list(main)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        // Opening from the favourites tab marks the place as already a favourite.
        assertEquals(true, opened.getBooleanExtra("isFavorite", false));
        // the removal on the detail screen, whose close posts DeleteEvent to the started MainActivity
        controller.pause().stop();
        ActivityController<PlaceDetailActivity> detail = Robolectric.buildActivity(PlaceDetailActivity.class, opened).setup();
        StandIn.await(() -> ((TextView) detail.get().findViewById(R.id.tv_title_my_locations)).getText().length() > 0);
        // A tap on a favourite's heart removes it.
        detail.get().findViewById(R.id.rv_add_to_favorite).performClick();
        StandIn.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Order matters here: MainActivity is resumed before the detail screen stops and is
        // destroyed, so a started MainActivity is there when the screen closes.
        detail.pause();
        controller.restart().resume();
        detail.stop().destroy();
        // Only Far Castle is left.
        StandIn.await(() -> list(main).getAdapter().getItemCount() == 1);
        assertEquals("Far Castle", ((TextView) StandIn.laidOut(list(main)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title_rv_design_my_locations)).getText().toString());
    }
}
