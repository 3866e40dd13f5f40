package com.talletra.weekendsomewhere.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talletra.weekendsomewhere.databinding.ActivityBrowsePlacesBinding;

public class BrowsePlacesActivity extends AppCompatActivity {

    private ActivityBrowsePlacesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBrowsePlacesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
