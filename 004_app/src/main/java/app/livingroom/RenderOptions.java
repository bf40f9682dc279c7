package app.livingroom;

import java.util.EnumSet;

/**
 * How a feed list renders its stories: the kinds of part definition it is rendering (the UFI
 * summary, ...), or null when nothing narrows them.
 */
public final class RenderOptions {
    public final EnumSet partDefinitionTypes;

    public RenderOptions(EnumSet partDefinitionTypes) {
        this.partDefinitionTypes = partDefinitionTypes;
    }
}
