/*
 * Posts places through StandIn's post_place call as an owner, opens PlaceDetailActivity on them,
 * and checks the shown fields, where each tap goes and what the place's record on StandIn holds
 * afterwards. open waits for either the title or the no-data view, so it serves both live and
 * deleted places. onServer reads the place as one user sees it, using the placeId a test has
 * stored, and logIn writes the login into the preferences the activity reads. A Google place is
 * checked through GooglePlaceDetailActivity, whose details and reviews also come from StandIn.
 */
package com.talletra.weekendsomewhere;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talletra.weekendsomewhere.Activities.AccountRequiredActivity;
import com.talletra.weekendsomewhere.Activities.GooglePlaceDetailActivity;
import com.talletra.weekendsomewhere.Activities.ImagesSliderActivity;
import com.talletra.weekendsomewhere.Activities.PlaceDetailActivity;
import com.talletra.weekendsomewhere.Activities.PostPlaceActivity;
import com.talletra.weekendsomewhere.Activities.VideoPlayerActivity;
import com.talletra.weekendsomewhere.Helpers.Api;
import com.talletra.weekendsomewhere.Helpers.DeleteEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/** A place's detail screen, its taps and the stand-in's state after them; a Google place's too. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlaceDetailTest {

    /**
     * The same string is posted as both images and as the video, so two slider pages and a video
     * entry appear.
     */
    static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mM4IScHAAK2AQUKW6YGAAAAAElFTkSuQmCC";

    /**
     * owner is made fresh in start; a test must set placeId before it calls onServer.
     */
    private String owner, placeId;

    @Before
    public void start() throws Exception {
        StandIn.start();
        StandIn.deviceAt(38.7223, -9.1393);
        // The returned id is what post_place and logIn use as user_id.
        owner = StandIn.user("Olga Owner");
    }

    @After
    public void cleanUp() throws Exception {
        StandIn.cleanUp();
    }

    /** A place of owner's that opens an hour from now and closes two hours from now (or, open, an hour ago and in an hour). */
    private String post(boolean openNow) throws Exception {
        // LocalTime arithmetic wraps at midnight. At 23:30 an open place gets 22:30 to 00:30, and
        // a closed one gets 00:30 to 01:30.
        DateTimeFormatter hhmm = DateTimeFormatter.ofPattern("HH:mm");
        LocalTime now = LocalTime.now();
        // The phone and website given here are what the call and browse taps must hand on, and the
        // lat and lng set both the distance and the directions target.
        return StandIn.call("post_place", "user_id", owner, "title", "Hill Garden", "description", "Roses and a view",
                "category_id", "2", "phone", "+351 21 555 0101", "website", "http://hill.example.org",
                "opening", (openNow ? now.minusHours(1) : now.plusHours(1)).format(hhmm), "closing", (openNow ? now.plusHours(1) : now.plusHours(2)).format(hhmm),
                "location", "Rua do Monte, Lisbon", "lat", "38.7300", "lng", "-9.1300", "image0", PNG, "image1", PNG, "video", PNG).getString("id");
    }

    private PlaceDetailActivity open(String id, boolean isMyPlace) {
        PlaceDetailActivity detail = Robolectric.buildActivity(PlaceDetailActivity.class,
                new Intent().putExtra("placeID", id).putExtra("isMyPlace", isMyPlace)).setup().get();
        // Either the title filling in or the no-data view showing ends the wait, so the screen of
        // a deleted place can be opened too.
        StandIn.await(() -> !text(detail, R.id.tv_title_my_locations).isEmpty() || detail.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        return detail;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void logIn(Activity activity, String id) {
        // Written with commit through Api.user, so a screen that is already open sees the login at
        // its next tap.
        Api.user(activity).edit().putBoolean("isUserLoggedIn", true).putString("id", id).putString("name", "Vera Visitor").commit();
    }

    /**
     * Passing user_id makes the record carry that user's liked and favorite flags.
     */
    private JSONObject onServer(String user) throws Exception {
        return StandIn.call("place", "place_id", placeId, "user_id", user).getJSONObject("place");
    }

    @Test
    public void showsThePlaceAndEachTapDoesWhatItSays() throws Exception {
        placeId = post(false);
        PlaceDetailActivity detail = open(placeId, false);
        assertEquals("Hill Garden", text(detail, R.id.tv_toolbar_heading));
        assertEquals("Posted by Olga Owner", text(detail, R.id.tv_posted_by_my_locations));
        assertEquals("Not rated yet", text(detail, R.id.tv_rating_my_locations));
        // From the device at 38.7223, -9.1393 to the place at 38.73, -9.13 is about 0.86 km north
        // and 0.81 km east, which is roughly 1.18 km in a straight line.
        assertEquals("1.18 km away", text(detail, R.id.tv_distance_my_locations));
        assertEquals("Roses and a view", text(detail, R.id.tv_description));
        assertEquals("Rua do Monte, Lisbon", text(detail, R.id.tv_location_name));
        // post(false) opens an hour from now, so the closed-time warning shows.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_time_waring).getVisibility());
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.vp_on_boarding_slider)).getAdapter().getCount());
        // Opened with isMyPlace false, so the edit and delete icons stay hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.iv_edit_place_details).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.iv_delete_place_details).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cv_number_box).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cv_website_box).getVisibility());

        detail.findViewById(R.id.cv_number_box).performClick();
        assertEquals("tel:+351 21 555 0101", shadowOf(detail).getNextStartedActivity().getDataString());
        detail.findViewById(R.id.cv_website_box).performClick();
        assertEquals("http://hill.example.org", shadowOf(detail).getNextStartedActivity().getDataString());
        detail.findViewById(R.id.btn_get_direction).performClick();
        // The posted "38.7300" and "-9.1300" come back as numbers, so the directions link ends
        // with 38.73,-9.13.
        assertTrue(shadowOf(detail).getNextStartedActivity().getDataString().endsWith("destination=38.73,-9.13"));
        detail.findViewById(R.id.tv_share).performClick();
        // Share starts a chooser, and the text intent it wraps sits in its EXTRA_INTENT.
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hill Garden, Rua do Monte, Lisbon"));

        detail.findViewById(R.id.ll_video_section).performClick();
        Intent video = shadowOf(detail).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, video).setup().get();
        // The player must play exactly the URI the detail screen passed in its video extra.
        assertEquals(video.getStringExtra("video"), shadowOf((VideoView) player.findViewById(R.id.vv_video_player)).getVideoURIString());

        ViewPager slider = detail.findViewById(R.id.vp_on_boarding_slider);
        // The image on the second attached slider page is tapped, and the full-screen slider must
        // then open at the position sent as a string extra.
        slider.getChildAt(1).findViewById(R.id.iv_slider_image).performClick();
        Intent full = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImagesSliderActivity.class.getName(), full.getComponent().getClassName());
        ImagesSliderActivity images = Robolectric.buildActivity(ImagesSliderActivity.class, full).setup().get();
        ViewPager fullSlider = images.findViewById(R.id.vp_on_boarding_slider);
        assertEquals(2, fullSlider.getAdapter().getCount());
        assertEquals(Integer.parseInt(full.getStringExtra("position")), fullSlider.getCurrentItem());

        detail.findViewById(R.id.ll_report_icon).performClick();
        assertEquals("Thank you, the place was reported", AccountsTest.alert());
        // The report is also checked on StandIn's side, in its printed output, once the request
        // has been handled.
        StandIn.await(() -> StandIn.printed().contains("Report on place " + placeId + ":"));
    }

    @Test
    public void likesCommentsAndFavouritesNeedALogin() throws Exception {
        placeId = post(true);
        PlaceDetailActivity detail = open(placeId, false);
        // post(true) spans the current time, so no warning shows.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_time_waring).getVisibility());
        detail.findViewById(R.id.ll_like_icon).performClick();
        // A logged-out tap on like or favourite leads to AccountRequiredActivity.
        assertEquals(AccountRequiredActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        detail.findViewById(R.id.rv_add_to_favorite).performClick();
        assertEquals(AccountRequiredActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        String visitor = StandIn.user("Vera Visitor");
        // The visitor is logged in on the screen that is already open; the next like goes to
        // StandIn, after which the count shows 1 and liked is true.
        logIn(detail, visitor);
        detail.findViewById(R.id.ll_like_icon).performClick();
        StandIn.await(() -> text(detail, R.id.tv_total_likes).equals("1"));
        assertTrue(onServer(visitor).getBoolean("liked"));

        detail.findViewById(R.id.ll_comment_icon).performClick();
        // The comments sheet may not exist right after the tap, so the test waits for the tag
        // "comments" before reading its view.
        StandIn.await(() -> detail.getSupportFragmentManager().findFragmentByTag("comments") != null);
        View sheet = detail.getSupportFragmentManager().findFragmentByTag("comments").getView();
        ((TextView) sheet.findViewById(R.id.et_comment_bs_comment)).setText("Lovely roses");
        sheet.findViewById(R.id.iv_send_comment_bs_comment).performClick();
        StandIn.await(() -> ((RecyclerView) sheet.findViewById(R.id.rv_comments)).getAdapter().getItemCount() == 1);
        assertEquals("1", ((TextView) sheet.findViewById(R.id.tv_total_comments)).getText().toString());
        // The message must reach both the sheet's list and StandIn's comments for the place.
        assertEquals("Lovely roses", StandIn.call("comments", "place_id", placeId).getJSONArray("comments").getJSONObject(0).getString("message"));

        Deletes probe = new Deletes();
        // A second screen is opened with isFavorite false and without isMyPlace, so the first tap
        // adds the favourite and the second removes it.
        ActivityController<PlaceDetailActivity> controller = Robolectric.buildActivity(PlaceDetailActivity.class,
                new Intent().putExtra("placeID", placeId).putExtra("isFavorite", false)).setup();
        StandIn.await(() -> !text(controller.get(), R.id.tv_title_my_locations).isEmpty());
        controller.get().findViewById(R.id.rv_add_to_favorite).performClick();
        // Each tap shows a dialog while the request runs, and the dialog closing marks when the
        // server state can be read.
        StandIn.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(onServer(visitor).getBoolean("favorite"));
        controller.get().findViewById(R.id.rv_add_to_favorite).performClick();
        StandIn.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(onServer(visitor).getBoolean("favorite"));
        // The probe listens only while the screen is torn down, so the single true in seen comes
        // from the destroy path after the favourite was removed.
        EventBus.getDefault().register(probe);
        controller.pause().stop().destroy();
        EventBus.getDefault().unregister(probe);
        assertEquals(List.of(true), probe.seen);
    }

    /**
     * Collects the deleted flag of each DeleteEvent posted while it is registered.
     */
    public static class Deletes {
        final List<Boolean> seen = new ArrayList<>();

        @Subscribe
        public void onDeleteEvent(DeleteEvent event) {
            seen.add(event.deleted);
        }
    }

    @Test
    public void onlyTheOwnerEditsOrDeletesAfterAsking() throws Exception {
        placeId = post(true);
        PlaceDetailActivity detail = open(placeId, true);
        logIn(detail, owner);
        detail.findViewById(R.id.iv_edit_place_details).performClick();
        assertEquals(PostPlaceActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // Editing stores the place as JSON under fragmentDetails in editPlaceDetails, and its id
        // must be this place's.
        assertEquals(placeId, new JSONObject(detail.getSharedPreferences("editPlaceDetails", 0).getString("fragmentDetails", "{}")).getString("id"));
        // Because the default is true, this passes only if isPostPlace was written as false.
        assertFalse(detail.getSharedPreferences("isPostPlace", 0).getBoolean("isPostPlace", true));

        // Cancel in the confirm dialog must leave the place untouched; only the delete button
        // removes it and finishes the screen.
        PlaceDetailActivity again = open(placeId, true);
        again.findViewById(R.id.iv_delete_place_details).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel_delete_dialog).performClick();
        assertEquals("Hill Garden", onServer(owner).getString("title"));
        again.findViewById(R.id.iv_delete_place_details).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_place_dialog).performClick();
        StandIn.await(again::isFinishing);
        // Once the place is deleted, the lookup without a user returns status false.
        assertFalse(StandIn.call("place", "place_id", placeId).getBoolean("status"));

        // Opening a deleted place ends open's wait through the no-data view.
        PlaceDetailActivity gone = open(placeId, false);
        assertEquals(View.VISIBLE, gone.findViewById(R.id.no_data).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anOwnPlaceWithoutPhoneOrWebsiteShowsNoEmptyBoxesAndItsHeadingClearOfTheIcons() throws Exception {
        // The place has an empty phone and website, a long title and a single image, and it is
        // opened as its owner's, so the edit and delete icons sit next to the heading.
        String id = StandIn.call("post_place", "user_id", owner, "title", "Miradouro da Senhora do Monte e Jardim", "description", "A view",
                "category_id", "2", "phone", "", "website", "", "opening", "08:00", "closing", "20:00",
                "location", "Largo do Monte, Lisbon", "lat", "38.7193", "lng", "-9.1327", "image0", PNG).getString("id");
        PlaceDetailActivity detail = open(id, true);
        assertEquals(View.GONE, detail.findViewById(R.id.cv_number_box).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.cv_website_box).getVisibility());
        TextView heading = detail.findViewById(R.id.tv_toolbar_heading);
        // Native graphics mode gives a real layout, so the screen rectangles from StandIn.onScreen
        // can be compared; the heading must overlap none of the icons.
        Rect shown = StandIn.onScreen(heading);
        for (int icon : new int[]{R.id.iv_delete_place_details, R.id.iv_edit_place_details, R.id.rv_add_to_favorite}) {
            assertFalse(Rect.intersects(shown, StandIn.onScreen(detail.findViewById(icon))));
        }
        // An ellipsis count above zero on the first line shows that the long title was cut short
        // rather than run under the icons.
        assertTrue(heading.getLayout().getEllipsisCount(0) > 0);
    }

    @Test
    public void aGooglePlaceShowsItsDetailsAndReviews() {
        // Only a placeID extra is passed; every detail shown comes from StandIn's answer for g1.
        GooglePlaceDetailActivity detail = Robolectric.buildActivity(GooglePlaceDetailActivity.class, new Intent().putExtra("placeID", "g1")).setup().get();
        StandIn.await(() -> !text(detail, R.id.tv_title_my_locations).isEmpty());
        assertEquals("Garden of the Star", text(detail, R.id.tv_toolbar_heading));
        assertEquals("Praça da Estrela, Lisbon", text(detail, R.id.tv_location_name));
        assertEquals("+351 21 000 0001", text(detail, R.id.tv_phone));
        assertEquals("4.6 (2 ratings)", text(detail, R.id.tv_rating_my_locations));
        assertEquals("Every day: 07:00 – 23:59", text(detail, R.id.tv_timing));
        // The expected status uses the same bounds as the shown hours: open from 07:00 inclusive
        // up to but not including 23:59, so 06:59 gives "Closed now".
        boolean open = !LocalTime.now().isBefore(LocalTime.of(7, 0)) && LocalTime.now().isBefore(LocalTime.of(23, 59));
        assertEquals(open ? "Open now" : "Closed now", text(detail, R.id.place_time_status));
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.vp_on_boarding_slider)).getAdapter().getCount());
        // Likes, video, report and description must all be hidden for a Google place.
        for (int hidden : new int[]{R.id.ll_like_icon, R.id.ll_video_section, R.id.ll_report_icon, R.id.tv_description}) {
            assertEquals(View.GONE, detail.findViewById(hidden).getVisibility());
        }

        detail.findViewById(R.id.ll_comment_icon).performClick();
        // The comment icon opens reviews under the tag "reviews"; the fragment's view can arrive
        // later than the fragment itself, hence the second wait.
        StandIn.await(() -> detail.getSupportFragmentManager().findFragmentByTag("reviews") != null);
        Fragment sheet = detail.getSupportFragmentManager().findFragmentByTag("reviews");
        StandIn.await(() -> sheet.getView() != null);
        assertEquals(2, ((RecyclerView) sheet.getView().findViewById(R.id.rv_comments)).getAdapter().getItemCount());
        // Both reviews are listed, and the row for liking and sending a message is hidden.
        assertEquals(View.GONE, sheet.getView().findViewById(R.id.ll_like_msg_send).getVisibility());

        ViewPager slider = detail.findViewById(R.id.vp_on_boarding_slider);
        slider.getChildAt(0).findViewById(R.id.iv_slider_image).performClick();
        // The full-screen slider is told through isGoogle that the images belong to a Google
        // place.
        assertTrue(shadowOf(detail).getNextStartedActivity().getBooleanExtra("isGoogle", false));
    }
}
