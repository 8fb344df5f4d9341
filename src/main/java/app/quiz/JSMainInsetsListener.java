package app.quiz;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.norsara.javascript.JSMain;

/**
 * Routes window-insets callbacks to JSMain.applyWindowInsets with the captured app bar.
 */
public final class JSMainInsetsListener implements k0.o_2 {
    public final AppBarLayout appBarLayout;

    public JSMainInsetsListener(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    @Override // k0.o_2
    public final k0.a0_2 a(View view, k0.a0_2 insets) {
        return JSMain.applyWindowInsets(this.appBarLayout, view, insets);
    }
}
