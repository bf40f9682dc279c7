package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * What the tag selection screen shows and whom it tells: the prompt's tags, the listener of the
 * report dialog, and the surface and product the report is about.
 */
public final class TagSelectionConfig {
    public final ImmutableList tags;
    public final ResultListener6 listener;
    public final String surface;
    public final String productId;

    public TagSelectionConfig(ImmutableList tags, ResultListener6 listener, String surface, String productId) {
        this.tags = tags;
        this.listener = listener;
        this.surface = surface;
        this.productId = productId;
    }
}
