/*
 * Reuses the browse screen for Google results. setContent binds its own layout through setUp and
 * then, when there is a device fix, runs the nearby search around it with the categoryID extra as
 * the Places type. places maps each result to a PlaceModel with its distance before show receives
 * the list. isGoogle returns true, which is passed to the shared adapter.
 */
package com.talletra.weekendsomewhere.Activities;

import android.location.Location;

import com.talletra.weekendsomewhere.Helpers.Api;
import com.talletra.weekendsomewhere.Helpers.DeviceLocation;
import com.talletra.weekendsomewhere.Models.PlaceModel;
import com.talletra.weekendsomewhere.databinding.ActivityGooglePlacesCategoriesBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Google places of one type (extra categoryID) near the device, from the Places nearby search;
 * rows open GooglePlaceDetailActivity.
 */
public class GooglePlacesCategoriesActivity extends BrowsePlacesActivity {

    /** How far the nearby search reaches, in metres. */
    private static final int RADIUS = 50000;

    @Override
    protected void setContent() {
        ActivityGooglePlacesCategoriesBinding binding = ActivityGooglePlacesCategoriesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUp(binding.toolbar, binding.tvToolbarHeadingCat, binding.actvSearchBrowseFilter, binding.rvBrowsePlaces,
                binding.llNoPlaceFoundBrowse, binding.rlHeaderBackup, binding.tvImageRvBrowsePlacesHeaderBackup, binding.tvTitleRvBrowsePlacesHeaderBackup);
        Location here = DeviceLocation.get(this);
        // Without a fix there is nothing to search around: show with an empty list brings up the
        // header-and-note state, and an alert explains why.
        if (here == null) {
            show(new ArrayList<>());
            Api.alert(this, "Location is off", "Turn on location to find places near you.");
            return;
        }
        Api.google(this, "nearbysearch/json?location=" + here.getLatitude() + "," + here.getLongitude()
                + "&radius=" + RADIUS + "&type=" + getIntent().getStringExtra("categoryID"), reply -> show(places(here, reply.getJSONArray("results"))));
    }

    @Override
    protected boolean isGoogle() {
        return true;
    }

    private ArrayList<PlaceModel> places(Location here, JSONArray results) throws JSONException {
        ArrayList<PlaceModel> places = new ArrayList<>();
        for (int i = 0; i < results.length(); i++) {
            JSONObject result = results.getJSONObject(i);
            JSONObject at = result.getJSONObject("geometry").getJSONObject("location");
            JSONArray photos = result.optJSONArray("photos");
            // vicinity and rating are optional and fall back to empty and "0"; place_id, name and
            // the location are required, and a result missing one throws JSONException out of
            // places.
            places.add(new PlaceModel(result.getString("place_id"), result.getString("name"), result.optString("vicinity"),
                    DeviceLocation.km(here, at.getDouble("lat"), at.getDouble("lng")), "Google", result.optString("rating", "0"),
                    photos == null || photos.length() == 0 ? "" : Api.googlePhoto(this, photos.getJSONObject(0).getString("photo_reference"))));
        }
        return places;
    }
}
