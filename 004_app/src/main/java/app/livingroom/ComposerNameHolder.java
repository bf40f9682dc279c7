/*
 * Holds one mutable label string; EMPTY is a shared instance created with a null label.
 */
package app.livingroom;

public final class ComposerNameHolder {
  public static final ComposerNameHolder EMPTY = new ComposerNameHolder(null);
  public String label;

  public ComposerNameHolder(String label) {
    this.label = label;
  }
}
