/*
 * Builds MainActivity with the location permission and GPS set for each case, and records each
 * MessageEvent on the default EventBus as "code page" through a Probe. Selecting bottom-menu items
 * checks which ViewPager2 page shows and which tab is told. The location cases answer the dialogs
 * and return from the settings screens, showing code 1 while location stays unavailable and 0 once
 * it is available. The probe is registered before any activity starts, so the startup message is
 * caught.
 */
package com.talletra.weekendsomewhere;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talletra.weekendsomewhere.Activities.AccountRequiredActivity;
import com.talletra.weekendsomewhere.Activities.MainActivity;
import com.talletra.weekendsomewhere.Fragments.EventsFragment;
import com.talletra.weekendsomewhere.Helpers.DeleteEvent;
import com.talletra.weekendsomewhere.Helpers.MessageEvent;
import com.talletra.weekendsomewhere.Helpers.PostEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** MainActivity's tabs and its location flow: which MessageEvent reaches which tab. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Subscribed on the default EventBus, so each MessageEvent posted while it is registered is
     * appended in posting order; for example, code 0 for page home gives "0 home".
     */
    public static class Probe {
        final List<String> events = new ArrayList<>();

        @Subscribe
        public void onMessageEvent(MessageEvent event) {
            events.add(event.code + " " + event.page);
        }
    }

    private final Probe probe = new Probe();
    /**
     * Set only by start; tests that build their own activity leave it null, which close checks.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void listen() throws Exception {
        StandIn.start();
        // Registered before any activity is built, so the message sent at startup is in the list.
        EventBus.getDefault().register(probe);
    }

    @After
    public void close() throws Exception {
        EventBus.getDefault().unregister(probe);
        if (controller != null) controller.pause().stop().destroy();
        StandIn.cleanUp();
    }

    /**
     * Device state must be set before setup, since the delayed check reads it.
     */
    private MainActivity start(boolean permission, boolean gps) {
        device(permission, gps);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // the first location check runs 1.5 s after the start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return controller.get();
    }

    private static void device(boolean permission, boolean gps) {
        if (permission) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
    }

    private void select(MainActivity activity, int itemId) {
        ((BottomNavigationView) activity.findViewById(R.id.bnv_main_menu)).setSelectedItemId(itemId);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int page(MainActivity activity) {
        return ((ViewPager2) activity.findViewById(R.id.view_pager)).getCurrentItem();
    }

    private static void click(AlertDialog dialog, int id) {
        ((TextView) dialog.findViewById(id)).performClick();
    }

    @Test
    public void grantedWithGpsOnTellsTheTabShown() {
        MainActivity activity = start(true, true);
        select(activity, R.id.my_places_menu_id);
        select(activity, R.id.event_menu_id);
        ViewGroup events = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EventsFragment) events = (ViewGroup) fragment.getView();
        }
        assertEquals("Events are coming soon", ((TextView) events.getChildAt(0)).getText().toString());
        select(activity, R.id.home_menu_id);
        // Startup gives "0 home", my places adds "0 places", the events tab adds nothing, and home
        // adds "0 home" again; settings then moves to page 4 without a message.
        assertEquals(List.of("0 home", "0 places", "0 home"), probe.events);
        assertEquals(0, page(activity));
        select(activity, R.id.settings_menu_id);
        assertEquals(4, page(activity));
    }

    @Test
    public void gpsOffAsksToTurnItOn() {
        MainActivity activity = start(true, false);
        // With the permission granted but GPS off, the delayed check shows the GPS dialog rather
        // than requesting the permission.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Turn On Location/GPS to Allow Weekend to Find Places Near You",
                ((TextView) dialog.findViewById(R.id.tv_heading_location_alert)).getText().toString());

        click(dialog, R.id.tv_setting_on_location_dialog);
        // The settings tap starts the location settings for a result, so its intent is read from
        // the for-result queue.
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        // back from the settings with GPS still off, then on
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The same intent comes back twice, and both times it carries RESULT_CANCELED. The
        // messages differ only because of GPS: "1 home" while it is still off, "0 home" once it is
        // on.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("1 home", "0 home"), probe.events);

        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // Calling askPermission directly repeats the check, and declining the dialog sends "1
        // home" straight away.
        activity.askPermission();
        click((AlertDialog) ShadowAlertDialog.getLatestDialog(), R.id.tv_cancel_on_location_dialog);
        assertEquals(List.of("1 home", "0 home", "1 home"), probe.events);
    }

    @Test
    public void leftBeforeTheFirstCheckAsksNothing() {
        device(true, false);
        // The activity is destroyed before the looper runs, so the check queued for later must not
        // show a dialog when idling reaches it.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void deniedTellsTheTabAndOffersTheAppSettings() {
        MainActivity activity = start(false, true);
        // Without the permission, startup requests ACCESS_FINE_LOCATION instead of showing a
        // dialog.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // The result is delivered by hand with request code 345; a denial sends "1 home" and opens
        // the permission dialog.
        activity.onRequestPermissionsResult(345, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(List.of("1 home"), probe.events);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Allow Location Permission to Weekend to Find Places Near You",
                ((TextView) dialog.findViewById(R.id.tv_heading_location_alert)).getText().toString());

        click(dialog, R.id.tv_setting_on_location_dialog);
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        // permission given there by hand
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Granting first and then returning from settings yields "0 home", since GPS is on in this
        // case.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("1 home", "0 home"), probe.events);
    }

    @Test
    public void grantedAtTheRequestWithGpsOffAsksForGps() {
        MainActivity activity = start(false, false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The permission is both granted and reported as granted, yet with GPS off only the GPS
        // dialog appears and no message is sent yet.
        activity.onRequestPermissionsResult(345, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
        assertEquals(List.of(), probe.events);
    }

    @Test
    public void favouritesNeedALogin() {
        MainActivity activity = start(true, true);
        // Without the userDetails login flag, favourites starts AccountRequiredActivity and the
        // pager stays on page 0.
        select(activity, R.id.favourite_menu_id);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountRequiredActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, page(activity));
        Robolectric.buildActivity(AccountRequiredActivity.class, intent).setup();

        // commit writes synchronously, so the next selection already sees the user as logged in
        // and moves to page 3 with "0 favourite".
        activity.getSharedPreferences("userDetails", 0).edit().putBoolean("isUserLoggedIn", true).commit();
        select(activity, R.id.favourite_menu_id);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(3, page(activity));
        assertEquals(List.of("0 home", "0 favourite"), probe.events);
    }

    @Test
    public void removedFavouriteAndNewPostReloadTheirTabOnly() {
        MainActivity activity = start(true, true);
        // On the home tab neither event adds a message; after switching to my places, the two
        // events together add only one "0 places".
        EventBus.getDefault().post(new DeleteEvent(true));
        EventBus.getDefault().post(new PostEvent(true));
        select(activity, R.id.my_places_menu_id);
        EventBus.getDefault().post(new PostEvent(true));
        EventBus.getDefault().post(new DeleteEvent(true));
        assertEquals(List.of("0 home", "0 places", "0 places"), probe.events);
    }
}
