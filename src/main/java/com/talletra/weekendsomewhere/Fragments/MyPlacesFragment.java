package com.talletra.weekendsomewhere.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.talletra.weekendsomewhere.databinding.FragmentMyPlacesBinding;

public class MyPlacesFragment extends Fragment {

    private FragmentMyPlacesBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyPlacesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
