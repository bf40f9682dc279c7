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

    /** The surface the composer was opened from. */
    public final LaunchLoggingParamsBuilder setSourceType(ComposerEntryPoint sourceSurface) {
        this.sourceSurface = sourceSurface;
        return this;
    }

    /** The campaign that opened the composer, logged as its launch source. */
    public final LaunchLoggingParamsBuilder setCampaign(String campaign) {
        this.launchSource = campaign;
        return this;
    }

    public final ComposerLaunchLoggingParams build() {
        return new ComposerLaunchLoggingParams(this.sourceSurface, this.entryPoint, this.launchSource);
    }
}
