package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.graphql.model.GraphQLTextWithEntities;

import com.facebook.inspiration.model.InspirationModel;
import com.facebook.inspiration.model.InspirationNavigationState;
import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class InspirationModelUtil {
    public static final Function SOURCE_TO_MODEL_FUNCTION = new SourceModelFunction();

    /**
     * Maps each item through function and keeps non-null models that pass predicate. A null
     * predicate keeps all of them. At most i items are kept.
     */
    public static ImmutableList getFilteredModels(ImmutableList immutableList, Function function, Predicate predicate, String str, int i) {
        // A negative limit means no limit.
        if (i < 0) {
            return getFilteredModels(immutableList, function, predicate, str, Integer.MAX_VALUE);
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        int count = 0;
        Iterator it = immutableList.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            // A limit of 0 returns an empty list.
            if (count == i) {
                break;
            }
            InspirationModel inspirationModel = (InspirationModel) function.apply(item);
            // predicate is called before the null check, so it must accept null.
            if ((predicate == null || predicate.apply(inspirationModel)) && inspirationModel != null) {
                // The index is the position among kept items. For example, if items 0 and 2 pass,
                // they get 0 and 1.
                builder.add(new EffectTrayItem(inspirationModel, count, inspirationModel.id.equals(str), true, true));
                count++;
            }
        }
        return builder.build();
    }

    /** Whether the camera goes from another capture mode into the music mode between the two models. */
    public static boolean isEnteringMusic(ComposerModelImpl previous, ComposerModelImpl current) {
        return !CaptureModeRegistry.isMusicMode(previous) && CaptureModeRegistry.isMusicMode(current);
    }

    /** Whether the composer holds any attachment or any text. */
    public static boolean hasMediaOrText(ConfigurationSupplier model) {
        if (model instanceof AttachmentListSupplier && !((AttachmentListSupplier) model).getAttachments().isEmpty()) {
            return true;
        }
        if (model instanceof ComposerTextSource) {
            GraphQLTextWithEntities text = ((ComposerTextSource) model).getTextWithEntities();
            return text != null && text.getText() != null && !text.getText().isEmpty();
        }
        return false;
    }

    /** Whether the camera is still before capture: the composer holds no media yet. */
    public static boolean isPreCapture(MediaComposerModel model) {
        return model.getMedia().isEmpty();
    }

    /** Whether the camera is past capture: the composer holds media. */
    public static boolean isPostCapture(MediaComposerModel model) {
        return !isPreCapture(model);
    }

    /** Whether the camera can trim what it holds: a single video in a camera session. */
    public static boolean isVideoTrimmingSupported(ComposerModelImpl model) {
        return model.getConfiguration().inspirationConfig != null && ComposerMediaUtil.isSingleVideo(model.getAttachments());
    }

    /** Whether the camera is editing media it holds, which it does once past capture. */
    public static boolean isEditingMedia(ComposerModelImpl model) {
        return isPostCapture(model);
    }

    /** Whether the effect the camera applies differs between the two models. */
    public static boolean didInspirationChange(ComposerModelImpl previous, ComposerModelImpl current) {
        return !com.google.common.base.Objects.equal(ComposerEventDispatcher.getInspirationModel(previous), ComposerEventDispatcher.getInspirationModel(current));
    }

    /** Whether the post can't change now: what the camera made is being saved or posted. */
    public static boolean isPostingDisabled(ComposerModelImpl model) {
        return ComposerEventDispatcher.isInspirationFinished(model);
    }

    /** Whether the bottom tray went from half open to expanded, or back. */
    public static boolean isStateChanged(ComposerModelImpl previous, ComposerModelImpl current) {
        return previous.getBottomTrayState().isExpanded != current.getBottomTrayState().isExpanded;
    }

    /** Whether the camera offers going live and nothing else. */
    public static boolean isLiveOnly(ComposerModelImpl model) {
        if (model.getConfiguration() == null || model.getConfiguration().inspirationConfiguration == null) {
            return false;
        }
        ImmutableList forms = model.getConfiguration().inspirationConfiguration.formatModels;
        return forms.size() == 1 && forms.get(0) == FormType.LIVE;
    }

    /** Whether the camera's configuration keeps its preview hidden. */
    public static boolean isPreviewBlocked(ComposerModelImpl model) {
        return model.getConfiguration() != null && model.getConfiguration().inspirationConfiguration != null
                && model.getConfiguration().inspirationConfiguration.isCameraHidden;
    }

    /** Whether the camera's configuration keeps music out of this composer. */
    public static boolean isDisabledForModel(ComposerModelImpl model) {
        return model.getConfiguration() != null && model.getConfiguration().inspirationConfiguration != null
                && !model.getConfiguration().inspirationConfiguration.isMusicAllowed;
    }

    /** Whether the camera's configuration leaves the timely font out of the background styles. */
    public static boolean isTimelyFontExcluded(ComposerModelImpl model) {
        return model.getConfiguration() != null && model.getConfiguration().inspirationConfiguration != null
                && model.getConfiguration().inspirationConfiguration.timelyFontExcluded;
    }

    /** Whether the camera is up: the composer's inspiration is active. */
    public static boolean isCameraModeActive(ComposerModelImpl model) {
        return ComposerEventDispatcher.isInspirationActive(model);
    }

    /** Whether the composer is editing the music it holds, in either music editing mode. */
    public static boolean isInMusicEditing(ComposerModelImpl model) {
        ComposerMode mode = model.getInspirationState().getEditingMode();
        return mode == ComposerMode.MUSIC_PICKER_EDITING_MODE || mode == ComposerMode.MUSIC_PICKER_EDITING_MODE_V2 || mode == ComposerMode.MUSIC_EDIT;
    }

    public static ComposerMode getCurrentEditingMode(ComposerModelImpl model) {
        return model.getInspirationState().getEditingMode();
    }

    /** Puts the composer in the mode through the committer's editor, recording the tag as who asked. */
    public static void applyEditingMode(StateCommitter committer, ComposerModelImpl model, ComposerMode mode, String tag) {
        ComposerEventDispatcher.updateMode((DataChangeNotifier) committer, model, mode, tag);
    }

    /** Closes the screen through the committer's editor; a screen that is not open leaves it as it is. */
    public static void removeScreen(StateCommitter committer, ComposerModelImpl model, ComposerScreen screen) {
        ImmutableList screens = model.getNavigationState().screens;
        if (!screens.contains(screen)) {
            return;
        }
        NavigationStateBuilder builder = InspirationNavigationState.newBuilder(model.getNavigationState());
        builder.setScreens(ComposerEventDispatcher.toggleScreen(screens, screen));
        ((ComposerModelEditor) committer).setNavigationState(builder.build());
    }

    /** Opens the screen on top of the host's screens, in a transaction of its own in source's name. */
    public static void pushScreen(ComposerHost2 host, ComposerScreen screen, Logger3 source) {
        DataChangeNotifier notifier = ((ControllerSupplier) host).getSession().beginTransaction(source);
        ComposerEventDispatcher.addScreen(notifier, (ComposerModelImpl) host.getComposerModel(), screen);
        notifier.notifyDataChanged();
    }

    /** Whether the screen is open in the new navigation state and was not in the old one. */
    public static boolean screenAdded(InspirationNavigationState oldState, InspirationNavigationState newState, ComposerScreen screen) {
        return !oldState.screens.contains(screen) && newState.screens.contains(screen);
    }

    /** Whether the selected media has no video editing data of its own yet, only defaults read in its place. */
    public static boolean needsModeSetup(ComposerModelImpl model) {
        ComposerMedia media = ComposerMediaUtils.getSelectedMedia(model);
        return media != null && (media.mInspirationEditingData == null || media.mInspirationEditingData.videoEditingData == null);
    }

    /** Whether the composer edits a draft, as its configuration says. */
    public static boolean isDraftMode(ComposerModelImpl model) {
        return model.getConfiguration() != null && model.getConfiguration().isDraft;
    }

    /**
     * Opens screen on the host's composer in a transaction in source's name. With toggle an open
     * screen is closed instead; with clearOthers it becomes the only screen open. The change is
     * published here only when notify is set, else by the caller's own notifyDataChanged.
     */
    public static void setScreen(ComposerHost2 host, ComposerScreen screen, boolean toggle, Logger3 source, boolean clearOthers, boolean notify) {
        ComposerModelImpl model = (ComposerModelImpl) host.getComposerModel();
        ImmutableList screens = model.getNavigationState().screens;
        DataChangeNotifier notifier = ((ControllerSupplier) host).getSession().beginTransaction(source);
        NavigationStateBuilder builder = com.facebook.inspiration.model.InspirationNavigationState.newBuilder(model.getNavigationState());
        if (toggle) {
            builder.setScreens(ComposerEventDispatcher.toggleScreen(screens, screen));
        } else if (clearOthers) {
            builder.setScreens(ImmutableList.of(screen));
        } else if (!screens.contains(screen)) {
            builder.setScreens(ComposerEventDispatcher.appendScreen(screens, screen));
        }
        ((ComposerModelEditor) notifier).setNavigationState(builder.build());
        if (notify) {
            notifier.notifyDataChanged();
        }
    }
}
