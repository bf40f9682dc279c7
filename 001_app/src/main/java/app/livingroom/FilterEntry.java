package app.livingroom;

/**
 * A filter of a SwipeableFilterModel: a spec and options that get a track from the track pool
 * while visible, or, without a spec, a renderer of its own.
 */
public final class FilterEntry {
    public final SwipeableFilterModel owner;
    public final FilterSpec spec;
    public final FilterOptions options;
    public final EffectRenderer fallbackTrack;

    public FilterEntry(SwipeableFilterModel owner, EffectRenderer fallbackTrack) {
        this.owner = owner;
        this.spec = null;
        this.options = null;
        this.fallbackTrack = fallbackTrack;
    }

    public FilterEntry(SwipeableFilterModel owner, FilterSpec spec, FilterOptions options) {
        this.owner = owner;
        this.spec = spec;
        this.options = options;
        this.fallbackTrack = null;
    }

    public final String getId() {
        return spec == null ? null : spec.id;
    }
}
