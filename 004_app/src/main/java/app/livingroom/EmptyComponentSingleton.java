/*
 * Exposes one shared instance through INSTANCE, and the private constructor prevents any others.
 */
package app.livingroom;

public final class EmptyComponentSingleton extends ComponentFactory5 {
  public static final EmptyComponentSingleton INSTANCE = new EmptyComponentSingleton();

  private EmptyComponentSingleton() {
  }
}
