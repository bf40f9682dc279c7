/*
 * Reads a string value through fieldOffset(4), or returns null when that offset is 0.
 */
package app.livingroom;

public final class TitleRecord extends ExtrasBundle {
   public final String getValue() {
      int offset = this.fieldOffset(4);
      return offset != 0?this.readString(offset + this.position):null;
   }
}
