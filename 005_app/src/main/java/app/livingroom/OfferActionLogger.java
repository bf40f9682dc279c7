/*
 * Maps an offer result code to an action name and logs it, calling the dependencies'
 * loggerProvider.get() on each call.
 */
package app.livingroom;

public final class OfferActionLogger implements OfferActionListener {
    public final PaywallDependencies owner;

    public OfferActionLogger(PaywallDependencies paywallDeps) {
        this.owner = paywallDeps;
    }

    @Override
    public void onOfferAction(Integer state) {
        // DECLINE becomes DECLINED, CONFIRM becomes CHOSEN, and any other code becomes UNKNOWN
        // before ActionNameMapper turns it into a name.
        Integer mapped = state != VisibilityState2.DECLINE
                ? state != VisibilityState2.CONFIRM ? VisibilityState2.UNKNOWN : VisibilityState2.CHOSEN
                : VisibilityState2.DECLINED;

        AnalyticsLogger3 analyticsLogger = (AnalyticsLogger3) owner.loggerProvider.get();
        analyticsLogger.log(ActionNameMapper.map(mapped));
    }
}
