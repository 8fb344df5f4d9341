package app.quiz;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.norsara.javascript.js_quiz_6;

/**
 * Keeps the app bar it was built with and passes every insets callback, unchanged, to js_quiz_6.
 */
public final class AppBarInsetsListener6 implements k0.o_2 {
    public final AppBarLayout appBarLayout;
    public AppBarInsetsListener6(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }
    @Override
    public final k0.a0_2 a(View view, k0.a0_2 insets) {
        return js_quiz_6.applyWindowInsets(appBarLayout, view, insets);
    }
}
