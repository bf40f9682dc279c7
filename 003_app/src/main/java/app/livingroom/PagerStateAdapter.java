/*
 * Subclasses receive only the three abstract callbacks, and the other listener methods on both
 * interfaces are final. Scroll view callbacks take their state from the scroll view itself. Pager
 * callbacks read the pager field, which must be assigned before events arrive; until then they use
 * index 0 and IDLE. Both kinds of state map onto VisibilityState2 DRAGGING, SETTLING or IDLE, and
 * a null state maps to IDLE.
 */
package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

import com.instagram.common.ui.widget.reboundhorizontalscrollview.ReboundHorizontalScrollView;
import com.instagram.common.ui.widget.reboundviewpager.ReboundViewPager;

/**
 * Forwards the callbacks of both a {@link ReboundHorizontalScrollView} and a
 * {@link ReboundViewPager} to one set of abstract callbacks, with the scroll state converted
 * to a common form.
 */
public abstract class PagerStateAdapter implements ReboundScrollListener, PagerTransitionListener {

  /**
   * Assigned from outside before registration, as InspirationFormPager does during pager setup.
   */
  public ReboundViewPager pager;

  @Override
  public final void onTouchEvent(View view, MotionEvent event) {
  }

  @Override
  public final void onScrollStart(ReboundHorizontalScrollView scrollView, int potentialDest) {
  }

  @Override
  public final void onScrolled(
      ReboundHorizontalScrollView scrollView, int settledIndex, int settledScrollX) {
    onPageTransitionSettled(settledIndex, settledScrollX, toTransitionType(scrollView.scrollState));
  }

  @Override
  public final void onPageSettled(int settledIndex, int settledPageWidth) {
    // The pager's own A0C state supplies the transition; without a pager it is IDLE.
    onPageTransitionSettled(settledIndex, settledPageWidth,
        pager != null ? toPagerTransitionType(pager.A0C) : VisibilityState2.IDLE);
  }

  @Override
  public final void onPageSelected(int settleIndex) {
  }

  @Override
  public final void onPageChanged(int selectedIndex) {
  }

  @Override
  public final void onPageRangeChanged(int leftIndex, int rightIndex) {
  }

  @Override
  public final void onPagerOffsetChanged(float offset, float normalizedOffset, PagerState state) {
    // Index of the current page
    int page = pager != null ? pager.getCurrentDataIndex() : 0;

    // Convert pager style information into portable form
    float progress = offset < 0 ? 1f + offset : offset;
    int leftIndex = offset < 0 ? page - 1 : page;
    int rightIndex = offset < 0 ? page : page + 1;
    Integer pagerStateType = toPagerTransitionType(state);
    onPageScrolled(progress, pagerStateType, leftIndex, rightIndex);
  }

  @Override
  public final void onFling(ReboundHorizontalScrollView scrollView, float progress, int leftIndex,
      int rightIndex) {
    onPageScrolled(progress, toTransitionType(scrollView.scrollState),
        leftIndex, rightIndex);
  }

  @Override
  public final void onScrollSettled(ReboundHorizontalScrollView scrollView) {
  }

  @Override
  public final void onScrollStateChanged(
      ReboundHorizontalScrollView scrollView,
      ReboundScrollState oldState,
      ReboundScrollState newState) {
    // The subclass receives the new state first and the old state second, the reverse of this
    // callback's parameter order.
    onPageTransitionChanged(toTransitionType(newState), toTransitionType(oldState));
  }

  @Override
  public final void onPagerStateChanged(PagerState newState, PagerState oldState) {
    onPageTransitionChanged(
        toPagerTransitionType(newState), toPagerTransitionType(oldState));
  }

  @Override
  public final void onPageCountChanged(int newSize, int oldSize) {
  }

  @Override
  public final void onScrollIdle(ReboundHorizontalScrollView scrollView) {
  }

  @Override
  public final void onChildVisibilityChanged(View childView, int childIndex) {
  }

  @Override
  public final void onPageViewChanged(View view) {
  }

  /**
   * A null state counts as IDLE; an unmatched constant throws IllegalStateException, though every
   * constant of ReboundScrollState has a case.
   */
  private static Integer toTransitionType(ReboundScrollState newState) {
    if (newState != null) {
      switch (newState) {
        case DRAGGING:
          return VisibilityState2.DRAGGING;
        case SETTLING:
          return VisibilityState2.SETTLING;
        case IDLE:
          return VisibilityState2.IDLE;
        default:
          throw new IllegalStateException(
              StringUtil2.format(newState.name(), ConstantStrings.get(11)));
      }
    } else {
      return VisibilityState2.IDLE;
    }
  }

  private static Integer toPagerTransitionType(PagerState newState) {
    if (newState != null) {
      switch (newState) {
        case DRAGGING:
          return VisibilityState2.DRAGGING;
        case SETTLING:
          return VisibilityState2.SETTLING;
        case IDLE:
          return VisibilityState2.IDLE;
        default:
          throw new IllegalStateException(
              StringUtil2.format(newState.name(), ConstantStrings.get(11)));
      }
    } else {
      return VisibilityState2.IDLE;
    }
  }

  public abstract void onPageScrolled(float offset, Integer transition, int leftIndex,
      int rightIndex);

  public abstract void onPageTransitionChanged(Integer newState, Integer oldState);

  public abstract void onPageTransitionSettled(int settledIndex, int settledScrollX,
      Integer transition);
}
