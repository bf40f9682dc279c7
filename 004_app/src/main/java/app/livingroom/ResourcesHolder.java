/*
 * Wraps the Resources read from the given injector; BaseCheckinStoryPartDefinition creates the
 * shared instance lazily with the application injector.
 */
package app.livingroom;

import android.content.res.Resources;

import javax.inject.Singleton;

/**
 * Holds the resources from the application injector.
 */
@Singleton
public final class ResourcesHolder {
  public static volatile ResourcesHolder instance;
  public final Resources resources;

  public ResourcesHolder(InjectorLike injector) {
    resources = ResourcesProvider.getResources(injector);
  }
}
