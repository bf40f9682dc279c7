/*
 * A header whose bottom margin view is sized from dimension resources, but only while the host's
 * state is not open.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public final class ViewMarginAdjustingView extends AnnouncementHeader {
  public ViewMarginAdjustingView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public final void adjustMargin() {
    if (!((ViewHost)super.host).getState().isOpen()) {
      int margin = getResources().getDimensionPixelSize(2132082757);
      boolean b = ((ComposerSessionHost) ((ViewHost) super.host)).getLayout().isBottomPanelVisible();
      // When the bottom panel is hidden, a second dimension is added; for example, 16 px plus 48
      // px gives 64 px.
      if (!b) {
        margin = getResources().getDimensionPixelSize(2132082733) + margin;
      }
      ViewGroup.LayoutParams params = this.marginView.getLayoutParams();
      // The layout params are reapplied only when the height changes, which avoids a relayout when
      // it already matches.
      if (params.height != margin) {
        params.height = margin;
        this.marginView.setLayoutParams(params);
      }
    }
  }

  public int getViewMarginFromBottom() {
    int height = this.marginView.getLayoutParams().height;
    return height;
  }

  public final View marginView;

  {
    ((PluginHost) this).setContentView(2132214424);
    this.marginView = ((PluginHost) this).findView(2131298748);
  }
}
