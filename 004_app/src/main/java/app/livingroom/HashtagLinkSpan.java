/*
 * Keeps a link address and opens it as a view intent through the secure context helper; the other
 * entity data goes to the parent span along with a null final argument.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.content.SecureContextHelper;
import com.fasterxml.jackson.databind.JsonNode;

/** A hashtag or family member link in a story's text: it opens through the secure context helper. */
public final class HashtagLinkSpan extends EntityClickableSpan2 {
    public final SecureContextHelper secureContextHelper;
    public final String targetId;

    public HashtagLinkSpan(StoryTextBuilder owner, String url, SecureContextHelper secureContextHelper, Context context, JsonNode node, String entityType, Object target, String targetId) {
        super(owner, url, context, node, entityType, target, null);
        this.secureContextHelper = secureContextHelper;
        this.targetId = targetId;
    }

    @Override
    public final void openLink(Context viewContext) {
        // A null or empty url makes a tap do nothing, so no intent is built from an empty address.
        if (this.url == null || this.url.isEmpty()) {
            return;
        }
        // The context given at construction is used first; the view's context is used only when
        // that one is null.
        this.secureContextHelper.startFacebookActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)), this.context != null ? this.context : viewContext);
    }
}
