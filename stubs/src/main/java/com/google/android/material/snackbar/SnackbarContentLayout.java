// Stand-in for Material Components' SnackbarContentLayout: a row with the snackbar's message and its action button.
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout implements ContentViewCallback {
  public TextView messageView;
  public Button actionView;

  public SnackbarContentLayout(Context context) {
    this(context, null);
  }

  public SnackbarContentLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    if (attrs == null) {
      ensureViews();
    }
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // A layout may bring its own message and action views; the first TextView and Button found are used.
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child instanceof Button) {
        if (this.actionView == null) {
          this.actionView = (Button) child;
        }
      } else if (child instanceof TextView && this.messageView == null) {
        this.messageView = (TextView) child;
      }
    }
    ensureViews();
  }

  @Override
  protected void onAttachedToWindow() {
    ensureViews();
    super.onAttachedToWindow();
  }

  /**
   * This stub builds any missing view itself. Material only looks the views up in its inflated
   * layout and leaves an absent one null.
   */
  private void ensureViews() {
    if (this.messageView == null) {
      this.messageView = new TextView(getContext());
      addView(this.messageView, 0, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
    if (this.actionView == null) {
      this.actionView = new Button(getContext());
      this.actionView.setVisibility(GONE);
      addView(this.actionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
  }

  @Override
  public void animateContentIn(int delay, int duration) {
    ensureViews();
    fade(this.messageView, 0f, 1f, delay, duration);
    if (this.actionView.getVisibility() == VISIBLE) {
      fade(this.actionView, 0f, 1f, delay, duration);
    }
  }

  @Override
  public void animateContentOut(int delay, int duration) {
    ensureViews();
    fade(this.messageView, 1f, 0f, delay, duration);
    if (this.actionView.getVisibility() == VISIBLE) {
      fade(this.actionView, 1f, 0f, delay, duration);
    }
  }

  private static void fade(View view, float from, float to, int delay, int duration) {
    view.setAlpha(from);
    view.animate().alpha(to).setDuration(duration).setStartDelay(delay).start();
  }
}
