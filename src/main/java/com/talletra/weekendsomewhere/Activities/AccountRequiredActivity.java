package com.talletra.weekendsomewhere.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talletra.weekendsomewhere.databinding.ActivityAccountRequiredBinding;

public class AccountRequiredActivity extends AppCompatActivity {

    private ActivityAccountRequiredBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountRequiredBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
