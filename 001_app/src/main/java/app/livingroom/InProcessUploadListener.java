/*
 * Upload callback that only logs a failure without any retry and does nothing on success.
 */
package app.livingroom;

import java.io.IOException;

public final class InProcessUploadListener implements UploadListener {
  @Override
  public final void onFailure(IOException error) {
    Logger2.logError(
        "InProcessUploadScheduler", error, "Failed to upload batch, it will not be retried");
  }

  @Override
  public final void onSuccess() {}
}
