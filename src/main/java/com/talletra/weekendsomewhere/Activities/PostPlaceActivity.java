/*
 * Collects a place's form and sends it to the server's "post_place" call, either as a new place
 * or, once showPlace has filled the form from stored details, as an edit that carries "place_id".
 * Three result launchers feed the form. Picked images go into both the static fileArrayList and
 * the images list the adapter shows. A picked video replaces any existing one. A map pick and a
 * find-place search both end in setLocation, which holds the coordinates sent with the form. post
 * validates the fields, turns each upload into Base64 text in params, and on success sets posted
 * so that onDestroy announces the change over EventBus.
 */
package com.talletra.weekendsomewhere.Activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.talletra.weekendsomewhere.Adapters.SelectImageAdapter;
import com.talletra.weekendsomewhere.Helpers.Api;
import com.talletra.weekendsomewhere.Helpers.Checks;
import com.talletra.weekendsomewhere.Helpers.PostEvent;
import com.talletra.weekendsomewhere.Models.BrowsePlacesModel;
import com.talletra.weekendsomewhere.Models.SelectImagesModel;
import com.talletra.weekendsomewhere.R;
import com.talletra.weekendsomewhere.databinding.ActivityPostPlaceBinding;
import com.talletra.weekendsomewhere.databinding.ChooseMapSearchDesignBinding;
import com.talletra.weekendsomewhere.databinding.DialogTimepickerBinding;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Posts a new place, or (prefs "isPostPlace" false, the place in "editPlaceDetails") edits one:
 * its fields, opening times, location, images picked from the device and an optional video.
 */
public class PostPlaceActivity extends AppCompatActivity {

    /** Images picked from the device, index-aligned with the form's image list while posting. */
    public static ArrayList<Uri> fileArrayList = new ArrayList<>();
    /** Ids of the images removed from the form; saving an edit drops them from the place. */
    public static ArrayList<String> deletedImagesArrayList = new ArrayList<>();
    /**
     * Points at this screen's no-photo label; it is static like the two lists above and is
     * reassigned on every onCreate.
     */
    public static TextView tvNoPhotoSelected;

    private ActivityPostPlaceBinding binding;
    /**
     * Everything the image strip shows. Server images carry their id, and picked ones carry an
     * empty id and their content URI. When editing, post relies on that empty id to tell new
     * images from kept ones.
     */
    private final ArrayList<SelectImagesModel> images = new ArrayList<>();
    /**
     * Filled from the "categories" reply in the same order as the spinner's titles, so post can
     * index it directly with the selected position.
     */
    private ArrayList<BrowsePlacesModel> categories = new ArrayList<>();
    /**
     * Non-null only in edit mode; it supplies the place id sent by post and the category
     * preselected once categories arrive.
     */
    private JSONObject editing;
    /**
     * A newly picked video, or null if none was picked; it is sent in place of the server's video.
     */
    private Uri video;
    /**
     * videoDeleted records that the server's video was removed; posted becomes true only after a
     * successful post_place reply.
     */
    private boolean videoDeleted, posted;
    /**
     * Null until setLocation runs, which sets them together with the location field's text.
     */
    private Double lat, lng;

    /**
     * GetMultipleContents gives an empty list when the picker is cancelled, so nothing is added
     * then. Each URI is appended to both lists in the same step, which keeps them index-aligned.
     */
    private final ActivityResultLauncher<String> pickImages = registerForActivityResult(
            new ActivityResultContracts.GetMultipleContents(), uris -> {
                for (Uri uri : uris) {
                    fileArrayList.add(uri);
                    // The empty id marks the image as new, so an edit uploads it.
                    images.add(new SelectImagesModel("", uri.toString()));
                }
                showImages();
            });

    /**
     * GetContent gives null on cancel, hence the early return. A new video hides both the server
     * video's thumbnail and the no-video label.
     */
    private final ActivityResultLauncher<String> pickVideo = registerForActivityResult(
            new ActivityResultContracts.GetContent(), uri -> {
                if (uri == null) return;
                video = uri;
                binding.ivSelectedVideo.setVideoURI(uri);
                binding.clVideoThumbnail.setVisibility(View.VISIBLE);
                binding.rvApiVideoThumbnailLayout.setVisibility(View.GONE);
                binding.tvNoVideoSelected.setVisibility(View.GONE);
            });

