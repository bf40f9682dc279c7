package app.livingroom;

/**
 * Visibility check that is always false.
 */
public final class AlwaysFalseVisibility implements TooltipCancelHandler {
   public final boolean matches(PopoverWindow window) {
      return false;
   }
}
