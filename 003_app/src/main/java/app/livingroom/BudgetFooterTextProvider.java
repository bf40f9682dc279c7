package app.livingroom;

import android.content.res.Resources;

/** The footer of a lead-gen boost's budget row: the budget it runs with. */
public final class BudgetFooterTextProvider implements TextProvider {
    public final Resources resources;
    public final String formattedBudget;

    public BudgetFooterTextProvider(Resources resources, String formattedBudget) {
        this.resources = resources;
        this.formattedBudget = formattedBudget;
    }

    @Override
    public final String getText(String... args) {
        return this.resources.getString(2131821372, this.formattedBudget);
    }
}
