package com.talletra.weekendsomewhere.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talletra.weekendsomewhere.databinding.ActivityGooglePlacesCategoriesBinding;

public class GooglePlacesCategoriesActivity extends AppCompatActivity {

    private ActivityGooglePlacesCategoriesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGooglePlacesCategoriesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
