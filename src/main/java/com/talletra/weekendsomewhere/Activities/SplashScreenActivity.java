/*
 * Shows the splash layout for SPLASH_MILLIS, 1.5 seconds, then opens MainActivity and finishes, so
 * Back does not return to the splash.
 */
package com.talletra.weekendsomewhere.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.talletra.weekendsomewhere.databinding.ActivitySplashScreenBinding;

public class SplashScreenActivity extends AppCompatActivity {

    /** How long the splash screen shows before the main screen opens. */
    private static final int SPLASH_MILLIS = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivitySplashScreenBinding.inflate(getLayoutInflater()).getRoot());

        // Posting to the main looper runs the delayed start on the UI thread.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(SplashScreenActivity.this, MainActivity.class));
            finish();
        }, SPLASH_MILLIS);
    }
}
