/*
 * Input checks for sign-in forms: email by the platform email pattern, password by length.
 */
package com.talvazo.football.football365.common.utils;

import android.text.TextUtils;
import android.util.Patterns;

public class StringUtils {
    public static boolean verifyEmail(String email) {
        // A null or empty email fails before the pattern runs.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * At least 6 characters, the least the sign-in service accepts.
     */
    public static boolean verifyPassword(String password) {
        return password != null && password.length() >= 6;
    }
}
