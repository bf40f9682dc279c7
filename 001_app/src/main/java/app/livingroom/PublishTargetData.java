package app.livingroom;

/**
 * Where a post being published goes, as the publish logs name it: the target's id and whether the
 * post is new or an edit.
 */
public final class PublishTargetData {
    public final long targetId;
    public final boolean isEdit;

    public PublishTargetData(long targetId, boolean isEdit) {
        this.targetId = targetId;
        this.isEdit = isEdit;
    }
}
