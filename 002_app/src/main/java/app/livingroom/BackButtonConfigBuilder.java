/*
 * Holds the mutable key set that a BackButtonState wraps as an unmodifiable view.
 */
package app.livingroom;

import java.util.HashSet;
import java.util.Set;

public final class BackButtonConfigBuilder {

  public Set keys = new HashSet();

  public BackButtonConfigBuilder() {
  }
}
