package app.livingroom;

import com.google.common.collect.ImmutableList;

import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.Map;

/**
 * A parent category with its selection status and subcategories.
 * The count includes the parent itself, so a parent with three
 * subcategories counts as four total selectable entries.
 */
public final class CategoryEntry {

    public final String categoryKey;
    public final String categoryValue;
    public final ImmutableMap subcategories;
    public final boolean selected;

    public CategoryEntry(String categoryKey, String categoryValue, boolean selected, ImmutableMap subcategories) {
        this.categoryKey = categoryKey;
        this.categoryValue = categoryValue;
        this.selected = selected;
        this.subcategories = subcategories;
    }

    /**
     * Returns the total number of selectable entries for this category.
     * Includes the parent entry plus all subcategories.
     */
    public static int getSubcategoryCount(CategoryEntry entry) {
        // Example: a category with 3 subcategories returns 4.
        return entry.subcategories.size() + 1;
    }

    /**
     * Counts how many of this category's entries are currently selected.
     * Parents count as +1 if present in the selection map, subcategories
     * count individually.
     */
    public static int countSelectedSubcategories(CategoryEntry entry, Map selectedMap) {
        // Example: subcategories a, b, c with a, c and the parent in the map gives 3.
        Iterator subcategoryIter = entry.subcategories.keySet().iterator();
        int selectedCount = 0;
        while (subcategoryIter.hasNext()) {
            String subKey = (String) subcategoryIter.next();
            if (selectedMap.containsKey(subKey)) {
                selectedCount++;
            }
        }
        if (selectedMap.containsKey(entry.categoryKey)) {
            selectedCount++;
        }
        return selectedCount;
    }

    public static boolean hasSubcategories(CategoryEntry entry) {
        // An empty subcategory map marks a category without subcategories, which the controller
        // treats as a direct selection.
        return entry.subcategories.size() > 0;
    }
}
