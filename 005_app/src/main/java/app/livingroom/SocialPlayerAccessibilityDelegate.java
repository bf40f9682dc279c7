/*
 * Accessibility delegate for the social player view that adds a custom label to the click action.
 */
package app.livingroom;

import androidx.core.view.AccessibilityDelegateCompat;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class SocialPlayerAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final SocialPlayerView socialPlayerView;


    public SocialPlayerAccessibilityDelegate(SocialPlayerView socialPlayerView2) {
        super();
        this.socialPlayerView = socialPlayerView2;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        // Action id 16 is ACTION_CLICK. The label comes from a string resource, so screen readers
        // announce it instead of the default click text. The base node setup runs first.
        accessibilityNodeInfo.A0J(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, this.socialPlayerView.getResources().getText(2131832533)));
    }
}
