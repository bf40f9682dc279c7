package com.facebook.widget.titlebar;

/**
 * What a custom title bar button view is set up with when its menu item is populated.
 */
public final class CustomTitleBarButtonInitParams {
}
