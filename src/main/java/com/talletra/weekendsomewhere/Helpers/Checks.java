package com.talletra.weekendsomewhere.Helpers;

import android.util.Patterns;
import android.widget.EditText;

/**
 * The form checks made before a call: each shows its message on the field it fails on.
 */
public class Checks {

    public static boolean filled(EditText field, String error) {
        return holds(field, !text(field).isEmpty(), error);
    }

    public static boolean email(EditText field) {
        return filled(field, "Enter your e-mail")
                && holds(field, Patterns.EMAIL_ADDRESS.matcher(text(field)).matches(), "Enter a valid e-mail");
    }

    /** A new password: at least six characters, and the same again in confirm. */
    public static boolean newPassword(EditText password, EditText confirm) {
        return filled(password, "Enter a password")
                && holds(password, text(password).length() >= 6, "Use at least 6 characters")
                && holds(confirm, text(confirm).equals(text(password)), "The passwords don't match");
    }

    public static String text(EditText field) {
        return field.getText().toString().trim();
    }

    private static boolean holds(EditText field, boolean ok, String error) {
        if (!ok) {
            field.setError(error);
            field.requestFocus();
        }
        return ok;
    }
}
