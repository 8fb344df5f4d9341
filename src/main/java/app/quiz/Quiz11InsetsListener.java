/*
 * Bridges AndroidX inset dispatch to js_quiz_11.applyInsets. It keeps the AppBarLayout given at
 * construction and passes it with each view and insets.
 */
package app.quiz;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.norsara.javascript.js_quiz_11;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

public final class Quiz11InsetsListener implements OnApplyWindowInsetsListener {
    public final AppBarLayout appBarLayout;

    public Quiz11InsetsListener(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Returns the handler's result unchanged to the inset dispatcher.
        return js_quiz_11.applyInsets(this.appBarLayout, view, windowInsets);
    }
}
