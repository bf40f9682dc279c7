/*
 * Contextual filter that keeps the Android PackageManager. Its constructor is private, so create,
 * which takes the manager from the injector, is the only way to build one.
 */
package app.livingroom;

import android.content.pm.PackageManager;

public final class InstalledAppFilter extends ContextualFilterPredicate {
  public PackageManager packageManager;

  private InstalledAppFilter(PackageManager packageManager) {
    this.packageManager = packageManager;
  }

  public static final InstalledAppFilter create(InjectorContext injectorContext) {
    return new InstalledAppFilter(ResourcesProvider.getPackageManager(injectorContext));
  }
}
