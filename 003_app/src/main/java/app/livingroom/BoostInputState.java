/*
 * Holds mutable input values for a boost, plus a clock and a scoped snapshot taken from the
 * injector when built; the other fields keep Java defaults until callers assign them.
 */
package app.livingroom;

public final class BoostInputState {
    public ScopeSnapshot mediaLoader;
    public String locale;
    public String currency;
    public String flowId;
    public long startTimeMillis;
    public boolean isEnabled;
    public final Clock4 gate;
    public long endTimeMillis;
    public long spendLimit;
    public long budgetAmount;

    public BoostInputState(InjectorContext injectorContext) {
        this.mediaLoader = new ScopeSnapshot(2, injectorContext);
        this.gate = ClockProvider.getInstance(injectorContext);
    }
}
