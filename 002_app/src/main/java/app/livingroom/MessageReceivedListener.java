/*
 * Callback given a path provider on message receipt, which returns a future.
 */
package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

public interface MessageReceivedListener {
  ListenableFuture onMessageReceived(PathProvider pathProvider);
}
