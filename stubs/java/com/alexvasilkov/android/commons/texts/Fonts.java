// Stand-in for android-commons (com.alexvasilkov.android.commons), which the registry does not serve: sets
// the typeface of each TextView of an activity whose tag names a font file in the assets.
package com.alexvasilkov.android.commons.texts;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class Fonts {
    private Fonts() {
    }

    public static void apply(Activity activity) {
        apply(activity.getWindow().getDecorView());
    }

    private static void apply(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) apply(group.getChildAt(i));
        } else if (view instanceof TextView && view.getTag() instanceof String) {
            String path = (String) view.getTag();
            if (path.endsWith(".ttf") || path.endsWith(".otf")) {
                try {
                    ((TextView) view).setTypeface(Typeface.createFromAsset(view.getContext().getAssets(), path));
                } catch (RuntimeException missingFont) {
                    // a tag that names no asset leaves the view's font as it is
                }
            }
        }
    }
}
