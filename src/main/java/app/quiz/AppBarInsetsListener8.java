/*
 * Window-insets listener that keeps the AppBarLayout it was built with and passes it, along with
 * each callback's view and insets, to js_quiz_8.onApplyInsets, returning that call's result
 * unchanged.
 */
package app.quiz;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.norsara.javascript.js_quiz_8;

public final class AppBarInsetsListener8 implements OnApplyWindowInsetsListener {
    public final AppBarLayout appBarLayout;
    public AppBarInsetsListener8(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return js_quiz_8.onApplyInsets(appBarLayout, view, insets);
    }
}
