package x2;

/** Stand-in for the Mobile Ads start-up listener. */
public interface c_2 {
    void a(b_2 status);
}
