package app.livingroom;

import android.net.Uri;

import com.facebook.common.stringformat.StringFormatUtil;
import com.google.common.base.Strings;

/** Builds the link to a page's messenger thread, with what it was opened from as its ref. */
public final class MessengerLinkBuilder {
    private final String pageId;
    private final String ref;

    public MessengerLinkBuilder(String pageId, String ref) {
        this.pageId = pageId;
        this.ref = ref;
    }

    /** Null without a page id. */
    public final String build() {
        if (Strings.isNullOrEmpty(this.pageId)) {
            return null;
        }
        Uri.Builder builder = Uri.parse(StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.MESSENGER_PAGE, this.pageId)).buildUpon();
        if (!Strings.isNullOrEmpty(this.ref)) {
            builder.appendQueryParameter("ref", this.ref);
        }
        return builder.build().toString();
    }
}
