package com.talletra.weekendsomewhere.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.talletra.weekendsomewhere.Adapters.ViewPagerPlacesAdapter;
import com.talletra.weekendsomewhere.databinding.FragmentPlacesBinding;

public class PlacesFragment extends Fragment {

    private FragmentPlacesBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPlacesBinding.inflate(inflater, container, false);
        binding.viewPagerPlaces.setAdapter(new ViewPagerPlacesAdapter(requireActivity()));
        return binding.getRoot();
    }
}
