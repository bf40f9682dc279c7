package app.livingroom;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the links of a lead form (privacy policy, links in questions) for the form's host: the
 * session or screen the form was opened from goes along with the link.
 */
public final class LeadGenLinkRouter {
    public final DonationLinkHandler linkHandler;
    public final Object host;

    public LeadGenLinkRouter(DonationLinkHandler linkHandler, Object host) {
        this.linkHandler = linkHandler;
        this.host = host;
    }

    public static LeadGenLinkRouter getInstance(InjectorLike injector) {
        return new LeadGenLinkRouter(DonationLinkHandler.getInstance(injector), null);
    }

    public final LeadGenLinkRouter routerFor(Object host) {
        return new LeadGenLinkRouter(this.linkHandler, host);
    }

    /**
     * An external link leaves the app for whichever app views it; any other goes to the app's own
     * screen for it when one claims it. False when the link is empty or nothing opens it.
     */
    public final boolean openUrl(View view, String url, boolean external, Object position) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        Context context = view.getContext();
        if (!external) {
            Map<String, Object> extras = new HashMap<>();
            if (this.host != null) {
                extras.put("lead_gen_host", this.host);
            }
            if (position != null) {
                extras.put("lead_gen_position", position);
            }
            return this.linkHandler.openUri(context, url, null, extras, 0);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
