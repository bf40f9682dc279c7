package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.content.SecureContextHelper;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Function;

/**
 * A link to an entity (a page, a user, a group ...) in a story's text. The link function turns the
 * url into the one that opens; it opens through the secure context helper.
 */
public final class EntityLinkSpan extends EntityClickableSpan2 {
    public final SecureContextHelper secureContextHelper;
    public final String entityId;
    public final Function linkFunction;

    public EntityLinkSpan(StoryTextBuilder owner, String url, SecureContextHelper secureContextHelper, Context context, JsonNode node, String entityType, String entityId, Function linkFunction, Object entity) {
        super(owner, url, context, node, entityType, entity, null);
        this.secureContextHelper = secureContextHelper;
        this.entityId = entityId;
        this.linkFunction = linkFunction;
    }

    @Override
    public final void openLink(Context viewContext) {
        if (this.url == null || this.url.isEmpty()) {
            return;
        }
        Object link = this.linkFunction == null ? this.url : this.linkFunction.apply(this.url);
        this.secureContextHelper.startFacebookActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(link))), this.context != null ? this.context : viewContext);
    }
}
