/*
 * Holds the raw list of override pairs that the overrides table parses.
 */
package app.livingroom;

import java.util.List;

public final class MobileConfigOverridesList {
   public final List entries;

   public MobileConfigOverridesList(List entries) {
      this.entries = entries;
   }
}
