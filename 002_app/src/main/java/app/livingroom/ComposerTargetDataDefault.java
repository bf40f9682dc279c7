package app.livingroom;

import com.facebook.ipc.composer.model.ComposerTargetData;

/**
 * The target of a post that goes nowhere in particular: no target id, undirected.
 */
public final class ComposerTargetDataDefault {
    public static final ComposerTargetData DEFAULT = new ComposerTargetDataBuilder(0, ComposerTargetType.UNDIRECTED).build();
    public static final ComposerTargetData INSTANCE = DEFAULT;
    public static final ComposerTargetData NO_TARGET = DEFAULT;

    private ComposerTargetDataDefault() {
    }
}
