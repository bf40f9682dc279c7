/*
 * Opens the watch-party add-video screen from the creation fragment. addVideo packs the fragment's
 * config type, creation source, the user's formatted room name, the chosen video and any
 * preselected videos into ComposerLivingRoomData. It builds a deep-link intent that carries a
 * fresh queue id plus the session fields, and logs the prepopulate click under that id. Finally it
 * flags the session and starts the activity for a result delivered back to the fragment.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.ipc.composer.model.ComposerLivingRoomData;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

public final class LivingRoomAddVideoLauncher {
    public final LivingRoomCreationFragment controller;

    public LivingRoomAddVideoLauncher(LivingRoomCreationFragment livingRoomController) {
        this.controller = livingRoomController;
    }

    public final void addVideo(LivingRoomContentItemModel livingRoomContentItemModel) {
        Context context = ((Fragment) this.controller).getContext();
        // When the fragment has no context, nothing happens: no log, no session flag and no
        // launch.
        if (context != null) {
            ComposerLivingRoomDataBuilder composerLivingRoomDataBuilder = new ComposerLivingRoomDataBuilder();
            LivingRoomCreationFragment livingRoomController = this.controller;
            composerLivingRoomDataBuilder.configType = livingRoomController.configType;
            composerLivingRoomDataBuilder.creationSource = livingRoomController.creationSource;
            // The room name always comes from the signed-in user's display name, never from a
            // group or target name.
            ArgumentChecks.checkNotNull(composerLivingRoomDataBuilder.livingRoomName = LivingRoomNameFormatter.format(context, ((User) ServiceLocator.getScoped(7, 9092, livingRoomController.scope)).getDisplayName()), "livingRoomName");
            composerLivingRoomDataBuilder.composerVideo = livingRoomContentItemModel;
            ImmutableList immutableList = this.controller.preSelectedVideos;
            // A missing list on the fragment becomes an empty one, so the null checks below pass
            // and the data always carries both lists.
            if (immutableList == null) {
                immutableList = ImmutableList.of();
            }
            composerLivingRoomDataBuilder.preSelectedVideos = immutableList;
            ArgumentChecks.checkNotNull(immutableList, "preSelectedVideos");
            ImmutableList immutableList2 = this.controller.preSelectedVideoIds;
            if (immutableList2 == null) {
                immutableList2 = ImmutableList.of();
            }
            composerLivingRoomDataBuilder.preSelectedVideoIds = immutableList2;
            ArgumentChecks.checkNotNull(immutableList2, "preSelectedVideoIds");
            ComposerLivingRoomData composerLivingRoomData = new ComposerLivingRoomData(composerLivingRoomDataBuilder);
            // Each call makes a new uuid and uses it as both the queue id in the link and the id
            // in the log, which ties the two together.
            String uuid = UuidGenerator.generate().toString();
            // The %b slot gets false, so maybe_open_composer_on_prepop_finish is off for this
            // launch.
            Intent intentForUri = ((UriIntentResolver) ServiceLocator.getScoped(6, 17378, this.controller.scope)).getIntentForUri(context, StringFormatUtil.formatStrLocaleSafe("fbinternal://watchparty/add_video?composer_queue_id=%s&composer_session_id=%s&composer_config_type=%s&composer_creation_source=%s&maybe_open_composer_on_prepop_finish=%b", new Object[]{uuid, this.controller.sessionId, this.controller.configType, this.controller.creationSource, false}));
            intentForUri.putExtra("composer_living_room_data", composerLivingRoomData);
            ((LivingRoomLogger) ServiceLocator.getScoped(9, 8652, this.controller.scope)).logClickPrepopulate(uuid, this.controller.sessionId, this.controller.configType, this.controller.creationSource);
            LivingRoomSession livingRoomSession = this.controller.session;
            if (livingRoomSession != null) {
                // Records on the session's owner that an add-video request was made. With no
                // session, the launch still proceeds.
                livingRoomSession.owner.addVideoRequested = true;
            }
            IntentLauncher.startActivityForResult(intentForUri, 14162, this.controller);
        }
    }
}
