package com.facebook.ui.titlebar.abtest;

import app.livingroom.InjectorLike;

/**
 * The app-wide white chrome switch of the title bars (binding 33879): while A04 is set, a title
 * bar keeps its theme colours instead of white chrome.
 */
public final class WhiteChromeActivityStack {
    /** Set through TitleBarView.setSuppressWhiteChrome; read by every title bar's refresh. */
    public boolean A04;

    /** Makes the one instance the injector keeps for the app. */
    public static WhiteChromeActivityStack A00(InjectorLike injector) {
        return new WhiteChromeActivityStack();
    }
}
