package app.livingroom;

import com.facebook.flexiblesampling.SamplingPolicyConfig;

import java.io.IOException;
import java.util.Iterator;

/**
 * Uploads batches one at a time through the connection, telling the listener how each went. The
 * app's analytics server is not here: every batch's upload fails with an IOException, and the
 * connection is unlocked.
 */
public final class UploadRunner {
  public final UploadConfig config;
  public final SamplingPolicyConfig samplingConfig;
  public final Iterator batches;
  public final UploadListener listener;
  public final UploadConnection connection;

  public UploadRunner(UploadConfig config, SamplingPolicyConfig samplingConfig, Iterator batches, UploadListener listener, UploadConnection connection) {
    this.config = config;
    this.samplingConfig = samplingConfig;
    this.batches = batches;
    this.listener = listener;
    this.connection = connection;
  }

  /** Uploads the next batch. */
  public void processNext() {
    ByteStreamSource batch = (ByteStreamSource) this.batches.next();
    UploadSession session = new UploadSession(this.connection, this.samplingConfig, this.listener);
    if (this.config != null && !this.config.isEnabled()) {
      session.handleFailure(new IOException("Uploading is off; batch of " + batch.name + " is dropped"));
      return;
    }
    session.handleFailure(new IOException("No analytics server is reachable for the batch of " + batch.name));
  }
}
