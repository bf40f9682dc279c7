/*
 * An application-wide singleton whose constructor only fetches preferences; SmsIntegrationState
 * creates it during its own construction.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class SmsIntegrationStateHolder {
  
  public static volatile SmsIntegrationStateHolder __INSTANCE__;
  
  public SmsIntegrationStateHolder(InjectorContext injectorParam) {
    PrefsProvider.get(injectorParam);
  }
}
