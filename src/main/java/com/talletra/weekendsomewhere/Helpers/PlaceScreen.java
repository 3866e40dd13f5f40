/*
 * Static helpers shared by the place detail screens, with no state of their own. They fill an
 * image slider and its row of indicator dots, and format a distance for display. They pin a point
 * on a MapView, start the intents for dialling, a web page, directions and sharing, and gate
 * actions behind a login. directions goes through open, so its URL gets the same scheme handling.
 */
package com.talletra.weekendsomewhere.Helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.talletra.weekendsomewhere.Activities.AccountRequiredActivity;
import com.talletra.weekendsomewhere.Adapters.SliderAdapter;
import com.talletra.weekendsomewhere.R;

import java.util.Locale;

/** What the two place detail screens and the image slider do alike. */
public class PlaceScreen {

    /** The images in the slider, with a dot for each and the one shown marked. */
    public static void showImages(Activity activity, ViewPager slider, LinearLayout dots, String[] images, int position) {
        slider.setAdapter(new SliderAdapter(activity, images));
        // Clearing first keeps one dot per image when the same container is filled again; three
        // images and then two leave two dots.
        dots.removeAllViews();
        // 8 dp in pixels; the cast truncates, so a density of 1.5 gives 12 px and 2.0 gives 16 px.
        int size = (int) (8 * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < images.length; i++) {
            View dot = new View(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Half a dot on each side puts one dot's width between neighbours.
            params.setMargins(size / 2, 0, size / 2, 0);
            dots.addView(dot, params);
        }
        ViewPager.SimpleOnPageChangeListener marker = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int selected) {
                for (int i = 0; i < dots.getChildCount(); i++) {
                    // Every dot is repainted each time, so only the selected index keeps the
                    // primary colour.
                    dots.getChildAt(i).setBackgroundColor(ContextCompat.getColor(activity, i == selected ? R.color.primary : R.color.white));
                }
            }
        };
        slider.addOnPageChangeListener(marker);
        slider.setCurrentItem(position, false);
        // Called directly because setCurrentItem fires no page change when the position is already
        // current, as with 0 on a new adapter; without this call no dot would be marked.
        marker.onPageSelected(position);
    }

    /** Distances as the lists show them: whole km over 20, else two decimals. */
    public static String km(double distance) {
        // Over 20 rounds to a whole number, so 23.4 gives "23 km away"; 20 or less keeps two
        // decimals, so 2.2349 gives "2.23 km away". The default locale decides the decimal
        // separator.
        return String.format(Locale.getDefault(), distance > 20 ? "%.0f" : "%.2f", distance) + " km away";
    }

    public static void pin(MapView map, double lat, double lng, String title) {
        // The marker and the camera at zoom 14 are set only once the map is ready, after this
        // method has returned.
        map.getMapAsync(googleMap -> {
            LatLng at = new LatLng(lat, lng);
            googleMap.addMarker(new MarkerOptions().position(at).title(title));
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(at, 14));
        });
    }

    public static void dial(Activity activity, String phone) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void open(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.startsWith("http") ? url : "http://" + url)));
    }

    public static void directions(Activity activity, double lat, double lng) {
        open(activity, "https://www.google.com/maps/dir/?api=1&destination=" + lat + "," + lng);
    }

    public static void share(Activity activity, String name, String location, double lat, double lng) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, name + ", " + location + ": https://www.google.com/maps/search/?api=1&query=" + lat + "," + lng);
        // The chooser asks which app to share with each time and is titled with the place name.
        activity.startActivity(Intent.createChooser(send, "Share " + name));
    }

    /** The user, or for null the AccountRequiredActivity opened, for what needs a login. */
    public static String userOrAsk(Activity activity) {
        if (Api.user(activity).getBoolean("isUserLoggedIn", false)) {
            return Api.user(activity).getString("id", "");
        }
        // Returning null after starting the login prompt tells the caller to stop. A logged-in
        // user yields the stored id, or an empty string if none was stored.
        activity.startActivity(new Intent(activity, AccountRequiredActivity.class));
        return null;
    }
}
