package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.common.stringformat.StringFormatUtil;

/**
 * Builds the intent that opens a page by its id, carrying the referrer and the surface it was
 * opened from when the caller gives them.
 */
public class IntentBuilder3 {
    public Intent build(Context context, String pageId, String referrer, String source) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.PAGE_URL_FORMAT, pageId)));
        intent.setPackage(context.getPackageName());
        if (referrer != null) {
            intent.putExtra("referrer", referrer);
        }
        if (source != null) {
            intent.putExtra("source", source);
        }
        return intent;
    }
}
