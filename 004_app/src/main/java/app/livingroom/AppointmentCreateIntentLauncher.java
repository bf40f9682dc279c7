/*
 * Opens a page's manual appointment-creation screen through an internal URI. It pre-fills a start
 * time, an end time 1800 later and up to two optional string extras. When no intent resolves for
 * the URI, nothing is launched.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.common.stringformat.StringFormatUtil;

public final class AppointmentCreateIntentLauncher {
    public final UriIntentResolver intentResolver;

    public AppointmentCreateIntentLauncher(InjectorLike injectorLike) {
        this.intentResolver = IntentResolverFactory.create(injectorLike);
    }

    public final void launchCreateAppointment(Context context, String str, long j, String str2, String str3) {
        // str fills the page segment of the URI, while the referrer component and surface are
        // fixed to ADMIN_CTA_SETUP and PAGE.
        Intent intentForUri = this.intentResolver.getIntentForUri(context, StringFormatUtil.formatStrLocaleSafe("fbinternal://page/%s/manual_create_appointments?referrer_ui_component=%s&referrer_ui_surface=%s", str, "ADMIN_CTA_SETUP", "PAGE"));
        if (intentForUri != null) {
            intentForUri.putExtra("arg_start_time", Long.toString(j));
            // The end is the start plus 1800: a start of 1000 gives an end of 2800, and both
            // travel as decimal strings.
            intentForUri.putExtra("arg_end_time", Long.toString(j + 1800));
            // Null or empty optional values are left out, not sent as empty extras.
            if (!StringUtil.isNullOrEmpty(str2)) {
                intentForUri.putExtra(StringTable.$const$string(85), str2);
            }
            if (!StringUtil.isNullOrEmpty(str3)) {
                intentForUri.putExtra(StringTable.$const$string(689), str3);
            }
            IntentLauncher.launch(intentForUri, context);
        }
    }
}
