/*
 * A text span that reacts to a tap on an entity mentioned in a reported comment. A tap opens that
 * entity or passes it to a callback. The span reads a node from the entity and switches on its
 * GraphQL type name. Only "User" and "Story" lead anywhere, and every other type makes the tap do
 * nothing. The helper's service holder supplies the URI resolver used to launch an intent.
 * updateDrawState keeps the span from drawing an underline.
 */
package app.livingroom;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Strings;

public final class EntityClickableSpan extends ClickableSpan {
    public final EntityClickCallback callback;
    public final GQLTypeModelWTreeShape1S0000000 entity;
    public final GraphQLStory story;
    public final String pageId;
    public final GroupsReportedCommentsTextWithEntitiesHelper helper;

    public EntityClickableSpan(GroupsReportedCommentsTextWithEntitiesHelper helper, GQLTypeModelWTreeShape1S0000000 entity,
                                GraphQLStory story, String pageId, EntityClickCallback callback) {
        this.helper = helper;
        this.entity = entity;
        this.story = story;
        this.pageId = pageId;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // The node from entity.AIt() provides both the type name and the ID used below; when it is
        // null there is nothing to open, so the tap is ignored.
        GQLTypeModelWTreeShape1S0000000 entityData = entity.AIt();
        if (entityData == null) return;

        String typeName = ((TreeJNI) entityData).getTypeName();
        if (typeName == null) return;

        String uriFormat;
        switch (Strings.nullToEmpty(typeName)) {
            case "User":
                // For a user on an eligible story with a non-null ID, the callback gets pageId and
                // the entity ID and no URI is launched; in every other user case the code falls
                // through to building a user URI.
                if (StoryVisibilityChecker.isEligible(story)) {
                    String entityId = entityData.getId();
                    if (entityId != null) {
                        callback.onEntityClicked(pageId, entityId);
                        return;
                    }
                }
                uriFormat = StringResources2.USER_URL_FORMAT;
                break;

            case "Story":
                uriFormat = StringResources2.STORY_URL_FORMAT;
                break;

            default:
                return;
        }

        // The entity ID fills the chosen format through a locale-independent formatter, so the URI
        // is the same whatever the device locale.
        String formattedUri = StringFormatUtil.formatStrLocaleSafe(uriFormat, entityData.getId());
        Context context = view.getContext();
        // The resolver is looked up on each tap from the helper's service holder, so the helper
        // must already hold a built ScopeSnapshot.
        UriIntentResolver resolver = (UriIntentResolver) ServiceLocator.getService(2, 17378, helper.serviceHolder);
        IntentLauncher.launchIntent(resolver.getIntentForUri(context, formattedUri), context);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // The superclass applies the link styling; the underline is then switched off, so the span
        // keeps its link color but shows no underline.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
    }
}
