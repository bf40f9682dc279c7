package app.livingroom;

import android.content.Intent;
import android.net.Uri;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Turns a link model from a GraphQL result into the intent that opens it.
 */
public final class LinkConverter {
    private LinkConverter() {
    }

    /** Views the link's url; for a link without one no activity takes the intent. */
    public static Intent fromModel(Object linkModel) {
        String url = GSTModelShape1S0000000.A3O(linkModel, "url".hashCode());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (url != null) {
            intent.setData(Uri.parse(url));
        }
        return intent;
    }
}
