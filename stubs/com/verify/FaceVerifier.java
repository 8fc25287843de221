// Stand-in for the identity-verification service, which can't be had here: a check answers
// "not verified" unless a test has set the answer with setVerified.
package com.verify;

import android.app.Activity;

public class FaceVerifier {

    private static boolean verified;

    /**
     * Used only by tests: the answer that the following checks give.
     */
    public static void setVerified(boolean answer) {
        verified = answer;
    }

    /**
     * Runs one check of the user in front of the activity; true when the user is verified.
     */
    public static boolean check(Activity activity) {
        return verified;
    }
}
