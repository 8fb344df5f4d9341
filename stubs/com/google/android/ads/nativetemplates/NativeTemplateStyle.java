/*
 * Keeps only the main background, unlike the library's style builder, which takes many more
 * settings.
 */
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

/** Stand-in for the native-ad template style: holds the background it is given. */
public class NativeTemplateStyle {
    final ColorDrawable background;

    NativeTemplateStyle(ColorDrawable background) {
        this.background = background;
    }

    public static class Builder {
        private ColorDrawable background;

        public Builder withMainBackgroundColor(ColorDrawable background) {
            this.background = background;
            return this;
        }

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle(background);
        }
    }
}
