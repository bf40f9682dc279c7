/*
 * Injector module whose single helper fetches DebugFeedConfig from a ServiceLocator by class, for
 * use in tests.
 */
package com.facebook.debug.feed;

import app.livingroom.InjectorModuleBase;
import app.livingroom.ServiceLocator;

import com.facebook.inject.InjectorModule;

@InjectorModule
public class DebugFeedModule
  extends InjectorModuleBase
{
  public static DebugFeedConfig getInstanceForTest_DebugFeedConfig(ServiceLocator injector)
  {
    return (DebugFeedConfig)injector.getInstance(DebugFeedConfig.class);
  }
}
