/*
 * Follows the field at fieldOffset(4) through indirect to a nested TitleRecord in the same buffer.
 * If that field is absent, the result is null. A new TitleRecord is made on each call.
 */
package app.livingroom;

import java.nio.ByteBuffer;

public final class ItemRecord extends ExtrasBundle {
   public final TitleRecord getName() {
      TitleRecord title = new TitleRecord();
      int offset = this.fieldOffset(4);
      TitleRecord result;
      if(offset != 0) {
         offset = this.indirect(offset + this.position);
         ByteBuffer source = this.buffer;
         title.position = offset;
         title.buffer = source;
         result = title;
      } else {
         result = null;
      }

      return result;
   }
}
