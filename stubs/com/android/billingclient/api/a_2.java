package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Billing client. No store is reachable here: setup finishes on the main
 * thread a moment after it is started, nothing can be bought (every purchase flow answers that the
 * user cancelled), and the only owned purchases are those a test's own call adds.
 */
public class a_2 {
    private static final List<Purchase> owned = new ArrayList<>();

    private final p1.f_2 purchasesListener;
    private volatile boolean ready;

    a_2(p1.f_2 purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    /** For tests only: the purchases the store reports as owned from now on. */
    public static void setOwnedPurchasesForTest(List<Purchase> purchases) {
        synchronized (owned) {
            owned.clear();
            owned.addAll(purchases);
        }
    }

    public static Builder e(Context context) {
        return new Builder();
    }

    public static class Builder {
        private p1.f_2 listener;

        public Builder c(p1.f_2 listener) {
            this.listener = listener;
            return this;
        }

        public Builder b(e_2 pendingPurchases) {
            return this;
        }

        public a_2 a() {
            return new a_2(listener);
        }
    }

    /** Starts the connection; the listener hears of it later, on the main thread. */
    public void h(p1.c_2 listener) {
        // Setup always succeeds here after one main-thread post; Play Billing can report that no
        // connection could be made.
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            listener.a(new d_2(0, ""));
        });
    }

    public boolean c() {
        return ready;
    }

    public void b() {
        ready = false;
    }

    /** Every product asked for is listed. */
    public void f(g_2 params, p1.d_2 listener) {
        List<f_2> details = new ArrayList<>();
        for (g_2.b_2 product : params.products) {
            details.add(new f_2(product.productId, product.productType));
        }
        listener.a(new d_2(0, ""), new h_2(details));
    }

    /** No payment can be made here, so the flow ends as if the user cancelled it. */
    public d_2 d(Activity activity, c_2 params) {
        // The listener hears "cancelled" at once, inside this call, while 0 is returned; Play
        // Billing shows a purchase screen instead.
        purchasesListener.e(new d_2(1, "User canceled"), null);
        return new d_2(0, "");
    }

    public void g(p1.g_2 params, p1.e_2 listener) {
        List<Purchase> result;
        synchronized (owned) {
            result = new ArrayList<>(owned);
        }
        listener.a(new d_2(0, ""), result);
    }

    public void a(p1.a_2 params, p1.b_2 listener) {
        synchronized (owned) {
            for (Purchase purchase : owned) {
                if (purchase.d().equals(params.purchaseToken)) {
                    purchase.acknowledged = true;
                    listener.a(new d_2(0, ""));
                    return;
                }
            }
        }
        listener.a(new d_2(8, "Item not owned"));
    }
}
