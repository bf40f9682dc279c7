package app.livingroom;

import com.facebook.litho.StateContainer;

/** The state of a page-like attachment: the log context its clicks and children log under. */
public final class PageLikeAttachmentState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext logContext;

    @Override
    public void applyStateUpdate(StateContainer.StateUpdate stateUpdate) {
    }
}
