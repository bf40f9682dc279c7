package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * A watch event shown as an announcement with calls to action: the commenters who joined, and the
 * watch and invite buttons the host may get for it.
 */
public final class AnnouncementCtaItem extends LiveEventBase {
    private final int id;
    public final ImmutableList comments;
    /** The commenters named by the item, in the order they are named. */
    public final ImmutableList commenters;
    public final boolean isGrouped;
    public final boolean canReply;
    public final boolean isHidden;
    public final String targetId;
    public final boolean isTop;
    public final boolean isCollapsed;
    public boolean showWatchCta;
    public boolean isWatching;
    public LiveEventListener listener;

    public AnnouncementCtaItem(CommenterInfo data, int id, WatchEventModel model) {
        super(data);
        this.id = id;
        this.comments = model.comments;
        this.commenters = model.comments;
        this.isGrouped = model.comments.size() > 1;
        this.canReply = model.canReply;
        this.isHidden = model.isHidden;
        this.targetId = model.targetId;
        this.isTop = model.isTop;
        this.isCollapsed = model.isCollapsed;
        this.showWatchCta = !model.isHidden;
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final LiveEventType getEventType() {
        return LiveEventType.LIVE_WATCH_EVENT;
    }

    @Override
    public final boolean isSameEvent(LiveEvent commentEvent) {
        return commentEvent instanceof AnnouncementCtaItem && ((AnnouncementCtaItem) commentEvent).id == id;
    }
}
