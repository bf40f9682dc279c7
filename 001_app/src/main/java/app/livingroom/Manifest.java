package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** A video's manifest: how it plays (live, offline, progressive, encrypted) and its periods of adaptation sets. */
public final class Manifest {
    public boolean isLive;
    public boolean isOffline;
    public boolean isProgressive;
    public boolean isEncrypted;
    public final List<Period> periods = new ArrayList<>();

    public final Period getPeriod(int index) {
        return this.periods.get(index);
    }

    public static final class Period {
        public final List<AdaptationSet> adaptationSets = new ArrayList<>();
    }

    public static final class AdaptationSet {
        public final List<Representation> items = new ArrayList<>();
    }

    public static final class Representation {
        public final Source source;

        public Representation(Source source) {
            this.source = source;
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
