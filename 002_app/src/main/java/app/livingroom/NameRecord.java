/*
 * Reads a string through fieldOffset(4), or returns null when that offset is 0.
 */
package app.livingroom;

public final class NameRecord extends ExtrasBundle {
   public final String getText() {
      int offset = this.fieldOffset(4);
      return offset != 0?this.readString(offset + this.position):null;
   }
}
