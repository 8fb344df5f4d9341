package p1;

/** Stand-in for Play Billing's connection listener. */
public interface c_2 {
    void a(com.android.billingclient.api.d_2 result);

    void b();
}
