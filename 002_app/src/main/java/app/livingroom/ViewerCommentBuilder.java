/*
 * Mutable builder whose build passes kind, comments, the flags and targetId to the WatchEventModel
 * constructor; id is never passed on.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class ViewerCommentBuilder {
    public int id;
    public boolean canReply;
    public ImmutableList comments;
    public int kind;
    public String targetId;
    public boolean isCollapsed;
    public boolean isHidden;
    public boolean isTop;

    public final WatchEventModel build() {
        return new WatchEventModel(this.kind, this.comments, this.canReply, this.isHidden, this.targetId, this.isTop, this.isCollapsed);
    }
}
