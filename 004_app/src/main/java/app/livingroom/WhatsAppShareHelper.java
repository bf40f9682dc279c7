/*
 * Shares story links to the app with package com.whatsapp. sendToWhatsApp builds a plain-text SEND
 * intent aimed at that package and adds a funnel id to the link unless an experiment gate is on.
 * It logs the app-link open, and under that gate a structured event, then launches the intent with
 * funnel and surface extras. isWhatsAppShareAvailable checks that the package is installed and
 * that config values allow the story and location.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.analytics.structuredlogger.base.StructuredLogEvent;

import java.util.HashMap;

/**
 * WhatsAppShareHelper - sends shares to WhatsApp and checks whether that is available
 */
public final class WhatsAppShareHelper {
    public ScopeSnapshot provider;

    public static final String WHATSAPP_SURFACE = StringPool.getString(24);

    public WhatsAppShareHelper(InjectorContext injectorContext) {
        provider = new ScopeSnapshot(12, injectorContext);
    }

    public static final WhatsAppShareHelper create(InjectorContext injectorContext) {
        return new WhatsAppShareHelper(injectorContext);
    }

    public final void sendToWhatsApp(Context context, String url, String text, String storyId, String facebookPageId, String sourceSurface) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setPackage("com.whatsapp");
        intent.setType("text/plain");
        String generateFunnelId = FamilyBridgesLogger.generateFunnelId();
        // The shared text is the link, plus two newlines and the text when text is not null.
        // Example: text "Hi" gives the link followed by a blank line and "Hi"; with the gate off,
        // the link also gets funlid set to the new id.
        intent.putExtra(Intent.EXTRA_TEXT, StringFormatter.concat(!((ShareExperimentGate) ServiceLocator.get(8, 10273, this.provider)).isEnabled() ? UriParser.parse(url).buildUpon().appendQueryParameter("funlid", generateFunnelId).build().toString() : url, text != null ? StringFormatter.concat("\n\n", text) : ""));
        HashMap extras = new HashMap();
        extras.put("fb_story_id", storyId);
        // The page id goes into the log extras only when one is given.
        if (facebookPageId != null) {
            extras.put("fb_page_id", facebookPageId);
        }
        ((FamilyBridgesLogger) ServiceLocator.get(2, 10292, this.provider)).logOpenAppLink(url, sourceSurface, "wa_contact_picker", "android", generateFunnelId, extras);
        if (((ShareExperimentGate) ServiceLocator.get(8, 10273, this.provider)).isEnabled()) {
            StructuredLogEvent event = StructuredLogEvent.create((AnalyticsLogger6) ServiceLocator.get(4, 33628, this.provider), 20);
            if (((AnalyticsEventBuilder) event).isSampled()) {
                StructuredLogEvent urlEvent = event.withString(url, 452);
                ((AnalyticsEventBuilder) urlEvent).putString("entry_point", MoreOptionsEntryPoint.FB4A_SHARE_DROPDOWN_ENTRYPOINT.mValue);
                urlEvent.withString(sourceSurface, 90);
                ((AnalyticsEventBuilder) urlEvent).putString("intent", ShareIntentType.SHARE_TO_WHATSAPP.mValue);
                ((AnalyticsEventBuilder) urlEvent).log();
            }
        }
        if (!StringUtil.isNullOrEmpty(url)) {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.getPackageManager().resolveActivity(viewIntent, 65536);
        }
        // The same funnel id is used in the link, the app-link log and these extras, which ties
        // the three together.
        Bundle bundle = new Bundle();
        bundle.putString("funlid", generateFunnelId);
        bundle.putString("source_surface", sourceSurface);
        bundle.putString("dest_intended_surface", "wa_contact_picker");
        IntentLauncher.launch(intent.putExtras(bundle), context);
    }

    public final boolean isWhatsAppShareAvailable(Context context, String storyId, String locationId) {
        String string = ((GatekeeperStore) ServiceLocator.get(6, 41425, this.provider)).getString(852284720350148L, ConfigDefaults.DEFAULT);
        boolean z = false;
        // Returns false when the package is missing or the boolean config value is off.
        if (!PackageChecker.isInstalled(context.getPackageManager(), "com.whatsapp") || !((GatekeeperStore) ServiceLocator.get(6, 41425, this.provider)).getBoolean(289334766871663L, ConfigDefaults.DEFAULT)) {
            return false;
        }
        // Returns true only when the config string contains both storyId and locationId; a null
        // string gives false. Both ids must be non-null here, since String.contains throws on
        // null.
        if (string != null && string.contains(storyId)) {
            if (string != null && string.contains(locationId)) {
                z = true;
            }
        }
        return z;
    }
}
