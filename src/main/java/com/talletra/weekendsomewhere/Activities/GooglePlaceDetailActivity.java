/*
 * Shows one Google place on a shared detail layout. onCreate hides the sections that Google data
 * cannot fill and asks the Places details endpoint about the placeID extra. show then reads the
 * result object and fills each view, building the hours text, the review lists for the comments
 * sheet, and photo URLs through Api.googlePhoto. The map view's lifecycle is forwarded by hand
 * from the activity's lifecycle methods.
 */
package com.talletra.weekendsomewhere.Activities;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.talletra.weekendsomewhere.Fragments.CommentsBSFragment;
import com.talletra.weekendsomewhere.Helpers.Api;
import com.talletra.weekendsomewhere.Helpers.DeviceLocation;
import com.talletra.weekendsomewhere.Helpers.PlaceScreen;
import com.talletra.weekendsomewhere.databinding.ActivityGooglePlaceDetailBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A Google place (extra placeID), from the Places details call: photos, name, address, phone,
 * website, opening hours and whether it is open now, rating, distance and reviews. What a Google
 * place has nothing behind (likes, video, report, description) stays hidden.
 */
public class GooglePlaceDetailActivity extends AppCompatActivity {

    /** The detail screen now open; SliderAdapter compares its context with it. */
    public static Context context;
    /** Its photos, which ImagesSliderActivity shows full screen. */
    public static String[] images = new String[0];

    private ActivityGooglePlaceDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so it already points at this screen when show later builds the slider.
        context = this;
        binding = ActivityGooglePlaceDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // MapView needs the activity lifecycle forwarded to it; this comes before pin draws on it,
        // and onResume, onPause and onDestroy pass on the rest.
        binding.mapView.onCreate(savedInstanceState);
        binding.llLikeIcon.setVisibility(View.GONE);
        binding.llVideoSection.setVisibility(View.GONE);
        binding.llReportIcon.setVisibility(View.GONE);
        binding.tvDescription.setVisibility(View.GONE);

        Api.google(this, "details/json?place_id=" + getIntent().getStringExtra("placeID"), reply -> show(reply.getJSONObject("result")));
    }

    private void show(JSONObject place) throws JSONException {
        // name and geometry are read with getString and getJSONObject, so a result missing them
        // throws JSONException; the other fields use opt calls and fall back to empty or zero.
        String name = place.getString("name"), address = place.optString("formatted_address");
        JSONObject at = place.getJSONObject("geometry").getJSONObject("location");
        double lat = at.getDouble("lat"), lng = at.getDouble("lng");
        binding.tvToolbarHeading.setText(name);
        binding.tvTitleMyLocations.setText(name);
        binding.tvPostedByMyLocations.setText("From Google");
        // For example, rating 4.5 with 120 ratings reads "4.5 (120 ratings)", while a place with
        // neither field reads "0.0 (0 ratings)".
        binding.tvRatingMyLocations.setText(place.optDouble("rating", 0) + " (" + place.optInt("user_ratings_total") + " ratings)");
        binding.tvLocationName.setText(address);
        binding.tvPhone.setText(place.optString("formatted_phone_number"));
        binding.tvWebsite.setText(place.optString("website"));
        // Visibility follows has(), so a box shows whenever the key exists, even with an empty
        // value, while the text itself comes from optString.
        binding.cvNumberBox.setVisibility(place.has("formatted_phone_number") ? View.VISIBLE : View.GONE);
        binding.cvWebsiteBox.setVisibility(place.has("website") ? View.VISIBLE : View.GONE);
        binding.cvNumberBox.setOnClickListener(v -> PlaceScreen.dial(this, place.optString("formatted_phone_number")));
        binding.cvWebsiteBox.setOnClickListener(v -> PlaceScreen.open(this, place.optString("website")));

        JSONObject hours = place.optJSONObject("opening_hours");
        binding.cvTimingBox.setVisibility(hours == null ? View.GONE : View.VISIBLE);
        binding.placeTimeStatus.setVisibility(hours == null ? View.GONE : View.VISIBLE);
        if (hours != null) {
            JSONArray days = hours.optJSONArray("weekday_text");
            StringBuilder timing = new StringBuilder();
            // The days != null test sits in the loop condition, so a missing weekday_text leaves
            // the timing empty; lines are joined with newlines, with none before the first.
            for (int i = 0; days != null && i < days.length(); i++) {
                timing.append(i == 0 ? "" : "\n").append(days.getString(i));
            }
            binding.tvTiming.setText(timing);
            // A missing open_now reads as false, so such a place shows as closed.
            binding.placeTimeStatus.setText(hours.optBoolean("open_now") ? "Open now" : "Closed now");
        }

        Location here = DeviceLocation.get(this);
        // Without a device fix, the distance label is hidden; with one, DeviceLocation.km gives
        // kilometres and PlaceScreen.km formats them.
        binding.tvDistanceMyLocations.setVisibility(here == null ? View.GONE : View.VISIBLE);
        if (here != null) {
            binding.tvDistanceMyLocations.setText(PlaceScreen.km(DeviceLocation.km(here, lat, lng)));
        }

        JSONArray reviews = place.optJSONArray("reviews");
        ArrayList<String> names = new ArrayList<>(), texts = new ArrayList<>();
        // author_name and text are read strictly, so a review lacking either throws; both are
        // added in the same step, which keeps the two lists index-aligned for forReviews.
        for (int i = 0; reviews != null && i < reviews.length(); i++) {
            names.add(reviews.getJSONObject(i).getString("author_name"));
            texts.add(reviews.getJSONObject(i).getString("text"));
        }
        binding.tvTotalComment.setText(String.valueOf(names.size()));
        binding.llCommentIcon.setOnClickListener(v -> CommentsBSFragment.forReviews(names, texts).show(getSupportFragmentManager(), "reviews"));

        JSONArray photos = place.optJSONArray("photos");
        // Replaced, not cleared, each time show runs, so the full-screen viewer reads whatever
        // array the latest details reply built; with no photos, it is an empty array.
        images = new String[photos == null ? 0 : photos.length()];
        for (int i = 0; i < images.length; i++) {
            images[i] = Api.googlePhoto(this, photos.getJSONObject(i).getString("photo_reference"));
        }
        PlaceScreen.showImages(this, binding.vpOnBoardingSlider, binding.llDotsBtn, images, 0);
        PlaceScreen.pin(binding.mapView, lat, lng, name);
        binding.btnGetDirection.setOnClickListener(v -> PlaceScreen.directions(this, lat, lng));
        binding.tvShare.setOnClickListener(v -> PlaceScreen.share(this, name, address, lat, lng));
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

    @Override
    protected void onDestroy() {
        binding.mapView.onDestroy();
        super.onDestroy();
    }
}
