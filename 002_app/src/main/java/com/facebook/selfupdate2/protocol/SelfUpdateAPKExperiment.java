package com.facebook.selfupdate2.protocol;

import app.livingroom.GraphServiceClient;
import app.livingroom.InjectorContext;
import app.livingroom.PrefsProvider;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * The self-update APK experiment: the stored experiment data and the client that reports its
 * exposure to the server.
 */
public final class SelfUpdateAPKExperiment {
    public final FbSharedPreferences sharedPrefs;
    public final GraphServiceClient graphServiceClient;

    public SelfUpdateAPKExperiment(InjectorContext context) {
        this.sharedPrefs = PrefsProvider.get(context);
        this.graphServiceClient = GraphServiceClient.getInstance(context);
    }
}
