/*
 * Starts watch-party flows. openComposer builds a composer intent for a group or user target,
 * optionally prefilled with videos and a formatted room name in ComposerLivingRoomData, then logs
 * the dialog opening and dispatches the intent. openLivingRoom builds a deep link to an existing
 * room and sets its extras, plus a new-task flag for some creation sources. It then logs the open
 * and returns whether the dispatcher launched it. Both methods resolve services through the one
 * scope snapshot made in create.
 */
package app.livingroom;

import com.facebook.content.SecureContextHelper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;
import com.facebook.ipc.composer.model.ComposerLivingRoomData;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class LivingRoomLauncher {
    public ScopeSnapshot scope;

    private LivingRoomLauncher(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(10, injectorContext);
    }

    public static final LivingRoomLauncher create(InjectorContext injectorContext) {
        return new LivingRoomLauncher(injectorContext);
    }

    /**
     * Collects the video ids of the items in order, skipping any item without a video model or id.
     * A null input gives an empty list. For example, items whose videos have ids a, none and c
     * give [a, c].
     */
    private static ImmutableList extractVideoIds(ImmutableList immutableList) {
        if (immutableList == null) {
            return ImmutableList.builder().build();
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator it2 = immutableList.iterator();
        while (it2.hasNext()) {
            GSTModelShape2S0000000 video = ((LivingRoomContentItemModel) it2.next()).getVideoModel();
            if (video != null) {
                String id = video.getId();
                if (id != null) {
                    builder.add((Object) id);
                }
            }
        }
        return builder.build();
    }

    /**
     * configType must be GROUP or USER. Any other value, PAGE included, throws
     * IllegalStateException before anything is logged or launched. A null configType throws
     * NullPointerException from the string switch.
     */
    public final void openComposer(Context context, ImmutableList immutableList, String creationSource, String configType, String sessionId, String targetId, String targetName) {
        Intent intentForUri = ((UriIntentResolver) ServiceLocator.getUnscoped(17378, this.scope)).getIntentForUri(context, "fbinternal://composer?view=watchparty");
        ComposerLivingRoomData composerLivingRoomData = null;
        switch (configType) {
            case "GROUP": {
                // A null targetId is only reported, not rejected. Long.parseLong(null) then throws
                // NumberFormatException, so j stays -1 and no living-room data is attached.
                if (targetId == null) {
                    ((ErrorReporter7) ServiceLocator.getScoped(5, 16967, this.scope)).report("LivingRoomLauncher", "targetId could not be null If profileType is GROUP");
                }
                // An empty or null targetName falls back to the user's display name for the room
                // name, while targetName itself is stored as given.
                String livingRoomName = LivingRoomNameFormatter.format(context, TextUtils.isEmpty(targetName) ? ((User) ServiceLocator.getScoped(4, 9092, this.scope)).getDisplayName() : targetName);
                intentForUri.putExtra("composer_target_id", targetId);
                // -1 marks an id that did not parse. For example, "123" gives 123 and data is
                // built; "abc" leaves -1 and the intent goes out without target_data.
                long j = -1;
                try {
                    j = Long.parseLong(targetId);
                } catch (NumberFormatException e) {
                    Logger2.logException("LivingRoomLauncher", "Could not parse group id", e);
                }
                // Data is attached only when videos were passed and the id parsed; otherwise the
                // composer opens with just the config extras.
                if (immutableList != null && j != -1) {
                    ComposerLivingRoomDataBuilder composerLivingRoomDataBuilder = new ComposerLivingRoomDataBuilder();
                    composerLivingRoomDataBuilder.preSelectedVideos = immutableList;
                    ArgumentChecks.checkNotNull(immutableList, "preSelectedVideos");
                    ArgumentChecks.checkNotNull(composerLivingRoomDataBuilder.preSelectedVideoIds = extractVideoIds(immutableList), "preSelectedVideoIds");
                    composerLivingRoomDataBuilder.livingRoomName = livingRoomName;
                    ArgumentChecks.checkNotNull(livingRoomName, "livingRoomName");
                    composerLivingRoomDataBuilder.configType = configType;
                    composerLivingRoomDataBuilder.creationSource = creationSource;
                    composerLivingRoomDataBuilder.groupId = j;
                    // A null targetName is stored as an empty string.
                    composerLivingRoomDataBuilder.targetName = targetName == null ? "" : targetName;
                    composerLivingRoomData = new ComposerLivingRoomData(composerLivingRoomDataBuilder);
                }
                break;
            }
            case "USER": {
                // For USER the room name always comes from the signed-in user's display name;
                // targetId and targetName are ignored.
                String livingRoomName = LivingRoomNameFormatter.format(context, ((User) ServiceLocator.getScoped(4, 9092, this.scope)).getDisplayName());
                if (immutableList != null) {
                    ComposerLivingRoomDataBuilder composerLivingRoomDataBuilder = new ComposerLivingRoomDataBuilder();
                    composerLivingRoomDataBuilder.preSelectedVideos = immutableList;
                    ArgumentChecks.checkNotNull(immutableList, "preSelectedVideos");
                    ArgumentChecks.checkNotNull(composerLivingRoomDataBuilder.preSelectedVideoIds = extractVideoIds(immutableList), "preSelectedVideoIds");
                    composerLivingRoomDataBuilder.livingRoomName = livingRoomName;
                    ArgumentChecks.checkNotNull(livingRoomName, "livingRoomName");
                    composerLivingRoomDataBuilder.configType = configType;
                    composerLivingRoomDataBuilder.creationSource = creationSource;
                    composerLivingRoomData = new ComposerLivingRoomData(composerLivingRoomDataBuilder);
                }
                break;
            }
            default:
                throw new IllegalStateException(StringUtil2.concat("Please add support for ", configType));
        }
        if (composerLivingRoomData != null) {
            intentForUri.putExtra("target_data", composerLivingRoomData);
        }
        intentForUri.putExtra("composer_config_type", configType);
        intentForUri.putExtra("composer_creation_source", creationSource);
        intentForUri.putExtra("composer_session_id", sessionId);
        ((LivingRoomLogger) ServiceLocator.getScoped(3, 8652, this.scope)).logOpenCreationDialog(sessionId, configType, creationSource);
        AppServices.getInstance().getIntentDispatcher().launch(intentForUri, context);
    }

    /**
     * Returns the dispatcher's launch result. The context used to resolve and to launch comes from
     * the scope, not from the caller.
     */
    public final boolean openLivingRoom(String livingRoomId, String creationSource, PlayerOrigin playerOrigin, String pageId, boolean flag) {
        String uri = StringFormatUtil.formatStrLocaleSafe("fbinternal://watchparty/{living_room_id}", new Object[]{livingRoomId});
        Intent intentForUri = ((UriIntentResolver) ServiceLocator.getUnscoped(17378, this.scope)).getIntentForUri((Context) ServiceLocator.getScoped(0, 41360, this.scope), uri);
        intentForUri.putExtra(ConstStrings.$const$string(178), livingRoomId);
        intentForUri.putExtra("origin", playerOrigin.origin);
        intentForUri.putExtra(StringTable.$const$string(406), creationSource);
        intentForUri.putExtra("page_id", pageId);
        // Only these four creation sources get the new-task flag; any other source, null included,
        // keeps the resolver's flags. setFlags replaces all flags already on the intent.
        if (PlayerType.NEW_TASK_SOURCE.value.equals(creationSource) || "WATCH_PARTY_LIGHT_BANNER".equals(creationSource) || "LIVE_VIDEO_CUE".equals(creationSource) || "RECOMMENDED_SHARE_IN_LIVE".equals(creationSource)) {
            // Intent.FLAG_ACTIVITY_NEW_TASK
            intentForUri.setFlags(268435456);
        }
        ((LivingRoomPerformanceLogger) ServiceLocator.getScoped(2, 9033, this.scope)).logLivingRoomOpen(livingRoomId, creationSource, flag);
        return AppServices.getInstance().getIntentDispatcher().launch(intentForUri, (Context) ServiceLocator.getScoped(0, 41360, this.scope));
    }
}
