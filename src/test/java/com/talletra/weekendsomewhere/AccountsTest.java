/*
 * Robolectric tests that drive the account screens by typing into fields and clicking buttons,
 * then wait on the outcome. The outcome is either the next screen started, read through next, or
 * the app's alert message, read and dismissed through alert. StandIn is started before each test
 * and cleaned after it, and codes sent by e-mail are read back with StandIn.code. Other test
 * classes use these static helpers too. The fixed screen qualifiers keep layout checks, such as
 * the resend button sitting below the verify button, the same on every run.
 */
package com.talletra.weekendsomewhere;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.talletra.weekendsomewhere.Activities.AccountRequiredActivity;
import com.talletra.weekendsomewhere.Activities.ForgetPasswrodActivity;
import com.talletra.weekendsomewhere.Activities.LoginActivity;
import com.talletra.weekendsomewhere.Activities.MainActivity;
import com.talletra.weekendsomewhere.Activities.RegisterActivity;
import com.talletra.weekendsomewhere.Activities.UpdatePasswordActivity;
import com.talletra.weekendsomewhere.Activities.VerifyOTPActivity;
import com.talletra.weekendsomewhere.Helpers.Api;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Accounts against the stand-in server: register, verify, login, forgotten password. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own address and never meets
     * an account left by another test or run.
     */
    private final String email = "user" + System.nanoTime() + "@example.org";

    @Before
    public void server() throws Exception {
        StandIn.start();
    }

    @After
    public void cleanUp() throws Exception {
        StandIn.cleanUp();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, resume and making it visible, so
        // clicks work at once.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static CharSequence error(Activity activity, int id) {
        // null when the field shows no error.
        return ((EditText) activity.findViewById(id)).getError();
    }

    /** Waits for the call's answer: the next screen opened, or the alert dialog's message. */
    static Intent next(Activity activity) {
        // A one-element array lets the lambda hand back the intent. getNextStartedActivity removes
        // what it returns, so the first non-null result must be kept.
        Intent[] next = new Intent[1];
        StandIn.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static String alert() {
        // Requiring the tv_alert_message view tells the app's alert apart from other dialogs, such
        // as the send-code prompt.
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_message) != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Dismissing it stops the next alert() call from returning this dialog again, since that
        // call checks isShowing.
        dialog.dismiss();
        return ((TextView) dialog.findViewById(R.id.tv_alert_message)).getText().toString();
    }

    private Intent register(String password) {
        RegisterActivity register = open(RegisterActivity.class, null);
        type(register, R.id.et_full_name_register, "Ana Lima");
        type(register, R.id.et_email_register, email);
        type(register, R.id.et_password_register, password);
        type(register, R.id.et_confirm_password_register, password);
        click(register, R.id.btn_register_register);
        // Valid input opens the code screen, and its intent is returned so that verify can open
        // that screen with the same extras.
        return next(register);
    }

    private Activity login(String password) {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.et_email_login, email);
        type(login, R.id.et_password_login, password);
        click(login, R.id.btn_login_login);
        return login;
    }

    private Intent verify(Intent verifyIntent, String code) {
        // The intent passed in decides where a correct code leads: MainActivity after registering,
        // UpdatePasswordActivity for a password reset.
        VerifyOTPActivity verify = open(VerifyOTPActivity.class, verifyIntent);
        type(verify, R.id.et_otp_verify_otp, code);
        click(verify, R.id.btn_verify_otp_otp);
        return next(verify);
    }

    @Test
    public void registerVerifyAndLogIn() {
        Intent verifyIntent = register("secret1");
        assertEquals(VerifyOTPActivity.class.getName(), verifyIntent.getComponent().getClassName());
        // The first code is kept so the test can prove later that a resend replaces it.
        String first = StandIn.code(email);

        VerifyOTPActivity verify = open(VerifyOTPActivity.class, verifyIntent);
        // Picks a code that surely differs from the real one: "111111" when the real one is
        // "000000", else "000000".
        type(verify, R.id.et_otp_verify_otp, "000000".equals(first) ? "111111" : "000000");
        click(verify, R.id.btn_verify_otp_otp);
        assertEquals("Wrong code", alert());
        // The resend button must start at or below the verify button's bottom edge on screen.
        assertTrue(StandIn.onScreen(verify.findViewById(R.id.btn_resend_otp)).top >= StandIn.onScreen(verify.findViewById(R.id.btn_verify_otp_otp)).bottom);
        click(verify, R.id.btn_resend_otp);
        // The resend confirmation is consumed without checking its text.
        alert();
        assertNotEquals(first, StandIn.code(email));
        // After a resend, the first code is refused too.
        type(verify, R.id.et_otp_verify_otp, first);
        click(verify, R.id.btn_verify_otp_otp);
        assertEquals("Wrong code", alert());

        // A fresh verify screen with the newest code completes registration, opens MainActivity
        // and stores the user in Api.user.
        Intent main = verify(verifyIntent, StandIn.code(email));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        SharedPreferences user = Api.user(verify);
        assertTrue(user.getBoolean("isUserLoggedIn", false));
        assertEquals("Ana Lima", user.getString("name", null));
        assertEquals(email, user.getString("email", null));

        // Clearing the stored user logs out locally; commit writes at once, so the login below
        // starts from empty preferences.
        user.edit().clear().commit();
        assertEquals(MainActivity.class.getName(), next(login("secret1")).getComponent().getClassName());
        // Login stores a non-empty id.
        assertFalse(user.getString("id", "").isEmpty());
    }

    @Test
    public void registerChecksItsFieldsAndRefusesAKnownEmail() {
        RegisterActivity register = open(RegisterActivity.class, null);
        // Each click here follows a fix to the field that failed before, so the errors are checked
        // in order: name, e-mail, password length, confirmation.
        click(register, R.id.btn_register_register);
        assertEquals("Enter your name", error(register, R.id.et_full_name_register));
        type(register, R.id.et_full_name_register, "Ana");
        type(register, R.id.et_email_register, "ana.example.org");
        click(register, R.id.btn_register_register);
        assertEquals("Enter a valid e-mail", error(register, R.id.et_email_register));
        type(register, R.id.et_email_register, email);
        type(register, R.id.et_password_register, "short");
        click(register, R.id.btn_register_register);
        assertEquals("Use at least 6 characters", error(register, R.id.et_password_register));
        type(register, R.id.et_password_register, "secret1");
        type(register, R.id.et_confirm_password_register, "secret2");
        click(register, R.id.btn_register_register);
        assertEquals("The passwords don't match", error(register, R.id.et_confirm_password_register));
        // Field errors alone show no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // A second registration with the same e-mail but another name and password is refused.
        register("secret1");
        RegisterActivity again = open(RegisterActivity.class, null);
        type(again, R.id.et_full_name_register, "Other");
        type(again, R.id.et_email_register, email);
        type(again, R.id.et_password_register, "secret9");
        type(again, R.id.et_confirm_password_register, "secret9");
        click(again, R.id.btn_register_register);
        assertEquals("This e-mail is already registered", alert());
    }

    @Test
    public void loginRefusals() {
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.btn_login_login);
        // An empty e-mail is caught before the format check and before the password check.
        assertEquals("Enter your e-mail", error(login, R.id.et_email_login));
        type(login, R.id.et_email_login, "not-an-email");
        click(login, R.id.btn_login_login);
        assertEquals("Enter a valid e-mail", error(login, R.id.et_email_login));
        type(login, R.id.et_email_login, email);
        click(login, R.id.btn_login_login);
        assertEquals("Enter your password", error(login, R.id.et_password_login));
        assertNull(ShadowDialog.getLatestDialog());

        // No account exists yet for this test's e-mail.
        login("secret1");
        assertEquals("No account with this e-mail", alert());

        Intent verifyIntent = register("secret1");
        Activity unverified = login("secret1");
        // An unverified account answers a login with a prompt holding tv_yes_send_code instead of
        // an alert.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes_send_code) != null);
        String first = StandIn.code(email);
        // Accepting the prompt sends a new code and opens the code screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes_send_code).performClick();
        Intent verify = next(unverified);
        assertEquals(VerifyOTPActivity.class.getName(), verify.getComponent().getClassName());
        assertNotEquals(first, StandIn.code(email));
        // The register intent is reused here, and the newest code still verifies the account.
        verify(verifyIntent, StandIn.code(email));

        // Once the account is verified, a wrong password is refused with its own message.
        login("wrong-password");
        assertEquals("Wrong password", alert());
    }

    @Test
    public void forgottenPasswordIsReplaced() {
        // Starts from a registered and verified account.
        verify(register("secret1"), StandIn.code(email));

        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.tv_forget_password_login);
        // The forgotten-password screen is built from the intent that the login link started.
        ForgetPasswrodActivity forget = open(ForgetPasswrodActivity.class, next(login));
        type(forget, R.id.et_email_forget_pass, email);
        click(forget, R.id.btn_send_otp_forget_pass);
        // A code screen opened from the reset flow leads to UpdatePasswordActivity rather than
        // MainActivity.
        Intent update = verify(next(forget), StandIn.code(email));
        assertEquals(UpdatePasswordActivity.class.getName(), update.getComponent().getClassName());

        UpdatePasswordActivity updatePassword = open(UpdatePasswordActivity.class, update);
        type(updatePassword, R.id.et_password_update, "newpass1");
        type(updatePassword, R.id.et_confirm_password_update, "newpass2");
        click(updatePassword, R.id.btn_update_password_update);
        assertEquals("The passwords don't match", error(updatePassword, R.id.et_confirm_password_update));
        type(updatePassword, R.id.et_confirm_password_update, "newpass1");
        click(updatePassword, R.id.btn_update_password_update);
        // A successful update finishes the screen, which is the sign the test waits on.
        StandIn.await(updatePassword::isFinishing);

        // The old password is refused and the new one logs in.
        login("secret1");
        assertEquals("Wrong password", alert());
        assertEquals(MainActivity.class.getName(), next(login("newpass1")).getComponent().getClassName());
    }

    @Test
    public void accountRequiredOffersLoginOrLater() {
        // With checkActivities on, starting an activity that no manifest entry resolves throws, so
        // the Facebook and Google screens must be declared.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        AccountRequiredActivity required = open(AccountRequiredActivity.class, null);
        click(required, R.id.btn_login_with_facebook_required);
        // The Facebook button starts FacebookActivity for a result.
        assertEquals("com.facebook.FacebookActivity", shadowOf(required).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // Robolectric also records a for-result start in the plain started list; draining it keeps
        // next(required) below from seeing that intent.
        shadowOf(required).getNextStartedActivity();
        click(required, R.id.btn_login_with_google_required);
        Intent signIn = shadowOf(required).getNextStartedActivityForResult().intent;
        assertTrue(signIn.getComponent().getClassName().contains("SignInHubActivity"));
        // the account that Google's sign-in screen hands back logs in through the stand-in
        Intent account = new Intent().putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
                .putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(new Account(email, "com.google")));
        shadowOf(required).getNextStartedActivity();
        // Delivering the result for the recorded sign-in intent triggers the login, which the test
        // checks through the stored e-mail and id.
        shadowOf(required).receiveResult(signIn, Activity.RESULT_OK, account);
        assertEquals(MainActivity.class.getName(), next(required).getComponent().getClassName());
        assertEquals(email, Api.user(required).getString("email", null));
        assertFalse(Api.user(required).getString("id", "").isEmpty());
        // The login button opens LoginActivity and closes this screen.
        click(required, R.id.btn_login_required);
        assertEquals(LoginActivity.class.getName(), shadowOf(required).getNextStartedActivity().getComponent().getClassName());
        assertTrue(required.isFinishing());

        AccountRequiredActivity later = open(AccountRequiredActivity.class, null);
        // "Later" closes the screen.
        click(later, R.id.tv_later);
        assertTrue(later.isFinishing());
    }
}
