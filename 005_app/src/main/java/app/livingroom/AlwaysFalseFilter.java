package app.livingroom;

/**
 * Filter that never matches any window.
 */
public final class AlwaysFalseFilter implements TooltipCancelHandler {
   public final boolean matches(PopoverWindow window) {
      return false;
   }
}
