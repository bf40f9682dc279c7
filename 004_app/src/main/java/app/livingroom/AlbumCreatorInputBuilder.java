/*
 * A mutable builder: entrySource is fixed at construction, while the target data and the owner are
 * set later through the setters.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.ipc.composer.model.ComposerTargetData;

/** Collects an AlbumCreatorInput's values; the target is undirected until one is set. */
public final class AlbumCreatorInputBuilder {
    public final Integer entrySource;
    /**
     * Starts as the shared default target, so it is only null if a caller sets null; owner stays
     * null until it is set.
     */
    public ComposerTargetData targetData = ComposerTargetDataDefault.INSTANCE;
    public ViewerContext owner;

    public AlbumCreatorInputBuilder(Integer entrySource) {
        this.entrySource = entrySource;
    }

    public final void setTargetData(ComposerTargetData targetData) {
        this.targetData = targetData;
    }

    public final void setOwner(ViewerContext owner) {
        this.owner = owner;
    }
}
