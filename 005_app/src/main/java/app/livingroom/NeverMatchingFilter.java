package app.livingroom;

/**
 * Filter that never matches any window.
 */
public final class NeverMatchingFilter implements TooltipCancelHandler, PopoverHelper {
   public final boolean matches(PopoverWindow window) {
      return false;
   }

   @Override
   public final boolean onTooltipCancel(PopoverWindow window) {
      return false;
   }
}
