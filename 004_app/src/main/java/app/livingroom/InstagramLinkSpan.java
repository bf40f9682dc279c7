/*
 * Clickable text span that opens an Instagram profile for the stored username and logs the
 * attempt. A click builds a profile URI with a fresh funnel id, then tries three targets in order:
 * the installed Instagram app, the app store listing, and a plain VIEW intent for any handler. The
 * chosen target is recorded as dest_type in the open event, together with the same funnel id.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.content.SecureContextHelper;

public final class InstagramLinkSpan extends ClickableSpan {
    public final Resources resources;
    public final PageContactInfoStackView contactInfoView;
    public final String username;

    public InstagramLinkSpan(PageContactInfoStackView pageContactInfoStackView, Resources resources, String str) {
        this.contactInfoView = pageContactInfoStackView;
        this.resources = resources;
        this.username = str;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        FamilyBridgesUtils whatsAppShareHelper = this.contactInfoView.familyBridgesUtils;
        Context context = view.getContext();
        String str = this.username;
        String generateFunnelId = FamilyBridgesLogger.generateFunnelId();
        String str2 = "fb_pages_home";
        Uri build = UriParser.parse("https://www.instagram.com/_u/").buildUpon().appendPath(str).appendQueryParameter("funlid", generateFunnelId).build();
        Intent intent = new Intent("android.intent.action.VIEW", build);
        String str3 = "android";
        // dest_type starts as android and keeps that value only in this branch, where the intent
        // is pinned to the Instagram package and carries the funnel and surface extras.
        if (PackageChecker.isInstalled(context.getPackageManager(), "com.instagram.android")) {
            intent.setPackage("com.instagram.android");
            Bundle bundle = new Bundle();
            bundle.putString("funlid", generateFunnelId);
            bundle.putString("source_surface", str2);
            bundle.putString("dest_intended_surface", "ig_profile");
            IntentLauncher.launchActivity(intent.putExtras(bundle), context);
        } else if (((LayoutFactory) ServiceLocator.get(3, 18042, whatsAppShareHelper.provider)).isAppStoreAvailable()) {
            ((LayoutFactory) ServiceLocator.get(3, 18042, whatsAppShareHelper.provider)).openAppStore(context, "com.instagram.android", str2, null);
            str3 = "app_store";
        } else {
            ((SecureContextHelper) ServiceLocator.get(7, 17026, whatsAppShareHelper.provider)).launchIntent(intent, context);
            // Fallback when neither the app nor a store is available: the unpinned VIEW intent
            // lets any handler, such as a browser, open the URI.
            str3 = "msite";
        }
        ((FamilyBridgesLogger) ServiceLocator.get(2, 10292, whatsAppShareHelper.provider)).logOpenAppLink(build.toString(), str2, "ig_profile", str3, generateFunnelId, null);
    }

    @Override // android.text.style.ClickableSpan
    public final void updateDrawState(TextPaint textPaint) {
        // Turns underlining off and takes the color from a resource, replacing ClickableSpan's
        // default link look.
        textPaint.setUnderlineText(false);
        textPaint.setColor(this.resources.getColor(2131100133));
    }
}
