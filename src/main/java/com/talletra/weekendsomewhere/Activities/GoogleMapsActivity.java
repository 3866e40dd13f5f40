/*
 * Lets the user pick a spot on a map and returns it to the caller. The device position, when
 * known, seeds both a first address lookup and the camera; after that, each camera stop calls
 * lookUp with the map centre. lookUp stores the coordinates at once and geocodes on a background
 * thread, posting back to the main thread, where a counter drops answers that are no longer the
 * latest. confirm opens a dialog prefilled with the last address and finishes with RESULT_OK.
 */
package com.talletra.weekendsomewhere.Activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.talletra.weekendsomewhere.Helpers.Checks;
import com.talletra.weekendsomewhere.Helpers.DeviceLocation;
import com.talletra.weekendsomewhere.R;
import com.talletra.weekendsomewhere.databinding.ActivityGoogleMapsBinding;
import com.talletra.weekendsomewhere.databinding.DialogConfirmAddressPinMapBinding;

import java.io.IOException;
import java.util.List;

/**
 * Picks a place's location: the pin stands over the map's centre, starting at the device, and
 * the address under it is geocoded whenever the map stops. Confirmed, the address and position
 * go back to PostPlaceActivity (extras address, lat, lng).
 */
public class GoogleMapsActivity extends AppCompatActivity {

    private ActivityGoogleMapsBinding binding;
    /**
     * The last position handed to lookUp; confirm returns it even if the address lookup for it has
     * not come back yet.
     */
    private double lat, lng;
    /**
     * The latest geocoded line, or empty when the lookup found nothing; it only prefills the
     * confirm dialog.
     */
    private String address = "";
    /**
     * Counts the lookups started; a reply is applied only while its own number still equals this
     * count. For example, with lookups 3 and 4 started, reply 3 is dropped whenever it lands,
     * because lookups is then 4.
     */
    private int lookups;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGoogleMapsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.content.startRippleAnimation();

        Location here = DeviceLocation.get(this);
        if (here != null) {
            lookUp(here.getLatitude(), here.getLongitude());
        }
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(map -> {
            if (here != null) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(here.getLatitude(), here.getLongitude()), 16));
            }
            map.setOnCameraIdleListener(() -> lookUp(map.getCameraPosition().target.latitude, map.getCameraPosition().target.longitude));
        });
        binding.icSaveProceed.setOnClickListener(v -> confirm());
    }

    /** The address at lat, lng, found off the main thread; only the latest lookup counts. */
    private void lookUp(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
        int lookup = ++lookups;
        binding.proBar.setVisibility(View.VISIBLE);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String found;
            try {
                List<Address> addresses = new Geocoder(this).getFromLocation(lat, lng, 1);
                // Only one match is requested; a null or empty result counts as no address, the
                // same as a geocoder IOException.
                found = addresses == null || addresses.isEmpty() ? null : addressLine(addresses.get(0));
            } catch (IOException e) {
                found = null;
            }
            String line = found;
            main.post(() -> {
                // This runs on the main thread, where lookups is also incremented, so the
                // comparison needs no locking; a stale reply also leaves the spinner to the newer
                // lookup.
                if (lookup != lookups) return;
                binding.proBar.setVisibility(View.GONE);
                address = line == null ? "" : line;
                binding.draggResult.setText(line == null ? "No address here: " + lat + ", " + lng : line);
            });
        }).start();
    }

    private static String addressLine(Address address) {
        // Prefers the first address line; an address with no lines (max index -1) falls back to
        // its feature name.
        return address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : address.getFeatureName();
    }

    private void confirm() {
        DialogConfirmAddressPinMapBinding dialogBinding = DialogConfirmAddressPinMapBinding.inflate(getLayoutInflater());
        dialogBinding.etPinMapAddressDialog.setText(address);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).create();
        dialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.dialog_background));
        dialogBinding.tvCancelAddressDialog.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.tvConfirmAddressDialog.setOnClickListener(v -> {
            // The edited dialog text, not the geocoded one, is what goes back; an empty field
            // keeps the dialog open.
            if (!Checks.filled(dialogBinding.etPinMapAddressDialog, "Enter the address")) return;
            dialog.dismiss();
            setResult(RESULT_OK, new Intent().putExtra("address", Checks.text(dialogBinding.etPinMapAddressDialog)).putExtra("lat", lat).putExtra("lng", lng));
            finish();
        });
        dialog.show();
    }
}
