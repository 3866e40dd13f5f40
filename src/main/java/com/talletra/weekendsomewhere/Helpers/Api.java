package com.talletra.weekendsomewhere.Helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talletra.weekendsomewhere.Activities.MainActivity;
import com.talletra.weekendsomewhere.Models.BrowsePlacesModel;
import com.talletra.weekendsomewhere.Models.PlaceModel;
import com.talletra.weekendsomewhere.R;
import com.talletra.weekendsomewhere.databinding.DialogAlertDialogDesignBinding;
import com.talletra.weekendsomewhere.databinding.DialogProgressDialogDesignBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

/**
 * Calls to the app's server and to the Google Places web service, whose addresses are the string
 * resources server_url and google_places_url. Each call shows the progress dialog while it runs
 * and the alert dialog when it fails or the server refuses it.
 */
public class Api {

    public interface Reply {
        void onReply(JSONObject reply) throws JSONException;
    }

    private static RequestQueue queue;

    private static RequestQueue queue(Context context) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack());
        }
        return queue;
    }

    /** POSTs params to the server's action; a refusal goes to the alert dialog. */
    public static void post(Activity activity, String action, Map<String, String> params, Reply reply) {
        post(activity, action, params, reply, null);
    }

    /** As post, with refused (when not null) taking the server's refusal instead of the alert dialog. */
    public static void post(Activity activity, String action, Map<String, String> params, Reply reply, Reply refused) {
        send(activity, Request.Method.POST, activity.getString(R.string.server_url) + action, params, reply, refused);
    }

    /** GETs a Google Places web service call, such as "details/json?place_id=..."; the key is added. */
    public static void google(Activity activity, String call, Reply reply) {
        String url = activity.getString(R.string.google_places_url) + call + "&key=" + activity.getString(R.string.google_maps_key);
        send(activity, Request.Method.GET, url, null, reply, null);
    }

    /** The web service's address of one of its photos. */
    public static String googlePhoto(Context context, String reference) {
        return context.getString(R.string.google_places_url) + "photo?maxwidth=800&photoreference=" + reference + "&key=" + context.getString(R.string.google_maps_key);
    }

    private static void send(Activity activity, int method, String url, Map<String, String> params, Reply reply, Reply refused) {
        AlertDialog progress = new AlertDialog.Builder(activity)
                .setView(DialogProgressDialogDesignBinding.inflate(LayoutInflater.from(activity)).getRoot())
                .setCancelable(false)
                .create();
        progress.show();
        StringRequest request = new StringRequest(method, url, response -> {
            progress.dismiss();
            try {
                JSONObject json = new JSONObject(response);
                // the app's server answers status true or false, Google "OK", "ZERO_RESULTS" or another word
                if (json.optBoolean("status") || json.optString("status").equals("OK") || json.optString("status").equals("ZERO_RESULTS")) {
                    reply.onReply(json);
                } else if (refused != null) {
                    refused.onReply(json);
                } else {
                    alert(activity, "Sorry", json.optString("message", "Nothing was found"));
                }
            } catch (JSONException e) {
                alert(activity, "Sorry", "The server's answer could not be read");
            }
        }, error -> {
            progress.dismiss();
            alert(activity, "No connection", "The server could not be reached. Please try again.");
        }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        queue(activity).add(request);
    }

    public static void alert(Activity activity, String title, String message) {
        if (activity.isFinishing()) return;
        DialogAlertDialogDesignBinding binding = DialogAlertDialogDesignBinding.inflate(LayoutInflater.from(activity));
        binding.tvAlertTitle.setText(title);
        binding.tvAlertMessage.setText(message);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).setPositiveButton("OK", null).create();
        dialog.getWindow().setBackgroundDrawable(activity.getDrawable(R.drawable.dialog_background));
        dialog.show();
    }

    /**
     * Writes the logged-in user, as the server sends it, to the "userDetails" preferences, and goes
     * back to the main screen, closing the login screens above it.
     */
    public static void logIn(Activity activity, JSONObject user) throws JSONException {
        user(activity).edit()
                .putBoolean("isUserLoggedIn", true)
                .putString("id", user.getString("id"))
                .putString("name", user.getString("name"))
                .putString("email", user.getString("email"))
                .apply();
        activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        activity.finish();
    }

    /** The places of a server's reply, as its lists carry them. */
    public static ArrayList<PlaceModel> places(JSONObject reply) throws JSONException {
        ArrayList<PlaceModel> places = new ArrayList<>();
        JSONArray list = reply.getJSONArray("places");
        for (int i = 0; i < list.length(); i++) {
            JSONObject p = list.getJSONObject(i);
            places.add(new PlaceModel(p.getString("id"), p.getString("title"), p.getString("description"),
                    p.getDouble("distance"), p.getString("user"), p.getString("rating"), p.getString("image")));
        }
        return places;
    }

    /** The app's categories of a server's reply. */
    public static ArrayList<BrowsePlacesModel> categories(JSONObject reply) throws JSONException {
        ArrayList<BrowsePlacesModel> categories = new ArrayList<>();
        JSONArray list = reply.getJSONArray("categories");
        for (int i = 0; i < list.length(); i++) {
            JSONObject c = list.getJSONObject(i);
            categories.add(new BrowsePlacesModel(c.getString("id"), c.getString("title"), c.getString("image")));
        }
        return categories;
    }

    public static SharedPreferences user(Context context) {
        return context.getSharedPreferences("userDetails", Context.MODE_PRIVATE);
    }
}
