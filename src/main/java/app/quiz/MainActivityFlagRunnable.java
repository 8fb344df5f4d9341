package app.quiz;

import com.norsara.javascript.MainActivity;

/**
 * Runnable wrapper carrying the activity and flag, which are fixed at construction, into
 * MainActivity.setAdsConsentFromUi.
 */
public final class MainActivityFlagRunnable implements Runnable {
    public final MainActivity activity;
    public final boolean flag;

    public MainActivityFlagRunnable(MainActivity mainActivity, boolean flag) {
        this.activity = mainActivity;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity.setAdsConsentFromUi(this.activity, this.flag);
    }
}
