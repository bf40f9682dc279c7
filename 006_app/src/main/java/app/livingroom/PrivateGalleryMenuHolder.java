/*
 * Per-menu state shared by the menu click listener and the delete callback: the lazily created
 * deleter and the scope snapshot they use for service lookups.
 */
package app.livingroom;

public final class PrivateGalleryMenuHolder {

  /**
   * Null until the first menu click creates it.
   */
  public PrivateGalleryDeleter privateGalleryController;
  public ScopeSnapshot injectorProvider;

  private PrivateGalleryMenuHolder(InjectorContext injector) {
    this.injectorProvider = new ScopeSnapshot(3, injector);
  }

  public static final PrivateGalleryMenuHolder create(InjectorContext injector) {
    return new PrivateGalleryMenuHolder(injector);
  }
}
