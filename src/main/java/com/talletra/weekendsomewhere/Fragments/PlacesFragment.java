/*
 * Hosts the all-places and my-places pages in a ViewPager2 that only the two headings can turn.
 * Turning the page recolours the headings and passes the current search text to the page now
 * shown. Typing in the search box passes the text to that page too. The query lives here, and the
 * pages only receive it.
 */
package com.talletra.weekendsomewhere.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.talletra.weekendsomewhere.Adapters.ViewPagerPlacesAdapter;
import com.talletra.weekendsomewhere.Helpers.Search;
import com.talletra.weekendsomewhere.R;
import com.talletra.weekendsomewhere.databinding.FragmentPlacesBinding;

/**
 * Tab 2: all places (the app's categories) and my places, switched by the two headings; the
 * search box narrows the page shown. Both pages reload on the "places" MessageEvent.
 */
public class PlacesFragment extends Fragment {

    private FragmentPlacesBinding binding;
    private ViewPagerPlacesAdapter pages;
    private String query = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPlacesBinding.inflate(inflater, container, false);
        pages = new ViewPagerPlacesAdapter(requireActivity());
        binding.viewPagerPlaces.setAdapter(pages);
        // Swiping is off, so the page changes only through setCurrentItem from a heading's click.
        binding.viewPagerPlaces.setUserInputEnabled(false);
        // both pages are kept, so that both take the "places" MessageEvent
        binding.viewPagerPlaces.setOffscreenPageLimit(1);
        binding.viewPagerPlaces.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showChosen(binding.tvAllPlaces, position == 0);
                showChosen(binding.tvMyPlaces, position == 1);
                // The page just shown gets the current query, since the search box may have
                // changed while that page was hidden.
                search();
            }
        });
        binding.tvAllPlaces.setOnClickListener(v -> binding.viewPagerPlaces.setCurrentItem(0));
        binding.tvMyPlaces.setOnClickListener(v -> binding.viewPagerPlaces.setCurrentItem(1));
        Search.onChange(binding.actvSearchPlaces, q -> {
            query = q;
            search();
        });
        return binding.getRoot();
    }

    private void showChosen(TextView heading, boolean chosen) {
        // A chosen heading gets the primary background with white text; the other gets a white
        // background with the text colour.
        heading.setBackgroundColor(ContextCompat.getColor(requireContext(), chosen ? R.color.primary : R.color.white));
        heading.setTextColor(ContextCompat.getColor(requireContext(), chosen ? R.color.white : R.color.text));
    }

    /** The adapter hands back the same page fragments that it shows. */
    private void search() {
        // Only the page on screen is searched: position 0 is all places and 1 is my places.
        if (binding.viewPagerPlaces.getCurrentItem() == 0) {
            ((AllPlacesFragment) pages.createFragment(0)).search(query);
        } else {
            ((MyPlacesFragment) pages.createFragment(1)).search(query);
        }
    }
}