    /**
     * Reads the address and coordinates that GoogleMapsActivity returns; a missing lat or lng
     * extra reads as 0.
     */
    private final ActivityResultLauncher<Intent> pickOnMap = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    Intent data = result.getData();
                    setLocation(data.getStringExtra("address"), data.getDoubleExtra("lat", 0), data.getDoubleExtra("lng", 0));
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPostPlaceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // These static lists outlive any one activity, so they are emptied here; otherwise images
        // picked or deleted on an earlier visit would be posted again.
        fileArrayList = new ArrayList<>();
        deletedImagesArrayList = new ArrayList<>();
        tvNoPhotoSelected = binding.tvNoPhotoSelected;

        binding.rvSelectedImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvSelectedImages.setAdapter(new SelectImageAdapter(images, this, position -> {
        }));
        binding.etOpeningPostPlace.setOnClickListener(v -> pickTime(binding.etOpeningPostPlace, "Opening time"));
        binding.etClosingPostPlace.setOnClickListener(v -> pickTime(binding.etClosingPostPlace, "Closing time"));
        binding.etLocationPostPlace.setOnClickListener(v -> chooseLocation());
        binding.ivAddImages.setOnClickListener(v -> pickImages.launch("image/*"));
        binding.ivAddVideo.setOnClickListener(v -> pickVideo.launch("video/*"));
        // Only hides the server video here. post then sends an empty "video" value, unless a new
        // video was picked afterwards.
        binding.ivDeleteApiVideo.setOnClickListener(v -> {
            videoDeleted = true;
            binding.rvApiVideoThumbnailLayout.setVisibility(View.GONE);
            binding.tvNoVideoSelected.setVisibility(View.VISIBLE);
        });
        binding.btnPostPlace.setOnClickListener(v -> post());

