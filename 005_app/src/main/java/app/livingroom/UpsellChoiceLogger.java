/*
 * Logs a yes-or-no choice: true maps to CHOSEN and false to DECLINED. The mapped name goes through
 * the logger taken from the dependencies' loggerProvider.
 */
package app.livingroom;

public final class UpsellChoiceLogger {
    public final PaywallDependencies paywallDeps;

    public UpsellChoiceLogger(PaywallDependencies paywallDeps) {
        this.paywallDeps = paywallDeps;
    }

    public final void logChoice(boolean dialogAction) {
        Integer actionResult = dialogAction ? VisibilityState2.CHOSEN : VisibilityState2.DECLINED;
        String mappedName = ActionNameMapper.map(actionResult);
        AnalyticsLogger3 appStateLogger = (AnalyticsLogger3) this.paywallDeps.loggerProvider.get();
        appStateLogger.log(mappedName);
    }
}
