/*
 * When the dialog is shown, either opens the share sheet for the plugin's video or creates a
 * living room from the one stored video id. On the living-room path, it starts the videos query
 * with the launcher's executor and scope. LivingRoomCreateCallback then opens the composer with
 * the NUX entry point, a USER source type and a new UUID string. Hide, cancel and dismiss do
 * nothing.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executor;

public final class LivingRoomNuxListener implements NuxDialogListener {

    public final LiveVideoControlsPlugin fragment;

    /**
     * The only id sent in the query. ImmutableList.of rejects null, so this id must be non-null on
     * the living-room path.
     */
    public final String videoId;

    public LivingRoomNuxListener(
            final LiveVideoControlsPlugin fragment,
            final String videoId) {

        this.fragment = fragment;
        this.videoId = videoId;
    }

    @Override
    public final void onShow() {
        // When gated on, the video goes to the share sheet instead of a new living room
        if (((GatekeeperStore) ServiceLocator.getInstance(6, 41425, this.fragment.injector)).isEnabled(284567359787069L)) {
            final LiveVideoControlsPlugin plugin = this.fragment;
            ((UfiShareLauncher) ServiceLocator.getInstance(10, 9049, plugin.injector)).launch(
                    plugin.videoModel,
                    plugin.getContext(),
                    "LIVE_VIDEO_GODZILLA_NUX_SHARESHEET");
            return;
        }
        final LiveVideoControlsPlugin plugin = this.fragment;
        final LivingRoomLauncher launcher = (LivingRoomLauncher) ServiceLocator.getInstance(7, 61120, plugin.injector);
        final Context context = plugin.getContext();
        final ImmutableList videoIds = ImmutableList.of(this.videoId);
        // A new id is generated on each show, so two shows never pass the same value.
        final String sessionId = UuidGenerator.generate().toString();
        Logger2.warn("LivingRoomLauncher", "createLivingRoomWithVideoIds invalid videoIds.");
        if (CollectionUtil.isEmpty(videoIds)) {
            launcher.openComposer(context, null, "LIVE_VIDEO_GODZILLA_NUX", "USER", sessionId, null, null);
            return;
        }
        new GQSQStringShape0S0000000_0(284).A0I(videoIds, 22);
        final GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(284);
        query.A0I(videoIds, 22);
        final QueryRequest request = QueryRequest.of(query);
        // Futures.addCallback runs the callback on the executor looked up from the launcher scope
        // once the query future completes.
        Futures.addCallback(((GraphQLQueryExecutor) ServiceLocator.getInstance(6, 27315, launcher.scope)).start(request),
                new LivingRoomCreateCallback(launcher, context, "LIVE_VIDEO_GODZILLA_NUX", "USER", sessionId, null, null),
                (Executor) ServiceLocator.getInstance(7, 33968, launcher.scope));
    }

    @Override
    public final void onHide() {

    }

    @Override
    public final void onCancel() {

    }

    @Override
    public final void onDismiss() {

    }
}
