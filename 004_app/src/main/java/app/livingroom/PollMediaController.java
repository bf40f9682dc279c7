/*
 * Lets a poll option take a photo or video. openMediaPicker launches the media picker with the
 * option index stored in its navigation data. onActivityResult puts the first picked item's local
 * media data into that option of the composer's poll data. For polls of type REGULAR, a pick whose
 * URI already belongs to another option is refused with a toast. The option list is rebuilt rather
 * than edited in place, and the new poll is stored through the editor with a single
 * notifyDataChanged. The host is held weakly and re-checked on each call.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.facebook.composer.poll.navigation.ComposerPollNavigationData;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.composer.model.ComposerPollData;
import com.facebook.ipc.composer.model.ComposerPollOptionData;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.simplepicker.SimplePickerIntent;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class PollMediaController implements PollMediaLauncher, ActivityResultHandler {

    private static final Logger3 LOGGER = Logger3.getLogger(PollMediaController.class);

    private ScopeSnapshot injector;
    private final WeakReference<ComposerModelHolder> hostRef;
    private final ActivityLauncher2 activityStarter;

    public PollMediaController(InjectorContext injector2, ComposerModelHolder host, ActivityLauncher2 activityLauncher) {
        injector = new ScopeSnapshot(0, injector2);
        Preconditions.checkNotNull(host);
        this.hostRef = new WeakReference<>(host);
        this.activityStarter = activityLauncher;
    }

    @Override
    public final ActivityResult onActivityResult(int resultCode, Intent intent) {
        ComposerModelHolder host = this.hostRef.get();
        Preconditions.checkNotNull(host);
        ComposerPollData pollData = ((ComposerModelImpl) host.getComposerModel()).pollData;
        // A null intent is accepted here. Like a non-OK code, missing poll data or an empty pick,
        // it returns NOT_HANDLED before the caller_info extra is read.
        ArrayList parcelableArrayListExtra = intent == null ? null : intent.getParcelableArrayListExtra("extra_media_items");
        if (resultCode != -1 || pollData == null || parcelableArrayListExtra == null || parcelableArrayListExtra.isEmpty()) {
            return ActivityResult.NOT_HANDLED;
        }
        int optionIndex = ((ComposerPollNavigationData) intent.getParcelableExtra("caller_info")).index;
        ImmutableList immutableList = pollData.options;
        // Only a pollType of exactly REGULAR is checked. For any other type, including null, two
        // options may share the same media.
        if ("REGULAR".equals(pollData.pollType)) {
            // Regular polls may not use the same media for two options
            MediaItem mediaItem = (MediaItem) parcelableArrayListExtra.get(0);
            boolean duplicateFound = false;
            // Compares the first picked item's URI string with each other option's media URI. It
            // skips the option being edited, so re-picking its own media is allowed, and it skips
            // options without media. For example, if options 0 and 2 hold x and y, picking y for
            // option 1 is refused, while picking y for option 2 is accepted.
            for (int index = 0; index < immutableList.size(); index++) {
                if (index != optionIndex) {
                    LocalMediaData localMediaData = ((ComposerPollOptionData) immutableList.get(index)).mediaData;
                    if (!(localMediaData == null || localMediaData.mMediaData == null || localMediaData.mMediaData.getUri() == null)) {
                        String uri = localMediaData.mMediaData.getUri().toString();
                        if (uri != null && uri.equals(mediaItem.getMediaData().getUri().toString())) {
                            duplicateFound = true;
                            break;
                        }
                    }
                }
            }
            if (duplicateFound) {
                Context context = (Context) ServiceLocator.getService(41360, injector);
                // The option keeps its previous media and the
                // result is NOT_HANDLED.
                Toast.makeText(context.getApplicationContext(), context.getString(2131822834), Toast.LENGTH_LONG).show();
                return ActivityResult.NOT_HANDLED;
            }
        }
        ComposerPollOptionData pollOptionData = (ComposerPollOptionData) immutableList.get(optionIndex);
        PollOptionDataBuilder pollOptionDataBuilder = new PollOptionDataBuilder(pollOptionData);
        // Only the first picked item is used, and gifUrl is cleared so the option carries this
        // media instead of an earlier GIF.
        pollOptionDataBuilder.mediaData = ((MediaItem) parcelableArrayListExtra.get(0)).localMediaData;
        pollOptionDataBuilder.gifUrl = null;
        pollOptionData = new ComposerPollOptionData(pollOptionDataBuilder);
        ImmutableList.Builder builder = ImmutableList.builder();
        // Every option is copied in order, with the new one at optionIndex, as in
        // PollGifController.
        for (int index = 0; index < immutableList.size(); index++) {
            if (index == optionIndex) {
                builder.add((Object) pollOptionData);
            } else {
                builder.add(immutableList.get(index));
            }
        }
        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) host).getControllers().getController(LOGGER);
        PollDataBuilder pollDataBuilder = new PollDataBuilder(pollData);
        pollDataBuilder.setOptions(builder.build());
        editor.setPollData(new ComposerPollData(pollDataBuilder));
        ((ChangeNotifier) editor).notifyDataChanged();
        ActivityResultBuilder builder2 = ActivityResult.builder();
        builder2.handled = true;
        builder2.refreshRequired = true;
        return builder2.build();
    }

    @Override
    public final void openMediaPicker(Integer pickerType, int optionIndex) {
        PickerConfigBuilder2 pickerConfigBuilder = new PickerConfigBuilder2(pickerType);
        pickerConfigBuilder.setLaunchAction(ComposerLaunchAction.PICKER);
        PollGifCallerInfo pollGifCallerInfo = new PollGifCallerInfo();
        pollGifCallerInfo.index = optionIndex;
        // The index travels as ComposerPollNavigationData, the same type onActivityResult reads
        // from the caller_info extra.
        pickerConfigBuilder.navigationData = new ComposerPollNavigationData(pollGifCallerInfo);
        pickerConfigBuilder.setMediaType(VisibilityState2.VIDEO);
        pickerConfigBuilder.validate();
        pickerConfigBuilder.freeze();
        this.activityStarter.launch(SimplePickerIntent.createIntent((Context) ServiceLocator.getService(41360, injector), pickerConfigBuilder, null));
    }
}
