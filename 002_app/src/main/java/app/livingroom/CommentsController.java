package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.facebook.inject.APAProviderShape0S0000000;

import java.util.List;

/**
 * The social player's comments tray: a pager of tabs (the video info tab and the others its
 * adapter holds) under a tab indicator. Its two fixed children, the interaction auto-chain over
 * the tray container and the feedback footer, are bound, loaded and unloaded with it; each tab
 * hears the state the tray shows.
 */
public class CommentsController extends SocialPlayerController implements TrayContentController, FeedbackDelegate {
    public CommentsPagerAdapter adapter;
    public Object pager;
    public View view;
    public ViewPager.OnPageChangeListener pageListener;
    public Object firstChild;
    public Object secondChild;
    public RichVideoPlayer videoPlayer;
    public final ComposedVideoPlayer composedVideoPlayer;

    public CommentsController(InjectorContext injectorContext, Context context, APAProviderShape0S0000000 tabProvider, APAProviderShape0S0000000 autoChainProvider, APAProviderShape0S0000000 footerProvider, LockablePinPager pager, PagerIndicator tabIndicator, FragmentManager fragmentManager, View footer, UpNextCollection upNextCollection, MediaCoordinator mediaCoordinator, RootControllerDelegate rootDelegate, SocialPlayerRootController rootController, ComposedVideoPlayer composedVideoPlayer, ViewGroup progressView, RichVideoPlayer videoPlayer, ViewGroup trayContainer) {
        super(context);
        this.injector = new ScopeSnapshot(6, injectorContext);
        this.pager = pager;
        // The indicator follows the pager's page; it goes on the pager in load and off in unload.
        this.pageListener = tabIndicator;
        this.view = trayContainer;
        this.videoPlayer = videoPlayer;
        this.composedVideoPlayer = composedVideoPlayer;
        this.adapter = new CommentsPagerAdapter(fragmentManager);
        this.firstChild = new LiveStatusContainer(autoChainProvider, ContextProvider.get(autoChainProvider), trayContainer);
        FeedbackFooterPresenter presenter = new FeedbackFooterPresenter(footerProvider, (SpringSystem) ServiceLocator.getInstance(1, 49280, this.injector), tabProvider, FeedbackBinder.create(footerProvider), this, (ReactionsFooterView) footer, MediaItemType.COMPACT);
        this.secondChild = new FeedbackFooterController(ContextProvider.get(footerProvider), presenter, null);
    }

    /** A tap on the footer's comment button brings the tray up on its first tab. */
    @Override
    public void onFooterButtonClicked(ReactionAction action, FeedProps feedProps) {
        if (action == ReactionAction.COMMENT) {
            ((ViewPager) this.pager).setCurrentItem(0, false);
            this.view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passes the state to every tab and tells the pager that its tabs changed. Unload removes the
     * tabs, so the video info tab is made again here when there is none.
     */
    public static void refreshTabs(CommentsController commentsController, ContainerState containerState) {
        if (commentsController.adapter.fragments.isEmpty()) {
            commentsController.adapter.fragments.add(new VideoInfoTabFragment(containerState, new ModelWrapper(commentsController), new HeaderProps(containerState.feedProps), commentsController.composedVideoPlayer));
        }
        for (PlayerLayoutListener tab : (List<PlayerLayoutListener>) commentsController.adapter.fragments) {
            tab.setProvider(containerState);
        }
        commentsController.adapter.refresh();
    }

    /** Goes back to the first tab, so the tray shows it when it comes back. */
    public static void hideSelf(CommentsController commentsController) {
        ((ViewPager) commentsController.pager).setCurrentItem(0, false);
    }
}
