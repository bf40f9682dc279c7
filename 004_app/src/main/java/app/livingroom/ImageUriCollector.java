/*
 * Flattens a graph model into a list of URIs: it walks model 449's list 364, reads string 538 from
 * each entry's model 1295, and appends the given URI last.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class ImageUriCollector {
    // Collects the image URIs of the model, followed by the given URI if present
    public static ImmutableList<Uri> collectImageUris(GSTModelShape1S0000000 modelShape1S0000000, String str) {
        ImmutableList.Builder builder = new ImmutableList.Builder();
        GSTModelShape1S0000000 container = modelShape1S0000000.getModel(449);
        if (container != null) {
            Iterator it = container.getModelList(364).iterator();
            while (it.hasNext()) {
                GSTModelShape1S0000000 node = ((GSTModelShape1S0000000) it.next()).getModel(1295);
                if (node != null) {
                    String imageUrl = node.getString(538);
                    // Null or empty strings are skipped, and entries equal to str are dropped so
                    // that it appears once, at the end. For example, entries a, b, a with str b
                    // give a, a, b.
                    if (!Strings.isNullOrEmpty(imageUrl) && !imageUrl.equals(str)) {
                        builder.add((Object) Uri.parse(imageUrl));
                    }
                }
            }
        }
        // A null str adds nothing; a non-null but empty str is still parsed and appended.
        if (str != null) {
            builder.add((Object) Uri.parse(str));
        }
        return builder.build();
    }
}
