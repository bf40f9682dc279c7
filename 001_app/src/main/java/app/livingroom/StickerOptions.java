/*
 * Adds a BitSet and a field-name array to LayoutBuilder2.
 */
package app.livingroom;

import java.util.BitSet;

public final class StickerOptions extends LayoutBuilder2 {

  public BitSet setFields;
  public String[] fieldNames;
}