        // Edit mode needs both the isPostPlace flag set to false and stored details; in every
        // other case the form starts blank for a new place.
        String details = getSharedPreferences("editPlaceDetails", MODE_PRIVATE).getString("fragmentDetails", null);
        if (!getSharedPreferences("isPostPlace", MODE_PRIVATE).getBoolean("isPostPlace", true) && details != null) {
            try {
                showPlace(new JSONObject(details));
            } catch (JSONException e) {
                Api.alert(this, "Sorry", "The place could not be read");
            }
        }
        // Runs after showPlace, so the no-photo label reflects the images loaded for an edit, or
        // shows for a blank new form.
        showImages();
        // Categories arrive asynchronously; until the reply comes, categories stays empty and post
        // refuses to send.
        Api.post(this, "categories", new HashMap<>(), reply -> {
            categories = Api.categories(reply);
            List<String> titles = new ArrayList<>();
            for (BrowsePlacesModel category : categories) {
                titles.add(category.getTitle());
            }
            binding.etCategoryPostPlace.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, titles));
            // Preselects the edited place's category by matching ids, and does nothing when
            // editing is null. For example, category_id "4" found at index 2 selects position 2.
            for (int i = 0; editing != null && i < categories.size(); i++) {
                if (categories.get(i).getId().equals(editing.optString("category_id"))) binding.etCategoryPostPlace.setSelection(i);
            }
        });
    }

    /** The place being edited, as its detail screen loaded it. */
    private void showPlace(JSONObject place) throws JSONException {
        // editing is set first, so post and the category callback see edit mode. title,
        // description, lat, lng and images are required: if one is missing, JSONException reaches
        // onCreate, which shows the read error.
        editing = place;
        binding.tvHeaderPost.setText("Edit Place");
        binding.btnPostPlace.setText("Save");
        binding.etTitlePostPlace.setText(place.getString("title"));
        binding.etDescriptionPostPlace.setText(place.getString("description"));
        binding.etPhonePostPlace.setText(place.optString("phone"));
        binding.etWebsitePostPlace.setText(place.optString("website"));
        binding.etOpeningPostPlace.setText(place.optString("opening"));
        binding.etClosingPostPlace.setText(place.optString("closing"));
        // Goes through setLocation, so lat and lng are set exactly as a map pick would set them.
        setLocation(place.optString("location"), place.getDouble("lat"), place.getDouble("lng"));
        JSONArray list = place.getJSONArray("images");
        for (int i = 0; i < list.length(); i++) {
            images.add(new SelectImagesModel(list.getJSONObject(i).getString("id"), list.getJSONObject(i).getString("url")));
        }
        // optString gives "" for a missing video, so only an existing video shows a thumbnail,
        // loaded by Glide with the video icon as placeholder.
        if (!place.optString("video").isEmpty()) {
            Glide.with(this).load(place.getString("video")).centerCrop().placeholder(R.drawable.ic_video).into(binding.ivVideoThumbnail);
            binding.rvApiVideoThumbnailLayout.setVisibility(View.VISIBLE);
            binding.tvNoVideoSelected.setVisibility(View.GONE);
        }
    }

    /**
     * Call after every change to images: the whole adapter is refreshed, and the label shows only
     * while the list is empty.
     */
    private void showImages() {
        binding.rvSelectedImages.getAdapter().notifyDataSetChanged();
        binding.tvNoPhotoSelected.setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Writes the chosen time into field as 24-hour HH:mm; hour 9 and minute 5 give "09:05".
     * Locale.ROOT keeps ASCII digits whatever the device locale is. Clearing the error removes any
     * error left by post's check.
     */
    private void pickTime(EditText field, String heading) {
        DialogTimepickerBinding dialogBinding = DialogTimepickerBinding.inflate(getLayoutInflater());
        dialogBinding.tvTimeHeading.setText(heading);
        dialogBinding.tpTimepickerDialog.setIs24HourView(true);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).create();
        dialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.dialog_background));
        dialogBinding.tvCancelTimeDialog.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.tvConfirmTimeDialog.setOnClickListener(v -> {
            field.setText(String.format(Locale.ROOT, "%02d:%02d", dialogBinding.tpTimepickerDialog.getHour(), dialogBinding.tpTimepickerDialog.getMinute()));
            field.setError(null);
            dialog.dismiss();
        });
        dialog.show();
    }

    /** On the map (GoogleMapsActivity), or by a typed place's name. */
    private void chooseLocation() {
        // Both choices dismiss this dialog first. The map choice comes back through pickOnMap, and
        // the search choice goes through findPlace.
        ChooseMapSearchDesignBinding dialogBinding = ChooseMapSearchDesignBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).create();
        dialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.dialog_background));
        dialogBinding.tvCancelDialog.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.tvMapViewDialog.setOnClickListener(v -> {
            dialog.dismiss();
            pickOnMap.launch(new Intent(this, GoogleMapsActivity.class));
        });
        dialogBinding.tvSearchPlaceDialog.setOnClickListener(v -> {
            dialog.dismiss();
            EditText name = new EditText(this);
            name.setHint("Name or address of the place");
            new AlertDialog.Builder(this).setTitle("Search a place").setView(name)
                    .setPositiveButton("Search", (d, which) -> findPlace(Checks.text(name)))
                    .setNegativeButton("Cancel", null).show();
        });
        dialog.show();
    }

    /** The Places web service's find-place call: the first place that the text names. */
    private void findPlace(String name) {
        // The name is URL-encoded into the query, and Api.google hands the parsed reply to this
        // callback. Only the first candidate is used; its location text joins name and formatted
        // address, as in "Museum, 1 Main St".
        Api.google(this, "findplacefromtext/json?inputtype=textquery&fields=name,formatted_address,geometry&input=" + Uri.encode(name), reply -> {
            JSONArray candidates = reply.getJSONArray("candidates");
            // An empty candidates array means no match; the current location is kept and an alert
            // names the searched text.
            if (candidates.length() == 0) {
                Api.alert(this, "Not found", "No place was found for \"" + name + "\"");
                return;
            }
            JSONObject place = candidates.getJSONObject(0);
            JSONObject at = place.getJSONObject("geometry").getJSONObject("location");
            setLocation(place.getString("name") + ", " + place.getString("formatted_address"), at.getDouble("lat"), at.getDouble("lng"));
        });
    }

    /**
     * The one place where lat and lng are set, reached by a map pick, a search and showPlace.
     * Clearing the error removes any error that post's location check left.
     */
    private void setLocation(String address, double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
        binding.etLocationPostPlace.setText(address);
        binding.etLocationPostPlace.setError(null);
    }

    /**
     * The || chain short-circuits at the first failing check, so later fields are not checked on
     * that press.
     */
    private void post() {
        if (!Checks.filled(binding.etTitlePostPlace, "Enter the place's name")
                || !Checks.filled(binding.etDescriptionPostPlace, "Describe the place")
                || !Checks.filled(binding.etOpeningPostPlace, "Choose its opening time")
                || !Checks.filled(binding.etClosingPostPlace, "Choose its closing time")
                || !Checks.filled(binding.etLocationPostPlace, "Choose where it is")) {
            return;
        }
        // Without categories, the spinner's position could not be turned into a category id.
        if (categories.isEmpty()) {
            Api.alert(this, "Category", "The categories are not loaded yet");
            return;
        }
        // New and kept images both count, so an edit that keeps only server images passes this
        // check.
        if (images.isEmpty()) {
            Api.alert(this, "Photos", "Add at least one photo of the place");
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Sends an empty user_id when the stored user has no id.
        params.put("user_id", Api.user(this).getString("id", ""));
        params.put("title", Checks.text(binding.etTitlePostPlace));
        params.put("description", Checks.text(binding.etDescriptionPostPlace));
        params.put("category_id", categories.get(binding.etCategoryPostPlace.getSelectedItemPosition()).getId());
        params.put("phone", Checks.text(binding.etPhonePostPlace));
        params.put("website", Checks.text(binding.etWebsitePostPlace));
        params.put("opening", Checks.text(binding.etOpeningPostPlace));
        params.put("closing", Checks.text(binding.etClosingPostPlace));
        params.put("location", Checks.text(binding.etLocationPostPlace));
        // String.valueOf writes the coordinates as text; 48.85 is sent as "48.85".
        params.put("lat", String.valueOf(lat));
        params.put("lng", String.valueOf(lng));
        try {
            // posting: the picked files, aligned with the list; editing: the list's new images
            // (no id yet), and the ids of those deleted
            List<Uri> uploads = new ArrayList<>(fileArrayList);
            if (editing != null) {
                params.put("place_id", editing.getString("id"));
                // Removed ids 12 and 15 are sent as "12,15"; with no removals the value is an
                // empty string.
                params.put("deleted_images", String.join(",", deletedImagesArrayList));
                uploads.clear();
                for (SelectImagesModel image : images) {
                    if (image.getId().isEmpty()) uploads.add(Uri.parse(image.getSelectedImage()));
                }
            }
            // Uploads are numbered from zero, so three images become image0, image1 and image2.
            for (int i = 0; i < uploads.size(); i++) {
                params.put("image" + i, encode(uploads.get(i)));
            }
            // A newly picked video takes precedence over a deletion; with neither, no "video" key
            // is sent at all.
            if (video != null) {
                params.put("video", encode(video));
            } else if (videoDeleted) {
                params.put("video", "");
            }
        } catch (IOException | JSONException e) {
            Api.alert(this, "Sorry", "A photo or the video could not be read");
            return;
        }
        // posted is set only on success, and finish then leads to onDestroy, which posts the
        // event.
        Api.post(this, "post_place", params, reply -> {
            posted = true;
            finish();
        });
    }

    /**
     * Reads the whole content into memory and returns it as one Base64 line. NO_WRAP leaves out
     * the line breaks that would otherwise come every 76 characters. Every 3 bytes become 4
     * characters.
     */
    private String encode(Uri uri) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        }
    }

    /** The places tab reloads once it is started again, as it is by now. */
    @Override
    protected void onDestroy() {
        // Only a successful post sends PostEvent(true); leaving the screen by the toolbar sends
        // nothing.
        if (posted) EventBus.getDefault().post(new PostEvent(true));
        super.onDestroy();
    }
}
