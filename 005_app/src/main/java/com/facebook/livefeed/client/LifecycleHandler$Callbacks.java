package com.facebook.livefeed.client;

/**
 * What the live feed client does when the app comes to the foreground or goes to the background.
 */
public interface LifecycleHandler$Callbacks {
    void onForeground();

    void onBackground();
}
