package com.google.android.gms.ads;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

/** Stand-in for the Mobile Ads start-up: there are no ad adapters here, so the status map is empty. */
public class MobileAds {
    public static void a(Context context, x2.c_2 listener) {
        listener.a(new x2.b_2() {
            @Override
            public Map<String, x2.a_2> a() {
                return Collections.emptyMap();
            }
        });
    }
}
