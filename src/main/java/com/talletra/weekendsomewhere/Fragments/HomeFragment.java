/*
 * Builds the home page as one grid list: a full-width header row holding the map and the app's
 * categories, followed by the Google place types, three to a row. The types come from two string
 * arrays when the view is created. The categories come from the server on each "home"
 * MessageEvent, and that event also decides whether location is on, which shows or hides the map
 * and all the types. showFound filters both lists by the search box's last text, and the header's
 * MapView is given the fragment's lifecycle calls by hand.
 */
package com.talletra.weekendsomewhere.Fragments;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.talletra.weekendsomewhere.Adapters.BrowsePlacesAdapter;
import com.talletra.weekendsomewhere.Helpers.Api;
import com.talletra.weekendsomewhere.Helpers.DeviceLocation;
import com.talletra.weekendsomewhere.Helpers.MessageEvent;
import com.talletra.weekendsomewhere.Helpers.Search;
import com.talletra.weekendsomewhere.Models.BrowsePlacesModel;
import com.talletra.weekendsomewhere.R;
import com.talletra.weekendsomewhere.databinding.FragmentHomeBinding;
import com.talletra.weekendsomewhere.databinding.RvHeaderHomeRvBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Tab 0. Its list is headed by a map at the device's location and the app's categories; under
 * the explore heading follow the Google place types to look for near you, which need location.
 */
public class HomeFragment extends TabFragment {

    private static final int COLUMNS = 3;

    private FragmentHomeBinding binding;
    private RvHeaderHomeRvBinding header;
    private ArrayList<BrowsePlacesModel> categories = new ArrayList<>();
    private final ArrayList<BrowsePlacesModel> types = new ArrayList<>();
    /**
     * The adapters hold these two lists themselves, so the lists are final and are only cleared
     * and refilled, never replaced.
     */
    private final ArrayList<BrowsePlacesModel> shownCategories = new ArrayList<>(), shownTypes = new ArrayList<>();
    private BrowsePlacesAdapter categoriesAdapter, typesAdapter;
    private boolean locationOn;
    private String query = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);

        String[] ids = getResources().getStringArray(R.array.google_type_ids);
        String[] titles = getResources().getStringArray(R.array.google_type_titles);
        // ids and titles are read at the same index, so titles needs at least as many entries as
        // ids. An id such as cafe gets the image drawable/type_cafe from the app's own package.
        for (int i = 0; i < ids.length; i++) {
            types.add(new BrowsePlacesModel(ids[i], titles[i], "android.resource://" + requireContext().getPackageName() + "/drawable/type_" + ids[i]));
        }
        typesAdapter = new BrowsePlacesAdapter(requireContext(), shownTypes, true);

        GridLayoutManager grid = new GridLayoutManager(requireContext(), COLUMNS);
        grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 of the joined list is the header, which takes all three columns;
                // every type row takes one column.
                return position == 0 ? COLUMNS : 1;
            }
        });
        binding.rvExplorePlacesPlacesHome.setLayoutManager(grid);
        header = RvHeaderHomeRvBinding.inflate(inflater, binding.rvExplorePlacesPlacesHome, false);
        // MapView needs the host's lifecycle calls passed on, starting here with onCreate.
        // onResume, onPause and onDestroyView forward the rest.
        header.homeHeaderMapView.onCreate(savedInstanceState);
        categoriesAdapter = new BrowsePlacesAdapter(requireContext(), shownCategories, false);
        header.rvHeaderMyPlacesHome.setAdapter(categoriesAdapter);
        // The ConcatAdapter puts HeaderAdapter's single row before the types.
        binding.rvExplorePlacesPlacesHome.setAdapter(new ConcatAdapter(new HeaderAdapter(), typesAdapter));

        Search.onChange(binding.actvSearchHome, q -> {
            query = q;
            showFound();
        });
        return binding.getRoot();
    }

    /** Code 0: location can be used, so the map and the Google types show; 1: the page says it is off. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (!event.page.equals("home")) return;
        // Any code other than 0 counts as location off.
        locationOn = event.code == 0;
        header.cvMap.setVisibility(locationOn ? View.VISIBLE : View.GONE);
        header.tvExplorePlaceHeaderHome.setText(locationOn ? "Explore places near you" : "Location is off: turn it on to explore places near you");
        if (locationOn) showMap();
        // showFound runs at once with the categories already held, then runs again when the
        // server's reply replaces them.
        showFound();
        Api.post(requireActivity(), "categories", new HashMap<>(), reply -> {
            categories = Api.categories(reply);
            showFound();
        });
    }

    private void showMap() {
        header.homeHeaderMapView.getMapAsync(map -> {
            Location here = DeviceLocation.get(requireContext());
            if (here != null) {
                LatLng at = new LatLng(here.getLatitude(), here.getLongitude());
                map.addMarker(new MarkerOptions().position(at).title("You are here"));
                // With no last known position, the map is left without a marker or camera move;
                // with one, the camera centres on it at zoom level 12.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(at, 12));
            }
        });
    }

    /** What the search box narrows the categories and (with location) the types to. */
    private void showFound() {
        shownCategories.clear();
        shownCategories.addAll(Search.byTitle(categories, BrowsePlacesModel::getTitle, query));
        shownTypes.clear();
        // With location off, the types list stays empty, so only categories can match.
        if (locationOn) shownTypes.addAll(Search.byTitle(types, BrowsePlacesModel::getTitle, query));
        categoriesAdapter.notifyDataSetChanged();
        typesAdapter.notifyDataSetChanged();
        // The no-match notice needs a non-empty search. With an empty box, empty lists (such as
        // before the first reply) show no notice.
        binding.rvLlNoPlaceHome.setVisibility(shownCategories.isEmpty() && shownTypes.isEmpty() && !query.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        header.homeHeaderMapView.onResume();
    }

    @Override
    public void onPause() {
        // The map is paused before the fragment itself, the reverse of onResume's order.
        header.homeHeaderMapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        header.homeHeaderMapView.onDestroy();
        super.onDestroyView();
    }

    /** The one header row of the list. */
    private class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The holder wraps the one header view built in onCreateView. Its contents change
            // through the header binding, so onBindViewHolder has nothing to do.
            return new RecyclerView.ViewHolder(header.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }
}
