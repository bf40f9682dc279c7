package app.livingroom;

import android.view.View;

/**
 * Holder of one page block in the reader: the node token and tracking codes the negative feedback
 * dialog describes, the view the NUX tip points at, and the event posted once the NUX row binds.
 */
public final class PageBlockView extends BaseBlockView {
    public final EventBus9 eventBus;
    public final View nuxAnchor;
    public FeedbackHost feedbackHost;
    public Event nuxEvent;
    public String nodeToken;
    public String trackingCodes;

    public PageBlockView(View view) {
        super(view);
        this.eventBus = EventBus9.getInstance(ServiceLocator.get(view.getContext()));
        this.nuxAnchor = view;
    }
}
