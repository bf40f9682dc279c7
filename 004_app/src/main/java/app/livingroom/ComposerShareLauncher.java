/*
 * Builds a composer configuration that shares a feed story, then starts the composer for a result
 * from the hosting activity. launchComposer takes the story from the holder and finds the
 * innermost shared story, whose attachments are rebuilt into the preview model. It then gathers
 * the outer story's first attachment, text, reshare context and id into share params, and adds
 * page voice and target data when they are supplied. create wraps an injector context in the
 * ScopedProvider that launchComposer later asks for the error reporter and the launcher singleton.
 * pageTargetDataFromStory separately turns a model into page target data.
 */
package app.livingroom;

import com.facebook.ipc.composer.model.ComposerShareParams;
import android.app.Activity;
import android.content.Context;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerDifferentVoiceData;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class ComposerShareLauncher {
    
    public ScopedProvider injector;

    private ComposerShareLauncher(InjectorContext lp) {
        this.injector = new ScopedProvider(4, lp);
    }

    /**
     * Returns null unless both the id string and the nested model's name string are present, so a
     * page target is never built with only one of them.
     */
    public static ComposerPageTargetData pageTargetDataFromStory(GSTModelShape1S0000000 m) {
        String id = m.getStringField(310);
        if (id != null) {
            GSTModelShape1S0000000 m2 = m.getModelField(1245);
            if (m2 != null) {
                String name = m2.getStringField(538);
                if (name != null) {
                    ComposerPageTargetDataBuilder pageTargetBuilder = ComposerPageTargetData.A00();
                    pageTargetBuilder.setPageId(id);
                    pageTargetBuilder.setPageName(name);
                    return pageTargetBuilder.build();
                }
            }
        }
        return null;
    }

    public static final ComposerShareLauncher create(InjectorContext lp) {
        return new ComposerShareLauncher(lp);
    }

    public static void launchComposer(
            ComposerShareLauncher composerShareLauncher,
            Context context,
            StoryAttachmentHolder storyAttachmentHolder,
            ComposerTargetData composerTargetData,
            ComposerPageTargetData composerPageTargetData,
            ViewerContext viewerContext) {
        FeedProps unwrap = StoryUtil.withShareUrl(storyAttachmentHolder);
        // checkNotNull throws NullPointerException here if the holder yields no props, so no
        // composer work starts.
        Preconditions.checkNotNull(unwrap);
        ComposerSourceType composerSourceType = ComposerSourceType.SHARE_BUTTON;
        
        GraphQLStory graphQLStory = (GraphQLStory) unwrap.value;
        GraphQLEntity shareable = graphQLStory.getEntity();
        Preconditions.checkNotNull(shareable);
        // Walk down to the innermost shared story
        GraphQLStory graphQLStory2 = graphQLStory;
        // Follows getSharedStory links until one is null; for example, if A shares B and B shares
        // C, the loop stops at C.
        while (true) {
            GraphQLStory sharedStory = graphQLStory2.getSharedStory();
            if (sharedStory == null) {
                break;
            }
            graphQLStory2 = sharedStory;
        }
        // Each attachment of the innermost story is rebuilt through the shape builder, and the
        // resulting list replaces the story's list in the rebuilt preview model.
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator<GraphQLStoryAttachment> it = graphQLStory2.getAttachmentList().iterator();
        while (it.hasNext()) {
            GraphQLStoryAttachment next = it.next();
            GQLTypeModelMBuilderShapeCommon attachmentBuilder = GQLTypeModelMBuilderShapeCommon.fromStoryAttachment(next);
            builder.add(attachmentBuilder.buildStoryAttachment());
        }
        ImmutableList attachments = builder.build();
        GQLTypeModelMBuilderShapeCommon storyBuilder = GQLTypeModelMBuilderShapeCommon.fromStory(graphQLStory2);
        storyBuilder.setStoryList(attachments, 3);
        GraphQLStory rebuiltStory = storyBuilder.buildStory();
        // Stays null if the lookup throws; that error is soft-reported with the story id and
        // shareable summary, and the share still goes ahead without an attachment.
        GraphQLStoryAttachment findFirstAttachment = null;
        try {
            findFirstAttachment = StoryAttachmentUtil2.findFirstAttachment(graphQLStory);
        } catch (Throwable throwable) {
            ((ErrorReporter) ServiceLocator.getService(1, 16967, composerShareLauncher.injector)).softReport("composer_attachment_preview_error", "Attachment Preview error: Story id: " + (graphQLStory == null ? "" : graphQLStory.getId()) + ", shareable id " + (shareable == null ? "" : shareable.getSummary()), throwable);
        }
        // Message, reshare context and story id come from the outer story, while the preview model
        // set below comes from the innermost shared story.
        String attachmentText = PostFooterProvider.getAttachmentText(graphQLStory);
        ShareParamsBuilder shareParamsBuilder = ShareParamsBuilder.forEntity(shareable);
        shareParamsBuilder.attachment = findFirstAttachment;
        shareParamsBuilder.message = attachmentText;
        shareParamsBuilder.reshareContext = ReshareContextFactory.buildReshareContext(graphQLStory, true);
        shareParamsBuilder.storyId = graphQLStory.getId();
        ComposerShareParams shareParams = shareParamsBuilder.build();
        ComposerConfigBuilder composerConfigBuilder = ComposerConfigFactory.createConfigBuilder(composerSourceType, "share_button", shareParams);
        composerConfigBuilder.storyModel = rebuiltStory;
        composerConfigBuilder.shouldPrefillShare = true;
        composerConfigBuilder.shouldShowPreview = true;
        // Different-voice data is set only when both target and page data are present; page data
        // given without target data is ignored.
        if (composerTargetData != null && composerPageTargetData != null) {
            composerConfigBuilder.pageTargetData = composerPageTargetData;
            ComposerDifferentVoiceDataBuilder composerDifferentVoiceDataBuilder = ComposerDifferentVoiceData.builder();
            composerDifferentVoiceDataBuilder.name = composerPageTargetData.pageName;
            composerDifferentVoiceDataBuilder.profilePicUrl = composerPageTargetData.pageProfilePicUrl;
            composerDifferentVoiceDataBuilder.viewerContext = viewerContext;
            composerConfigBuilder.differentVoiceData = composerDifferentVoiceDataBuilder.build();
        }
        // Target data is applied whenever it is non-null, whether or not page data was given.
        if (composerTargetData != null) {
            composerConfigBuilder.setTargetData(composerTargetData);
        }
        // If the context does not resolve to an Activity, the method returns without building the
        // configuration or launching anything.
        Activity activity = ContextUtils.findContextOfType(context, Activity.class);
        if (activity != null) {
            // The launcher singleton is fetched from the scoped provider only at this point, after
            // an activity has been found.
            ComposerLauncherSingleton composerLauncherSingleton = (ComposerLauncherSingleton) ServiceLocator.getService(0, 9781, composerShareLauncher.injector);
            ComposerConfiguration composerConfigurationOurs = composerConfigBuilder.build();
            ((ComposerLauncher) composerLauncherSingleton.provider.get()).startComposerForResult(null, composerConfigurationOurs, 1756, activity);
        }
    }
}
