/*
 * Offers three ways to sign in, or a way to put it off. The login button opens LoginActivity and
 * closes this screen, the "later" link just closes it, and SocialLogin wires the Facebook and
 * Google buttons.
 */
package com.talletra.weekendsomewhere.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talletra.weekendsomewhere.Helpers.SocialLogin;
import com.talletra.weekendsomewhere.databinding.ActivityAccountRequiredBinding;

/**
 * Asks for a login where one is needed: with an e-mail, Facebook or Google, or later.
 */
public class AccountRequiredActivity extends AppCompatActivity {

    private ActivityAccountRequiredBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountRequiredBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnLoginRequired.setOnClickListener(v -> {
            startActivity(new Intent(this, LoginActivity.class));
            // Finishing here drops this prompt from the back stack, so leaving the login screen
            // does not return to it.
            finish();
        });
        binding.tvLater.setOnClickListener(v -> finish());
        SocialLogin.attach(this, binding.btnLoginWithFacebookRequired, binding.btnLoginWithGoogleRequired);
    }
}
