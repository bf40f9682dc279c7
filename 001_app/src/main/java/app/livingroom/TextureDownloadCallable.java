/*
 * Starts a texture download on the controller's executor and returns its settable future at once.
 * TextureDownloadTask later fills that future with the file path or an exception.
 */
package app.livingroom;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Callable;

public final class TextureDownloadCallable implements Callable {

  @Override
  public final Object call() {
    SettableFuture future = SettableFuture.create();
    // The queued call returns without waiting for the network.
    this.controller.executor.execute(new TextureDownloadTask(this, future));
    return (Object)future;
  }

  public final TextureDownloadController controller;
  public final String textureKey;
  public final String textureUrl;

  public TextureDownloadCallable(final TextureDownloadController controller, final String textureKey,
    final String textureUrl) {
    super();
    this.controller = controller;
    this.textureKey = textureKey;
    this.textureUrl = textureUrl;
  }
}
