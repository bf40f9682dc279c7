/*
 * Returns the accessibility and captioning managers from the context OMApplication keeps.
 * OMApplication.loadApplication must therefore have run first; until then that context is null and
 * both calls throw a NullPointerException.
 */
package com.jalsator.runtime;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.CaptioningManager;

/**
 * Fetches the system services the runtime uses from the application context.
 */
public class OMSystemServiceFactory {
    private OMSystemServiceFactory() {
    }

    public static AccessibilityManager getAccessibilityManager() {
        return (AccessibilityManager) OMApplication.getApplicationContext()
            .getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public static CaptioningManager getCaptioningManager() {
        return (CaptioningManager) OMApplication.getApplicationContext()
            .getSystemService(Context.CAPTIONING_SERVICE);
    }
}
