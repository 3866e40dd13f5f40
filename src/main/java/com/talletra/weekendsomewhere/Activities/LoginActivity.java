/*
 * Signs a user in by e-mail and password, and links out to registration, password reset and social
 * login. login validates both fields, posts them to the login call and hands the returned user
 * object to Api.logIn. A refusal either offers verification, when it is flagged unverified, or
 * shows the server's message. askToVerify requests a new code and, once send_code answers, opens
 * VerifyOTPActivity with the VERIFY purpose.
 */
package com.talletra.weekendsomewhere.Activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talletra.weekendsomewhere.Helpers.Api;
import com.talletra.weekendsomewhere.Helpers.Checks;
import com.talletra.weekendsomewhere.Helpers.SocialLogin;
import com.talletra.weekendsomewhere.R;
import com.talletra.weekendsomewhere.databinding.ActivityLoginBinding;
import com.talletra.weekendsomewhere.databinding.VerifyOrNotAlertDialogBinding;

import java.util.Map;

public class LoginActivity extends AppCompatActivity {

    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnLoginLogin.setOnClickListener(v -> login());
        binding.tvRegisterLogin.setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
        binding.tvForgetPasswordLogin.setOnClickListener(v -> startActivity(new Intent(this, ForgetPasswrodActivity.class)));
        SocialLogin.attach(this, binding.btnLoginWithFacebookLogin, binding.btnLoginWithGoogleLogin);
    }

    private void login() {
        // The || short-circuits, so the password check does not run when the e-mail check fails.
        if (!Checks.email(binding.etEmailLogin) || !Checks.filled(binding.etPasswordLogin, "Enter your password")) {
            return;
        }
        String email = Checks.text(binding.etEmailLogin);
        // The password is sent exactly as typed, while the e-mail goes through Checks.text first.
        Api.post(this, "login", Map.of("email", email, "password", binding.etPasswordLogin.getText().toString()),
                reply -> Api.logIn(this, reply.getJSONObject("user")),
                refused -> {
                    // optBoolean sends a refusal without the flag to the message branch, which
                    // then reads message strictly.
                    if (refused.optBoolean("unverified")) {
                        askToVerify(email);
                    } else {
                        Api.alert(this, "Sorry", refused.getString("message"));
                    }
                });
    }

    /** An account whose e-mail is not verified yet: a code is sent on yes, to verify it now. */
    private void askToVerify(String email) {
        VerifyOrNotAlertDialogBinding dialogBinding = VerifyOrNotAlertDialogBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("Verify your e-mail")
                .setMessage("Your e-mail is not verified yet. Send a code to " + email + "?")
                .setView(dialogBinding.getRoot())
                .create();
        dialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.dialog_background));
        dialogBinding.tvNoCancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.tvYesSendCode.setOnClickListener(v -> {
            dialog.dismiss();
            // Unlike the reset path, this screen is not finished, so returning from the code
            // screen comes back to the login form.
            Api.post(this, "send_code", Map.of("email", email), reply -> startActivity(
                    new Intent(this, VerifyOTPActivity.class).putExtra("email", email).putExtra("purpose", VerifyOTPActivity.VERIFY)));
        });
        dialog.show();
    }
}
