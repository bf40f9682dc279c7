/*
 * Turns a category model into a list of CategoryFilter name/value pairs. The model is stored at
 * construction, and each getCategoryFilters call walks its child filter models and builds a new
 * list.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import com.facebook.fbavatar.framework.categories.CategoryFilter;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.Iterator;

public final class CategoryFilterParser {
    public final GSTModelShape1S0000000 model;

    public CategoryFilterParser(GSTModelShape1S0000000 model) {
        this.model = model;
    }

    public final ArrayList<CategoryFilter> getCategoryFilters() {
        ArrayList<CategoryFilter> categoryFilters = new ArrayList<>();
        // A null model gives an empty list rather than null, so callers can iterate over the
        // result without checking it.
        if (this.model != null) {
            Iterator it = this.model.getTreeList(-153454755, GSTModelShape1S0000000.class, 1317266600).iterator();
            while (it.hasNext()) {
                GSTModelShape1S0000000 filterModel = (GSTModelShape1S0000000) it.next();
                String filterName = filterModel.getStringValue(231);
                // A child missing either its name or its value is skipped, so the result can be
                // shorter than the child list: three children, one with a null value, give two
                // filters.
                if (filterName != null) {
                    String filterValue = filterModel.getStringValue(144);
                    if (filterValue != null) {
                        categoryFilters.add(new CategoryFilter(filterName, filterValue));
                    }
                }
            }
        }
        return categoryFilters;
    }
}
