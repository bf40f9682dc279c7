/*
 * Runnable that calls fullScroll(130) on the contact info view's scroll container;
 * updateUnansweredPill posts it with a 200 ms delay once nothing is unanswered.
 */
package app.livingroom;

public final class ContactInfoScrollToBottomRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.leadgen.view.LeadGenContactInfoView$4";
   public final LeadGenContactInfoView contactInfoView;

   @Override
   public void run() {
      this.contactInfoView.scrollView.fullScroll(130);
   }

   public ContactInfoScrollToBottomRunnable(LeadGenContactInfoView contactInfoView) {
      this.contactInfoView = contactInfoView;
   }
}
