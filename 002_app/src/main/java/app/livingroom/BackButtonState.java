/*
 * Holds the back button's visibility state for a title bar. A key set copied from the builder
 * decides the result: the key "backButtonState" makes the getter return null. Otherwise the getter
 * returns one shared static value, set to the default the first time it is needed. Equality and
 * hashing depend only on that getter.
 */
package app.livingroom;

import java.util.Collections;
import java.util.Set;

public final class BackButtonState {

  /**
   * Static, so every instance shares this value once it is set.
   */
  private static volatile Integer backButtonState;
  private final Set keys;

  public BackButtonState(BackButtonConfigBuilder builder) {
    keys = Collections.unmodifiableSet(builder.keys);
  }

  public Integer getBackButtonState() {
    if (keys.contains("backButtonState")) {
      return null;
    } else {
      if (backButtonState == null) {
        synchronized (this) {
          if (backButtonState == null) {
            backButtonState = VisibilityState2.DEFAULT;
          }
        }
      }

      return backButtonState;
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof BackButtonState)) {
      return false;
    } else {
      BackButtonState backButtonState = (BackButtonState) obj;
      return this.getBackButtonState() == backButtonState.getBackButtonState();
    }
  }

  @Override
  public int hashCode() {
    Integer backButton = getBackButtonState();
    // A null state hashes as -1, giving 31 + -1 = 30.
    return 1 * 31 + (backButton == null ? -1 : backButton.intValue());
  }
}
