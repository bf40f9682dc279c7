package app.livingroom;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * The social player's comments tray: a pager of tabs (the video info tab and the others its
 * adapter holds) under a tab indicator. Its two fixed children are bound, loaded and unloaded with
 * it; each tab hears the state the tray shows.
 */
public class CommentsController {
    public ScopeSnapshot injector;
    public CommentsPagerAdapter adapter;
    public Object pager;
    public View view;
    public ViewPager.OnPageChangeListener pageListener;
    public Object firstChild;
    public Object secondChild;
    public RichVideoPlayer videoPlayer;

    /** Passes the state to every tab and tells the pager that its tabs changed. */
    public static void refreshTabs(CommentsController commentsController, ContainerState containerState) {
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
