package app.livingroom;

import com.google.common.collect.ImmutableList;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;

/**
 * Immutable snapshot of all category data and the user's selections.
 */
public final class CategoryState {

    /** All categories keyed by their key, each mapped to its CategoryEntry. */
    public final ImmutableMap categoryMap;

    /** Only the user's actual selections, keyed by category/subcategory key, value being the text. */
    public final ImmutableMap selectedMap;

    /**
     * The argument order is the selected map first, then the category map.
     */
    public CategoryState(ImmutableMap selectedMap, ImmutableMap categoryMap) {
        this.categoryMap = categoryMap;
        this.selectedMap = selectedMap;
    }

    /** Empty state with nothing selected and no categories. */
    public CategoryState() {
        // Both fields share the same empty map instance.
        this.selectedMap = ImmutableMap.of();
        this.categoryMap = this.selectedMap;
    }

    /**
     * Builds a CategoryState from a server response. A category is marked
     * selected when it or one of its subcategories is subscribed, or when
     * its key equals focusedCategoryKey.
     */
    public CategoryState(GSTModelShape1S0000000 response, String focusedCategoryKey) {
        ImmutableMap.Builder selectedBuilder = new ImmutableMap.Builder();
        Iterator selectedIter = response.A8R(1702).getModelList("subscribed_interest_categories".hashCode(),
                GSTModelShape1S0000000.class, 450148506).iterator();
        while (selectedIter.hasNext()) {
            GSTModelShape1S0000000 subcatNode = (GSTModelShape1S0000000) selectedIter.next();
            String key = subcatNode.A8i(231);
            // ImmutableMap.Builder rejects null keys and values, and build throws on a duplicate
            // key. A repeated or null entry in the response makes construction fail.
            if (!StringUtil.isNullOrEmpty(key)) {
                selectedBuilder.put(key, subcatNode.A8i(310));
            }
        }
        // selectedMap has to be built before the category loop, because that loop reads it.
        this.selectedMap = selectedBuilder.build();

        ImmutableMap.Builder categoryBuilder = new ImmutableMap.Builder();
        Iterator categoriesIter = response.A8R(1702).getModelList(12).iterator();
        while (categoriesIter.hasNext()) {
            GSTModelShape1S0000000 categoryData = (GSTModelShape1S0000000) categoriesIter.next();
            ImmutableMap.Builder subBuilder = new ImmutableMap.Builder();
            String categoryKey = categoryData.A8i(231);
            if (StringUtil.isNullOrEmpty(categoryKey)) {
                continue;
            }

            // selected if the category itself or any of its subcategories is subscribed
            boolean categorySelected = selectedMap.containsKey(categoryKey);
            GSTModelShape1S0000000 subcategoriesWrapper = categoryData.A8R(677);

            if (subcategoriesWrapper != null) {
                Iterator subIter = subcategoriesWrapper.A8g(321).iterator();
                while (subIter.hasNext()) {
                    GSTModelShape1S0000000 subcatData = (GSTModelShape1S0000000) subIter.next();
                    String subKey = subcatData.A8i(231);
                    if (StringUtil.isNullOrEmpty(subKey)) {
                        continue;
                    }
                    String subDisplayName = subcatData.A8i(310);
                    subBuilder.put(subKey, subDisplayName);
                    // Once a match is found the check stops, but every subcategory is still
                    // collected into the entry.
                    if (!categorySelected) {
                        categorySelected = selectedMap.containsKey(subKey);
                    }
                }
            }

            String categoryDisplayName = categoryData.A8i(310);
            if (!categorySelected) {
                // A null focusedCategoryKey never matches, because equals returns false for null.
                categorySelected = categoryKey.equals(focusedCategoryKey);
            }

            // A category key that appears twice in the response makes categoryBuilder.build throw.
            categoryBuilder.put(categoryKey,
                    new CategoryEntry(categoryKey, categoryDisplayName, categorySelected, subBuilder.build()));
        }
        this.categoryMap = categoryBuilder.build();
    }

    public final int getSelectedCount() {
        return this.selectedMap.size();
    }
}
