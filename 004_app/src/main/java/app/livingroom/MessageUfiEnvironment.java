/*
 * Story host for the message UFI surface that carries a title, subtitle and share target. Unlike
 * the groups environments, it always forwards data, actions and invalidation to its delegating
 * invalidator. Those methods and setFeedbackState are synchronized on the instance, so changing
 * the forwarding target never interleaves with a dispatch.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.APAProvider;

public final class MessageUfiEnvironment extends ReactionUnitBaseController implements FeedHostListener {
    /**
     * Read by StoryUfiController.isMessageButtonEnabled; when it is null, that check is false for
     * this host.
     */
    public final MessageShareTarget callbackTarget;
    public final String subtitleText;
    public final String titleText;
    private final DelegatingInvalidator dispatcher;
    private final HostSession location;
    private final StoryMenuHost subscription;

    public MessageUfiEnvironment(Context context, HostSession hostSession, LifecycleCallback lifecycleCallback, SurfaceFactory surfaceFactory, Runnable runnable, String str, String str2, APAProvider apaProvider, MessageShareTarget messageShareTarget) {
        super(context, runnable, lifecycleCallback);
        // The surface is created with this environment, and getFeedAdapter returns it.
        this.subscription = surfaceFactory.createSurface(this);
        this.location = hostSession;
        this.titleText = str;
        this.subtitleText = str2;
        // Gets the same runnable the base controller received.
        this.dispatcher = apaProvider.createDelegatingInvalidator(runnable);
        this.callbackTarget = messageShareTarget;
    }

    @Override
    public final HostSession getLocation() {
        return this.location;
    }

    @Override
    public final StoryHostRef getFeedAdapter() {
        return this.subscription;
    }

    @Override
    public final synchronized void dispatchData(Object... objArr) {
        this.dispatcher.dispatch(objArr);
    }

    @Override
    public final synchronized void dispatchActions(StoryAttachmentHolder[] storyAttachmentHolderArr) {
        this.dispatcher.dispatchWithValues(storyAttachmentHolderArr);
    }

    public final synchronized void setFeedbackState(AdBreakController3 feedbackState) {
        this.dispatcher.setDelegate(feedbackState);
    }

    @Override
    public final synchronized void invalidate() {
        this.dispatcher.invalidate();
    }
}
