/*
 * Builds the swipe touch handler for injection, resolving a Context from the injector context and
 * wrapping it in a new PopoverLayoutParams on each call.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.InjectorModule;

/**
 * Provides the swipe touch handler.
 */
@InjectorModule
public final class SwipeModule extends InjectorModuleBase {

  public static final PopoverLayoutParams provideTouchHandler(InjectorContext injectorContext) {
    Context context = ContextProvider.provide(injectorContext);
    PopoverLayoutParams params = new PopoverLayoutParams(context);
    return params;
  }
}
