/*
 * Shows photos full screen. The isGoogle extra picks which detail screen's static images array to
 * read, and the position extra, sent as a string and parsed here, sets the page the slider starts
 * on.
 */
package com.talletra.weekendsomewhere.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talletra.weekendsomewhere.Helpers.PlaceScreen;
import com.talletra.weekendsomewhere.databinding.ActivityImagesSliderBinding;

/**
 * The photos of the detail screen it came from (extra isGoogle), full screen from extra position.
 */
public class ImagesSliderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityImagesSliderBinding binding = ActivityImagesSliderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String[] images = getIntent().getBooleanExtra("isGoogle", false) ? GooglePlaceDetailActivity.images : PlaceDetailActivity.images;
        PlaceScreen.showImages(this, binding.vpOnBoardingSlider, binding.llDotsBtn, images, Integer.parseInt(getIntent().getStringExtra("position")));
    }
}
