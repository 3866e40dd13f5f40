package com.talletra.weekendsomewhere;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.talletra.weekendsomewhere.Helpers.Api;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StandInServer;

/**
 * The stand-in server for the tests, started once on the port of the app's settings, with what
 * it prints (the codes it e-mails) kept for them to read.
 */
public class StandIn {

    private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    public static void start() throws Exception {
        if (printed.size() > 0) return;
        System.setOut(new PrintStream(new TeeStream(System.out), true));
        try {
            StandInServer.start(8123);
        } catch (BindException running) {
            // started by an earlier test class
        }
        System.out.println("stand-in up");
    }

    /**
     * Ends what a test leaves in the app's statics: calls still out, and the subscribers of
     * screens that it never closed, so that none of them acts in the next test.
     */
    public static void cleanUp() throws Exception {
        Field queue = Api.class.getDeclaredField("queue");
        queue.setAccessible(true);
        RequestQueue requests = (RequestQueue) queue.get(null);
        if (requests != null) {
            requests.cancelAll(request -> true);
            requests.stop();
            queue.set(null, null);
        }
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** The device here: location permission granted, GPS on, its last fix at lat, lng. */
    public static void deviceAt(double lat, double lng) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** The list laid out on a tall screen, so that its rows have views to read and tap. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list;
    }

    /** Where the view shows in its window once scrolled to, as a user would; fails unless all of it shows. */
    public static Rect onScreen(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect seen = new Rect();
        assertTrue(view.isShown() && view.getGlobalVisibleRect(seen) && !seen.isEmpty()
                && seen.width() == view.getWidth() && seen.height() == view.getHeight());
        return seen;
    }

    /** Runs the main looper until the condition holds, as answers arrive on other threads. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Calls the stand-in as the app does, with key, value pairs, as another user of it would. */
    public static JSONObject call(String action, String... keysAndValues) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(keysAndValues[i]).append('=').append(URLEncoder.encode(keysAndValues[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:8123/app/" + action).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        return new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** A new, verified user of the stand-in; its id. */
    public static String user(String name) throws Exception {
        return call("social_login", "name", name, "email", name.replace(' ', '.') + System.nanoTime() + "@example.org").getJSONObject("user").getString("id");
    }

    /** All that the stand-in has printed. */
    public static String printed() {
        return printed.toString();
    }

    /** The last code e-mailed to this address. */
    public static String code(String email) {
        Matcher m = Pattern.compile("Mail to " + Pattern.quote(email) + ": your code is (\\d+)").matcher(printed());
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    private static class TeeStream extends java.io.OutputStream {
        private final PrintStream out;

        TeeStream(PrintStream out) {
            this.out = out;
        }

        @Override
        public synchronized void write(int b) {
            out.write(b);
            printed.write(b);
        }
    }
}
