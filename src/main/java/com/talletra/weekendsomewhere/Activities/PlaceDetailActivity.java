/*
 * Shows one of the app's own places and the actions on it. onCreate wires the screen's buttons up
 * front, with each listener reading the place field when tapped; load then posts to place, and
 * show fills the views and the static photo array. Likes and favourites go through toggle, which
 * needs a login; report, delete and load all build their requests with params. Effects on other
 * screens wait until onDestroy, where flags set by favourite removal and deletion become EventBus
 * events; edit passes the place to PostPlaceActivity through shared preferences.
 */
package com.talletra.weekendsomewhere.Activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.talletra.weekendsomewhere.Fragments.CommentsBSFragment;
import com.talletra.weekendsomewhere.Helpers.Api;
import com.talletra.weekendsomewhere.Helpers.DeleteEvent;
import com.talletra.weekendsomewhere.Helpers.DeviceLocation;
import com.talletra.weekendsomewhere.Helpers.PlaceScreen;
import com.talletra.weekendsomewhere.Helpers.PostEvent;
import com.talletra.weekendsomewhere.R;
import com.talletra.weekendsomewhere.databinding.ActivityPlaceDetailBinding;
import com.talletra.weekendsomewhere.databinding.DeletePlaceDialogBinding;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalTime;
import java.util.Map;

/**
 * A place of the app's server (extras placeID, isMyPlace, isFavorite): its photos, details, map
 * pin, likes, comments, video, report and favourite; on the user's own place, edit and delete.
 */
public class PlaceDetailActivity extends AppCompatActivity {

    /** The detail screen now open; SliderAdapter compares its context with it. */
    public static Context context;
    /** Its photos, which ImagesSliderActivity shows full screen. */
    public static String[] images = new String[0];

    private ActivityPlaceDetailBinding binding;
    /**
     * Set by show; the listeners registered in onCreate read it at tap time, so they use the most
     * recently loaded copy.
     */
    private JSONObject place;
    /**
     * Recorded while the screen is open and acted on only in onDestroy; favoriteRemoved follows
     * the last favourite toggle, so removing and then re-adding a favourite ends with it false.
     */
    private boolean favoriteRemoved, placeDeleted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityPlaceDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.mapView.onCreate(savedInstanceState);

        boolean isMyPlace = getIntent().getBooleanExtra("isMyPlace", false);
        binding.ivEditPlaceDetails.setVisibility(isMyPlace ? View.VISIBLE : View.GONE);
        binding.ivDeletePlaceDetails.setVisibility(isMyPlace ? View.VISIBLE : View.GONE);
        // The extra gives the icon a state right away; show replaces it with the server's favorite
        // flag once loaded.
        showFavorite(getIntent().getBooleanExtra("isFavorite", false));

