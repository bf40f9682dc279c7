/*
 * Drives the inline page-like CTA banner. bindData keeps the event and reads the stored
 * "user_likes" flag into liked. For a page not yet liked, it fills the view and attaches the
 * toggle and subscribe listeners; for a liked page it only calls refreshLikes. toggleLiked flips
 * liked and writes it back to the event's bundle, so a later bind sees the same state.
 * refreshLikes posts a PinnedBannerRunnable on the main-thread executor after the given delay, but
 * only when emailPresenter is set. logImpression logs only for the current page.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import android.view.View;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PageLikeCtaPresenter extends PageLikeCtaPresenterBase {
    /**
     * The delay PageLikeLikeCallback passes to refreshLikes after a successful like. The other
     * callers of refreshLikes in this package pass 0.
     */
    public static final Integer LIKE_DELAY_MS;
    /**
     * Null until bindData accepts an event. The listeners that read it without a check are
     * attached only after it has been set.
     */
    public PageLikeEvent pageData;
    /**
     * refreshLikes does nothing while this is null.
     */
    public PinnedBannerController emailPresenter;
    public boolean liked;
    /**
     * Services are looked up from this snapshot by slot. This class and its listeners get the
     * PageContextHolder, SubscriptionClient, BackgroundTaskManager and PageLikeMutationBuilder
     * from it.
     */
    public ScopeSnapshot injector;
    public StyleDataSource tracker;

    public PageLikeCtaPresenter(PageLikeCtaBlockView pageLikeCtaBlockView) {
        super(pageLikeCtaBlockView);
        Context context = ((StickyComponent) this).host.getContext();
        ServiceLocator locator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(5, locator);
        this.tracker = StyleDataSource.get(locator);
    }

    static {
        LIKE_DELAY_MS = 1000;
    }

    @Override
    public final void bindData(ComponentEventBase componentEventBase) {
        PageLikeEvent pageLikeEvent = (PageLikeEvent) componentEventBase;
        GSTModelShape1S0000000 pageModel = pageLikeEvent.pageModel;
        // An event with no page model, or with a null A8h(125) value, is ignored, and pageData and
        // liked stay unchanged.
        if (pageModel != null && pageModel.A8h(125) != null) {
            this.pageData = pageLikeEvent;
            // The assignment inside the condition sets liked from the bundle before branching, and
            // a missing key counts as false.
            if (!(this.liked = pageLikeEvent.getBundle().getBoolean("user_likes", false))) {
                ((PageLikeCtaBlockView) ((StickyComponent) this).host).onSaveInstance(pageLikeEvent.getBundle());
                PageLikeCtaBlockView blockView = (PageLikeCtaBlockView) ((StickyComponent) this).host;
                GSTModelShape1S0000000 content = pageLikeEvent.pageModel;
                // The cover and title are filled only when both A8R(702) and A8h(125) are
                // non-null. Otherwise they keep their earlier content.
                if (content.A8R(702) != null) {
                    Object page = content.A8h(125);
                    if (page != null) {
                        Object profilePicture = GSTModelShape1S0000000.A2O((TreeModel) page, 17);
                        if (profilePicture != null) {
                            String imageUrl = GSTModelShape1S0000000.A3O((TreeModel) GSTModelShape1S0000000.A2O((TreeModel) profilePicture, 5), 114);
                            // An empty URL hides the cover, and otherwise the image is loaded.
                            if (StringUtil.isEmpty(imageUrl)) {
                                blockView.coverImage.setVisibility(View.GONE);
                            } else {
                                blockView.coverImage.setImageURI(Uri.parse(imageUrl), CallerContext.A05(PageLikeCtaBlockView.class));
                            }
                        }
                        String pageName = GSTModelShape1S0000000.A3O((TreeModel) page, 74);
                        blockView.titleView.setText(blockView.getContext().getString(2131826721, pageName));
                    }
                }
                PageLikeCtaBlockView pageLikeCtaBlockView = (PageLikeCtaBlockView) ((StickyComponent) this).host;
                // The divider is only made visible here, never hidden.
                if (!pageLikeEvent.hideDivider) {
                    pageLikeCtaBlockView.divider.setVisibility(View.VISIBLE);
                }
                ((PageLikeCtaBlockView) ((StickyComponent) this).host).subtitleView.setText(this.liked ? 2131830409 : 2131830408);
                // On this path liked is false, so the subtitle shows the second resource.
                // toggleLiked switches it later.
                pageLikeCtaBlockView = (PageLikeCtaBlockView) ((StickyComponent) this).host;
                PageLikeToggleClickListener toggleClickListener = new PageLikeToggleClickListener(this);
                pageLikeCtaBlockView.subtitleView.setOnClickListener(toggleClickListener);
                pageLikeCtaBlockView = (PageLikeCtaBlockView) ((StickyComponent) this).host;
                SubscribeClickListener subscribeClickListener = new SubscribeClickListener(this);
                pageLikeCtaBlockView.actionView.setOnClickListener(subscribeClickListener);
                // Returning here skips the refresh that is meant for already-liked pages.
                return;
            }
            // A page that is already liked gets no view binding and no listeners, only a refresh
            // with no delay.
            refreshLikes(this, 0);
        }
    }

    @Override
    public final void logImpression(Bundle bundle) {
        PageLikeEvent pageLikeEvent = this.pageData;
        if (pageLikeEvent != null) {
            // Logs only when PageContextHolder reports the event's page as the current page, and
            // only after bindData has stored an event.
            if (((PageContextHolder) ServiceLocator.getService(0, 33479, this.injector)).isCurrentPage(pageLikeEvent.pageId)) {
                SubscriptionClient analyticsLogger = (SubscriptionClient) ServiceLocator.getService(1, 24725, this.injector);
                String viewerId = ((PageContextHolder) ServiceLocator.getService(0, 33479, this.injector)).getViewerId();
                StyleDataSource styleDataSource = this.tracker;
                String str = styleDataSource.articleId;
                PageLikeEvent pageLikeEvent2 = this.pageData;
                analyticsLogger.logImpression(viewerId, str, pageLikeEvent2.pageId, null, "INLINE_CTA");
            }
        }
    }

    public static void toggleLiked(PageLikeCtaPresenter pageLikeCtaPresenter) {
        // Computes the opposite of the current liked value.
        boolean newLiked = false;
        if (!pageLikeCtaPresenter.liked) {
            newLiked = true;
        }

        pageLikeCtaPresenter.liked = newLiked;
        PageLikeEvent componentEventBase = pageLikeCtaPresenter.pageData;
        if (componentEventBase != null) {
            // The new value is written back so that a later bindData follows the same branch. For
            // example, after toggling to true, a rebind takes the already-liked path.
            componentEventBase.getBundle().putBoolean("user_likes", newLiked);
        }

        // The subtitle changes at once, before the mutation result comes back. The failure
        // callbacks call this method again to revert it.
        PageLikeCtaBlockView blockView = (PageLikeCtaBlockView) ((StickyComponent) pageLikeCtaPresenter).host;
        blockView.subtitleView.setText(pageLikeCtaPresenter.liked ? 2131830409 : 2131830408);
    }

    /**
     * i is the delay passed to executeDelayed. It is 0 from bindData and SubscribeClickListener,
     * and LIKE_DELAY_MS after a successful like.
     */
    public static void refreshLikes(PageLikeCtaPresenter pageLikeCtaPresenter, int i) {
        if (pageLikeCtaPresenter.emailPresenter != null) {
            PinnedBannerController emailPresenter = pageLikeCtaPresenter.emailPresenter;
            // The runnable is built with VisibilityState.DEFAULT_STATE.
            Integer num = VisibilityState.DEFAULT_STATE;
            ((MainThreadExecutor) ServiceLocator.getService(0, 17994, emailPresenter.injector)).executeDelayed(new PinnedBannerRunnable(emailPresenter, num), i);
        }
    }
}
