/*
 * Carries an activity and a message, both fixed at construction, into MainActivity.showToastFromUi
 * when run, so the message can be posted for later display.
 */
package app.quiz;

import com.norsara.javascript.MainActivity;

public final class MainActivityStringRunnable implements Runnable {
    public final MainActivity activity;
    public final String text;

    public MainActivityStringRunnable(MainActivity mainActivity, String str) {
        this.activity = mainActivity;
        this.text = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity.showToastFromUi(this.activity, this.text);
    }
}
