/*
 * Pairs a loading indicator with a content view. show presents the loaded indicator and fully
 * opaque content; hide starts loading and hides the content; showWithMessage shows a mode-1
 * indicator titled with a string resource.
 */
package app.livingroom;

import android.view.View;

import com.facebook.widget.loadingindicator.LoadingIndicatorState;

public final class LoadingIndicatorView2 {
  private final LoadingIndicatorView loadingView;
  private final View view;

  public LoadingIndicatorView2(LoadingIndicatorView loadingIndicatorView, View view) {
    this.loadingView = loadingIndicatorView;
    this.view = view;
  }

  public final void show() {
    loadingView.showLoadedState();
    view.setVisibility(View.VISIBLE);
    view.setAlpha(1.0f);
  }

  public final void hide() {
    loadingView.startLoading();
    // INVISIBLE keeps the view's layout space, and show later resets this 0.2 alpha to 1.
    view.setVisibility(View.INVISIBLE);
    view.setAlpha(0.2f);
  }

  public final void showWithMessage(LoadingListener listener) {
    LoadingIndicatorStateBuilder b = new LoadingIndicatorStateBuilder();
    b.mode = 1;
    b.title = view.getContext().getString(2131825888);
    LoadingIndicatorState state = b.build();
    loadingView.showFromState(state, listener);
  }
}