        binding.cvNumberBox.setOnClickListener(v -> PlaceScreen.dial(this, place.optString("phone")));
        binding.cvWebsiteBox.setOnClickListener(v -> PlaceScreen.open(this, place.optString("website")));
        binding.btnGetDirection.setOnClickListener(v -> PlaceScreen.directions(this, place.optDouble("lat"), place.optDouble("lng")));
        binding.tvShare.setOnClickListener(v -> PlaceScreen.share(this, place.optString("title"), place.optString("location"), place.optDouble("lat"), place.optDouble("lng")));
        binding.llVideoSection.setOnClickListener(v -> startActivity(new Intent(this, VideoPlayerActivity.class).putExtra("video", place.optString("video"))));
        binding.llCommentIcon.setOnClickListener(v -> CommentsBSFragment.forPlace(getIntent().getStringExtra("placeID")).show(getSupportFragmentManager(), "comments"));
        // The like reply's count and on fields update the counter and icon in place, without a
        // reload.
        binding.llLikeIcon.setOnClickListener(v -> toggle("like", reply -> showLikes(reply.getInt("count"), reply.getBoolean("on"))));
        binding.rvAddToFavorite.setOnClickListener(v -> toggle("favorite", reply -> {
            showFavorite(reply.getBoolean("on"));
            favoriteRemoved = !reply.getBoolean("on");
        }));
        binding.llReportIcon.setOnClickListener(v -> Api.post(this, "report", params("reason", "Reported from its detail screen"),
                reply -> Api.alert(this, "Reported", reply.getString("message"))));
        binding.ivEditPlaceDetails.setOnClickListener(v -> edit());
        binding.ivDeletePlaceDetails.setOnClickListener(v -> confirmDelete());
        load();
    }

    /**
     * Every request carries the device location params, place_id and user_id (empty when no id is
     * stored), then any extra arguments. These must come in key, value order, read two at a time;
     * for example, ("reason", "x") adds reason=x. Because they are put last, a repeated key
     * overrides the defaults above.
     */
    private Map<String, String> params(String... keysAndValues) {
        Map<String, String> params = DeviceLocation.params(this);
        params.put("place_id", getIntent().getStringExtra("placeID"));
        params.put("user_id", Api.user(this).getString("id", ""));
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    /** Likes and favourites need a login. */
    private void toggle(String action, Api.Reply reply) {
        // A null from userOrAsk means no request is sent.
        if (PlaceScreen.userOrAsk(this) != null) {
            Api.post(this, action, params(), reply);
        }
    }

    /** Loads the place again; also when the comments sheet closes, as it may have changed it. */
    public void load() {
        // A refusal swaps the main content for the no-data view.
        Api.post(this, "place", params(), reply -> show(reply.getJSONObject("place")), refused -> {
            binding.llMainLl.setVisibility(View.GONE);
            binding.noData.setVisibility(View.VISIBLE);
        });
    }

    private void show(JSONObject place) throws JSONException {
        this.place = place;
        String title = place.getString("title");
        binding.tvToolbarHeading.setText(title);
        binding.tvTitleMyLocations.setText(title);
        binding.tvPostedByMyLocations.setText("Posted by " + place.getString("user"));
        // A rating of exactly "0" reads as not rated yet; any other string is shown as it comes.
        binding.tvRatingMyLocations.setText(place.getString("rating").equals("0") ? "Not rated yet" : place.getString("rating"));
        binding.tvDistanceMyLocations.setText(PlaceScreen.km(place.getDouble("distance")));
        binding.tvDescription.setText(place.getString("description"));
        binding.tvLocationName.setText(place.optString("location"));
        binding.tvPhone.setText(place.optString("phone"));
        binding.tvWebsite.setText(place.optString("website"));
        binding.cvNumberBox.setVisibility(place.optString("phone").isEmpty() ? View.GONE : View.VISIBLE);
        binding.cvWebsiteBox.setVisibility(place.optString("website").isEmpty() ? View.GONE : View.VISIBLE);
        binding.tvOpening.setText("Opens at " + place.optString("opening"));
        binding.tvClosing.setText("Closes at " + place.optString("closing"));
        // Checked only when a load runs, against the clock at that moment.
        binding.tvTimeWaring.setVisibility(isOpen(place.optString("opening"), place.optString("closing"), LocalTime.now()) ? View.GONE : View.VISIBLE);
        binding.tvTimeWaring.setText("Closed now: it opens at " + place.optString("opening"));
        showLikes(place.getInt("likes"), place.getBoolean("liked"));
        binding.tvTotalComment.setText(String.valueOf(place.getInt("comments")));
        binding.llVideoSection.setVisibility(place.getString("video").isEmpty() ? View.GONE : View.VISIBLE);
        showFavorite(place.getBoolean("favorite"));

        JSONArray list = place.getJSONArray("images");
        // Rebuilt on every load from the url field of each object in images.
        images = new String[list.length()];
        for (int i = 0; i < images.length; i++) {
            images[i] = list.getJSONObject(i).getString("url");
        }
        PlaceScreen.showImages(this, binding.vpOnBoardingSlider, binding.llDotsBtn, images, 0);
        PlaceScreen.pin(binding.mapView, place.getDouble("lat"), place.getDouble("lng"), title);
    }

    /**
     * Whether a place with these opening and closing times ("HH:mm") is open at now; one that
     * closes before it opens is open overnight. Without both times it counts as open.
     */
    static boolean isOpen(String opening, String closing, LocalTime now) {
        // If either time is missing, the place counts as open, so the closed warning stays hidden.
        if (opening.isEmpty() || closing.isEmpty()) return true;
        LocalTime opens = LocalTime.parse(opening), closes = LocalTime.parse(closing);
        // Opening is inclusive and closing exclusive. Same day: 09:00–17:00 is closed at 17:00.
        // Overnight, when opening is later than closing: 22:00–02:00 is open at 23:00 and at 01:00
        // but closed at 12:00. Equal times take the same-day branch and are never open.
        return opens.isAfter(closes) ? !now.isBefore(opens) || now.isBefore(closes) : !now.isBefore(opens) && now.isBefore(closes);
    }

    private void showLikes(int likes, boolean liked) {
        binding.tvTotalLikes.setText(String.valueOf(likes));
        // The liked state shows through opacity alone: full when liked, 40% otherwise.
        binding.ivLikesIconDetailsPlace.setAlpha(liked ? 1f : 0.4f);
    }

    private void showFavorite(boolean favorite) {
        binding.ivAddToFavorite.setImageResource(favorite ? R.drawable.ic_favorite_on : R.drawable.ic_favorite_off);
    }

    /** PostPlaceActivity reads the place to edit from "editPlaceDetails", as SelectImageAdapter does. */
    private void edit() {
        // Both preferences are written before the editor starts; apply commits to disk
        // asynchronously, but the in-memory values are visible to PostPlaceActivity at once.
        getSharedPreferences("editPlaceDetails", MODE_PRIVATE).edit().putString("fragmentDetails", place.toString()).apply();
        getSharedPreferences("isPostPlace", MODE_PRIVATE).edit().putBoolean("isPostPlace", false).apply();
        startActivity(new Intent(this, PostPlaceActivity.class));
        // Finishing means that leaving the editor does not return to this now-outdated copy.
        finish();
    }

    private void confirmDelete() {
        DeletePlaceDialogBinding dialogBinding = DeletePlaceDialogBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("Delete " + place.optString("title") + "?")
                .setView(dialogBinding.getRoot()).create();
        dialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.dialog_background));
        dialogBinding.tvCancelDeleteDialog.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.tvDeletePlaceDialog.setOnClickListener(v -> {
            dialog.dismiss();
            Api.post(this, "delete_place", params(), reply -> {
                // Only the flag is set here; the event goes out from onDestroy, which the finish
                // leads to.
                placeDeleted = true;
                finish();
            });
        });
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        binding.mapView.onPause();
        super.onPause();
    }

    /**
     * The tab below reloads once it is started again, which it is by now: MainActivity listens
     * only while started.
     */
    @Override
    protected void onDestroy() {
        binding.mapView.onDestroy();
        // Each event is posted at most once, at teardown, and only if its flag was set during this
        // screen's life.
        if (favoriteRemoved) EventBus.getDefault().post(new DeleteEvent(true));
        if (placeDeleted) EventBus.getDefault().post(new PostEvent(true));
        super.onDestroy();
    }
}
