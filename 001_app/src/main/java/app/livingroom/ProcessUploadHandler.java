/*
 * Android Handler for ProcessUploadScheduler that uploads a byte buffer on its looper's thread.
 * The buffer arrives as message what 1 and is uploaded with that scheduler's name, configs and
 * queue.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.util.Collections;

public final class ProcessUploadHandler extends Handler {
  public final ProcessUploadScheduler host;

  public ProcessUploadHandler(ProcessUploadScheduler host, Looper looper) {
    super(looper);
    this.host = host;
  }

  @Override
  public final void handleMessage(Message message) {
    // Any other what value throws on the looper thread.
    if (1 != message.what) {
      throw new IllegalArgumentException(
          StringUtil2.format("Unknown what=", message.what));
    }
    ByteArrayOutputStream buffer = (ByteArrayOutputStream) message.obj;
    ProcessUploadScheduler scheduler = this.host;
    // The buffer is wrapped as the single source, so the runner receives a one-item iterator.
    ByteStreamSource source = new ByteStreamSource(buffer, scheduler.name);
    UploadRunner runner =
        new UploadRunner(
            scheduler.config,
            scheduler.holder.config,
            Collections.singletonList(source).iterator(),
            new ProcessUploadListener(),
            this.host.queue);
    // Every batch runs synchronously within this one message, and ProcessUploadListener only logs
    // failures.
    while (runner.batches.hasNext()) {
      runner.processNext();
    }
  }
}
