/*
 * Joins two story load traces for one bucket, the notification's own nested source and the default
 * source, so callers can treat them as one. Listeners, load phases and load events go to both,
 * nested first. The session counts as active when either source is active, tracking follows the
 * nested source alone, and the load start time is the later of the two.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShapeGeneric;

/**
 * The source of an auto-play notification launch: the notification's own source and the default
 * source for the same bucket, loaded and listened to together.
 */
public final class AutoPlayBucketSource implements StoryLoadTrace {
    public final APAProviderShapeGeneric provider;
    public final DefaultBucketSource defaultSource;
    public final StoryLoadTrace nestedSource;
    public final String bucketId;

    public AutoPlayBucketSource(APAProviderShapeGeneric provider, DefaultBucketSource defaultSource, StoryLoadTrace nestedSource, String bucketId) {
        this.provider = provider;
        this.defaultSource = defaultSource;
        this.nestedSource = nestedSource;
        this.bucketId = bucketId;
    }

    @Override
    public final void addListener(TrayBucketListener listener) {
        this.nestedSource.addListener(listener);
        this.defaultSource.addListener(listener);
    }

    @Override
    public final void setLoadPhase(int phase) {
        this.nestedSource.setLoadPhase(phase);
        this.defaultSource.setLoadPhase(phase);
    }

    @Override
    public final boolean isSessionActive() {
        // An active session in either source keeps the pair active.
        return this.nestedSource.isSessionActive() || this.defaultSource.isSessionActive();
    }

    @Override
    public final boolean isTrackingEnabled() {
        // Only the nested source decides tracking; the default source is never asked.
        return this.nestedSource.isTrackingEnabled();
    }

    @Override
    public final long getLoadStartTime() {
        // Reports the later start; for example, starts of 1000 and 1200 give 1200.
        return Math.max(this.nestedSource.getLoadStartTime(), this.defaultSource.getLoadStartTime());
    }

    @Override
    public final void logLoadEvent(FetchOptions options) {
        this.nestedSource.logLoadEvent(options);
        this.defaultSource.logLoadEvent(options);
    }
}
