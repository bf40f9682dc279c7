package app.livingroom;

import com.google.android.exoplayer2.Format;

import java.util.ArrayList;
import java.util.List;

/** A video's manifest: how it plays (live, offline, progressive, encrypted) and its periods of adaptation sets. */
public final class Manifest {
    public boolean isLive;
    public boolean isOffline;
    public boolean isProgressive;
    public boolean isEncrypted;
    /** Whether the manifest changes while the video plays (a live DASH manifest). */
    public boolean dynamic;
    public long availabilityStartTimeMs = -1L;
    public long publishTimeMs = -1L;
    public long timeShiftBufferDepthMs = -1L;
    public final List<Period> periods = new ArrayList<>();

    public final Period getPeriod(int index) {
        return this.periods.get(index);
    }

    /** The period's duration in microseconds; -1 when not known. */
    public final long getPeriodDurationUs(int index) {
        return this.periods.get(index).durationUs;
    }

    public static final class Period {
        public long durationUs = -1L;
        /** When the period starts, from the start of the presentation. */
        public long startMs;
        public final List<AdaptationSet> adaptationSets = new ArrayList<>();
    }

    public static final class AdaptationSet {
        public final List<Representation> items = new ArrayList<>();
    }

    public static final class Representation {
        public final Source source;
        public Format format;
        public String baseUrl;
        public SegmentUri initializationUri;
        /** Where a single-segment representation's index lies in its media; null when index is given. */
        public SegmentUri indexUri;
        public SegmentIndex index;
        public long timeOffsetUs;
        /** Whether segments past the last listed one may be requested before the manifest lists them. */
        public boolean predictive;
        /** Whether the segments are served while still being written (a streaming live representation). */
        public boolean streaming;

        public Representation(Source source) {
            this.source = source;
        }

        public final SegmentUri getIndexUri() {
            return this.indexUri;
        }

        public final SegmentIndex getIndex() {
            return this.index;
        }

        public final String getCacheKey() {
            return this.source != null ? this.source.cacheKey : null;
        }

        public final boolean isPredictive() {
            return this.predictive;
        }

        public final boolean isStreaming() {
            return this.streaming;
        }
    }

    /** Where a representation's media is read from, and the key its chunks are cached under. */
    public static final class Source {
        public final String uri;
        public final String cacheKey;

        public Source(String uri, String cacheKey) {
            this.uri = uri;
            this.cacheKey = cacheKey;
        }
    }
}
