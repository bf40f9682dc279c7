/*
 * Builds the story-creation mutation from publish params carried in an intent and runs it
 * asynchronously. The params must hold a page id and a session id other than the builder's
 * default. They become a base input holding the page, one input per known channel, the message
 * with its entity ranges, and attachments for uploaded photos and a scraped link. Media
 * attachments need a bundle that maps each local path to an uploaded id; without it no media
 * attachments are sent. The request's future goes to PublishCallback2 on an executor from the
 * service locator.
 */
package app.livingroom;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.pages.app.composer.publish.model.BizMediaPostParams;
import com.facebook.pages.app.composer.publish.model.BizPublishPostParams;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;

/**
 * Reads publish params from an intent, builds the story-creation mutation and sends it.
 * PublishCallback2 handles the result.
 */
public final class StoryPublisher {
    /**
     * Scope used to look up the GraphQL client and the callback executor on each publish call.
     */
    public ScopeSnapshot mInjector;

    private StoryPublisher(InjectorLike injector) {
        this.mInjector = new ScopeSnapshot(4, injector);
    }

    public static final StoryPublisher create(InjectorLike injector) {
        return new StoryPublisher(injector);
    }

    public final void publish(Intent intent) {
        // A missing extra makes checkNotNull throw before any request is built.
        BizPublishPostParams postParams = (BizPublishPostParams) intent.getParcelableExtra("extra_publish_post_param");
        Preconditions.checkNotNull(postParams);
        Bundle fbIds = intent.getBundleExtra("extra_fb_ids_bundle");
        GraphServiceClient graphServiceClient = (GraphServiceClient) ServiceLocator.get(2, 27315, mInjector);
        // The prefix is added before the check, so a session id of "abc" becomes "feed_abc"; the
        // next line still tests the unprefixed id.
        String prefixedSessionId = StringUtil2.concat("feed_", postParams.composerSessionId);
        // A builder whose session id was never set keeps "INVALID_SESSION_ID" and fails here with
        // IllegalArgumentException.
        Preconditions.checkArgument(!"INVALID_SESSION_ID".equals(postParams.composerSessionId), "Session ID was not set");
        StoryCreationMutation mutationQuery = new StoryCreationMutation();
        GQLCallInputCInputShape1S0000000 mutationInput = new GQLCallInputCInputShape1S0000000(581);
        mutationInput.setStringField(prefixedSessionId, 108);
        GQLCallInputCInputShape0S0000000 baseInput = new GQLCallInputCInputShape0S0000000(363);
        String pageId = postParams.pageId;
        Preconditions.checkNotNull(pageId);
        ((GraphQlCallInput) baseInput).putString(ConstantStrings.get(106), pageId);
        ImmutableList channels = postParams.channels;
        ArrayList channelList = null;
        // Null or empty channels leave channelList null for the list field; unknown names are
        // dropped, so ["INSTAGRAM_POST", "OTHER"] gives one entry.
        if (channels != null && !channels.isEmpty()) {
            ArrayList channelList2 = new ArrayList();
            Iterator it = channels.iterator();
            while (it.hasNext()) {
                String channel = (String) it.next();
                if (ChannelInputFactory.buildChannelInput(postParams, channel) != null) {
                    channelList2.add(ChannelInputFactory.buildChannelInput(postParams, channel));
                }
            }
            channelList = channelList2;
        }
        baseInput.setListField(channelList, 3);
        baseInput.setStringField(StringConstants2.get(11), 131);
        GraphQLTextWithEntities text = postParams.text;
        // Text is optional; without it base carries no message object.
        if (text != null) {
            GraphQLEntity entity;
            ImmutableList entities = text.getEntities();
            // Sized for every entity, but it may end up holding fewer ranges.
            ArrayList rangeList = new ArrayList(entities.size());
            Iterator it2 = entities.iterator();
            while (it2.hasNext()) {
                GQLTypeModelWTreeShape1S0000000 range = (GQLTypeModelWTreeShape1S0000000) it2.next();
                entity = range.getEntity();
                // A range is sent only when its entity exists and has both a non-empty summary and
                // a type name; ranges that fail this are left out, while the text is still sent.
                boolean isEntityValid = entity != null && !StringUtil.isNullOrEmpty(entity.getSummary()) && ((TreeJNI) entity).getTypeName() != null;
                if (isEntityValid) {
                    GQLCallInputCInputShape0S0000000 entityInput = new GQLCallInputCInputShape0S0000000(327);
                    entityInput.setStringField(entity.getSummary(), 61);
                    GQLCallInputCInputShape0S0000000 rangeInput = new GQLCallInputCInputShape0S0000000(329);
                    rangeInput.setIntegerField(range.getIntValue(175), 15);
                    rangeInput.setIntegerField(range.getIntValue(127), 8);
                    rangeInput.setObjectField(entityInput, 13);
                    rangeList.add(rangeInput);
                }
            }
            GQLCallInputCInputShape0S0000000 textInput = new GQLCallInputCInputShape0S0000000(328);
            String messageText = text.getText();
            // A null message becomes an empty string, so the text field is always set when text
            // exists.
            if (messageText == null) {
                messageText = "";
            }
            textInput.setStringField(messageText, 146);
            textInput.setListField(rangeList, 22);
            baseInput.setObjectField(textInput, 29);
        }
        ArrayList attachments = new ArrayList();
        // Without the id bundle no media attachments are built, even when mediaPostParams is not
        // empty.
        if (fbIds != null) {
            Iterator it3 = postParams.mediaPostParams.iterator();
            while (it3.hasNext()) {
                BizMediaPostParams mediaPostParam = (BizMediaPostParams) it3.next();
                GQLCallInputCInputShape0S0000000 attachmentInput = new GQLCallInputCInputShape0S0000000(290);
                // Only photos get a nested object with their uploaded id; an item of any other
                // type still adds an attachment input, but with no media object.
                if (mediaPostParam.getMediaType() == MediaType.Photo) {
                    GQLCallInputCInputShape0S0000000 photoInput = new GQLCallInputCInputShape0S0000000(41);
                    if (fbIds == null) {
                        throw new NullPointerException(StringUtil2.concat("No fb id for local media with path = ", mediaPostParam.localPath));
                    }
                    // The local path is the bundle key, and a path with no id throws and stops the
                    // publish; reusing the local pageId leaves the page id already stored in
                    // baseInput unchanged.
                    pageId = fbIds.getString(mediaPostParam.localPath);
                    if (pageId == null) {
                        throw new NullPointerException(StringUtil2.concat("No fb id for local media with path = ", mediaPostParam.localPath));
                    }
                    photoInput.setStringField(pageId, 61);
                    attachmentInput.setObjectField(photoInput, 35);
                }
                attachments.add(attachmentInput);
            }
        }
        String linkScrapeData = postParams.linkScrapeData;
        // Null or empty skips this attachment. The builder default is an empty string, so no
        // attachment is added when no link was set.
        if (!StringUtil.isNullOrEmpty(linkScrapeData)) {
            // The link attachment is added after any media attachments.
            GQLCallInputCInputShape0S0000000 linkAttachmentInput = new GQLCallInputCInputShape0S0000000(290);
            GQLCallInputCInputShape0S0000000 linkPreviewInput = new GQLCallInputCInputShape0S0000000(39);
            linkPreviewInput.setStringField(linkScrapeData, 129);
            linkAttachmentInput.setObjectField(linkPreviewInput, 24);
            attachments.add(linkAttachmentInput);
        }
        ((GraphQlCallInput) baseInput).putList("attachments", attachments);
        ((GraphQlCallInput) mutationInput).putObject("base", baseInput);
        ((GraphQlCallInput) mutationInput).putList("channels", postParams.channels);
        // The mutation input, which already holds base and the raw channel names, is set under the
        // parameter name the mutation declares.
        mutationQuery.setParam("input", mutationInput);
        // execute returns a future, so publish returns before the request finishes, and
        // PublishCallback2 receives the outcome on the looked-up executor.
        Futures.addCallback(graphServiceClient.execute(GraphQLRequest.create(mutationQuery)), new PublishCallback2(this), (ExecutorService) ServiceLocator.get(0, 33947, mInjector));
    }
}
