/*
 * Follows the field at fieldOffset(4) through indirect to a nested NameRecord in the same buffer.
 * If that field is absent, the result is null. A new NameRecord is made on each call.
 */
package app.livingroom;

import java.nio.ByteBuffer;

public final class ItemDetailRecord extends ExtrasBundle {
   public final NameRecord getDetail() {
      NameRecord detail = new NameRecord();
      int offset = this.fieldOffset(4);
      NameRecord result;
      if(offset != 0) {
         offset = this.indirect(offset + this.position);
         ByteBuffer source = this.buffer;
         detail.position = offset;
         detail.buffer = source;
         result = detail;
      } else {
         result = null;
      }

      return result;
   }
}
