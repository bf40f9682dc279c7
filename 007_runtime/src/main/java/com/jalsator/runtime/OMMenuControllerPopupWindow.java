/*
 * Shows a floating row of text buttons placed relative to a content rectangle that an
 * OMMenuController supplies. On each show, the controller reports the rectangle and fills the menu
 * through the mMenu adapter. layoutMainPanelItems then rebuilds one button per item inside a
 * horizontally scrolling container capped at 328dp. The window goes above the rectangle when there
 * is room, otherwise below it, otherwise pinned to its top, and then fades in. A click reports the
 * item id back to the controller after a short delay, and finish fades the content out before
 * dismissing the window.
 */
package com.jalsator.runtime;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class OMMenuControllerPopupWindow {
  final static String TAG = "jalsator";

  /**
   * Filled only through mMenu, which the controller receives in onPrepare; the order of insertion
   * becomes the left-to-right button order.
   */
  final ArrayList<Action> mMenuItems = new ArrayList<Action>();
  /**
   * Chooses between Material styling (API 21+) and Holo styling for the theme, backgrounds,
   * elevation and button text.
   */
  final private boolean mMaterial = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
  final private PopupWindow mPopupWindow;
  final private Context mContext, mRuntimeContext;
  final private Activity mActivity;
  final private LimitedHorizontalScrollView mScrollView;
  final private LinearLayout mLinearLayout;
  final private OMMenuController mMenuController;

  private Point mMainPanelSize;

  /**
   * Adapter handed to the controller so it can reset and append items without seeing Action.
   */
  private final OMMenuController.Menu mMenu = new OMMenuController.Menu() {
    @Override public void clear() {
      mMenuItems.clear();
    }

    @Override public void add(int itemId, String title) {
      mMenuItems.add(new Action(itemId, title));
    }
  };

  private final DisplayMetrics mMetrics = new DisplayMetrics();

  public OMMenuControllerPopupWindow(Activity activity, Context runtimeContext,
                                     OMMenuController menuController) {
    mMenuController = menuController;
    mActivity = activity;
    // Metrics are read once here and every dp conversion uses this density, so later display
    // changes are not picked up.
    activity.getWindowManager().getDefaultDisplay().getMetrics(mMetrics);

    final int theme = mMaterial ? android.R.style.Theme_Material_Light
                                : android.R.style.Theme_Holo_Light_Dialog;

    // Views are created with the themed wrapper so that theme attributes such as
    // selectableItemBackground resolve from the chosen light theme.
    mContext = new ContextThemeWrapper(activity, theme);
    mRuntimeContext = runtimeContext;

    mPopupWindow = new PopupWindow(mContext);
    mPopupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
    mPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

    mLinearLayout = new LinearLayout(mContext);
    mLinearLayout.setBackground(getPopupBackgroundDrawable());

    mScrollView = new LimitedHorizontalScrollView(mContext);
    mScrollView.setMaxWidth(getMaximumWidth());
    mScrollView.addView(mLinearLayout,
      ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    mPopupWindow.setContentView(mScrollView);

    // Remove background off the popup. We will create a custom one that can be setup with
    // proper padding according to the contents of the window.
    mPopupWindow.setBackgroundDrawable(null);

    if (mMaterial) {
      mScrollView.setBackgroundColor(0xffffffff);
      // 2dp elevation, which is 4px at density 2.
      mPopupWindow.setElevation(2 * mMetrics.density);
    } else {
      // Loaded from the runtime context's resources rather than from the themed activity context.
      mScrollView.setBackground(mRuntimeContext.getResources().getDrawable(
          R.drawable.text_edit_paste_window));
    }
  }

  private int getMaximumWidth() {
    // 328dp converted to pixels and truncated, e.g. 656px at density 2.0. It caps each button's
    // width and the scroll view's width.
    return (int)(328 * mMetrics.density);
  }

  public void show(boolean animated) {
    Rect sourceRectangle = new Rect();
    // The controller fills sourceRectangle first and prepares the items next; only then are the
    // buttons built and measured, and that measured size drives the placement below.
    mMenuController.onGetContentRect(sourceRectangle);
    mMenuController.onPrepare(mMenu);
    final View parentView = mActivity.findViewById(android.R.id.content);
    layoutMainPanelItems();

    final Point popUpSize = measure(mLinearLayout);

    // Centers the popup horizontally on the source rectangle: a centerX of 500 with a 200px-wide
    // popup gives x = 400.
    final int centerX = Math.round((sourceRectangle.centerX() - (popUpSize.x / 2)));

    Rect windowDisplayFrame = new Rect();

    parentView.getWindowVisibleDisplayFrame(windowDisplayFrame);

    // 8dp gap between content and popup, which is 16px at density 2.
    final int contentGap = (int)(8 * mMetrics.density);

    int heightAbove = sourceRectangle.top - windowDisplayFrame.top;
    int heightBelow = windowDisplayFrame.bottom - sourceRectangle.bottom;

    // Example at density 2: popup height 96 and gap 16, with rect top 300 and frame top 50, give
    // heightAbove 250 ≥ 112, so y = 300 − 96 − 16 = 188.
    final int y;
    // Above is preferred whenever the gap above fits the popup plus 8dp. Below is tried next with
    // the same room.
    if (heightAbove >= popUpSize.y + contentGap) {
      // Show above
      y = sourceRectangle.top - popUpSize.y - contentGap;
    } else if (heightBelow >= popUpSize.y + contentGap) {
      // Show below
      y = sourceRectangle.bottom + contentGap;
    } else {
      // Not enough space, doesn't fit bottom or top of the thing being edited. We will just
      // force the position at least to be on top of the content rect.
      y = Math.max(windowDisplayFrame.top, sourceRectangle.top);
    }

    // NO_GRAVITY means x and y are offsets from the top-left corner.
    mPopupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, centerX , y);
    // Fade-in over 150ms starting from transparent. Without animation, alpha is reset to 1 because
    // an earlier finish leaves it at 0.
    if (animated) {
      mScrollView.setAlpha(0.f);
      mScrollView.animate().alpha(1.0f).setDuration(150).start();
    } else {
      mScrollView.setAlpha(1.f);
    }
  }

  public void finish(boolean animated) {
    // A zero duration still runs the animator, so dismissal always happens through the end
    // listener.
    final long duration = animated ? 150 : 0;

    final ViewPropertyAnimator viewPropertyAnimator = mScrollView
        .animate()
        .alpha(0.f)
        .setDuration(duration);

    viewPropertyAnimator.setListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // ViewPropertyAnimator keeps its listener for later animations on the same view; clearing
        // it stops the next show's fade-in from dismissing the window when that animation ends.
        viewPropertyAnimator.setListener(null);
        mPopupWindow.dismiss();
      }
    });

    viewPropertyAnimator.start();
  }

  /**
   * Rebuilds the row from scratch on each call. Every action is popped in turn, so the returned
   * list ends up empty. The first button gets 1.5× left padding, the last gets 1.5× right padding,
   * and a single item gets both.
   */
  private List<Action> layoutMainPanelItems() {
    final int maxWidth = getMaximumWidth();

    LinkedList<Action> unusedActions = new LinkedList<Action>(mMenuItems);

    mLinearLayout.removeAllViews();
    mLinearLayout.setPadding(0, 0, 0, 0);

    boolean firstItem = true;
    while (!unusedActions.isEmpty()) {
      Action action = unusedActions.peek();
      Button button = createMenuItemButton(action);

      if (firstItem) {
        // With 16dp side padding at density 2 (32px), the first button's left padding becomes
        // 48px.
        button.setPadding(
            (int) (button.getPaddingLeft() * 1.5),
            button.getPaddingTop(),
            button.getPaddingRight(),
            button.getPaddingBottom());
        firstItem = false;
      }

      if (unusedActions.size() == 1) {
        button.setPadding(
            button.getPaddingLeft(),
            button.getPaddingTop(),
            (int) (button.getPaddingRight() * 1.5),
            button.getPaddingBottom());
      }

      // Measured without limits to get the natural text width, then clamped to the maximum so a
      // long title ellipsizes instead of widening the row.
      button.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
      int buttonWidth = Math.min(button.getMeasuredWidth(), maxWidth);

      mLinearLayout.addView(button);
      // Layout params exist only once the button has been added, so the width is applied after
      // addView.
      ViewGroup.LayoutParams params = button.getLayoutParams();
      params.width = buttonWidth;
      button.setLayoutParams(params);

      unusedActions.pop();
    }

    mMainPanelSize = measure(mLinearLayout);

    return unusedActions;
  }

  /**
   * Measures with UNSPECIFIED on both axes, giving the size the view wants with no limit. show
   * applies this to the linear layout, not to the width-limited scroll view.
   */
  private static Point measure(View view) {
    view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

    return new Point(view.getMeasuredWidth(), view.getMeasuredHeight());
  }

  private static class Action {
    private final String mTitle;
    private int mItemId;

    private Action(int itemId, String title) {
      this.mItemId = itemId;
      this.mTitle = title;
    }
  }

  private Button createMenuItemButton(final Action action) {

    final int buttonSmallSidePadding = (int)(16 * mMetrics.density);
    final int minimumSize = (int)(48 * mMetrics.density);

    final Button button = new Button(mContext);
    button.setVisibility(View.VISIBLE);
    button.setText(action.mTitle);
    button.setBackground(getButtonBackgroundDrawable());
    button.setPadding(buttonSmallSidePadding, 0, buttonSmallSidePadding, 0);
    button.setEllipsize(TextUtils.TruncateAt.END);
    // Sets both the View-level and the TextView-level minimum width.
    button.setMinimumWidth(minimumSize);
    button.setMinWidth(minimumSize);
    button.setAllCaps(true);
    button.setTextColor(Color.BLACK);

    // Pre-Lollipop buttons get 14sp bold text set explicitly.
    if (!mMaterial) {
      button.setTextSize(14.f);
      button.setTypeface(null, Typeface.BOLD);
    }

    // Clicks are reported by item id, not by position in the row.
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Give a little time for the button background to appear when we press the button.
        button.getHandler().postDelayed(new Runnable() {
          @Override
          public void run() {
            mMenuController.onItemClicked(action.mItemId);
          }
        }, 150);
      }
    });
    return button;
  }

  private Drawable getButtonBackgroundDrawable() {
    int[] attrs = new int[] {android.R.attr.selectableItemBackground};
    // Resolved from the themed context, so the pressed highlight follows the theme chosen in the
    // constructor; the TypedArray is recycled once the drawable has been taken out.
    TypedArray ta = mContext.obtainStyledAttributes(attrs);
    Drawable result = ta.getDrawable(0);
    ta.recycle();
    return result;
  }

  private Drawable getPopupBackgroundDrawable() {
    // White with 2dp rounded corners; it is applied to the inner linear layout.
    PaintDrawable result = new PaintDrawable(Color.WHITE);
    result.setCornerRadius(2 * mMetrics.density);
    return result;
  }

  /**
   * A modified version of a HorizontalScrollView that takes a fixed max width as a parameter and
   * makes sure that it does not go over that limit.
   */
  public class LimitedHorizontalScrollView extends HorizontalScrollView {
    private int mMaxWidth;
    public LimitedHorizontalScrollView(Context context) {
      super(context);
    }

    public void setMaxWidth(int maxWidth) {
      mMaxWidth = maxWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Whatever width spec the parent passes is replaced by AT_MOST mMaxWidth, so the view can be
      // narrower than the limit but never wider.
      widthMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxWidth, MeasureSpec.AT_MOST);
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }

}
