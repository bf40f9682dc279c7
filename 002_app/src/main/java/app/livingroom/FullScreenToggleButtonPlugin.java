/*
 * Shows fullscreen state on a toggle button and reports changes to the environment.
 * setFullscreenButtonStub inflates the button, shows the off state and installs
 * FullscreenButtonClickListener. A click sends the checked state to onFullscreenChanged, which
 * redraws the button and calls onFullscreenToggled.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewStub;
import android.view.animation.Animation;

public class FullScreenToggleButtonPlugin extends BasePlugin {
  public AccessibleToggleButton toggleButton;
  public ScopeSnapshot injector;
  private final Drawable offDrawable;
  private final Drawable onDrawable;

  public FullScreenToggleButtonPlugin(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    ServiceLocator serviceLocator = ServiceLocator.get(getContext());
    this.injector = new ScopeSnapshot(1, serviceLocator);
    // Both drawables are resolved once here, and setFullscreen only swaps between them.
    this.offDrawable = ((DrawableResolver) ServiceLocator.getService(
        0,
        33698,
        injector)).resolve(2132149704, -1);
    this.onDrawable = ((DrawableResolver) ServiceLocator.getService(
        0,
        33698,
        injector)).resolve(2132149702, -1);

  }

  @Override
  public String getLogContextTag() {
    return "FullScreenToggleButtonPlugin";
  }

  public void setFullscreen(boolean isFullscreen) {
    // toggleButton stays null until the stub is inflated, so this method and startAnimation do
    // nothing before then.
    if (toggleButton != null) {
      toggleButton.setChecked(isFullscreen);
      toggleButton.setButtonDrawable(isFullscreen ? onDrawable : offDrawable);
    }
  }

  public void onFullscreenChanged(boolean isFullscreen) {
    setFullscreen(isFullscreen);
    // The environment must be a FullScreenListener, or this cast fails.
    PluginListener listener = this.environment;
    if (listener != null) {
      ((FullScreenListener) listener).onFullscreenToggled(isFullscreen);
    }
  }

  public void setFullscreenButtonStub(ViewStub toggleButtonStub) {
    toggleButton = (AccessibleToggleButton) toggleButtonStub.inflate();
    if (toggleButton != null) {
      setFullscreen(false);
      toggleButton.setOnClickListener(new FullscreenButtonClickListener(this));
    }
  }

  @Override
  public final void startAnimation(Animation animation) {
    if (toggleButton != null) {
      toggleButton.startAnimation(animation);
    }
  }
}
