package app.livingroom;

import com.facebook.ipc.composer.model.ComposerLaunchLoggingParams;

/** Builds the launch logging params of a composer: where it was opened from. */
public final class LaunchLoggingParamsBuilder {
    public ComposerEntryPoint sourceSurface;
    public ComposerEntryPoint entryPoint;
    public String launchSource;

    public final LaunchLoggingParamsBuilder setEntryPoint(ComposerEntryPoint entryPoint) {
        this.entryPoint = entryPoint;
        if (this.sourceSurface == null) {
            this.sourceSurface = entryPoint;
        }
        return this;
    }

    public final ComposerLaunchLoggingParams build() {
        return new ComposerLaunchLoggingParams(this.sourceSurface, this.entryPoint, this.launchSource);
    }
}
