package app.quiz;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.norsara.javascript.js_quiz_1;

import k0.a0_2;
import k0.o_2;

public final class Quiz1InsetsListener implements o_2 {
    public final AppBarLayout appBarLayout;

    public Quiz1InsetsListener(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    @Override
    public final a0_2 a(View view, a0_2 windowInsets) {
        return js_quiz_1.applyInsets(this.appBarLayout, view, windowInsets);
    }
}
