/*
 * Holds a map of parameters next to a fixed list of four URI part names.
 */
package app.livingroom;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class UriParts {
  /**
   * Any change through PARTS throws UnsupportedOperationException.
   */
  public static final List PARTS = Collections.unmodifiableList(Arrays.asList("scheme", "authority", "path", "query"));
  public final Map params;
  
  public UriParts(Map params) {
    this.params = params;
  }
}
