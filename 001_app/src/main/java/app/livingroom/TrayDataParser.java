package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Turns the story tray's fetched bucket data into the buckets the story viewer shows.
 */
public final class TrayDataParser {
    public final ScopeSnapshot scope;

    public TrayDataParser(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(1, injectorContext);
    }

    public final ImmutableList parse(ImmutableList data) {
        return ((StoriesClientModelFactory) ServiceLocator.getService(0, 49298, this.scope)).parseBuckets(data);
    }
}
