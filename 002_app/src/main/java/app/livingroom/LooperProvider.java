/*
 * Supplies the shared MqttHandler looper, fetched once at construction from HandlerModule.
 */
package app.livingroom;

import android.content.Context;
import android.os.Looper;

public final class LooperProvider implements Provider<Looper>, ServiceComponent {
  public Looper looper;

  @Override
  public Looper get() {
    return looper;
  }

  public LooperProvider(Context context) {
    this.looper = HandlerModule.provideLooper(ServiceLocator.get(context));
  }
}
