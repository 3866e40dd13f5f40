/*
 * Builds the settings list from a plain layout: five rows open their screens, and one more row
 * logs in or out. Login state is the isUserLoggedIn flag in the user preferences. The flag is read
 * afresh at each tap and on each resume, so coming back from the login screen updates the row's
 * label.
 */
package com.talletra.weekendsomewhere.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.talletra.weekendsomewhere.Activities.ContactUsActivity;
import com.talletra.weekendsomewhere.Activities.LegalNoticeActivity;
import com.talletra.weekendsomewhere.Activities.LoginActivity;
import com.talletra.weekendsomewhere.Activities.PrivacyPolicyActivity;
import com.talletra.weekendsomewhere.Activities.ProfileActivity;
import com.talletra.weekendsomewhere.Activities.TermsOfUseActivity;
import com.talletra.weekendsomewhere.Helpers.Api;
import com.talletra.weekendsomewhere.R;

/** Tab 4: the profile, the app's texts, and logging in or out. */
public class SettingsFragment extends Fragment {

    /**
     * The login/logout row is kept so it can be relabelled after a logout and on each resume.
     */
    private TextView loginLogout;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // the profile needs a login; without one, its row opens the login screen
        open(view, R.id.tv_profile_settings, ProfileActivity.class);
        open(view, R.id.tv_contact_us_settings, ContactUsActivity.class);
        open(view, R.id.tv_legal_notice_settings, LegalNoticeActivity.class);
        open(view, R.id.tv_privacy_policy_settings, PrivacyPolicyActivity.class);
        open(view, R.id.tv_terms_of_use_settings, TermsOfUseActivity.class);
        loginLogout = view.findViewById(R.id.tv_login_logout_settings);
        loginLogout.setOnClickListener(v -> {
            if (loggedIn()) {
                // Logging out clears every key of the user preferences, not only the flag, then
                // relabels the row at once.
                Api.user(requireContext()).edit().clear().apply();
                showLoginState();
            } else {
                // Nothing changes here on login; onResume relabels the row after the login screen
                // closes.
                startActivity(new Intent(requireContext(), LoginActivity.class));
            }
        });
        return view;
    }

    private void open(View view, int rowId, Class<?> screen) {
        // The target is chosen at tap time, so a login made since the view was built already opens
        // the profile.
        view.findViewById(rowId).setOnClickListener(v -> startActivity(new Intent(requireContext(),
                screen == ProfileActivity.class && !loggedIn() ? LoginActivity.class : screen)));
    }

    private boolean loggedIn() {
        // A missing flag counts as logged out.
        return Api.user(requireContext()).getBoolean("isUserLoggedIn", false);
    }

    @Override
    public void onResume() {
        super.onResume();
        showLoginState();
    }

    private void showLoginState() {
        loginLogout.setText(loggedIn() ? "Logout" : "Login");
    }
}
