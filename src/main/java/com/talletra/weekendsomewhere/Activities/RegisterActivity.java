/*
 * Validates a name, an e-mail and a matching new password, and sends them to the server's
 * "register" call. On success it hands the e-mail to VerifyOTPActivity with purpose VERIFY.
 * SocialLogin attaches sign-up through the two social buttons, and the login link finishes this
 * screen.
 */
package com.talletra.weekendsomewhere.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talletra.weekendsomewhere.Helpers.Api;
import com.talletra.weekendsomewhere.Helpers.Checks;
import com.talletra.weekendsomewhere.Helpers.SocialLogin;
import com.talletra.weekendsomewhere.databinding.ActivityRegisterBinding;

import java.util.Map;

public class RegisterActivity extends AppCompatActivity {

    private ActivityRegisterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnRegisterRegister.setOnClickListener(v -> register());
        binding.tvLoginRegister.setOnClickListener(v -> finish());
        SocialLogin.attach(this, binding.btnSignUpFacebook, binding.tvSignUpGoogle);
    }

    /** The server e-mails a code to the new account, which VerifyOTPActivity then takes. */
    private void register() {
        // Short-circuits, so only the first failing check runs on each press.
        if (!Checks.filled(binding.etFullNameRegister, "Enter your name") || !Checks.email(binding.etEmailRegister)
                || !Checks.newPassword(binding.etPasswordRegister, binding.etConfirmPasswordRegister)) {
            return;
        }
        String email = Checks.text(binding.etEmailRegister);
        Api.post(this, "register", Map.of("name", Checks.text(binding.etFullNameRegister), "email", email,
                "password", binding.etPasswordRegister.getText().toString()), reply -> {
            // The e-mail goes along so the code screen knows which account to verify; finishing
            // takes this screen off the back stack.
            startActivity(new Intent(this, VerifyOTPActivity.class).putExtra("email", email).putExtra("purpose", VerifyOTPActivity.VERIFY));
            finish();
        });
    }
}
