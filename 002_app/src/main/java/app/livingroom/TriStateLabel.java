/*
 * Mutable pair of a text label and a TriState value.
 */
package app.livingroom;

import com.facebook.common.util.TriState;

public final class TriStateLabel {
  public String label;
  public TriState state;
}
