/*
 * Defers a call to MainActivity.refreshPurchases, for the activity fixed at construction, until
 * the Runnable is run.
 */
package app.quiz;

import com.norsara.javascript.MainActivity;

public final class MainActivityStepRunnable implements Runnable {
    public final MainActivity activity;

    public MainActivityStepRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity.refreshPurchases(this.activity);
    }
}
