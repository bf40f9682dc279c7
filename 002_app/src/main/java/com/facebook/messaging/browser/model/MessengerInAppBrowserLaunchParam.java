package com.facebook.messaging.browser.model;

/** What the in-app browser is opened with; SourceType says where the link was tapped. */
public final class MessengerInAppBrowserLaunchParam {
    public enum SourceType {
        THREAD,
        INBOX_AD,
        PLATFORM_MENU
    }

    public final SourceType sourceType;

    public MessengerInAppBrowserLaunchParam(SourceType sourceType) {
        this.sourceType = sourceType;
    }
}
