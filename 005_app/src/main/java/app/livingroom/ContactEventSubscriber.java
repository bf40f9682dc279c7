/*
 * Stores the value of each FieldUpdateEvent it receives in the contact review screen's
 * fieldUpdateValue, replacing the previous value.
 */
package app.livingroom;

public final class ContactEventSubscriber extends TypedEventSubscriber {
   public final LeadGenReviewScreen reviewScreen;

   @Override
   public void handleEvent(Event event) {
      FieldUpdateEvent update = (FieldUpdateEvent)event;
      this.reviewScreen.fieldUpdateValue = update.value;
   }

   public ContactEventSubscriber(LeadGenReviewScreen reviewScreen) {
      this.reviewScreen = reviewScreen;
   }
}
