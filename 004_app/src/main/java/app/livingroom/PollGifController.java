/*
 * Lets a poll option take a GIF. openGifPicker launches the GIF picker with the session id, the
 * option's current GIF URL, and the option index wrapped as caller info. onActivityResult reads
 * back the chosen URL and index and replaces that one option in the composer's poll data. The poll
 * data and its options are immutable, so the handler rebuilds the option list with the new option
 * at the same position and stores a new poll through the editor. The host is held weakly and
 * re-checked on each call.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.composer.poll.navigation.ComposerPollNavigationData;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.friendsharing.gif.activity.GifPickerActivity;
import com.facebook.ipc.composer.model.ComposerPollData;
import com.facebook.ipc.composer.model.ComposerPollOptionData;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;

public final class PollGifController implements ActivityResultHandler, PollGifLauncher {

    private static final Logger3 LOGGER = Logger3.getLogger(PollGifController.class);

    private ScopeSnapshot injector;
    private final WeakReference<ComposerModelHolder> hostRef;
    private final ActivityLauncher2 activityStarter;

    public PollGifController(InjectorContext injector2, ComposerModelHolder host, ActivityLauncher2 activityLauncher) {
        injector = new ScopeSnapshot(0, injector2);
        Preconditions.checkNotNull(host);
        this.hostRef = new WeakReference<>(host);
        this.activityStarter = activityLauncher;
    }

    @Override
    public final ActivityResult onActivityResult(int resultCode, Intent intent) {
        ComposerModelHolder host = this.hostRef.get();
        Preconditions.checkNotNull(host);
        // Only RESULT_OK (-1) with poll data, a gif_url extra and an index other than -1 is
        // applied. Every other case falls through to NOT_HANDLED with the model unchanged.
        if (resultCode == -1) {
            ComposerPollData pollData = ((ComposerModelImpl) host.getComposerModel()).pollData;
            String stringExtra = intent.getStringExtra("gif_url");
            int optionIndex = ((ComposerPollNavigationData) intent.getParcelableExtra("caller_info")).index;
            if (!(pollData == null || stringExtra == null || optionIndex == -1)) {
                ImmutableList immutableList = pollData.options;
                // The index must lie within the options list; ImmutableList.get throws for an
                // index out of range.
                ComposerPollOptionData pollOptionData = (ComposerPollOptionData) immutableList.get(optionIndex);
                PollOptionDataBuilder pollOptionDataBuilder = new PollOptionDataBuilder(pollOptionData);
                // The media is cleared so the option carries the GIF instead of any earlier media;
                // PollMediaController clears gifUrl in the same way.
                pollOptionDataBuilder.mediaData = null;
                pollOptionDataBuilder.gifUrl = stringExtra;
                pollOptionData = new ComposerPollOptionData(pollOptionDataBuilder);
                ImmutableList.Builder builder = ImmutableList.builder();
                // Copies every option, swapping in the new one at optionIndex. For example, with
                // three options and index 1, the result is old 0, new 1, old 2.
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
        }
        return ActivityResult.NOT_HANDLED;
    }

    @Override
    public final void openGifPicker(int optionIndex, String gifUrl) {
        ComposerModelHolder composerModelHolder = this.hostRef.get();
        Preconditions.checkNotNull(composerModelHolder);
        Context context = (Context) ServiceLocator.getService(41360, injector);
        String sessionId = ((SessionIdProvider2) composerModelHolder.getComposerModel()).getSessionId();
        // The session id serves as the launcher id, and the caller_info extra carries the index
        // that onActivityResult later reads.
        Intent putExtra = new Intent(context, GifPickerActivity.class).putExtra("extra_gif_picker_launcher_id", sessionId).putExtra(ConstantStrings.$const$string(197), gifUrl);
        PollGifCallerInfo pollGifCallerInfo = new PollGifCallerInfo();
        pollGifCallerInfo.index = optionIndex;
        this.activityStarter.launch(putExtra.putExtra("caller_info", new ComposerPollNavigationData(pollGifCallerInfo)));
    }
}
