package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import javax.annotation.Nullable;

/**
 * A plugin with a view of its own that shows only for the params it is meant for: each bind asks
 * shouldShow, and a plugin that should not show is hidden and told so through onHide.
 */
public abstract class ViewPlugin extends RichVideoPlayerPlugin {

  public ViewPlugin(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public abstract boolean shouldShow(RichVideoPlayerParams params);

  public void onHide() {
  }

  /** Whether the plugin's own views have been laid out in it. */
  public boolean isViewReady() {
    return getChildCount() > 0;
  }

  @Override
  public void onParamsUpdated(@Nullable RichVideoPlayerParams params, boolean isNew) {
    super.onParamsUpdated(params, isNew);
    if (params != null && shouldShow(params)) {
      setVisibility(View.VISIBLE);
    } else {
      setVisibility(View.GONE);
      onHide();
    }
  }
}
