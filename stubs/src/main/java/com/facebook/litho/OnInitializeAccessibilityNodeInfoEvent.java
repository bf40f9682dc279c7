// Stand-in for Litho's OnInitializeAccessibilityNodeInfoEvent: asks a component's handler to fill the node info of its mounted view.
package com.facebook.litho;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class OnInitializeAccessibilityNodeInfoEvent {
    public View host;
    public AccessibilityNodeInfoCompat info;
    // Fills the view's default node info; the handler calls it first when it only adds to that.
    public AccessibilityDelegateCompat superDelegate;
}
