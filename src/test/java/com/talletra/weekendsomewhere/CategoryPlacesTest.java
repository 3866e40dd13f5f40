/*
 * Robolectric tests for the category list screens. Places are posted directly with StandIn.call,
 * the device is placed with StandIn.deviceAt, and each screen opens from an intent carrying a
 * category id, name and image. Position 0 of both lists is a header row, so places start at
 * position 1 and every expected count includes the header. The tests check row text, search
 * filtering, the detail intent a click starts, and the empty state.
 */
package com.talletra.weekendsomewhere;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talletra.weekendsomewhere.Activities.BrowsePlacesActivity;
import com.talletra.weekendsomewhere.Activities.GooglePlaceDetailActivity;
import com.talletra.weekendsomewhere.Activities.GooglePlacesCategoriesActivity;
import com.talletra.weekendsomewhere.Activities.PlaceDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.RuntimeEnvironment;

/** A category's places from the stand-in, and a Google type's places near the device. */
@RunWith(RobolectricTestRunner.class)
public class CategoryPlacesTest {

    /**
     * Unique per instance, so places posted under this category by other runs stay out of the
     * list.
     */
    private final String category = "test-category-" + System.nanoTime();

    @Before
    public void start() throws Exception {
        StandIn.start();
        // Distances on the rows are measured from this point.
        StandIn.deviceAt(38.7223, -9.1393);
    }

    @After
    public void cleanUp() throws Exception {
        StandIn.cleanUp();
    }

    private static Intent category(String id, String name) {
        return new Intent().putExtra("categoryID", id).putExtra("categoryName", name).putExtra("categoryImage", "");
    }

    private static RecyclerView list(android.app.Activity screen) {
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the list goes
        // through StandIn.laidOut first.
        return StandIn.laidOut(screen.findViewById(R.id.rv_browse_places));
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void aCategoryListsItsPlacesWithDistances() throws Exception {
        String user = StandIn.user("Rita Poster");
        StandIn.call("post_place", "user_id", user, "title", "Sunny Cove", "description", "Sand", "category_id", category, "lat", "38.70", "lng", "-9.40");
        StandIn.call("post_place", "user_id", user, "title", "Quiet Bay", "description", "Calm", "category_id", category, "lat", "38.7230", "lng", "-9.1400");
        // A different category id keeps this place off the list, which leaves the header plus two
        // rows.
        StandIn.call("post_place", "user_id", user, "title", "Elsewhere", "description", "x", "category_id", category + "-other", "lat", "0", "lng", "0");

        BrowsePlacesActivity browse = Robolectric.buildActivity(BrowsePlacesActivity.class, category(category, "Coves")).setup().get();
        StandIn.await(() -> list(browse).getAdapter().getItemCount() == 3);
        RecyclerView list = list(browse);
        assertEquals("Coves", text(list, 0, R.id.tv_title_rv_browse_places_home_header));
        assertEquals("Sunny Cove", text(list, 1, R.id.tv_title_rv_design_my_locations));
        // Over 20 km, so it is shown without decimals.
        assertEquals("23 km away", text(list, 1, R.id.tv_distance_rv_design_my_locations));
        assertEquals("Posted by Rita Poster", text(list, 1, R.id.tv_posted_by_rv_design_my_locations));
        assertEquals("Not rated yet", text(list, 1, R.id.tv_rating_rv_design_my_locations));

        ((TextView) browse.findViewById(R.id.actv_search_browse_filter)).setText("quiet");
        // "quiet" leaves the header and Quiet Bay, so the header survives filtering.
        assertEquals(2, list.getAdapter().getItemCount());
        // Quiet Bay is now at position 1; its click carries a placeID, which is looked up through
        // the server to confirm the title.
        list(browse).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(browse).getNextStartedActivity();
        assertEquals(PlaceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Quiet Bay", StandIn.call("place", "place_id", detail.getStringExtra("placeID")).getJSONObject("place").getString("title"));

        ((TextView) browse.findViewById(R.id.actv_search_browse_filter)).setText("zzz");
        // No match shows the empty message and the backup header, while the list itself is hidden.
        assertEquals(View.VISIBLE, browse.findViewById(R.id.ll_no_place_found_browse).getVisibility());
        assertEquals(View.VISIBLE, browse.findViewById(R.id.rl_header_backup).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void aGoogleTypeListsItsPlacesNearTheDevice() {
        GooglePlacesCategoriesActivity google = Robolectric.buildActivity(GooglePlacesCategoriesActivity.class, category("museum", "Museums")).setup().get();
        // The header plus two places for the "museum" type.
        StandIn.await(() -> list(google).getAdapter().getItemCount() == 3);
        RecyclerView list = list(google);
        assertEquals("Tile Museum", text(list, 1, R.id.tv_title_rv_design_my_locations));
        // Under 20 km, so two decimals are kept.
        assertEquals("2.23 km away", text(list, 1, R.id.tv_distance_rv_design_my_locations));
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent detail = shadowOf(google).getNextStartedActivity();
        assertEquals(GooglePlaceDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row's Google place id goes to the detail screen as placeID.
        assertEquals("g4", detail.getStringExtra("placeID"));

        GooglePlacesCategoriesActivity none = Robolectric.buildActivity(GooglePlacesCategoriesActivity.class, category("zoo", "Zoos")).setup().get();
        // A type with no places shows the empty state.
        StandIn.await(() -> none.findViewById(R.id.ll_no_place_found_browse).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aGoogleTypeNeedsTheLocation() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Without location permission the screen shows the empty state right after setup, with no
        // wait, and an alert asks for location.
        app.denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        GooglePlacesCategoriesActivity google = Robolectric.buildActivity(GooglePlacesCategoriesActivity.class, category("museum", "Museums")).setup().get();
        assertEquals(View.VISIBLE, google.findViewById(R.id.ll_no_place_found_browse).getVisibility());
        assertEquals("Turn on location to find places near you.", AccountsTest.alert());
    }
}
