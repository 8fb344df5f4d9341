/*
 * Adapts the AndroidX insets listener interface to JSMain's static insets handler.
 */
package app.quiz;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.norsara.javascript.JSMain;

/**
 * Routes window-insets callbacks to JSMain.handleWindowInsets with the captured app bar.
 */
public final class JSMainInsetsListener implements OnApplyWindowInsetsListener {
    /**
     * Final and set once in the constructor, so every callback on this listener targets the same
     * app bar.
     */
    public final AppBarLayout appBarLayout;

    public JSMainInsetsListener(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    @Override // OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The insets returned here come from JSMain.handleWindowInsets, so that method decides
        // what the framework receives.
        return JSMain.handleWindowInsets(this.appBarLayout, view, insets);
    }
}
