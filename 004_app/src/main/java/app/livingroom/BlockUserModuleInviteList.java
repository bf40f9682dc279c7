package app.livingroom;

import java.util.ArrayList;

/**
 * The tracking contexts sent with an invite block made inside a module: the module first, then the
 * surface.
 */
public final class BlockUserModuleInviteList extends ArrayList {
    public final BlockUserDependencies dependencies;

    public BlockUserModuleInviteList(BlockUserDependencies dependencies, int capacity, Object moduleContext, Object surfaceContext) {
        super(capacity);
        this.dependencies = dependencies;
        add(moduleContext);
        add(surfaceContext);
    }
}
