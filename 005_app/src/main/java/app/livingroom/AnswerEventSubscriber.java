/*
 * Copies the value of each FieldUpdateEvent it receives into the review screen's fieldUpdateValue,
 * replacing the previous value.
 */
package app.livingroom;

public final class AnswerEventSubscriber extends TypedEventSubscriber {
   public final LeadGenReviewScreenV2 reviewScreen;

   @Override
   public void handleEvent(Event event) {
      FieldUpdateEvent update = (FieldUpdateEvent)event;
      this.reviewScreen.fieldUpdateValue = update.value;
   }

   public AnswerEventSubscriber(LeadGenReviewScreenV2 reviewScreen) {
      this.reviewScreen = reviewScreen;
   }
}
