/*
 * Fetches the graph service client and Resources from the injector context once, at construction.
 */
package app.livingroom;

import android.content.res.Resources;

public final class ServiceResources {
  public final GraphServiceClient typeHelper;
  public final Resources resources;

  public ServiceResources(InjectorContext injectorContext) {
    this.typeHelper = GraphServiceClient.get(injectorContext);
    this.resources = ResourcesProvider.getResources(injectorContext);
  }
}
