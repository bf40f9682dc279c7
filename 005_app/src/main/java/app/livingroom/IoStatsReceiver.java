/*
 * Broadcast receiver callback that calls onBackground on the wrapped IoStatsProvider for any
 * received intent; the context, intent and pending result are ignored.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.quicklog.dataproviders.IoStatsProvider;

public final class IoStatsReceiver implements BroadcastReceiverCallback {
  public final IoStatsProvider provider;

  public IoStatsReceiver(IoStatsProvider ioStatsProvider) {
    this.provider = ioStatsProvider;
  }

  @Override
  public final void onReceive(Context context, Intent intent, PendingResult2 typedResult) {
    provider.onBackground();
  }
}
