/*
 * Holds a provider factory built from the injector, which TimelineSectionController uses to create
 * story host references.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public final class ProviderHolder4 {
  public final APAProviderShape0S0000000 providerFactory;

  public ProviderHolder4(InjectorContext provider) {
    providerFactory = new APAProviderShape0S0000000(
      provider,
      1849);
  }
}
