/*
 * Fixed log categories for the debug overlay. Each label becomes the preference key suffix that
 * isLoggable checks, and each color tints that category's lines.
 */
package app.livingroom;

import android.graphics.Color;

public final class LogCategories {
    public static final LogCategory PERFORMANCE;
    public static final LogCategory RN_CORE;
    public static final LogCategory BRIDGE_CALLS;
    public static final LogCategory NATIVE_MODULE;
    public static final LogCategory UI_MANAGER;
    public static final LogCategory FABRIC_UI_MANAGER;

    static {
        PERFORMANCE = new LogCategory("Performance", Color.rgb(0, 255, 0));
        Color.rgb(156, 39, 176);
        RN_CORE = new LogCategory("RN Core", Color.rgb(0, 0, 0));
        BRIDGE_CALLS = new LogCategory("Bridge Calls", Color.rgb(255, 0, 255));
        NATIVE_MODULE = new LogCategory("Native Module", Color.rgb(128, 0, 128));
        // UI_MANAGER and FABRIC_UI_MANAGER share rgb(0, 255, 255), so their lines look alike in
        // the overlay.
        UI_MANAGER = new LogCategory("UI Manager", Color.rgb(0, 255, 255));
        FABRIC_UI_MANAGER = new LogCategory("FabricUIManager", Color.rgb(0, 255, 255));
        Color.rgb(255, 153, 0);
    }
}
