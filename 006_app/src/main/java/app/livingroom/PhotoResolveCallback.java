package app.livingroom;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Launches the throwback composer once the story's photo is resolved, with the photo as its
 * minutiae; without it when the photo can't be had.
 */
public final class PhotoResolveCallback implements FutureCallback<MinutiaeObject> {
    public final ThrowbackComposerLauncher launcher;
    public final ComposerConfigBuilder builder;

    public PhotoResolveCallback(ThrowbackComposerLauncher launcher, ComposerConfigBuilder builder) {
        this.launcher = launcher;
        this.builder = builder;
    }

    @Override
    public final void onSuccess(MinutiaeObject minutiaeObject) {
        ThrowbackComposerLauncher.attachMinutiaeAndLaunch(this.launcher, this.builder, minutiaeObject);
    }

    @Override
    public final void onFailure(Throwable error) {
        ThrowbackComposerLauncher.attachMinutiaeAndLaunch(this.launcher, this.builder, null);
    }
}
