/*
 * On a tooltip click, logs "tooltip_click" under the same LOG_EVENT the cancel listener uses, so
 * only the tag separates the two outcomes.
 */
package app.livingroom;

public final class TooltipClickListener implements TooltipClickCallback {
  public final SendAsMessageEducationRunnable owner;

  public TooltipClickListener(SendAsMessageEducationRunnable scope) {
    this.owner = scope;
  }

  @Override
  public final void onTooltipClicked(Tooltip tooltip) {
    ((FunnelTooltipLogger) ServiceLocator.getService(11, 10314,
        this.owner.controller.injector)).funnelLogger
        .logEvent(FunnelTooltipLogger.LOG_EVENT, "tooltip_click");
  }
}
