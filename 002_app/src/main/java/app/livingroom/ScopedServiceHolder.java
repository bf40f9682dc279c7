/*
 * Context-scoped holder that fetches a GatekeeperStore from MobileConfigProvider once, at
 * construction.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ScopedServiceHolder {

  public static ContextScopedInjection sharedInstance;
  public final GatekeeperStore service;

  public ScopedServiceHolder(InjectorContext lp) {
    service = MobileConfigProvider.get(lp);
  }
}
