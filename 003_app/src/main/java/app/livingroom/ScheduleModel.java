/*
 * A value holder for six ProviderFactory references, all passed in through the constructor and
 * kept in final fields. Nothing in this class invokes them; the meaning of each factory is fixed
 * by whoever creates the model and later reads it.
 */
package app.livingroom;

public final class ScheduleModel {
    public final ProviderFactory userProvider;
    public final ProviderFactory nullProvider;
    public final ProviderFactory dateProvider;
    public final ProviderFactory modeProvider;
    public final ProviderFactory rangeProvider;
    public final ProviderFactory errorProvider;

    public ScheduleModel(ProviderFactory userProvider, ProviderFactory nullProvider, ProviderFactory dateProvider, ProviderFactory modeProvider, ProviderFactory rangeProvider, ProviderFactory errorProvider) {
        this.userProvider = userProvider;
        this.nullProvider = nullProvider;
        this.dateProvider = dateProvider;
        this.modeProvider = modeProvider;
        this.rangeProvider = rangeProvider;
        this.errorProvider = errorProvider;
    }
}
