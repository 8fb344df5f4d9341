/*
 * Bridges AndroidX inset dispatch to js_quiz_3.applyWindowInsets. It keeps the AppBarLayout given
 * at construction and passes it with each view and insets.
 */
package app.quiz;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.norsara.javascript.js_quiz_3;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

public final class Quiz3InsetsListener implements OnApplyWindowInsetsListener {
    public final AppBarLayout appBarLayout;

    public Quiz3InsetsListener(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Returns the handler's result unchanged to the inset dispatcher.
        return js_quiz_3.applyWindowInsets(this.appBarLayout, view, windowInsets);
    }
}
