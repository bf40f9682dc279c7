/*
 * When a tooltip is cancelled, logs a "tooltip_cancel" funnel event through the
 * FunnelTooltipLogger resolved from the owner controller's injector.
 */
package app.livingroom;

public final class TooltipCancelListener2 implements PopoverHelper {
  public final SendAsMessageEducationRunnable owner;

  public TooltipCancelListener2(SendAsMessageEducationRunnable scope) {
    this.owner = scope;
  }

  @Override
  public final boolean onTooltipCancel(PopoverWindow popover) {
    ((FunnelTooltipLogger) ServiceLocator.getService(11, 10314,
        this.owner.controller.injector)).funnelLogger
        .logEvent(FunnelTooltipLogger.LOG_EVENT, "tooltip_cancel");
    // Returns false on every call; the listener's only work is the log.
    return false;
  }
}
