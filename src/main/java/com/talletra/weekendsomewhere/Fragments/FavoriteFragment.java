/*
 * Lists the logged-in user's favourite places and narrows them with the search box. Loading
 * happens only when a "favourite" MessageEvent arrives while the tab is started. The server's
 * reply replaces the whole list, and showFound then applies the last search text, so a search
 * typed before or during loading still holds once the places arrive. The adapter never gets the
 * full list, only what showFound hands it.
 */
package com.talletra.weekendsomewhere.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talletra.weekendsomewhere.Adapters.FavoriteAdapter;
import com.talletra.weekendsomewhere.Helpers.Api;
import com.talletra.weekendsomewhere.Helpers.DeviceLocation;
import com.talletra.weekendsomewhere.Helpers.MessageEvent;
import com.talletra.weekendsomewhere.Helpers.Search;
import com.talletra.weekendsomewhere.Models.PlaceModel;
import com.talletra.weekendsomewhere.databinding.FragmentFavoriteBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Map;

/** Tab 3: the logged-in user's favourite places, with their distances. */
public class FavoriteFragment extends TabFragment {

    private FragmentFavoriteBinding binding;
    /**
     * Every place from the last reply, unfiltered. It is empty until the first reply and is
     * replaced, never edited.
     */
    private ArrayList<PlaceModel> favorites = new ArrayList<>();
    private FavoriteAdapter adapter;
    private String query = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFavoriteBinding.inflate(inflater, container, false);
        adapter = new FavoriteAdapter(requireContext(), new ArrayList<>());
        binding.rvMyPlacesFavorite.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvMyPlacesFavorite.setAdapter(adapter);
        Search.onChange(binding.actvSearchMyFavorite, q -> {
            query = q;
            showFound();
        });
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Events for other pages reach every started tab, so each tab ignores all but its own page
        // name.
        if (!event.page.equals("favourite")) return;
        Map<String, String> params = DeviceLocation.params(requireContext());
        // A missing stored id sends an empty user_id. lat and lng are in params only when
        // DeviceLocation has a position.
        params.put("user_id", Api.user(requireContext()).getString("id", ""));
        Api.post(requireActivity(), "favorites", params, reply -> {
            favorites = Api.places(reply);
            showFound();
        });
    }

    private void showFound() {
        ArrayList<PlaceModel> found = Search.byTitle(favorites, PlaceModel::getTitle, query);
        adapter.filteredList(found);
        // The empty notice shows whenever nothing is listed, with or without a search.
        binding.llNoPlaceFoundFavorite.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
