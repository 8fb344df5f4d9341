package com.google.android.gms;

import android.app.Activity;

/**
 * Stand-in for the start-up hook MainActivity calls first in onCreate. There is no service behind
 * it here, so it does nothing.
 */
public final class activity {
    public static void onCreate(Activity activity) {
    }
}
