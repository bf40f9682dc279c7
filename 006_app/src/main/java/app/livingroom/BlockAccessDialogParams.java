package app.livingroom;

/** What the blocked-action dialog shows. */
public final class BlockAccessDialogParams {
    public final BlockAccessModel model;

    public BlockAccessDialogParams(BlockAccessModel model) {
        this.model = model;
    }
}
