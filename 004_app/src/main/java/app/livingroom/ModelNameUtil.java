/*
 * Finds the first non-empty name string in the items of a model's list, looking inside each item's
 * child tree.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import com.facebook.graphservice.modelutil.GSTModel;

import java.util.Iterator;

public final class ModelNameUtil {
    public static String firstNonBlankName(GSTModel model) {
        String str = null;
        // A null model gives the empty string. A model with no items, or with no item carrying a
        // non-empty name, gives null.
        if (model == null) {
            return "";
        }
        Iterator it = ((GraphQLModel) model).getTreeList(-938283306, GSTModel.class, -1932065875).iterator();
        while (it.hasNext()) {
            GSTModel item = ((GSTModel) it.next()).getTree(-1298275357, GSTModel.class, 746385722);
            if (item != null) {
                str = item.getStringAt(539);
                if (!StringUtil.isEmpty(str)) {
                    break;
                }
            }
            // Reached when the child is absent or its string is empty, so an empty last string is
            // never returned.
            str = null;
        }
        return str;
    }
}
