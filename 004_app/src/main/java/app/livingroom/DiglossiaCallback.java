package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/** The viewer's languages arrived: the sheet is drawn again with them in the cache. */
public final class DiglossiaCallback implements FutureCallback<Object> {
  public final ReshareBottomSheetFragment fragment;

  public DiglossiaCallback(ReshareBottomSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(Object result) {
    ReshareBottomSheetFragment.renderSheet(this.fragment);
  }

  @Override
  public final void onFailure(Throwable throwable) {
    ((ReshareFunnelLogger) ServiceLocator.getService(7, 10221, this.fragment.fbInjector)).logError("ReshareBottomSheetFragment", "Failed to fetch diglossia");
  }
}
