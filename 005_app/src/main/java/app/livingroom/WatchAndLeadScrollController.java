/*
 * Moves the watch-and-lead panel for its owning component: translation is read and set on the page
 * fragment's content layout, scroll on the page's scroll view. Numeric getters return zero and
 * setters do nothing while the fragment, page or view is missing.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

public final class WatchAndLeadScrollController implements PanelPositionInterface {
  public final LeadGenFeedComponent owner;

  public WatchAndLeadScrollController(LeadGenFeedComponent owner) {
    this.owner = owner;
  }

  private View getPopoverView() {
    if (this.owner.popoverFragment == null) {
      return null;
    }
    return this.owner.popoverFragment.contentLayout;
  }

  private ViewGroup getPageContentView() {
    if (this.owner.popoverFragment == null || this.owner.popoverFragment.pageContent == null) {
      return null;
    }
    // Looked up on every call, so each accessor sees whichever page is attached at that moment.
    return this.owner.popoverFragment.pageContent.getContentScrollView();
  }

  public final int getScrollY2() {
    if (getPageContentView() == null) {
      return 0;
    }
    return getPageContentView().getScrollY();
  }

  public final int getScrollX2() {
    if (getPageContentView() == null) {
      return 0;
    }
    return getPageContentView().getScrollX();
  }

  public final int getContentHeight() {
    if (getPageContentView() == null) {
      return 0;
    }
    return getPageContentView().getHeight();
  }

  public final int getContentWidth() {
    if (getPageContentView() == null) {
      return 0;
    }
    return getPageContentView().getWidth();
  }

  @Override
  public final float getPosition() {
    if (getPopoverView() == null) {
      return 0.0f;
    }
    return getPopoverView().getTranslationY();
  }

  public final int getPopoverWidth() {
    if (getPopoverView() == null) {
      return 0;
    }
    return getPopoverView().getWidth();
  }

  public final float getPopoverY() {
    if (getPopoverView() == null) {
      return 0.0f;
    }
    return getPopoverView().getY();
  }

  public final int getFirstChildHeight() {
    if (getPageContentView() == null || getPageContentView().getChildAt(0) == null) {
      return 0;
    }
    return getPageContentView().getChildAt(0).getHeight();
  }

  public final boolean canScrollDown() {
    // Both scroll checks always return false.
    return false;
  }

  public final boolean canScrollUp() {
    return false;
  }

  public final boolean hasPageContent() {
    return getPopoverView() != null && getPageContentView() != null;
  }

  @Override
  public final void resetPosition() {
    // Returns scroll to the origin and translation to 0. The translation part follows the keyboard
    // rule in setPosition.
    if (this.owner.popoverFragment != null) {
      setScrollX2(0);
      setOffset(0);
      setPosition(0.0f);
    }
  }

  @Override
  public final void setOffset(int i) {
    if (getPageContentView() != null) {
      getPageContentView().setScrollY(i);
    }
  }

  public final void setScrollX2(int i) {
    if (getPageContentView() != null) {
      getPageContentView().setScrollX(i);
    }
  }

  @Override
  public final void setPosition(float translationY) {
    // dismissKeyboard is called first and the translation is applied only when it returns false;
    // with no layout listener nothing moves, so resetPosition can leave the translation unchanged.
    if (getPopoverView() != null) {
      SoftKeyboardLayoutListener listener = this.owner.layoutListener;
      if (listener != null && !listener.dismissKeyboard()) {
        getPopoverView().setTranslationY(translationY);
      }
    }
  }
}
