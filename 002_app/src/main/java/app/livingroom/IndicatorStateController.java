/*
 * Loading indicator controller that, for states 0 and 1, first makes the loading view visible and
 * then runs the base behaviour. State 2 leaves the view's visibility as it is.
 */
package app.livingroom;

import android.view.View;

import com.facebook.widget.loadingindicator.LoadingIndicatorState;

public final class IndicatorStateController extends LoadingIndicatorController {
  public LoadingIndicatorState pendingState;

  public ScopeSnapshot provider;

  public IndicatorStateController(
      InjectorContext injector,
      LoadingIndicatorState loadingIndicatorState,
      LoadingListener loadingListener) {
    super(loadingIndicatorState, loadingListener);
    provider = new ScopeSnapshot(1, injector);
  }

  @Override
  public final void applyState() {
    // The loading view is made visible for the busy and message states.
    if (super.loadingView != null) {
      switch (super.state.A01) {
        case 0:
        case 1:
          loadingView.setVisibility(View.VISIBLE);
          break;
      }
      // The base applyState then starts loading, shows the message state, or shows the loaded
      // state, according to the state value.
      super.applyState();
    }
  }
}
