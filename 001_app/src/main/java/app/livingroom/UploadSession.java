/*
 * Bundles the connection, sampling config and listener used to settle the outcome of one upload.
 */
package app.livingroom;

import com.facebook.flexiblesampling.SamplingPolicyConfig;

import java.io.IOException;

public final class UploadSession {
  public final UploadConnection lock;
  public final SamplingPolicyConfig config;
  public final UploadListener listener;

  public UploadSession(
      UploadConnection lock,
      SamplingPolicyConfig config,
      UploadListener listener) {
    this.lock = lock;
    this.config = config;
    this.listener = listener;
  }

  public final void handleFailure(IOException e) {
    UploadConnection connection = this.lock;
    // Unlocks only while still locked, so a connection that is already released is not unlocked
    // again. The listener is told of the failure in every case.
    if (connection.isLocked()) {
      connection.unlock();
    }
    this.listener.onFailure(e);
  }
}
