package app.livingroom;

/**
 * Eligibility check that is always false.
 */
public final class AlwaysFalseEligibility implements TooltipCancelHandler {
   public final boolean matches(PopoverWindow window) {
      return false;
   }
}
