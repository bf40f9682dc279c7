/*
 * Tells whether a context carries product information, behind a feature flag that defaults to
 * false.
 */
package app.livingroom;

import android.content.Context;
import android.content.ContextWrapper;

public final class ProductContextGate {
  private ScopeSnapshot injector;

  
  public ProductContextGate(InjectorContext injector) {
    this.injector = new ScopeSnapshot(1, injector);
  }
  
  public static final ProductContextGate create(InjectorContext injector) {
    return new ProductContextGate(injector);
  }

  public final boolean hasProductContext(Context context) {
    if (((FeatureFlags) ServiceLocator.getService(0, 49377, this.injector)).isEnabled(518, false)) {
      ProductContextProvider provider = productContextFor(context);
      // True only when the flag is on and a provider is found whose product info has a non-null
      // product.
      return provider != null && provider.getProductInfo().mProduct != null;
    }
    return false;
  }

  private ProductContextProvider productContextFor(Context context) {
	  
    if (context instanceof ProductContextProvider) {
      return (ProductContextProvider) context;
    }
    else {
      Context context2 = context;
      // Unwraps only one level: a provider deeper in the wrapper chain is not found.
      if (context2 instanceof ContextWrapper) {
        Context baseContext = ((ContextWrapper) context2).getBaseContext();
        if (baseContext instanceof ProductContextProvider) {
          return (ProductContextProvider) baseContext;
        }
      }
    }
    
    return null;
  }
}
