package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.common.stringformat.StringFormatUtil;

/** Opens the profile of a person suggested in a people-you-may-know unit (service 9772). */
public final class PymkNavigator {
    public PymkNavigator(InjectorLike injector) {
    }

    /** Opens userId's profile; the tracking code, source, log source and extra data go along with it. */
    public void openProfile(Context context, String userId, String trackingCode, String source, LogSource logSource, String extraData) {
        if (userId == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(StringFormatUtil.formatStrLocaleSafe(ProfileUriBuilder.PROFILE_URI, userId)));
        intent.putExtra("tracking_code", trackingCode);
        intent.putExtra("source", source);
        intent.putExtra("log_source", logSource == null ? null : logSource.name());
        intent.putExtra("extra_data", extraData);
        IntentLauncher.launch(intent, context);
    }
}
