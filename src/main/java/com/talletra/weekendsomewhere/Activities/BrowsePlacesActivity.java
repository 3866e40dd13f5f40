/*
 * Lists the places of one category. onCreate calls setContent, which inflates a layout and hands
 * its views to setUp. It then posts the device location plus category_id to the server's places
 * call and passes the parsed reply to show. setUp fills the heading and header image from the
 * intent extras, builds the adapter and hooks the search box to filter the full list by title.
 * Subclasses override setContent to load from another source and isGoogle to flag the adapter,
 * while reusing setUp and show; showFound switches between the list and the stand-alone header
 * with its note.
 */
package com.talletra.weekendsomewhere.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.talletra.weekendsomewhere.Adapters.CategoryHeaderAdapter;
import com.talletra.weekendsomewhere.Helpers.Api;
import com.talletra.weekendsomewhere.Helpers.DeviceLocation;
import com.talletra.weekendsomewhere.Helpers.Search;
import com.talletra.weekendsomewhere.Models.PlaceModel;
import com.talletra.weekendsomewhere.R;
import com.talletra.weekendsomewhere.databinding.ActivityBrowsePlacesBinding;

import java.util.ArrayList;
import java.util.Map;

/**
 * The app's places of one category (extras categoryID, categoryName, categoryImage), with their
 * distances, under the category's header. With no place to show, the header stands alone with
 * the "no place found" note.
 */
public class BrowsePlacesActivity extends AppCompatActivity {

    /**
     * Holds the full list from the last load; search always filters this list, not the shown
     * subset, so clearing the query brings every place back.
     */
    private ArrayList<PlaceModel> places = new ArrayList<>();
    private CategoryHeaderAdapter adapter;
    private RecyclerView list;
    private View noPlace, headerBackup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent();
    }

    /**
     * Overridable so that a subclass can bind its own layout and data source while keeping setUp
     * and show; it runs once, from onCreate.
     */
    protected void setContent() {
        ActivityBrowsePlacesBinding binding = ActivityBrowsePlacesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUp(binding.toolbar, binding.tvToolbarHeadingCat, binding.actvSearchBrowseFilter, binding.rvBrowsePlaces,
                binding.llNoPlaceFoundBrowse, binding.rlHeaderBackup, binding.tvImageRvBrowsePlacesHeaderBackup, binding.tvTitleRvBrowsePlacesHeaderBackup);
        Map<String, String> params = DeviceLocation.params(this);
        params.put("category_id", getIntent().getStringExtra("categoryID"));
        Api.post(this, "places", params, reply -> show(Api.places(reply)));
    }

    protected void setUp(MaterialToolbar toolbar, TextView heading, TextView search, RecyclerView list, View noPlace,
                         View headerBackup, ImageView headerImage, TextView headerTitle) {
        String name = getIntent().getStringExtra("categoryName");
        String image = getIntent().getStringExtra("categoryImage");
        toolbar.setNavigationOnClickListener(v -> finish());
        heading.setText(name);
        headerTitle.setText(name);
        Glide.with(this).load(image).centerCrop().placeholder(R.drawable.no_image_found).into(headerImage);
        this.list = list;
        this.noPlace = noPlace;
        this.headerBackup = headerBackup;
        // Starts empty and is filled only through showFound, either when the reply arrives or when
        // a query is typed.
        adapter = new CategoryHeaderAdapter(this, new ArrayList<>(), name, image, isGoogle());
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        Search.onChange(search, query -> showFound(Search.byTitle(places, PlaceModel::getTitle, query)));
    }

    protected boolean isGoogle() {
        return false;
    }

    protected void show(ArrayList<PlaceModel> places) {
        this.places = places;
        showFound(places);
    }

    private void showFound(ArrayList<PlaceModel> found) {
        adapter.filteredList(found);
        // When nothing is found, the list is hidden and the backup header takes its place, so the
        // category's image and name still sit above the no-place note.
        list.setVisibility(found.isEmpty() ? View.GONE : View.VISIBLE);
        headerBackup.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
        noPlace.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
