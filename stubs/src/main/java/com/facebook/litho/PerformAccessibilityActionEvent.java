// Stand-in for Litho's PerformAccessibilityActionEvent: asks a component's handler to perform an accessibility action on its mounted view.
package com.facebook.litho;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

public class PerformAccessibilityActionEvent {
    public View host;
    public int action;
    public Bundle arguments;
    // Performs the action the view's default way; the handler calls it for the actions it leaves alone.
    public AccessibilityDelegateCompat superDelegate;
}
