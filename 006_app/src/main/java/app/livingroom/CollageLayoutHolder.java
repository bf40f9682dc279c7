/*
 * Creates the shared CollageLayouts instance lazily, under a lock on the CollageLayouts class,
 * only while its static field is null and SingletonScope.enter returns a scope. It then copies
 * that instance into this holder.
 */
package app.livingroom;

/**
 * Holds the shared collage layouts, creating them only once.
 */
public final class CollageLayoutHolder {
  public final CollageLayouts collageLayouts;

  public CollageLayoutHolder(InjectorLike injector) {
    if (CollageLayouts.instance == null) {
      synchronized (CollageLayouts.class) {
        SingletonScope scope = SingletonScope.enter(CollageLayouts.instance, injector);
        if (scope != null) {
          try {
            injector.getApplicationInjector();
            CollageLayouts.instance = new CollageLayouts();
          } finally {
            // Runs in finally so the scope is exited even when creating the layouts throws.
            scope.exit();
          }
        }
      }
    }
    this.collageLayouts = CollageLayouts.instance;
  }
}
