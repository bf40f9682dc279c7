package app.livingroom;

import android.content.Intent;
import android.net.Uri;

import com.google.common.base.Function;

/** Turns a link's url into the intent that opens it. */
public final class LinkTextFunction implements Function {
    @Override
    public final Object apply(Object url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse((String) url));
    }
}
