/*
 * Gives indexed access to a vector of ItemDetailRecord tables found through fieldOffset(4) in the
 * shared buffer. If the field is absent, the result is null. For example, index 3 reads the slot
 * 12 bytes past vectorStart.
 */
package app.livingroom;

import java.nio.ByteBuffer;

public final class EntryListAccessor extends ExtrasBundle {
   public final ItemDetailRecord getEntry(int index) {
      // A fresh record is made on every call, even when null is then returned. It shares this
      // accessor's buffer reference rather than getting its own.
      ItemDetailRecord entry = new ItemDetailRecord();
      int offset = this.fieldOffset(4);
      ItemDetailRecord result;
      if(offset != 0) {
         // Vector entries are 4-byte offsets to the entry tables.
         int entryPosition = this.indirect(this.vectorStart(offset) + (index << 2));
         ByteBuffer source = this.buffer;
         entry.position = entryPosition;
         entry.buffer = source;
         result = entry;
      } else {
         result = null;
      }

      return result;
   }
}
