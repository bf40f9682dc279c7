package app.livingroom;

import com.google.common.collect.ImmutableList;

/** The options the composer offers, in order, and whether they start expanded. */
public final class OptionsParams {
    public ImmutableList options;
    public boolean expanded;
}
