package app.livingroom;

import java.util.ArrayList;

/**
 * The tracking contexts sent with an invite block: only the surface the block was made from.
 */
public final class BlockUserInviteList extends ArrayList {
    public final BlockUserDependencies dependencies;

    public BlockUserInviteList(BlockUserDependencies dependencies, int capacity, Object surfaceContext) {
        super(capacity);
        this.dependencies = dependencies;
        add(surfaceContext);
    }
}
