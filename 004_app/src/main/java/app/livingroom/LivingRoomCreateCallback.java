/*
 * Handles the result of the living-room videos query by turning each non-null video entry into a
 * content item model, then opening the composer with those items. The launcher supplies two
 * things: the service scope used to build each tree model, and the openComposer call that ends
 * every success path. The entry point, source type, privacy, description and share mode captured
 * at construction are passed through unchanged. A failure only logs a warning, and no composer is
 * opened.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public final class LivingRoomCreateCallback implements ResultCallback6 {

    public final LivingRoomLauncher launcher;

    public final Context context;
    public final String entryPoint;
    public final String sourceType;
    public final String privacy;
    public final String description;
    public final String shareMode;

    public LivingRoomCreateCallback(
            final LivingRoomLauncher launcher,
            final Context context,
            final String entryPoint,
            final String sourceType,
            final String privacy,
            final String description,
            final String shareMode) {

        this.launcher = launcher;
        this.context = context;
        this.entryPoint = entryPoint;
        this.sourceType = sourceType;
        this.privacy = privacy;
        this.description = description;
        this.shareMode = shareMode;
    }

    @Override
    public final void onSuccess(final Object graphQLResult) {
        final GraphQLResult result = (GraphQLResult) graphQLResult;
        // Items collect here in query order. When the result is null or holds no ids, the list
        // stays empty, and the composer is still opened with that empty list.
        final List livingRoomContentItems = new LinkedList<>();

        if (result != null) {
            final Object videoIds = ((ReactionDataResult) (Object) result).value;
            if (!CollectionUtil.isEmpty((Collection) videoIds)) {
                for (final Object videoId : (List) videoIds) {
                    // Null entries are skipped, so the composer gets at most as many items as the
                    // result held. For example, three ids of which one is null give two items.
                    if (videoId != null) {
                        // Each id gets a fresh builder, and the id's video tree is attached under
                        // the "video" key before the item model is read from it.
                        final GSMBuilderShape0S0000000 builder =
                                (GSMBuilderShape0S0000000) ((GraphQLServiceFactory) ServiceLocator.getInstance(8, 34008, launcher.scope)).newTreeBuilder(
                                        "LivingRoomContentItem",
                                        GSMBuilderShape0S0000000.class,
                                        16993028);
                        ((TreeBuilderJNI) builder).setTree(
                                "video",
                                GSTModelShape2S0000000.A02(
                                        videoId,
                                        (GraphQLServiceFactory) ServiceLocator.getInstance(8, 34008, launcher.scope))

                                        .getShape2Item(0));
                        livingRoomContentItems.add(builder.getLivingRoomContentItemModel());
                    }
                }
            } else {
                Logger2.warn("LivingRoomLauncher", "createLivingRoomWithVideoIds invalid videoIds.");
            }
        } else {
            Logger2.warn("LivingRoomLauncher", "createLivingRoomWithVideoIds invalid videoIds.");
        }

        // Runs on every success, including both warning paths above. ImmutableList.copyOf
        // snapshots the collected items into an immutable list.
        launcher.openComposer(context, ImmutableList.copyOf(livingRoomContentItems), entryPoint, sourceType, privacy, description, shareMode);
    }

    @Override
    public final void onFailure(final Throwable throwable) {
        Logger2.warn("LivingRoomLauncher", "LivingRoomVideosQuery failed.");
    }
}
