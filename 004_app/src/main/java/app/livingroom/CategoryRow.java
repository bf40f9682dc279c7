/*
 * Immutable pairing of a category model with whether it is selected, both fixed at construction.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CategoryRow {
    public final GSTModelShape1S0000000 category;
    public final boolean selected;

    public CategoryRow(GSTModelShape1S0000000 category, boolean selected) {
        this.category = category;
        this.selected = selected;
    }
}
