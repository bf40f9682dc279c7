/*
 * Injector module that supplies a Handler bound to the main looper, so posted work runs on the UI
 * thread.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class MainHandlerModule extends InjectorModuleBase {
  public static final Handler provideMainHandler() {
    Looper looper = Looper.getMainLooper();
    return new Handler(looper);
  }
}
