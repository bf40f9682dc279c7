/*
 * Registers the state's SMS observer for changes to the secure setting sms_default_application,
 * with descendant notifications off. If registration throws, the error is logged and the observer
 * stays unregistered.
 */
package app.livingroom;

import android.net.Uri;
import android.provider.Settings;

public final class SmsObserverRegistrar
  implements Runnable
{
  public static final String __redex_internal_original_name = "com.facebook.messaging.sms.abtest.SmsIntegrationState$2";
  public final SmsIntegrationState state;
  
  public SmsObserverRegistrar(SmsIntegrationState state)
  {
    this.state = state;
  }
  
  public final void run()
  {
    try
    {
      state.context.getContentResolver().registerContentObserver(Uri.withAppendedPath(Settings.Secure.CONTENT_URI, "sms_default_application"), false, state.smsObserver);
      return;
    }
    catch (Exception e)
    {
      Logger2.logError("SmsIntegrationState", "Unable to register content observer", e);
    }
  }
}
