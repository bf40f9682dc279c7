package app.livingroom;

/**
 * Visibility check that is always false.
 */
public final class AlwaysFalseVisibility implements TooltipCancelHandler, PopoverHelper {
   public final boolean matches(PopoverWindow window) {
      return false;
   }

   @Override
   public final boolean onTooltipCancel(PopoverWindow window) {
      return false;
   }
}
