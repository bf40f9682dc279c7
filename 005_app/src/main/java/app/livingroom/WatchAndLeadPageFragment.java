/*
 * Hosts a lead-gen page as a child fragment below a story. onCreateView inflates the root and
 * wires the sticky bar, and attachPageContent, which needs that root, adds the page on the child
 * back stack and sizes the content layout. Owners set pageContent, topMargin and storyPosition;
 * releaseStory passes the story position's controller to WatchAndMoreRootView.exitWatchAndMore.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public final class WatchAndLeadPageFragment extends BaseFragment implements StoryPageCallbacks {
  public ScreenMetrics2 sizeProvider;
  public ViewGroup rootContainer;
  public LinearLayout stickyBar;
  public ScopedControllerHolder storyPosition;
  public PageContentFragment pageContent;
  public int topMargin;
  public LinearLayout contentLayout;
  public static final String __redex_internal_original_name = "com.facebook.video.watchandleadgen.WatchAndLeadGenMultiPageFragment";

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // attachPageContent reads sizeProvider, so onCreate must have run before a page is attached.
    this.sizeProvider = ScreenMetrics2.getInstance(ServiceLocator.get(getContext()));
  }

  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    this.rootContainer = (ViewGroup) layoutInflater.inflate(2132216206, viewGroup, false);
    this.stickyBar = (LinearLayout) ViewFinder2.findViewById(this.rootContainer, 2131305122);
    this.stickyBar.setOnFocusChangeListener(new StickyBarFocusListener(this));
    this.stickyBar.setOnClickListener(new StickyBarClickListener());
    return this.rootContainer;
  }

  @Override
  public final void releaseStory() {
    WatchAndMoreRootView.exitWatchAndMore(this.storyPosition.controller);
  }

  @Override
  public final void attachPageContent(PageContentFragment page) {
    this.pageContent = page;
    FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
    // Each attached page adds one back-stack entry, which onBackPressed in the feed component
    // counts; executing pending transactions puts the page view in place before the content layout
    // is sized.
    beginTransaction.add(2131305122, (Fragment) page);
    beginTransaction.addToBackStack(null);
    beginTransaction.commit();
    getChildFragmentManager().executePendingTransactions();
    this.contentLayout = (LinearLayout) ViewFinder2.findViewById(this.rootContainer, 2131300434);
    if (this.contentLayout != null) {
      // Full width (-1 is MATCH_PARENT) and sizeProvider's height, pushed down by topMargin; with
      // topMargin 400 the layout starts 400 px below the top. Skipped when the layout is not
      // found.
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, this.sizeProvider.getHeight());
      layoutParams.setMargins(0, this.topMargin, 0, 0);
      this.contentLayout.setLayoutParams(layoutParams);
    }
  }
}
