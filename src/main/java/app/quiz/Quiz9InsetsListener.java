/*
 * Adapts a captured AppBarLayout into an AndroidX insets listener: each insets pass on the
 * attached view is handed, with that app bar, to js_quiz_9.applyWindowInsets, and the insets that
 * call returns go back to the framework.
 */
package app.quiz;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.norsara.javascript.js_quiz_9;

/**
 * Routes window-insets callbacks to js_quiz_9.applyWindowInsets with the captured app bar.
 */
public final class Quiz9InsetsListener implements OnApplyWindowInsetsListener {
    public final AppBarLayout appBarLayout;

    public Quiz9InsetsListener(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    @Override // OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return js_quiz_9.applyWindowInsets(this.appBarLayout, view, insets);
    }
}
