/*
 * Live event that marks a commercial break. Each instance draws its own random id, and its
 * position is always -1.
 */
package app.livingroom;

public final class CommercialBreakItem implements LiveEvent {
   public final Integer commercialBreakNumber;
   public final int position;
   public final int uniqueId = RandomIdGenerator.generateRandomId();

   public CommercialBreakItem(Integer num) {
      this.commercialBreakNumber = num;
      this.position = -1;
   }

   @Override
   public final LiveEventType getEventType() {
      return LiveEventType.LIVE_COMMERCIAL_BREAK_EVENT;
   }

   @Override
   public final boolean isSameEvent(LiveEvent event) {
      // Two breaks with the same number count as different events unless their random ids happen
      // to be equal.
      return getId() == event.getId();
   }

   @Override
   public final int getId() {
      return this.uniqueId;
   }
}
