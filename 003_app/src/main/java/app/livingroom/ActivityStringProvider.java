/*
 * Supplies one fixed resource string from its host's resources and ignores any arguments.
 */
package app.livingroom;

public final class ActivityStringProvider implements TextProvider {
    public final BasePresenter host;

    public ActivityStringProvider(BasePresenter screenPresenter) {
        this.host = screenPresenter;
    }

    public final String getText(String... stringArr) {
        // The host must be a BudgetPresenter, or this cast throws.
        return ((BudgetPresenter) this.host).resources.getString(2131821308);
    }
}
