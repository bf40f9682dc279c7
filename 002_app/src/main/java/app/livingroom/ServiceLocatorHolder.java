/*
 * Wraps the context's ServiceLocator in a ScopeSnapshot, which ConfirmBlockClickListener passes to
 * ServiceLocator.getInstance.
 */
package app.livingroom;

import android.content.Context;

public final class ServiceLocatorHolder {
  public ScopeSnapshot injector;

  public ServiceLocatorHolder(Context context) {
    ServiceLocator locator = ServiceLocator.get(context);
    this.injector = new ScopeSnapshot(2, locator);
  }
}
