/*
 * Keeps a LoadingIndicatorState and shows it on an attached view. applyState maps state value 0 to
 * startLoading, 1 to showFromState with the listener, and 2 to showLoadedState.
 */
package app.livingroom;

import com.facebook.widget.loadingindicator.LoadingIndicatorState;

public class LoadingIndicatorController {
  public LoadingIndicatorView loadingView;
  private LoadingListener listener;
  public LoadingIndicatorState state;

  public LoadingIndicatorController(LoadingIndicatorState loadingIndicatorState, LoadingListener listener) {
    // A null state is replaced with a freshly built default, so state starts non-null.
    if (loadingIndicatorState == null) {
      loadingIndicatorState = new LoadingIndicatorStateBuilder().build();
    }

    this.state = loadingIndicatorState;
    this.listener = listener;
  }

  public final void refresh() {
    // Sets the value to 2 before applying, so refresh always ends in the loaded display when a
    // view is attached.
    this.state.A01 = 2;
    applyState();
  }

  public void applyState() {
    LoadingIndicatorView loadingIndicatorView = this.loadingView;
    if (loadingIndicatorView != null) {
      // Any other value, or no attached view, does nothing.
      switch (this.state.A01) {
        case 0:
          loadingIndicatorView.startLoading();
          return;
        case 1:
          loadingIndicatorView.showFromState(this.state, this.listener);
          return;
        case 2:
          loadingIndicatorView.showLoadedState();
          return;
      }
    }
  }
}
