/*
 * Starts a password reset. Once the e-mail field passes Checks.email, its text is posted to
 * send_code; when a reply comes back, VerifyOTPActivity opens with that e-mail and the RESET
 * purpose and this screen closes.
 */
package com.talletra.weekendsomewhere.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talletra.weekendsomewhere.Helpers.Api;
import com.talletra.weekendsomewhere.Helpers.Checks;
import com.talletra.weekendsomewhere.databinding.ActivityForgetPasswrodBinding;

import java.util.Map;

public class ForgetPasswrodActivity extends AppCompatActivity {

    private ActivityForgetPasswrodBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgetPasswrodBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        binding.btnSendOtpForgetPass.setOnClickListener(v -> {
            if (!Checks.email(binding.etEmailForgetPass)) {
                return;
            }
            // Read once and captured by the callback, so the address sent and the address handed
            // to the code screen are the same even if the field is edited while the request runs.
            String email = Checks.text(binding.etEmailForgetPass);
            Api.post(this, "send_code", Map.of("email", email), reply -> {
                startActivity(new Intent(this, VerifyOTPActivity.class).putExtra("email", email).putExtra("purpose", VerifyOTPActivity.RESET));
                finish();
            });
        });
    }
}
