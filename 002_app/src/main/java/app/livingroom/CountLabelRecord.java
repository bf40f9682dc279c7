/*
 * Reads an int count through fieldOffset(6) and a string label through fieldOffset(4). When the
 * offset is 0, the count reads as 0 and the label as null.
 */
package app.livingroom;

public final class CountLabelRecord extends ExtrasBundle {
   public final int getCount() {
      int offset = this.fieldOffset(6);
      return offset != 0?this.buffer.getInt(offset + this.position):0;
   }

   public final String getLabel() {
      int offset = this.fieldOffset(4);
      return offset != 0?this.readString(offset + this.position):null;
   }
}
