package app.livingroom;

import android.content.Context;

/**
 * The tray's feedback footer: bound through its presenter when it has one, else through its
 * single child controller.
 */
public final class FeedbackFooterController extends SocialPlayerController {
    public final FeedbackFooterPresenter presenter;
    public final SocialPlayerController child;

    public FeedbackFooterController(Context context, FeedbackFooterPresenter presenter, SocialPlayerController child) {
        super(context);
        this.presenter = presenter;
        this.child = child;
    }
}
