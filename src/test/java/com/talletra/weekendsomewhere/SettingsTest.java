/*
 * Checks MainActivity's settings tab under Robolectric: which screen each row opens, that each
 * opened screen shows its heading and closes from its toolbar, and that the login row and profile
 * follow the stored login. tap clicks a row and returns the Intent it started, and each screen is
 * then built from that same Intent. The login state is only the user preferences from Api.user,
 * which the test writes directly.
 */
package com.talletra.weekendsomewhere;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talletra.weekendsomewhere.Activities.ContactUsActivity;
import com.talletra.weekendsomewhere.Activities.LegalNoticeActivity;
import com.talletra.weekendsomewhere.Activities.LoginActivity;
import com.talletra.weekendsomewhere.Activities.MainActivity;
import com.talletra.weekendsomewhere.Activities.PrivacyPolicyActivity;
import com.talletra.weekendsomewhere.Activities.ProfileActivity;
import com.talletra.weekendsomewhere.Activities.TermsOfUseActivity;
import com.talletra.weekendsomewhere.Helpers.Api;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The settings tab and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsTest {

    /**
     * Resets Api's request queue and the default EventBus so later test classes start clean.
     */
    @After
    public void cleanUp() throws Exception {
        StandIn.cleanUp();
    }

    /**
     * Returns null if the tap started nothing, and the caller's getComponent call then fails the
     * test.
     */
    private Intent tap(MainActivity main, int row) {
        main.findViewById(row).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the toolbar's navigation (back) button. */
    static void back(MaterialToolbar toolbar) {
        // Clicks every ImageButton child, not just the first; the toolbar's navigation button is
        // one of them.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
    }

    @Test
    public void settingsOpenEachScreenAndLogInOrOut() {
        // The controller is kept so the activity can be paused and resumed later to pick up the
        // login.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((BottomNavigationView) main.findViewById(R.id.bnv_main_menu)).setSelectedItemId(R.id.settings_menu_id);
        shadowOf(Looper.getMainLooper()).idle();

        // Logged out, the row reads Login, and both it and the profile row lead to LoginActivity.
        assertEquals("Login", text(main, R.id.tv_login_logout_settings));
        assertEquals(LoginActivity.class.getName(), tap(main, R.id.tv_login_logout_settings).getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), tap(main, R.id.tv_profile_settings).getComponent().getClassName());

        // Parallel arrays: index i pairs a row with the screen it must open and that screen's
        // toolbar heading.
        Class<?>[] screens = {ContactUsActivity.class, LegalNoticeActivity.class, PrivacyPolicyActivity.class, TermsOfUseActivity.class};
        int[] rows = {R.id.tv_contact_us_settings, R.id.tv_legal_notice_settings, R.id.tv_privacy_policy_settings, R.id.tv_terms_of_use_settings};
        String[] headings = {"Contact Us", "Legal Notice", "Privacy Policy", "Terms of Use"};
        for (int i = 0; i < rows.length; i++) {
            Intent intent = tap(main, rows[i]);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // The screen is built with the Intent the tap produced, as the system would start it.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get();
            assertEquals(headings[i], text(screen, R.id.tv_toolbar_heading));
            if (screen instanceof ContactUsActivity) {
                // On the contact screen, the text and the credits line are each scrolled fully
                // into view and must not overlap.
                assertFalse(Rect.intersects(StandIn.onScreen(screen.findViewById(R.id.tv_contact_us_text)), StandIn.onScreen(screen.findViewById(R.id.tv_designed_developed))));
            }
            // The toolbar's back button must finish the screen.
            back(screen.findViewById(R.id.toolbar));
            assertTrue(screen.isFinishing());
        }

        // Logs in by writing the user preferences directly; pausing and resuming MainActivity
        // makes the settings page read them again, so the row switches to Logout.
        Api.user(main).edit().putBoolean("isUserLoggedIn", true).putString("name", "Ana Lima").putString("email", "ana@example.org").commit();
        controller.pause().resume();
        assertEquals("Logout", text(main, R.id.tv_login_logout_settings));
        Intent profile = tap(main, R.id.tv_profile_settings);
        // The profile screen fills its fields from the stored name and email.
        ProfileActivity profileScreen = Robolectric.buildActivity(ProfileActivity.class, profile).setup().get();
        assertEquals("Ana Lima", text(profileScreen, R.id.et_full_name_profile));
        assertEquals("ana@example.org", text(profileScreen, R.id.et_email_profile));

        // Tapping the row while logged in logs out: the flag is cleared and the label returns to
        // Login without another resume.
        tap(main, R.id.tv_login_logout_settings);
        assertFalse(Api.user(main).getBoolean("isUserLoggedIn", false));
        assertEquals("Login", text(main, R.id.tv_login_logout_settings));
    }
}
