package app.livingroom;

import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.LithoView;

/**
 * Binds a LithoView for a title bar state by creating a LithoViewController from a provider looked
 * up in the state's injector context. The controller is stored on the state, replacing any earlier
 * one on each bind.
 */
public final class LithoBinder implements ViewBinder {
  public final TitleBarState titleBarState;

  public LithoBinder(TitleBarState titleBarState) {
    this.titleBarState = titleBarState;
  }

  @Override
  public void bindView(View typedView) {
    // Throws ClassCastException if the bound view is not a LithoView.
    LithoView mutableView = (LithoView) typedView;
    titleBarState.lithoController = new LithoViewController(
        (APAProviderShape0S0000000) ServiceLocator.getService(8, 26537, titleBarState.injectorContext),
        mutableView);
  }
}
