/*
 * Exposes three static ways to reach what is bound under key 9905 or its interface: a Provider
 * resolved through an InjectorContext, a LazyProvider created from an InjectorLike, and a direct
 * IFeedIntentBuilder lookup from a ServiceLocator.
 */
package com.facebook.intent.feed;

import app.livingroom.LazyProvider;

import app.livingroom.InjectorLike;

import app.livingroom.InjectorContext;
import app.livingroom.InjectorModuleBase;
import app.livingroom.Provider;
import app.livingroom.ProviderFactory;
import app.livingroom.ServiceLocator;

import com.facebook.inject.InjectorModule;

@InjectorModule
public class FeedIntentModule extends InjectorModuleBase {
  
  public static final Provider get9905Provider(final InjectorContext injectorContext) {
    return ProviderFactory.getProvider(9905, injectorContext);
  }

  /**
   * Resolves by interface class rather than by key 9905, and casts whatever the locator returns.
   */
  public static IFeedIntentBuilder getInstanceForTest_IFeedIntentBuilder(final ServiceLocator serviceLocator) {
    return (IFeedIntentBuilder)serviceLocator.getInstance(IFeedIntentBuilder.class);
  }

  /** The lazy provider of the IFeedIntentBuilder bound under 9905. */
  public static final LazyProvider getFeedIntentProvider(final InjectorLike injector) {
    return LazyProvider.create(9905, injector);
  }
}
