/*
 * Builds the intent opened by a living-room notification's action link: a composer share-sheet
 * deep link carrying ComposerLivingRoomData. The target comes from the link's profile. No profile
 * means the user; a Group or Page with an id stores that id; a User stays a user; any other type
 * is rejected. Each video on the link that has an id and yields a content item adds to the
 * preselected videos and ids, which stay aligned. Services resolve through this class's scope and
 * the LivingRoomIntentDependencies it provides.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.ipc.composer.model.ComposerLivingRoomData;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class LivingRoomNotificationIntentFactory implements StoryActionLinkIntentBuilder {
    private ScopeSnapshot scope;

    private LivingRoomNotificationIntentFactory(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(2, injectorContext);
    }

    public static final LivingRoomNotificationIntentFactory create(InjectorContext injectorContext) {
        return new LivingRoomNotificationIntentFactory(injectorContext);
    }

    @Override
    public final Intent buildIntent(Context context, GraphQLStoryActionLink graphQLStoryActionLink) {
        ComposerLivingRoomDataBuilder composerLivingRoomDataBuilder = new ComposerLivingRoomDataBuilder();
        // The creation source is fixed and matches the NOTIFICATION value placed in the link
        // below.
        composerLivingRoomDataBuilder.creationSource = "NOTIFICATION";
        GraphQLProfile profile = graphQLStoryActionLink.getProfile();
        String str;
        // Without a profile, neither a target name nor an id is set.
        if (profile == null) {
            composerLivingRoomDataBuilder.configType = "USER";
            str = "USER";
        } else {
            composerLivingRoomDataBuilder.targetName = profile.getProfileName();
            String typeName = ((TreeJNI) profile).getTypeName();
            String id;
            // A Group or Page with an empty id falls to the later checks, matches neither Page nor
            // User, and ends in the Invalid target type exception.
            if (Objects.equal("Group", typeName) && !TextUtils.isEmpty(id = profile.getProfileId())) {
                // Long.parseLong throws NumberFormatException for a non-numeric id, and then no
                // intent is returned.
                composerLivingRoomDataBuilder.groupId = Long.parseLong(id);
                str = "GROUP";
            } else {
                String id2;
                if (Objects.equal("Page", typeName) && !TextUtils.isEmpty(id2 = profile.getProfileId())) {
                    composerLivingRoomDataBuilder.pageId = Long.parseLong(id2);
                    str = "PAGE";
                } else {
                    if (!Objects.equal("User", typeName)) {
                        throw new IllegalArgumentException("Invalid target type");
                    }
                    str = "USER";
                }
            }
            // Set only on this branch; the no-profile branch above sets USER itself.
            composerLivingRoomDataBuilder.configType = str;
        }
        ImmutableList videos = graphQLStoryActionLink.getVideos();
        if (!videos.isEmpty()) {
            ImmutableList.Builder builder = ImmutableList.builder();
            ImmutableList.Builder builder2 = ImmutableList.builder();
            Iterator it2 = videos.iterator();
            while (it2.hasNext()) {
                GraphQLVideo graphQLVideo = (GraphQLVideo) it2.next();
                if (graphQLVideo != null) {
                    String videoId = graphQLVideo.getVideoId();
                    if (!TextUtils.isEmpty(videoId)) {
                        LivingRoomContentItemModel contentItem = LivingRoomUtils.buildLivingRoomContentItemForVideo((GraphQLServiceFactory) ServiceLocator.getScoped(0, 34008, this.scope), graphQLVideo);
                        // An item and its id are added together, so both lists keep the same
                        // length and order. A video whose item cannot be built adds to neither
                        // list.
                        if (contentItem != null) {
                            builder.add((Object) contentItem);
                            builder2.add((Object) videoId);
                        }
                    }
                }
            }
            ArgumentChecks.checkNotNull(composerLivingRoomDataBuilder.preSelectedVideos = builder.build(), "preSelectedVideos");
            ArgumentChecks.checkNotNull(composerLivingRoomDataBuilder.preSelectedVideoIds = builder2.build(), "preSelectedVideoIds");
        }
        UuidGenerator.generate().toString();
        LivingRoomIntentDependencies livingRoomIntentDependencies = (LivingRoomIntentDependencies) ServiceLocator.getScoped(1, 9048, this.scope);
        ComposerLivingRoomData composerLivingRoomData = new ComposerLivingRoomData(composerLivingRoomDataBuilder);
        // The target id slot is filled with null and open_prepop with true, so a group or page id
        // reaches the composer only inside the data extra.
        Intent intentForUri = ((UriIntentResolver) ServiceLocator.getUnscoped(17378, livingRoomIntentDependencies.scope)).getIntentForUri(context, StringFormatUtil.formatStrLocaleSafe("fbinternal://composer?view=living_room_share_sheet&composer_config_type=%s&composer_creation_source=%s&composer_target_id=%s&open_prepop=%b", new Object[]{str, "NOTIFICATION", null, true}));
        // If the resolver returns null, no extra is set and null is returned.
        if (intentForUri != null) {
            intentForUri.putExtra("composer_living_room_data", composerLivingRoomData);
        }
        return intentForUri;
    }
}
