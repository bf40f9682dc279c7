package app.livingroom;

import com.google.common.collect.ImmutableList;

/** The tab events the activate plugin follows and its source. */
public final class ActivateOptionsBuilder {
    public ImmutableList eventClasses;
    public ActivateSource source;
}
