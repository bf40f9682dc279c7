package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Function;

/**
 * The story a screen's header shows (ref), the function a rebuilt story is handed back to, and the
 * controller that posts the story's comments.
 */
public final class HeaderStoryHolder {
    public FeedProps ref;
    public final Function consumer;
    public final FeedbackController2 feedbackController;

    public HeaderStoryHolder(APAProviderShape0S0000000 provider, Function consumer) {
        this.consumer = consumer;
        this.feedbackController = FeedbackController2.getInstance(provider.injector);
    }
}
