// Stand-in for AndroidX's ViewCompat: view calls made the same on every Android version.
package androidx.core.view;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static void offsetTopAndBottom(View view, int offset) {
        view.offsetTopAndBottom(offset);
    }

    public static ViewPropertyAnimatorCompat animate(View view) {
        // Returns a new wrapper on each call; AndroidX keeps one per view and hands that back.
        return new ViewPropertyAnimatorCompat(view);
    }

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat delegate) {
        view.setAccessibilityDelegate(delegate == null ? null : delegate.bridge);
    }

    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }

    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }

    public static boolean isAttachedToWindow(View view) {
        return view.isAttachedToWindow();
    }

    public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
        view.setPaddingRelative(start, top, end, bottom);
    }

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
