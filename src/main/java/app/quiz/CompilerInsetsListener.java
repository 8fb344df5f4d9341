/*
 * Routes each window-insets callback to the static JS_Compiler.applyInsets, along with the app bar
 * fixed at construction. Whatever insets that method returns are handed back to the framework as
 * this listener's result.
 */
package app.quiz;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.norsara.javascript.JS_Compiler;

public final class CompilerInsetsListener implements OnApplyWindowInsetsListener {
    public final AppBarLayout appBarLayout;

    public CompilerInsetsListener(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    @Override // OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return JS_Compiler.applyInsets(this.appBarLayout, view, insets);
    }
}
