package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * A single MediaRowBuilder strategy selects PhotoRowBuilder's photo-grid mode.
 */
public interface RowSource {

    public ImmutableList getStrategies();
}
