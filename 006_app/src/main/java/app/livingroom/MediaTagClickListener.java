/*
 * Reacts to a tap on a media tag. The tag view is raised above its siblings and the tag store is
 * committed; an editable tag is then removed, while a read-only tag is looked up in the store and
 * dispatched by its entity's type name. Family non-user members and pages open through
 * TaggingIntentController, and users open through its mediaConfig handler. Product items log
 * tracking events, then open a product page, an external target or the product launcher. Freeform
 * tags and unrecognised types do nothing.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

public final class MediaTagClickListener implements View.OnClickListener {
    /**
     * The tag this listener is attached to; onClick works on this view rather than on the view
     * argument.
     */
    public final TagView taggedView;

    public MediaTagClickListener(TagView taggedView) {
        this.taggedView = taggedView;
    }

    @Override
    public final void onClick(View view) {
        // The tapped tag is moved in front of overlapping views in its parent before anything else
        // happens.
        this.taggedView.bringToFront();
        final TagView clickedTagView = this.taggedView;
        TagClickController tagClickController = clickedTagView.clickController;
        boolean isEditing = clickedTagView.editable;
        // The store is committed before either branch, so pending tag changes are saved whether
        // the tag is then removed or opened.
        tagClickController.state.store.commit();
        // In edit mode a tap only removes the tag; nothing is logged or navigated to.
        if (isEditing) {
            ((EditableTagView) clickedTagView).removeTag();
            return;
        }
        TagStore tagStore = tagClickController.state.store;
        // Both checks throw NullPointerException, the second when the store holds no node for this
        // view.
        Preconditions.checkNotNull(clickedTagView);
        GSTModelShape1S0000000 taggedUser = (GSTModelShape1S0000000) tagStore.taggedNodes.get(clickedTagView);
        Preconditions.checkNotNull(taggedUser);
        // With no entity on the node, the tap does nothing further.
        GSTModelShape1S0000000 taggedEntity = (GSTModelShape1S0000000) taggedUser.getObjectField(945);
        if (taggedEntity != null) {
            // Freeform tags have no target to open, so they are skipped.
            if (!"FreeformTag".equals(((TreeJNI) taggedEntity).getTypeName())) {
                String typeName = ((TreeJNI) taggedEntity).getTypeName();
                TagClickState tagClickState = tagClickController.state;
                // A new controller is built on each tap from the click state's provider and the
                // tag view's context.
                final TaggingIntentController taggingIntentController = new TaggingIntentController(tagClickState.shapeProvider, tagClickState.view.getContext());
                if ("FamilyNonUserMember".equals(typeName)) {
                    if (taggedEntity != null) {
                        String id = taggedEntity.getStringField(231);
                        if (id != null) {
                            String uriFormat = StorefrontUrls.FAMILY_NON_USER_MEMBER_URI;
                            // The id is already known to be non-null; this also rejects an empty
                            // id with IllegalArgumentException before it is formatted into the
                            // URI.
                            Preconditions.checkArgument(!Strings.isNullOrEmpty(id));
                            String uri = StringFormatUtil.formatStrLocaleSafe(uriFormat, id);
                            Intent intent = taggingIntentController.intentFactory.getIntentForUri(taggingIntentController.context, uri);
                            // If the URI cannot be resolved to an intent, no activity is started.
                            if (intent != null) {
                                taggingIntentController.launcher.navigator.startActivity(intent, taggingIntentController.context);
                            }
                        }
                    }
                } else {
                    if ("Page".equals(typeName)) {
                        if (taggedEntity != null) {
                            String id2 = taggedEntity.getStringField(231);
                            if (id2 != null) {
                                // Page ids must parse as a long; the gallery opens for that page
                                // with only the page id and "media_gallery" set among its
                                // parameters.
                                long pageId = Long.parseLong(id2);
                                ((MediaGalleryLauncher) ServiceLocator.get(0, 16425, taggingIntentController.serviceHolder)).launch(taggingIntentController.context, new MediaGalleryIntentParams(pageId, (String) null, (String) null, (String) null, (String) null, "media_gallery", false, false), TaggingIntentController.CALLER_CONTEXT);
                            }
                        }
                    } else {
                        if ("User".equals(typeName)) {
                            if (taggedEntity != null) {
                                String id3 = taggedEntity.getStringField(231);
                                if (id3 != null) {
                                    taggingIntentController.mediaConfig.openUser(((TagView) ((EditableTagView) clickedTagView)).getContext(), id3);
                                }
                            }
                        } else {
                            if ("ProductItem".equals(typeName)) {
                                // Product items read a second node from the tagged node; its
                                // string field, when present, is logged as a LINK type and later
                                // passed to openExternal.
                                GSTModelShape1S0000000 node = (GSTModelShape1S0000000) taggedUser.getObjectField(1527);
                                if (node != null) {
                                    String id4 = node.getStringField(172);
                                    // For example, a product node with that field set is logged
                                    // with MediaItemType.LINK, and one without it is logged with
                                    // NONE.
                                    Integer productType = id4 == null ? MediaItemType.NONE : MediaItemType.LINK;
                                    TagClickState tagClickState2 = tagClickController.state;
                                    // Tracking runs only when the click state carries a tagged
                                    // item; the navigation below happens either way.
                                    if (tagClickState2.taggedItem != null) {
                                        TagLogger tagLogger = tagClickState2.tagLogger;
                                        View anchorView = tagClickController.state.view.getRootView();
                                        TaggedItem taggedItem = tagClickController.state.taggedItem;
                                        JsonNode pageProductsTrackingCodes = FeedTrackingCodes.getOrCreateTrackingCodes(taggedItem);
                                        PageProductRefType pageProductRefType = PageProductRefType.PRODUCT_TAG;
                                        Integer num = MediaItemType.PRODUCT;
                                        boolean uninjectable = tagClickController.state.taggedItem.isUninjectable();
                                        TaggedItemId taggedItemId = tagClickController.state.taggedItem.getTaggedItemId();
                                        // The tagged entity id stays null when the item has no id
                                        // object.
                                        String id5 = taggedItemId == null ? null : taggedItemId.getString(23);
                                        // Starts empty and is replaced with the entity's id below;
                                        // the analytics event and logEvent use whichever value it
                                        // holds.
                                        String pageProductId = "";
                                        if (taggedEntity != null) {
                                            pageProductId = taggedEntity.getStringField(231);
                                            String contentTypeName = ((TreeJNI) taggedEntity).getTypeName();
                                            // The entity id must parse as a long, or
                                            // NumberFormatException ends the tap before any event
                                            // is sent or any navigation happens.
                                            long productTimelineId = Long.parseLong(pageProductId);
                                            String ftId = null;
                                            // The post id comes from the first tracking code,
                                            // parsed as a JSON object; a missing first code,
                                            // malformed text or a missing key leaves ftId null.
                                            if (pageProductsTrackingCodes != null && pageProductsTrackingCodes.get(0) != null) {
                                                try {
                                                    ftId = new JSONObject(pageProductsTrackingCodes.get(0).asText()).getString(TrackingKey.TOP_LEVEL_POST_ID.value);
                                                } catch (JSONException e) {
                                                    // Tracking codes without a post id are logged without one
                                                }
                                            }
                                            TagEventBuilder eventBuilder = tagLogger.eventFactory.createEvent(productType, num, pageProductRefType, 0L);
                                            eventBuilder.taggedEntityId = id5;
                                            // The same top-level post id fills both the post id
                                            // and the story id.
                                            eventBuilder.postId = ftId;
                                            eventBuilder.storyId = ftId;
                                            // The parsed id is recorded as a product item id or a
                                            // page id according to the entity's type name.
                                            if ("ProductItem".equals(contentTypeName)) {
                                                eventBuilder.productItemId = String.valueOf(productTimelineId);
                                            } else if ("Page".equals(contentTypeName)) {
                                                eventBuilder.pageId = String.valueOf(productTimelineId);
                                            }
                                            eventBuilder.send();
                                        }
                                        AnalyticsEvent event = tagLogger.analyticsBuilder.buildEvent(pageProductId, uninjectable, pageProductsTrackingCodes, "native_newsfeed");
                                        // The view impression is logged against the root view only
                                        // when the helper does not already report this event as
                                        // logged; the event itself is logged on every tap.
                                        if (!ViewLoggingHelper.isLogged(event)) {
                                            ViewLoggingHelper.logView(event, anchorView);
                                        }
                                        tagLogger.eventLogger.logEvent(null, event, pageProductId);
                                    }
                                    TagClickState tagClickState3 = tagClickController.state;
                                    TagNavigation tagNavigation = tagClickState3.navigation;
                                    Context context = tagClickState3.view.getContext();
                                    PageProductRefType pageProductRefType2 = PageProductRefType.PRODUCT_TAG;
                                    // Entities with this flag set open a product item page built
                                    // from a nested model's id; otherwise an external target, when
                                    // present, is used before the default product launcher.
                                    if (((TreeJNI) taggedEntity).getBooleanValue(-374282414)) {
                                        String productId = ((GSTModelShape1S0000000) ((GraphQLModel) taggedEntity).getModelField(3433103, GSTModelShape1S0000000.class, 870755969)).getStringField(231);
                                        // The product id is formatted into the product URI,
                                        // resolved to an intent and started through the context
                                        // helper.
                                        Intent intentForUri = ((UriIntentResolver) ServiceLocator.get(1, 17378, tagNavigation.injector)).getIntentForUri(context, StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.PRODUCT_ITEM_URI, productId));
                                        ((SecureContextHelper) ServiceLocator.get(0, 17026, tagNavigation.injector)).startFacebookActivity(intentForUri, context);
                                    } else if (id4 != null) {
                                        TagNavigation.openExternal(tagNavigation, id4, context);
                                    } else {
                                        ((TagProductLauncher) ServiceLocator.get(2, 16887, tagNavigation.injector)).openProduct(taggedEntity.getStringField(231), pageProductRefType2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
