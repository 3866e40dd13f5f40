/*
 * Shows the categories in a three-column grid, filtered by a search text. A MessageEvent for page
 * "places" reloads them from the server, and search then reapplies the last query. search may be
 * called before the view exists; it stores the query for the next reload.
 */
package com.talletra.weekendsomewhere.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.talletra.weekendsomewhere.Adapters.BrowsePlacesAdapter;
import com.talletra.weekendsomewhere.Helpers.Api;
import com.talletra.weekendsomewhere.Helpers.MessageEvent;
import com.talletra.weekendsomewhere.Helpers.Search;
import com.talletra.weekendsomewhere.Models.BrowsePlacesModel;
import com.talletra.weekendsomewhere.databinding.FragmentAllPlacesBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;

/** The places sub-tab of all places: the app's categories, each opening its places. */
public class AllPlacesFragment extends TabFragment {

    private FragmentAllPlacesBinding binding;
    /**
     * Replaced whole by each reload; shown holds the filtered view of it.
     */
    private ArrayList<BrowsePlacesModel> categories = new ArrayList<>();
    /**
     * The adapter holds this list, so it is changed in place rather than replaced.
     */
    private final ArrayList<BrowsePlacesModel> shown = new ArrayList<>();
    /**
     * The last query, kept so that a reload filters the same way; empty means whatever
     * Search.byTitle returns for "".
     */
    private String query = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAllPlacesBinding.inflate(inflater, container, false);
        binding.rvMyPlacesHome.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.rvMyPlacesHome.setAdapter(new BrowsePlacesAdapter(requireContext(), shown, null, false, true));
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Events for any other page are ignored.
        if (!event.page.equals("places")) return;
        Api.post(requireActivity(), "categories", new HashMap<>(), reply -> {
            categories = Api.categories(reply);
            search(query);
        });
    }

    void search(String query) {
        this.query = query;
        // binding is null before onCreateView; the query is still stored and applied by the next
        // reload.
        if (binding == null) return;
        shown.clear();
        // Keeps the categories that Search.byTitle matches against their titles.
        shown.addAll(Search.byTitle(categories, BrowsePlacesModel::getTitle, query));
        binding.rvMyPlacesHome.getAdapter().notifyDataSetChanged();
        // The empty-state layout shows when nothing matches or nothing has loaded yet.
        binding.rvLlNoPlaceHome.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
