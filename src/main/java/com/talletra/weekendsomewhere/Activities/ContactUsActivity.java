/*
 * Displays a static contact screen whose content lives entirely in its layout; the only behaviour
 * wired in code is the toolbar's navigation arrow, which finishes the activity.
 */
package com.talletra.weekendsomewhere.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talletra.weekendsomewhere.databinding.ActivityContactUsBinding;

/** A text of the settings tab under its toolbar heading. */
public class ContactUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityContactUsBinding binding = ActivityContactUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
    }
}
