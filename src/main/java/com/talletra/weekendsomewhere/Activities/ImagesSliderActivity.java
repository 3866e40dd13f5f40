package com.talletra.weekendsomewhere.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talletra.weekendsomewhere.databinding.ActivityImagesSliderBinding;

public class ImagesSliderActivity extends AppCompatActivity {

    private ActivityImagesSliderBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImagesSliderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
