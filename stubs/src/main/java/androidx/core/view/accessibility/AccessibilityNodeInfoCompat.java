// Stand-in for AndroidX's AccessibilityNodeInfoCompat: a wrapper that fills the platform AccessibilityNodeInfo it holds.
package androidx.core.view.accessibility;

import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo mInfo;
    // The wrapped info under the short name some callers use.
    public final AccessibilityNodeInfo A01;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        this.mInfo = info;
        this.A01 = info;
    }

    public AccessibilityNodeInfo unwrap() {
        return mInfo;
    }

    public void addAction(int action) {
        mInfo.addAction(action);
    }

    public void A0A(int action) {
        addAction(action);
    }

    public void addAction(AccessibilityActionCompat action) {
        mInfo.addAction((AccessibilityNodeInfo.AccessibilityAction) action.mAction);
    }

    public void A0J(AccessibilityActionCompat action) {
        addAction(action);
    }

    public void A0D(Rect bounds) {
        mInfo.setBoundsInParent(bounds);
    }

    public void A0G(View root, int virtualDescendantId) {
        mInfo.addChild(root, virtualDescendantId);
    }

    public void setClassName(CharSequence className) {
        mInfo.setClassName(className);
    }

    public void A0M(CharSequence className) {
        setClassName(className);
    }

    public void setContentDescription(CharSequence description) {
        mInfo.setContentDescription(description);
    }

    public void A0N(CharSequence description) {
        setContentDescription(description);
    }

    /** Accessibility services visit this node before the view's. */
    public void A0F(View view) {
        mInfo.setTraversalBefore(view);
    }

    /** Accessibility services visit this node after the view's. */
    public void A0E(View view) {
        mInfo.setTraversalAfter(view);
    }

    public void A0W(boolean checkable) {
        mInfo.setCheckable(checkable);
    }

    public void A0X(boolean clickable) {
        mInfo.setClickable(clickable);
    }

    public void A0f(boolean visibleToUser) {
        mInfo.setVisibleToUser(visibleToUser);
    }

    /** An action with its own label, standing for the platform AccessibilityAction it wraps. */
    public static class AccessibilityActionCompat {
        public final Object mAction;

        public AccessibilityActionCompat(int actionId, CharSequence label) {
            this.mAction = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
        }
    }
}
