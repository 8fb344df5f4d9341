package p1;

/** Stand-in for Play Billing's product-details listener. */
public interface d_2 {
    void a(com.android.billingclient.api.d_2 result, com.android.billingclient.api.h_2 details);
}
