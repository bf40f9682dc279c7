package app.livingroom;

import android.content.Context;
import android.view.View;

import android.view.accessibility.AccessibilityNodeInfo;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Installed on a sticker that has more than one style: it tells accessibility services the sticker
 * can be tapped, a tap moving it to its next style.
 */
public final class StickerAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final Context context;

    public StickerAccessibilityDelegate(Context context) {
        this.context = context;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.addAction(AccessibilityNodeInfo.ACTION_CLICK);
    }
}
