/*
 * Gives indexed access to a vector of ItemRecord tables found through fieldOffset(4) in the shared
 * buffer. If that field is absent, the result is null.
 */
package app.livingroom;

import java.nio.ByteBuffer;

public final class ItemListAccessor extends ExtrasBundle {
   public final ItemRecord getItem(int index) {
      // A new ItemRecord is made on each call, even when null is returned. It points at this
      // accessor's buffer, so index 2 reads the offset 8 bytes past vectorStart.
      ItemRecord item = new ItemRecord();
      int offset = this.fieldOffset(4);
      ItemRecord result;
      if(offset != 0) {
         // Vector entries are 4-byte offsets to the item tables.
         int itemPosition = this.indirect(this.vectorStart(offset) + (index << 2));
         ByteBuffer source = this.buffer;
         item.position = itemPosition;
         item.buffer = source;
         result = item;
      } else {
         result = null;
      }

      return result;
   }
}
