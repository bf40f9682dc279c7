/*
 * Section header event that is never sticky, always has sort order 0, and takes its id from the
 * hash of its first argument.
 */
package app.livingroom;

import android.text.TextUtils;

public final class ReplaySectionHeader implements OrderedItem {
   public final int hash;
   public final String key;

   public ReplaySectionHeader(String str, String str2) {
      // str must not be null. Different strings can share a hash, which is why isSameEvent also
      // compares the key.
      this.hash = str.hashCode();
      this.key = str2;
   }

   @Override
   public final boolean isSticky() {
      return false;
   }

   @Override
   public final int getSortOrder() {
      return 0;
   }

   @Override
   public final LiveEventType getEventType() {
      return LiveEventType.LIVING_ROOM_REPLAY_SECTION_HEADER_EVENT;
   }

   @Override
   public final boolean isSameEvent(LiveEvent event) {
      // TextUtils.equals treats two null keys as equal.
      return event instanceof ReplaySectionHeader && getId() == event.getId() && TextUtils.equals(this.key, ((ReplaySectionHeader)event).key);
   }

   @Override
   public final int getId() {
      return this.hash;
   }
}
