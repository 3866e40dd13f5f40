/*
 * Connects a Facebook login button and a Google sign-in view to one login path. Each provider's
 * account yields a name and e-mail, which logIn posts to the server's social_login call, and the
 * user object in the reply goes to Api.logIn. Failures from either provider show an alert, and a
 * Facebook cancel does nothing. The Google flow runs only when the view's click launches the
 * launcher registered here.
 */
package com.talletra.weekendsomewhere.Helpers;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;

import java.util.Map;

/**
 * Logging in with Facebook or Google: the account that they return (name and e-mail) logs in
 * through the app's server. Attached in onCreate, as it registers for an activity result.
 */
public class SocialLogin {

    public static void attach(AppCompatActivity activity, LoginButton facebook, TextView google) {
        // no-op once the SDK's own start-up provider has run
        FacebookSdk.sdkInitialize(activity.getApplicationContext());
        // E-mail permission is requested so that the /me request below can return an e-mail field.
        facebook.setPermissions("email", "public_profile");
        facebook.registerCallback(CallbackManager.Factory.create(), new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                GraphRequest me = GraphRequest.newMeRequest(result.getAccessToken(), (object, response) -> {
                    if (object == null) {
                        Api.alert(activity, "Facebook", "Facebook did not give your name and e-mail");
                    } else {
                        // optString gives an empty string for a missing field, so name and e-mail
                        // reach logIn as text, never null.
                        logIn(activity, object.optString("name"), object.optString("email"));
                    }
                });
                Bundle fields = new Bundle();
                // Only name and e-mail are asked for, the two values logIn sends.
                fields.putString("fields", "name,email");
                me.setParameters(fields);
                me.executeAsync();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                // String.valueOf turns a null message into the text "null" instead of throwing.
                Api.alert(activity, "Facebook", String.valueOf(error.getMessage()));
            }
        });

        GoogleSignInClient client = GoogleSignIn.getClient(activity,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
        ActivityResultLauncher<Intent> signIn = activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    try {
                        // getResult throws ApiException when sign-in failed or was cancelled, and
                        // the catch below turns that into an alert.
                        GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(result.getData()).getResult(ApiException.class);
                        logIn(activity, account.getDisplayName(), account.getEmail());
                    } catch (ApiException e) {
                        Api.alert(activity, "Google", "Google sign-in did not complete");
                    }
                });
        google.setOnClickListener(v -> signIn.launch(client.getSignInIntent()));
    }

    static void logIn(AppCompatActivity activity, String name, String email) {
        // Map.of rejects null values, so a missing Google display name is replaced by the e-mail;
        // the e-mail itself must not be null.
        Api.post(activity, "social_login", Map.of("name", name == null ? email : name, "email", email),
                reply -> Api.logIn(activity, reply.getJSONObject("user")));
    }
}
