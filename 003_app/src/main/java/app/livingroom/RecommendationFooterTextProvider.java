package app.livingroom;

import android.content.res.Resources;

/** The footer of a lead-gen boost's lifetime budget row: the budget recommended for it. */
public final class RecommendationFooterTextProvider implements TextProvider {
    public final Resources resources;
    public final String formattedBudget;

    public RecommendationFooterTextProvider(Resources resources, String formattedBudget) {
        this.resources = resources;
        this.formattedBudget = formattedBudget;
    }

    @Override
    public final String getText(String... args) {
        return this.resources.getString(2131821202, this.formattedBudget);
    }
}
