package com.facebook.timeline.profilemedia.sync;

import app.livingroom.InjectorLike;
import app.livingroom.ProfilePictureLiveQueryManager;
import app.livingroom.ScopeSnapshot;

/**
 * The app job that starts the live query keeping the viewer's profile picture up to date when the
 * app comes to the foreground, and stops it when the app leaves it.
 */
public final class LiveProfilePictureAppJob {
    private static volatile LiveProfilePictureAppJob instance;

    public final ScopeSnapshot injector;
    public final ProfilePictureLiveQueryManager queryManager;

    public LiveProfilePictureAppJob(InjectorLike injector) {
        this.injector = new ScopeSnapshot(3, injector);
        this.queryManager = new ProfilePictureLiveQueryManager(injector);
    }

    public static LiveProfilePictureAppJob A00(InjectorLike injector) {
        if (instance == null) {
            synchronized (LiveProfilePictureAppJob.class) {
                if (instance == null) {
                    instance = new LiveProfilePictureAppJob(injector);
                }
            }
        }
        return instance;
    }
}
