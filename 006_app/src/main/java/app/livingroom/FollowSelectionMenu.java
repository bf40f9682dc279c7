/*
 * Builds a three-row follow options popover (default follow, see first, unfollow) from an inflated
 * layout, marks one row as selected at construction, and shows it anchored to a view. Callers set
 * listener after construction and then call show. setFollowState rebinds a row later. When the
 * injected boolean is true, the unfollow row is hidden and cannot be the initial choice.
 */
package app.livingroom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class FollowSelectionMenu {
  public SubscribeCallback listener;
  public final Boolean enabled;

  public FadingView headerView;

  public FollowOptionRow defaultRow;
  public FollowOptionRow seeFirstRow;
  public FollowOptionRow unfollowRow;
  public FollowOptionRow selectedRow;

  private boolean compact;
  private View anchorView;
  public BubbleBuilderBase popover;

  public FollowSelectionMenu(InjectorContext injectorContext, View view, Boolean defaultToSeeFirst, Boolean defaultToUnfollow, Boolean isFollowing, PopoverWindow popoverHost, Boolean isSidePane) {
    this.enabled = BooleanProvider.getBoolean(injectorContext);
    this.compact = isSidePane;
    this.anchorView = view;
    this.popover = popoverHost;

    Context context = popover.context;
    LayoutInflater from = LayoutInflater.from(popover.context);

    FrameLayout frameLayout = new FrameLayout(context);
    // Inflating into frameLayout attaches the content to it, so inflate is that same root and
    // every row view is found under it.
    View inflate = from.inflate(2132215816, frameLayout);

    popover.setContentView(frameLayout);

    // wrap_content
    final int narrowLayout = -2;
    // In compact mode the inner row container shrinks to its content width instead of the width
    // set in the layout.
    if (compact) {
      LinearLayout linearLayout = (LinearLayout) ViewFinder.find(inflate, 2131304370);
      linearLayout.getLayoutParams().width = narrowLayout;
    }

    this.headerView = (FadingView) ViewFinder.find(inflate, 2131303555);

    this.defaultRow = new FollowOptionRow(this,
        ViewFinder.find(inflate, 2131303560), ViewFinder.find(inflate, 2131303559), (FadingView) ViewFinder.find(inflate, 2131303561),
        isFollowing.booleanValue() ? 2131828934 : 2131831947, 2131230814, 2131230813);

    this.seeFirstRow = new FollowOptionRow(this,
        ViewFinder.find(inflate, 2131303557), ViewFinder.find(inflate, 2131303556), (FadingView) ViewFinder.find(inflate, 2131303558), 2131831944, 2131230810, 2131230809);

    this.unfollowRow = new FollowOptionRow(this,
        ViewFinder.find(inflate, 2131303553), ViewFinder.find(inflate, 2131303552), (FadingView) ViewFinder.find(inflate, 2131303554), 2131831946, 2131230812, 2131230811);

    // Selection order is: unfollow only when the flag is false and defaultToUnfollow is set, then
    // see first, then default. The chosen row is bound and recorded as selectedRow.
    if (enabled) {
      unfollowRow.context.setVisibility(View.GONE);
    } else if (defaultToUnfollow) {
      unfollowRow.bind();
      selectedRow = unfollowRow;
      return;
    }
    if (defaultToSeeFirst) {
      seeFirstRow.bind();
      selectedRow = seeFirstRow;
      return;
    }
    defaultRow.bind();
    selectedRow = defaultRow;
  }

  public final void show() {
    // Compact mode centers the popover over the anchor and overlaps it; otherwise the popover's
    // own placement is used.
    if (compact) {
      popover.setPosition(TooltipPosition.CENTER);
      popover.setOverlapAnchor(true);
      popover.setAnchorAndShow(anchorView);
      return;
    }
    popover.show(anchorView);
  }

  public final void setFollowState(Integer state) {
    if (state == MediaItemType.DEFAULT_FOLLOW) {
      defaultRow.bind();
    } else if (state == MediaItemType.SEE_FIRST) {
      seeFirstRow.bind();
    } else if (state == MediaItemType.UNFOLLOW) {
      unfollowRow.bind();
    } else {
      StringBuilder sb = new StringBuilder();
      sb.append("Invalid Fallback Follow State ");
      sb.append((state != null) ? (state == 1) ? "DEFAULT" : (state == 2) ? "SEE_FIRST" : "UNFOLLOW" : "null");
      throw new IllegalArgumentException(sb.toString());
    }
  }
}
