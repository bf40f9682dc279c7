/*
 * Walks a fixed chain of nested tree-model fields from a story down to a URL string. It returns
 * null as soon as any link in the chain is missing.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Strings;

public final class CoverPhotoUtil {
    public static String getCoverPhotoUrl(GSTModelShape1S0000000 gSTModelShape1S0000000) {
        GSTModelShape1S0000000 gSTModelShape1S00000002 = ((BaseTreeModel) gSTModelShape1S0000000.A8e())
                .getTreeField(178851754, GSTModelShape1S0000000.class, -1561591597);
        if (gSTModelShape1S00000002 != null) {
            Object childField = GSTModelShape1S0000000.A2O(gSTModelShape1S00000002, 16);
            if (childField != null) {
                Object nestedField = GSTModelShape1S0000000.A2R((TreeModel) childField, -1199404866, 65);
                if (nestedField != null) {
                    String urlString = GSTModelShape1S0000000.A3G((TreeModel) nestedField);
                    // An empty string counts as missing here, so callers only have to test the
                    // result for null.
                    if (!Strings.isNullOrEmpty(urlString)) {
                        return urlString;
                    }
                }
            }
        }
        return null;
    }
}
