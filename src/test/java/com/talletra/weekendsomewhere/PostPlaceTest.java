/*
 * Exercises PostPlaceActivity and GoogleMapsActivity under Robolectric on a fixed 360 by 640 dp
 * screen, so scroll and visibility checks are repeatable. Each test gets a fresh logged-in user.
 * Before building the activity, form() prepares the shared preferences that decide whether it
 * opens empty for a new place or filled for editing. The helpers act as the user: they tap fields,
 * answer the time and search dialogs, and feed gallery results back through receiveResult. What
 * was saved is then checked on the server through StandIn.call rather than on the screen.
 */
package com.talletra.weekendsomewhere;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.talletra.weekendsomewhere.Activities.GoogleMapsActivity;
import com.talletra.weekendsomewhere.Activities.PostPlaceActivity;
import com.talletra.weekendsomewhere.Helpers.Api;
import com.talletra.weekendsomewhere.Helpers.PostEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Posting a place from the form, editing one, and picking its location on the map. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PostPlaceTest {

    /**
     * A fresh user per test, so my_places in the first test starts empty and its count of one is
     * exact.
     */
    private String user;

    /**
     * The device fix set here is the latitude the map test expects back from GoogleMapsActivity.
     */
    @Before
    public void start() throws Exception {
        StandIn.start();
        StandIn.deviceAt(38.7223, -9.1393);
        user = StandIn.user("Paula Poster");
    }

    @After
    public void cleanUp() throws Exception {
        StandIn.cleanUp();
    }

    /**
     * Records the posted flag of each PostEvent in arrival order; a test registers it only around
     * the post it checks.
     */
    public static class Posts {
        final List<Boolean> seen = new ArrayList<>();

        @Subscribe
        public void onPostEvent(PostEvent event) {
            seen.add(event.posted);
        }
    }

    /**
     * Uses a throwaway Activity only to reach the app's shared preferences before
     * PostPlaceActivity exists, so the form finds them set when it is created. isPostPlace is true
     * for a new place, and editPlaceDetails holds the place's JSON when editing and is cleared
     * otherwise. The wait ends once the category spinner has its adapter, because the categories
     * arrive asynchronously.
     */
    private ActivityController<PostPlaceActivity> form(JSONObject editing) {
        Activity any = Robolectric.buildActivity(Activity.class).get();
        Api.user(any).edit().putBoolean("isUserLoggedIn", true).putString("id", user).commit();
        any.getSharedPreferences("isPostPlace", 0).edit().putBoolean("isPostPlace", editing == null).commit();
        any.getSharedPreferences("editPlaceDetails", 0).edit().putString("fragmentDetails", editing == null ? null : editing.toString()).commit();
        ActivityController<PostPlaceActivity> controller = Robolectric.buildActivity(PostPlaceActivity.class).setup();
        StandIn.await(() -> controller.get().findViewById(R.id.et_category_post_place) != null
                && ((Spinner) controller.get().findViewById(R.id.et_category_post_place)).getAdapter() != null);
        return controller;
    }

    /** Files picked as the device's gallery would hand them back. */
    private static void pickImages(PostPlaceActivity form, int count) throws Exception {
        // Tapping add images starts a picker for a result; its intent is kept so the result below
        // answers that same request.
        form.findViewById(R.id.iv_add_images).performClick();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        ClipData clip = null;
        // Each file gets the same PNG bytes from PlaceDetailTest; the first item creates the
        // ClipData and later ones are added to it, so a count of 0 delivers an Intent with no
        // clip.
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("photo", ".png", form.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(Base64.decode(PlaceDetailTest.PNG, Base64.DEFAULT));
            }
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            if (clip == null) clip = new ClipData("photos", new String[]{"image/png"}, item); else clip.addItem(item);
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        // Delivers the files as a multi-select result with RESULT_OK, the path the form takes for
        // gallery picks.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, picked);
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Opens the time dialog for the field and confirms a time with the minute fixed at 30, so hour
     * 8 gives 08:30 and hour 19 gives 19:30.
     */
    private static void pickTime(Activity form, int field, int hour) {
        form.findViewById(field).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TimePicker) dialog.findViewById(R.id.tp_timepicker_dialog)).setHour(hour);
        ((TimePicker) dialog.findViewById(R.id.tp_timepicker_dialog)).setMinute(30);
        dialog.findViewById(R.id.tv_confirm_time_dialog).performClick();
    }

    /**
     * The list is laid out first so the holder at the position exists; its delete icon removes
     * that image from the form.
     */
    private static void deleteImage(PostPlaceActivity form, int position) {
        StandIn.laidOut(form.findViewById(R.id.rv_selected_images)).findViewHolderForAdapterPosition(position)
                .itemView.findViewById(R.id.iv_delete_vertical_rv_design).performClick();
    }

    private static CharSequence error(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getError();
    }

    @Test
    public void aNewPlaceIsCheckedThenPostedWithItsImages() throws Exception {
        ActivityController<PostPlaceActivity> controller = form(null);
        PostPlaceActivity form = controller.get();
        // Each tap reports the first missing field, in the order title, description, opening time,
        // location, then photos.
        form.findViewById(R.id.btn_post_place).performClick();
        assertEquals("Enter the place's name", error(form, R.id.et_title_post_place));
        type(form, R.id.et_title_post_place, "Cliff Walk");
        form.findViewById(R.id.btn_post_place).performClick();
        assertEquals("Describe the place", error(form, R.id.et_description_post_place));
        type(form, R.id.et_description_post_place, "Sea views");
        form.findViewById(R.id.btn_post_place).performClick();
        assertEquals("Choose its opening time", error(form, R.id.et_opening_post_place));
        pickTime(form, R.id.et_opening_post_place, 8);
        pickTime(form, R.id.et_closing_post_place, 19);
        assertEquals("19:30", ((TextView) form.findViewById(R.id.et_closing_post_place)).getText().toString());
        form.findViewById(R.id.btn_post_place).performClick();
        assertEquals("Choose where it is", error(form, R.id.et_location_post_place));

        // The location field offers a choice; the search option opens an AlertDialog whose custom
        // view holds the query field as its first child.
        form.findViewById(R.id.et_location_post_place).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_search_place_dialog).performClick();
        AlertDialog search = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) search.findViewById(android.R.id.custom)).getChildAt(0)).setText("tile museum");
        search.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The address is looked up asynchronously, so the test waits for the field to fill before
        // comparing it.
        StandIn.await(() -> ((TextView) form.findViewById(R.id.et_location_post_place)).getText().length() > 0);
        assertEquals("Tile Museum, Rua da Madre de Deus 4, Lisbon", ((TextView) form.findViewById(R.id.et_location_post_place)).getText().toString());

        form.findViewById(R.id.btn_post_place).performClick();
        // Missing photos are reported as an alert, not as a field error.
        assertEquals("Add at least one photo of the place", AccountsTest.alert());
        pickImages(form, 3);
        // Once images are picked, the no-photo label is hidden; the picked images live in the
        // static fileArrayList, which the test reads directly.
        assertEquals(View.GONE, PostPlaceActivity.tvNoPhotoSelected.getVisibility());
        Uri second = PostPlaceActivity.fileArrayList.get(1), third = PostPlaceActivity.fileArrayList.get(2);
        // Deleting position 0 shifts the rest down: of three picks, the second and third remain,
        // and the adapter shrinks to match.
        deleteImage(form, 0);
        assertEquals(List.of(second, third), PostPlaceActivity.fileArrayList);
        assertEquals(2, ((RecyclerView) form.findViewById(R.id.rv_selected_images)).getAdapter().getItemCount());
        // A video pick returns a single Uri in setData instead of ClipData; the four bytes only
        // need to exist as a file.
        form.findViewById(R.id.iv_add_video).performClick();
        File video = File.createTempFile("video", ".mp4", form.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24});
        }
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        // onScreen scrolls the thumbnail into view and fails unless all of it is visible.
        StandIn.onScreen(form.findViewById(R.id.cl_video_thumbnail));

        Posts posts = new Posts();
        EventBus.getDefault().register(posts);
        // The button may sit below the fold once images and video are added, so it is scrolled
        // fully into view before the tap.
        StandIn.onScreen(form.findViewById(R.id.btn_post_place));
        form.findViewById(R.id.btn_post_place).performClick();
        // The activity finishes once the post succeeds; it is then destroyed and the subscriber
        // removed, so exactly one event, posted true, is counted.
        StandIn.await(form::isFinishing);
        controller.pause().stop().destroy();
        EventBus.getDefault().unregister(posts);
        assertEquals(List.of(true), posts.seen);

        // Checks the saved place on the server: one place for this user, times from the dialogs,
        // the chosen location's latitude, two images from three picks minus one deletion, and a
        // stored video.
        JSONArray mine = StandIn.call("my_places", "user_id", user).getJSONArray("places");
        assertEquals(1, mine.length());
        JSONObject place = StandIn.call("place", "place_id", mine.getJSONObject(0).getString("id")).getJSONObject("place");
        assertEquals("Cliff Walk", place.getString("title"));
        assertEquals("08:30", place.getString("opening"));
        assertEquals("19:30", place.getString("closing"));
        assertEquals(38.7248, place.getDouble("lat"), 1e-9);
        assertEquals(2, place.getJSONArray("images").length());
        assertFalse(place.getString("video").isEmpty());
        // The place must also appear in its category's list, found by scanning the ids.
        JSONArray inCategory = StandIn.call("places", "category_id", place.getString("category_id")).getJSONArray("places");
        boolean listed = false;
        for (int i = 0; i < inCategory.length(); i++) {
            listed |= inCategory.getJSONObject(i).getString("id").equals(place.getString("id"));
        }
        assertTrue(listed);
    }

    @Test
    public void editingShowsThePlaceAndSavesItsChanges() throws Exception {
        // A place with two images is seeded on the server, then loaded back as JSON and passed to
        // form to open it for editing.
        String id = StandIn.call("post_place", "user_id", user, "title", "Old Mill", "description", "Stones", "category_id", "3",
                "opening", "09:00", "closing", "17:00", "location", "Mill Road", "lat", "38.8", "lng", "-9.2",
                "image0", PlaceDetailTest.PNG, "image1", PlaceDetailTest.PNG).getString("id");
        JSONObject place = StandIn.call("place", "place_id", id).getJSONObject("place");
        ActivityController<PostPlaceActivity> controller = form(place);
        PostPlaceActivity form = controller.get();
        assertEquals("Edit Place", ((TextView) form.findViewById(R.id.tv_header_post)).getText().toString());
        assertEquals("Old Mill", ((TextView) form.findViewById(R.id.et_title_post_place)).getText().toString());
        assertEquals("Mill Road", ((TextView) form.findViewById(R.id.et_location_post_place)).getText().toString());
        // category_id 3 is expected at spinner position 2.
        assertEquals(2, ((Spinner) form.findViewById(R.id.et_category_post_place)).getSelectedItemPosition());
        assertEquals(2, ((RecyclerView) form.findViewById(R.id.rv_selected_images)).getAdapter().getItemCount());

        String firstImage = place.getJSONArray("images").getJSONObject(0).getString("id");
        deleteImage(form, 0);
        // Deleting an image that is already stored records its id in deletedImagesArrayList, which
        // the save uses to drop it from the place.
        assertEquals(List.of(firstImage), PostPlaceActivity.deletedImagesArrayList);
        deleteImage(form, 0);
        // With both stored images deleted, the no-photo label shows again; one new pick then makes
        // the form valid.
        assertEquals(View.VISIBLE, PostPlaceActivity.tvNoPhotoSelected.getVisibility());
        pickImages(form, 1);
        type(form, R.id.et_title_post_place, "New Mill");
        StandIn.onScreen(form.findViewById(R.id.btn_post_place));
        form.findViewById(R.id.btn_post_place).performClick();
        StandIn.await(form::isFinishing);

        // The saved place has the new title and only the newly picked image, whose id differs from
        // the deleted first one.
        JSONObject saved = StandIn.call("place", "place_id", id).getJSONObject("place");
        assertEquals("New Mill", saved.getString("title"));
        assertEquals(1, saved.getJSONArray("images").length());
        assertNotEquals(firstImage, saved.getJSONArray("images").getJSONObject(0).getString("id"));
    }

    /** The device's geocoder, knowing one address. */
    @Implements(Geocoder.class)
    public static class OneAddressGeocoder {
        /**
         * Returns the one address whatever coordinates or maximum are asked for, so the map's
         * result does not depend on a real geocoder.
         */
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Address address = new Address(Locale.UK);
            address.setAddressLine(0, "Rua Augusta 1, Lisbon");
            return List.of(address);
        }
    }

    /**
     * The shadow replaces Geocoder for this test only.
     */
    @Test
    @Config(shadows = OneAddressGeocoder.class)
    public void theMapHandsBackThePinnedAddress() {
        ActivityController<GoogleMapsActivity> controller = Robolectric.buildActivity(GoogleMapsActivity.class).setup();
        GoogleMapsActivity map = controller.get();
        // The address is resolved asynchronously; once it shows, the progress bar is hidden.
        StandIn.await(() -> ((TextView) map.findViewById(R.id.dragg_result)).getText().length() > 0);
        assertEquals("Rua Augusta 1, Lisbon", ((TextView) map.findViewById(R.id.dragg_result)).getText().toString());
        assertEquals(View.GONE, map.findViewById(R.id.pro_bar).getVisibility());

        // Saving opens a dialog prefilled with the address; confirming it sets RESULT_OK with the
        // address and the pin's coordinates, here the device fix at latitude 38.7223.
        map.findViewById(R.id.ic_save_proceed).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Rua Augusta 1, Lisbon", ((EditText) confirm.findViewById(R.id.et_pin_map_address_dialog)).getText().toString());
        confirm.findViewById(R.id.tv_confirm_address_dialog).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        Intent result = shadowOf(map).getResultIntent();
        assertEquals("Rua Augusta 1, Lisbon", result.getStringExtra("address"));
        assertEquals(38.7223, result.getDoubleExtra("lat", 0), 1e-9);

        // The map's own result intent is fed back to a new form through the map option of the
        // location dialog, and the field must then show the address.
        ActivityController<PostPlaceActivity> post = form(null);
        post.get().findViewById(R.id.et_location_post_place).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_map_view_dialog).performClick();
        Intent open = shadowOf(post.get()).getNextStartedActivityForResult().intent;
        assertEquals(GoogleMapsActivity.class.getName(), open.getComponent().getClassName());
        shadowOf(post.get()).receiveResult(open, Activity.RESULT_OK, result);
        // Idling lets the form apply the result before the field is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Rua Augusta 1, Lisbon", ((TextView) post.get().findViewById(R.id.et_location_post_place)).getText().toString());
    }
}
