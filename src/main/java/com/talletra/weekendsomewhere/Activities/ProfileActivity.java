/*
 * Fills the name and e-mail fields from the stored user, and pins the location DeviceLocation.get
 * returns on a MapView, titled with the user's name. A MapView needs the host's lifecycle passed
 * on, so each of onCreate, onResume, onPause and onDestroy forwards its call to the map.
 */
package com.talletra.weekendsomewhere.Activities;

import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talletra.weekendsomewhere.Helpers.Api;
import com.talletra.weekendsomewhere.Helpers.DeviceLocation;
import com.talletra.weekendsomewhere.Helpers.PlaceScreen;
import com.talletra.weekendsomewhere.databinding.ActivityProfileBinding;

/** The logged-in user's name and e-mail, and a map at where they are. */
public class ProfileActivity extends AppCompatActivity {

    private ActivityProfileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        SharedPreferences user = Api.user(this);
        binding.etFullNameProfile.setText(user.getString("name", ""));
        binding.etEmailProfile.setText(user.getString("email", ""));

        // The map must get onCreate before PlaceScreen.pin uses it.
        binding.mapViewProfile.onCreate(savedInstanceState);
        Location here = DeviceLocation.get(this);
        // With no location available, the map stays without a pin.
        if (here != null) {
            PlaceScreen.pin(binding.mapViewProfile, here.getLatitude(), here.getLongitude(), user.getString("name", ""));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapViewProfile.onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused and destroyed before the activity's own calls run, the reverse of the
        // order in onResume.
        binding.mapViewProfile.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        binding.mapViewProfile.onDestroy();
        super.onDestroy();
    }
}
