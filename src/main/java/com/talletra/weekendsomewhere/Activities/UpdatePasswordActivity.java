/*
 * Checks the new password and its confirmation with Checks.newPassword, then posts the extra
 * e-mail with the password to "update_password". On success it shows the server's message as a
 * long toast and finishes.
 */
package com.talletra.weekendsomewhere.Activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talletra.weekendsomewhere.Helpers.Api;
import com.talletra.weekendsomewhere.Helpers.Checks;
import com.talletra.weekendsomewhere.databinding.ActivityUpdatePasswordBinding;

import java.util.Map;

/** Sets a new password for the extra "email", once its e-mailed code was verified. */
public class UpdatePasswordActivity extends AppCompatActivity {

    private ActivityUpdatePasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUpdatePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        binding.btnUpdatePasswordUpdate.setOnClickListener(v -> {
            if (!Checks.newPassword(binding.etPasswordUpdate, binding.etConfirmPasswordUpdate)) {
                return;
            }
            // The "email" extra must be present: Map.of throws NullPointerException on a null
            // value.
            Api.post(this, "update_password", Map.of("email", getIntent().getStringExtra("email"),
                    "password", binding.etPasswordUpdate.getText().toString()), reply -> {
                // The reply must hold "message"; it is shown before the screen closes.
                Toast.makeText(this, reply.getString("message"), Toast.LENGTH_LONG).show();
                finish();
            });
        });
    }
}
