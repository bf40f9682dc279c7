/*
 * Pairs a Guava future with a disposable. cancel disposes the disposable first, then cancels the
 * future, passing the flag through as mayInterruptIfRunning.
 */
package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

public final class CancellableFuture2 {
  public final FetchCallback6 disposable;
  public final ListenableFuture future;

  public CancellableFuture2(ListenableFuture listenableFuture, FetchCallback6 disposable) {
    this.future = listenableFuture;
    this.disposable = disposable;
  }

  public final void cancel(boolean flag) {
    this.disposable.dispose();
    this.future.cancel(flag);
  }
}
