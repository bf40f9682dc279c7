/*
 * Reads a subtitle string through fieldOffset(6), or returns null when that offset is 0.
 */
package app.livingroom;

public final class SubtitleRecord extends ExtrasBundle {
   public final String getSubtitle() {
      int offset = this.fieldOffset(6);
      return offset != 0?this.readString(offset + this.position):null;
   }
}
