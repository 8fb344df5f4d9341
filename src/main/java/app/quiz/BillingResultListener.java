/*
 * Passes the argument of each a callback, together with the activity fixed at construction, to the
 * static MainActivity.handleAcknowledgeResult.
 */
package app.quiz;

import com.norsara.javascript.MainActivity;

public final class BillingResultListener implements p1.b_2 {
    public final MainActivity activity;

    public BillingResultListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // p1.b_2
    public final void a(com.android.billingclient.api.d_2 result) {
        MainActivity.handleAcknowledgeResult(this.activity, result);
    }
}
