/*
 * Posts the extra e-mail with the typed code to "verify_code", and the "purpose" extra then
 * decides what follows success. A second button asks "send_code" for a new code.
 */
package com.talletra.weekendsomewhere.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talletra.weekendsomewhere.Helpers.Api;
import com.talletra.weekendsomewhere.Helpers.Checks;
import com.talletra.weekendsomewhere.databinding.ActivityVerifyOtpactivityBinding;

import java.util.Map;

/**
 * Takes the code e-mailed to the extra "email". For purpose VERIFY (a new or unverified account)
 * the right code logs the account in; for RESET it opens UpdatePasswordActivity.
 */
public class VerifyOTPActivity extends AppCompatActivity {

    /**
     * Values of the "purpose" extra. Any purpose other than RESET, including none, is handled as
     * VERIFY.
     */
    public static final String VERIFY = "verify", RESET = "reset";

    private ActivityVerifyOtpactivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVerifyOtpactivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        // Read once for all three calls; Map.of throws if this extra is missing.
        String email = getIntent().getStringExtra("email");
        binding.btnVerifyOtpOtp.setOnClickListener(v -> {
            if (!Checks.filled(binding.etOtpVerifyOtp, "Enter the code from your e-mail")) {
                return;
            }
            Api.post(this, "verify_code", Map.of("email", email, "code", Checks.text(binding.etOtpVerifyOtp)), reply -> {
                if (RESET.equals(getIntent().getStringExtra("purpose"))) {
                    startActivity(new Intent(this, UpdatePasswordActivity.class).putExtra("email", email));
                    finish();
                } else {
                    // The reply must hold a "user" object, which Api.logIn receives.
                    Api.logIn(this, reply.getJSONObject("user"));
                }
            });
        });
        // Resending shows the server's message in an alert and leaves the screen open for the new
        // code.
        binding.btnResendOtp.setOnClickListener(v -> Api.post(this, "send_code", Map.of("email", email),
                reply -> Api.alert(this, "Code sent", reply.getString("message"))));
    }
}
