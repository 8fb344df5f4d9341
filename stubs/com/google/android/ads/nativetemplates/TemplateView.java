package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for the native-ad template view: an empty view that takes its style's background. */
public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        setBackground(styles.background);
    }

    /**
     * The ad is ignored; the library's view shows its content.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
