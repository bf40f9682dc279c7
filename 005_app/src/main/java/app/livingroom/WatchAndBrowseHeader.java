/*
 * Holds the two stub-backed content views of the watch-and-browse header, a top view and a bottom
 * view, and slides the bottom view away. Each inflate call fills its ViewStub once, paints the
 * view opaque black for the watch-and-browse tag, and wires in the controllers and page
 * controller. isTopVisible records whether the bottom view is slid into place: HeaderClickListener
 * sets it and hideTop clears it.
 */
package app.livingroom;

import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewStub;

public final class WatchAndBrowseHeader {
    private AnimatorListenerAdapter animatorListener;
    private final ViewStub bottomStub;
    public HeaderContentView bottomView;
    public ControllerSet controllers;
    public boolean isTopVisible = false;
    private PlayerHost pageController;
    private final ViewStub topStub;
    public HeaderContentView topView;
    public static final String WATCH_AND_BROWSE_TAG = "watch_and_browse";

    /**
     * Moves the bottom view up by its own height over 300 ms, so it ends just above the top edge.
     * The animator listener is created once and reused.
     */
    public final void hideTop() {
        if (this.bottomView != null && this.isTopVisible) {
            if (this.animatorListener == null) {
                this.animatorListener = new HeaderAnimatorListener(this);
            }
            this.bottomView.animate().y((float) (-this.bottomView.getHeight())).setDuration(300L).setListener(this.animatorListener).start();
            this.isTopVisible = false;
        }
    }

    /**
     * The bottom view starts GONE until a header click reveals it. A ViewStub can only be inflated
     * once, so each inflate method works a single time per header.
     */
    public final void inflateBottom(int layoutResource, String tag) {
        this.bottomStub.setLayoutResource(layoutResource);
        this.bottomView = (HeaderContentView) this.bottomStub.inflate();
        // The tag match is case-sensitive, and -16777216 is the ARGB value 0xFF000000, opaque
        // black.
        if (WATCH_AND_BROWSE_TAG.equals(tag)) {
            this.bottomView.setBackground(new ColorDrawable(-16777216));
        }
        this.bottomView.bringToFront();
        this.bottomView.setControllers(this.controllers, this.pageController);
        this.bottomView.setVisibility(View.GONE);
    }

    public final void inflateTop(int layoutResource, String tag) {
        this.topStub.setLayoutResource(layoutResource);
        this.topView = (HeaderContentView) this.topStub.inflate();
        if (WATCH_AND_BROWSE_TAG.equals(tag)) {
            this.topView.setBackground(new ColorDrawable(-16777216));
        }
        this.topView.setControllers(this.controllers, this.pageController);
        this.topView.bringToFront();
    }

    public WatchAndBrowseHeader(ControllerSet controllers, PlayerHost pageController, ViewStub topStub, ViewStub bottomStub) {
        this.controllers = controllers;
        this.pageController = pageController;
        this.topStub = topStub;
        this.bottomStub = bottomStub;
    }
}
