/*
 * Contextual filter holding the PackageManager obtained from the injector context. Because the
 * constructor is private, new instances are made only through create.
 */
package app.livingroom;

import android.content.pm.PackageManager;

public final class PackageInstallFilter extends ContextualFilterPredicate {
  public PackageManager packageManager;

  private PackageInstallFilter(PackageManager packageManager) {
    this.packageManager = packageManager;
  }

  public static final PackageInstallFilter create(InjectorContext injectorContext) {
    return new PackageInstallFilter(ResourcesProvider.getPackageManager(injectorContext));
  }
}
