package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Opens the item a profile's action bar points at (service 17167): the item's own url, with the
 * profile and the group or page the bar was opened from as extras.
 */
public final class ProfileItemLauncher {
    public final InjectorLike injector;

    public ProfileItemLauncher(InjectorLike injector) {
        this.injector = injector;
    }

    public final void launch(Context context, long secondaryId, long profileId, GSTModelShape1S0000000 target) {
        String url = target.getStringField("url".hashCode());
        if (url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra("profile_id", profileId);
        intent.putExtra("secondary_id", secondaryId);
        IntentLauncher.launch(intent, context);
    }
}
