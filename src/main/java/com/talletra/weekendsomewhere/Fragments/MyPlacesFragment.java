/*
 * Shows the places the logged-in user has posted, filtered by a search text that the parent
 * PlacesFragment passes in through search. A "places" MessageEvent reloads the list. When logged
 * out, the list is emptied without a server call; when logged in, the server's my_places is asked
 * with the device's position and the user id. The floating button opens PostPlaceActivity for a
 * new place once userOrAsk yields a user.
 */
package com.talletra.weekendsomewhere.Fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talletra.weekendsomewhere.Activities.PostPlaceActivity;
import com.talletra.weekendsomewhere.Adapters.MyPlacesAdapter;
import com.talletra.weekendsomewhere.Helpers.Api;
import com.talletra.weekendsomewhere.Helpers.DeviceLocation;
import com.talletra.weekendsomewhere.Helpers.MessageEvent;
import com.talletra.weekendsomewhere.Helpers.PlaceScreen;
import com.talletra.weekendsomewhere.Helpers.Search;
import com.talletra.weekendsomewhere.Models.PlaceModel;
import com.talletra.weekendsomewhere.databinding.FragmentMyPlacesBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Map;

/** The places sub-tab of the logged-in user's own places, and the button to post one. */
public class MyPlacesFragment extends TabFragment {

    private FragmentMyPlacesBinding binding;
    private ArrayList<PlaceModel> places = new ArrayList<>();
    private MyPlacesAdapter adapter;
    private String query = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyPlacesBinding.inflate(inflater, container, false);
        adapter = new MyPlacesAdapter(requireContext(), new ArrayList<>(), null);
        binding.rvMyPlacesHome.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvMyPlacesHome.setAdapter(adapter);
        binding.fabAddMyLocation.setOnClickListener(v -> {
            if (PlaceScreen.userOrAsk(requireActivity()) == null) return;
            // a new place: PostPlaceActivity and SelectImageAdapter read these
            requireContext().getSharedPreferences("isPostPlace", Context.MODE_PRIVATE).edit().putBoolean("isPostPlace", true).apply();
            // Clearing editPlaceDetails drops whatever an earlier edit left there. Both writes use
            // apply, whose in-memory change is already visible when the post screen reads it.
            requireContext().getSharedPreferences("editPlaceDetails", Context.MODE_PRIVATE).edit().clear().apply();
            startActivity(new Intent(requireContext(), PostPlaceActivity.class));
        });
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (!event.page.equals("places")) return;
        if (!Api.user(requireContext()).getBoolean("isUserLoggedIn", false)) {
            // When logged out, the list is emptied with no server call, so the no-places notice
            // shows.
            places = new ArrayList<>();
            search(query);
            return;
        }
        Map<String, String> params = DeviceLocation.params(requireContext());
        params.put("user_id", Api.user(requireContext()).getString("id", ""));
        Api.post(requireActivity(), "my_places", params, reply -> {
            // The reply replaces the list, and the last query is applied to it again.
            places = Api.places(reply);
            search(query);
        });
    }

    /**
     * PlacesFragment may call this before this page's view exists. The query is stored first, so
     * the next reply still applies it; with no binding, nothing else happens.
     */
    void search(String query) {
        this.query = query;
        if (binding == null) return;
        ArrayList<PlaceModel> found = Search.byTitle(places, PlaceModel::getTitle, query);
        adapter.filteredList(found);
        binding.llNoPlaceFoundMyPlaces.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
