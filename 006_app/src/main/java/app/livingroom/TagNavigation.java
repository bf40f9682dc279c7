package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.content.SecureContextHelper;

/** Opens what a product tag leads to. */
public final class TagNavigation {
    public final ScopedProvider injector;

    public TagNavigation(InjectorLike injector) {
        this.injector = new ScopedProvider(3, injector);
    }

    /** Opens an outside link in a browser. */
    public static void openExternal(TagNavigation navigation, String url, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        ((SecureContextHelper) ServiceLocator.get(0, 17026, navigation.injector)).launchIntent(intent, context);
    }
}
