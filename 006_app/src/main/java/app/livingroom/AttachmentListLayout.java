/*
 * Lays attachment frames out in a vertical column, taking each frame and its controller by index
 * from the tray's attachmentViews and attachmentControllers lists rather than from getChildAt.
 * Each visible frame moves the column down by its measured height times its controller's scale, so
 * entries scaled below 1 let later ones move up over them. setAttachmentViewAdapter must run
 * before the first measure, and both lists need at least getChildCount entries.
 */
package app.livingroom;

import android.content.Context;

public final class AttachmentListLayout extends ContentViewBase {

  public AttachmentListHolder attachmentHolder;

  public AttachmentListLayout(Context context) {
    super(context);
  }

  @Override
  public final void onLayout(boolean changed, int l, int t, int r, int b) {
    int x = getPaddingLeft();
    // The right edge of the content area; every frame spans from the left padding to here.
    int left = getWidth() - getPaddingRight();
    int y = getPaddingTop();

    for (int i = 0; i < getChildCount(); ++i) {
      AttachmentController controller = (AttachmentController) attachmentHolder.owner.attachmentControllers.get(i);
      AttachmentFrameLayout layout = (AttachmentFrameLayout) attachmentHolder.owner.attachmentViews.get(i);
      if (layout.getVisibility() != GONE) {
        int height = layout.getMeasuredHeight();
        layout.layout(x, y, left, y + height);
        // Frames keep their full height but advance the column by the scaled amount; e.g. height
        // 400 at scale 0.5 puts the next frame 200 lower.
        y += controller.getScale() * height;
      }
    }
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int height = getPaddingTop() + getPaddingBottom();
    int width = getPaddingLeft() + getPaddingRight();
    boolean hasFinished = false;

    for (int i = 0; i < getChildCount(); ++i) {
      AttachmentController controller = (AttachmentController) attachmentHolder.owner.attachmentControllers.get(i);
      AttachmentFrameLayout layout = (AttachmentFrameLayout) attachmentHolder.owner.attachmentViews.get(i);
      if (layout.getVisibility() != GONE) {
        measureChild(layout, widthMeasureSpec, heightMeasureSpec);
        // Only the first visible frame's width counts, since every frame shares the same width
        // spec.
        if (!hasFinished) {
          width += layout.getMeasuredWidth();
          hasFinished = true;
        }

        // Accumulated in float and truncated at each step, so rounding losses can add up over many
        // frames.
        height = (int) ((float) height + (float) layout.getMeasuredHeight() * controller.getScale());
      }
    }

    setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
        resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
  }

  public void setAttachmentViewAdapter(AttachmentListHolder adapter) {
    this.attachmentHolder = adapter;
  }
}
