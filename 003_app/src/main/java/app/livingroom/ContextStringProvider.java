/*
 * Supplies one fixed resource string from its host's resources; the string arguments are ignored.
 */
package app.livingroom;

public final class ContextStringProvider implements TextProvider {
    public final BasePresenter host;

    public ContextStringProvider(BasePresenter basePresenter) {
        this.host = basePresenter;
    }

    /**
     * The host must be a BudgetPresenter, or this cast throws.
     */
    public final String getText(String... stringArr) {
        return ((BudgetPresenter) this.host).resources.getString(2131821308);
    }
}
