package app.quiz;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.norsara.javascript.JS_Compiler;

/**
 * Routes window-insets callbacks to JS_Compiler.applyInsets with the captured app bar.
 */
public final class CompilerInsetsListener implements k0.o_2 {
    public final AppBarLayout appBarLayout;

    public CompilerInsetsListener(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    @Override // k0.o_2
    public final k0.a0_2 a(View view, k0.a0_2 insets) {
        return JS_Compiler.applyInsets(this.appBarLayout, view, insets);
    }
}
