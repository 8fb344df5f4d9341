package app.quiz;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.norsara.javascript.js_quiz_9;

/**
 * Routes window-insets callbacks to js_quiz_9.applyWindowInsets with the captured app bar.
 */
public final class QuizInsetsListener implements k0.o_2 {
    public final AppBarLayout appBarLayout;

    public QuizInsetsListener(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    @Override // k0.o_2
    public final k0.a0_2 a(View view, k0.a0_2 insets) {
        return js_quiz_9.applyWindowInsets(this.appBarLayout, view, insets);
    }
}
