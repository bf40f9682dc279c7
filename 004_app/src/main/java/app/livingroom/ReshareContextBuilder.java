/*
 * Mutable builder for ComposerReshareContext holding the original sharer's name, a message and a
 * flag; the copy constructor reads them back from an existing context.
 */
package app.livingroom;

import com.facebook.ipc.composer.model.ComposerReshareContext;

public final class ReshareContextBuilder {
    /**
     * Both strings start empty; ReshareContextFactory sets them before building.
     */
    public String originalShareActorName = "";
    public String reshareMessage = "";
    public boolean shareFlag;

    public ReshareContextBuilder() {
    }

    public ReshareContextBuilder(ComposerReshareContext composerReshareContext) {
        ArgumentChecks.checkNotNull(composerReshareContext);
        if (composerReshareContext instanceof ComposerReshareContext) {
            this.originalShareActorName = composerReshareContext.A00;
            this.reshareMessage = composerReshareContext.A01;
        } else {
            this.originalShareActorName = composerReshareContext.A00;
            ArgumentChecks.checkNotEmpty(this.originalShareActorName, "originalShareActorName");
            this.reshareMessage = composerReshareContext.A01;
            ArgumentChecks.checkNotEmpty(this.reshareMessage, "reshareMessage");
        }
        // The flag is copied whichever branch ran.
        this.shareFlag = composerReshareContext.A02;
    }
}
