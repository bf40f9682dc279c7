/*
 * Single shared ComponentFactory5 instance; the private constructor prevents any others.
 */
package app.livingroom;

public final class SharedEmptyState extends ComponentFactory5 {

  public static final SharedEmptyState instance = new SharedEmptyState();

  private SharedEmptyState() {}
}
