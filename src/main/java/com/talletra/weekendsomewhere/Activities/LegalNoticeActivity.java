/*
 * Displays a static legal text defined entirely in its layout; code only wires the toolbar's
 * navigation arrow, which closes the screen.
 */
package com.talletra.weekendsomewhere.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talletra.weekendsomewhere.databinding.ActivityLegalNoticeBinding;

/** A text of the settings tab under its toolbar heading. */
public class LegalNoticeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLegalNoticeBinding binding = ActivityLegalNoticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
    }
}
