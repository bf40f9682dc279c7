/*
 * A runnable that re-runs isSmsIntegrationEnabled on its state, which can create the observer and
 * fill the cached default-SMS value.
 */
package app.livingroom;

public final class SmsStateRefresher
  implements Runnable
{
  public static final String __redex_internal_original_name = "com.facebook.messaging.sms.abtest.SmsIntegrationState$1";
  public final SmsIntegrationState state;
  
  public SmsStateRefresher(SmsIntegrationState state)
  {
    this.state = state;
  }
  
  public final void run()
  {
    state.isSmsIntegrationEnabled();
  }
}
