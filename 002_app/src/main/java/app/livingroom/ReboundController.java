package app.livingroom;

import android.content.Context;

import com.instagram.common.ui.widget.reboundviewpager.ReboundViewPager;

/**
 * The social player's cover-flow pager: the player is its page, and settling on a later page plays
 * the next video of the up-next list.
 */
public final class ReboundController extends SocialPlayerController implements PagerTransitionListener {
    public final ReboundViewPager viewPager;
    public final UpNextCollection upNext;
    public final VideoChainingController chainingController;
    public final Runnable listener = () -> refreshItems(this);
    public ReboundPagerAdapter adapter = new ReboundPagerAdapter();
    /** The player the pager shows; the root controller points it at each new player. */
    public RichVideoPlayer player;
    /** How many pages the pager shows; a fresh load starts with the player's one. */
    public int pageState = 1;
    public boolean isAttached;
    public boolean isLoaded;

    public ReboundController(Context context, ReboundViewPager viewPager, RichVideoPlayer player, UpNextCollection upNext, VideoChainingController chainingController) {
        super(context);
        this.viewPager = viewPager;
        this.player = player;
        this.upNext = upNext;
        this.chainingController = chainingController;
    }

    /** Brings the pages in line with the up-next list after it or the story changed. */
    public static void refreshItems(ReboundController controller) {
        controller.pageState = controller.adapter.items.size();
        controller.isAttached = controller.viewPager.isAttachedToWindow();
        controller.isLoaded = !controller.upNext.items.isEmpty();
        controller.adapter.notifyDataSetChanged();
    }

    @Override
    public void onPageChanged(int selectedIndex) {
        if (selectedIndex > 0 && isBound()) {
            this.chainingController.playNextVideo(PlayReason.BY_USER_GESTURE);
        }
    }

    @Override
    public void onPagerOffsetChanged(float offset, float normalizedOffset, PagerState state) {
    }

    @Override
    public void onPagerStateChanged(PagerState newState, PagerState oldState) {
    }

    @Override
    public void onPageSelected(int settleIndex) {
    }

    @Override
    public void onPageSettled(int settledIndex, int settledPageWidth) {
    }

    @Override
    public void onPageRangeChanged(int leftIndex, int rightIndex) {
    }

    @Override
    public void onPageCountChanged(int newSize, int oldSize) {
    }

    @Override
    public void onPageViewChanged(android.view.View view) {
    }
}
