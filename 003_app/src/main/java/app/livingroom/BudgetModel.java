/*
 * Groups six ProviderFactory instances named schedule, switch, trig, mode, api and auto, assigned
 * in parameter order and otherwise unused here. All six share one type, so the compiler cannot
 * catch two arguments passed in swapped order.
 */
package app.livingroom;

public final class BudgetModel {
    public final ProviderFactory scheduleProvider;
    public final ProviderFactory switchProvider;
    public final ProviderFactory trigProvider;
    public final ProviderFactory modeProvider;
    public final ProviderFactory apiProvider;
    public final ProviderFactory autoProvider;

    public BudgetModel(ProviderFactory scheduleProvider, ProviderFactory switchProvider, ProviderFactory trigProvider, ProviderFactory modeProvider, ProviderFactory apiProvider, ProviderFactory autoProvider) {
        this.scheduleProvider = scheduleProvider;
        this.switchProvider = switchProvider;
        this.trigProvider = trigProvider;
        this.modeProvider = modeProvider;
        this.apiProvider = apiProvider;
        this.autoProvider = autoProvider;
    }
}
