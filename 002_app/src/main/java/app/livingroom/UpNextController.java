package app.livingroom;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

/**
 * The social player's up-next pager: its first page is the player, and swiping on from it plays
 * the next video of the up-next list.
 */
public final class UpNextController extends SocialPlayerController implements TrayContentController {
    public final LockablePinPager pager;
    public final UpNextPagerAdapter pagerAdapter = new UpNextPagerAdapter();
    public final UpNextCollection upNext;
    public final VideoChainingController chainingController;
    public final Runnable listener = () -> refreshPages(this);
    public final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (position > 0) {
                chainingController.playNextVideo(PlayReason.BY_USER_GESTURE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };
    /** The player the first page shows; the root controller points it at each new player. */
    public RichVideoPlayer child;
    /** How many pages the pager shows; a fresh load starts with the player's one. */
    public int pageState = 1;
    public boolean isAttached;
    public boolean isLoaded;

    public UpNextController(InjectorContext injectorContext, Context context, LockablePinPager pager, RichVideoPlayer child, UpNextCollection upNext, VideoChainingController chainingController) {
        super(context);
        this.injector = new ScopeSnapshot(2, injectorContext);
        this.pager = pager;
        this.child = child;
        this.upNext = upNext;
        this.chainingController = chainingController;
    }

    /** Brings the pages in line with the up-next list after it or the story changed. */
    public static void refreshPages(UpNextController controller) {
        controller.pageState = controller.pagerAdapter.getCount();
        controller.isAttached = controller.pager.isAttachedToWindow();
        controller.isLoaded = !controller.upNext.items.isEmpty();
        controller.pagerAdapter.refresh();
    }
}
