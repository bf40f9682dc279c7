package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.inspiration.model.InspirationStickerModel;
import com.facebook.ipc.composer.model.InlineMediaPickerState;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;

import com.facebook.inspiration.model.InspirationModel;
import com.facebook.inspiration.model.InspirationNavigationState;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.base.media.PhotoItem;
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

    /** The screen put on top between the two models; null when the top screen stayed. */
    public static ComposerScreen getNewScreen(ComposerModelImpl previous, ComposerModelImpl current) {
        ComposerScreen before = topScreen(previous.getNavigationState().screens);
        ComposerScreen after = topScreen(current.getNavigationState().screens);
        return after != before ? after : null;
    }

    private static ComposerScreen topScreen(ImmutableList screens) {
        return screens.isEmpty() ? null : (ComposerScreen) screens.get(screens.size() - 1);
    }

    /** Whether the camera captured between the two models: it held no media and now holds some. */
    public static boolean isEnteringCapture(ComposerModelImpl previous, ComposerModelImpl current) {
        return isPreCapture(previous) && isPostCapture(current);
    }

    /** Whether the camera went back to its live preview: it held media and now holds none. */
    public static boolean isEnteringPreview(ComposerModelImpl previous, ComposerModelImpl current) {
        return isPostCapture(previous) && isPreCapture(current);
    }

    /** Whether the camera left its editing mode between the two models. */
    public static boolean isLeavingEditor(ComposerModelImpl previous, ComposerModelImpl current) {
        return previous.getInspirationState().isEditing() && !current.getInspirationState().isEditing();
    }

    /** Whether the multimedia text editor is open. */
    public static boolean isInMultimediaEditor(ComposerModelImpl model) {
        return model.getNavigationState().screens.contains(ComposerScreen.MULTIMEDIA_TEXT_EDITOR);
    }

    /** Whether the post holds several media, shown in the multimedia view. */
    public static boolean isMultimediaActive(ComposerModelImpl model) {
        return model.getAttachments().size() > 1;
    }

    /** Whether the post holds exactly one media. */
    public static boolean isSingleMediaState(ComposerModelImpl model) {
        return model.getAttachments().size() == 1;
    }

    /** Whether the single media preview is the screen on top. */
    public static boolean isSingleMediaPreview(ComposerModelImpl model) {
        return topScreen(model.getNavigationState().screens) == ComposerScreen.SINGLE_MEDIA_PREVIEW;
    }

    /** Whether a media preview, single or multimedia, is the screen on top. */
    public static boolean isMediaPreview(ComposerModelImpl model) {
        ComposerScreen top = topScreen(model.getNavigationState().screens);
        return top == ComposerScreen.SINGLE_MEDIA_PREVIEW || top == ComposerScreen.MULTIMEDIA_PREVIEW;
    }

    /** Whether the camera's media left post-capture: the composer holds no media now. */
    public static boolean isPostCaptureExit(ComposerModelImpl model) {
        return !isPostCapture(model);
    }

    /** Whether publishing started between the two models. */
    public static boolean isPublishing(ComposerModelImpl previous, ComposerModelImpl current) {
        return !previous.getPublishState().isPublishing && current.getPublishState().isPublishing;
    }

    /** Whether what the camera captured finished being made ready between the two models. */
    public static boolean isProcessingDone(ComposerModelImpl previous, ComposerModelImpl current) {
        return previous.getInspirationState().isProcessing() && !current.getInspirationState().isProcessing();
    }

    /** Whether the screen was opened between the two navigation states. */
    public static boolean isTrayTransition(InspirationNavigationState oldState, InspirationNavigationState newState, ComposerScreen screen) {
        return screenAdded(oldState, newState, screen);
    }

    /** Whether the selected media came from a gallery: the camera roll, the composer's or the private one. */
    public static boolean isFromGallery(ComposerModelImpl model) {
        InspirationMode mode = InspirationMediaSourceHelper.resolveMode(model);
        return mode == InspirationMode.CAMERA_ROLL || mode == InspirationMode.COMPOSER_GALLERY || mode == InspirationMode.PRIVATE_GALLERY;
    }

    /** Whether the format mode changed to the mode between the two models. */
    public static boolean isFormatChanged(ComposerModelImpl previous, ComposerModelImpl current, ComposerMode mode) {
        return previous.getInspirationState().getFormatMode() != mode && current.getInspirationState().getFormatMode() == mode;
    }

    /** Whether the composer was opened on the camera. */
    public static boolean isCameraFlow(ComposerModelImpl model) {
        return model.getNavigationState().screens.contains(ComposerScreen.CAMERA);
    }

    /** Whether the composer's configuration changed, so the controllers made from it are registered again. */
    public static boolean shouldRegisterControllers(ComposerModelImpl previous, ComposerModelImpl current) {
        return !com.google.common.base.Objects.equal(previous.getConfiguration(), current.getConfiguration());
    }

    /** The targets with the screen added at the end, once. */
    public static ImmutableList withTarget(ImmutableList targets, ComposerScreen screen) {
        if (targets.contains(screen)) {
            return targets;
        }
        return ImmutableList.builder().addAll(targets).add(screen).build();
    }

    /** The targets without the screen. */
    public static ImmutableList withoutTarget(ImmutableList targets, ComposerScreen screen) {
        return withoutScreen(targets, screen);
    }

    /** The targets with their first one replaced by the screen; just the screen when there are none. */
    public static ImmutableList replaceTarget(ImmutableList targets, ComposerScreen screen) {
        if (targets.isEmpty()) {
            return ImmutableList.of(screen);
        }
        return ImmutableList.builder().add(screen).addAll(targets.subList(1, targets.size())).build();
    }

    /** Whether the screen was closed: open in the old navigation state and not in the new one. */
    public static boolean screenRemoved(InspirationNavigationState oldState, InspirationNavigationState newState, ComposerScreen screen) {
        return oldState.screens.contains(screen) && !newState.screens.contains(screen);
    }

    /** The screens without the screen. */
    public static ImmutableList withoutScreen(ImmutableList screens, ComposerScreen screen) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object each : screens) {
            if (each != screen) {
                builder.add(each);
            }
        }
        return builder.build();
    }

    /** Whether another of the attachments is selected now. */
    public static boolean isMediaSelectionChanged(ComposerModelImpl previous, ComposerModelImpl current) {
        return previous.selectedInspirationMediaStateIndex != current.selectedInspirationMediaStateIndex;
    }

    /** Whether the selected photo was replaced by another photo. */
    public static boolean isPhotoSwapped(ComposerModelImpl previous, ComposerModelImpl current) {
        MediaItem before = ComposerMediaUtils.getMediaItem(previous);
        MediaItem after = ComposerMediaUtils.getMediaItem(current);
        return before instanceof PhotoItem && after instanceof PhotoItem && !before.equals(after);
    }

    /** Whether the selected media was edited in the camera: cropped, turned, drawn or written on. */
    public static boolean hasMediaEdits(ComposerModelImpl model) {
        ComposerMedia media = ComposerMediaUtils.getSelectedMedia(model);
        InspirationEditingData data = media == null ? null : media.mInspirationEditingData;
        return data != null && (data.rotationDegrees != 0 || data.doodleParams != null
                || (data.cropRect != null && !data.cropRect.equals(InspirationCropHelper.fullRect))
                || (data.overlayParams != null && !data.overlayParams.isEmpty())
                || (data.textParams != null && !data.textParams.isEmpty())
                || (data.stickers != null && !data.stickers.isEmpty()));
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

    /** Whether music can play in the camera now: the camera is up and its configuration allows music. */
    public static boolean isMusicActive(ComposerModelImpl model) {
        return isCameraModeActive(model) && !isDisabledForModel(model);
    }

    /** Whether the composer left the music picker between the two models. */
    public static boolean isLeavingMusic(ComposerModelImpl previous, ComposerModelImpl current) {
        return isMusicPicker(getCurrentEditingMode(previous)) && !isMusicPicker(getCurrentEditingMode(current));
    }

    private static boolean isMusicPicker(ComposerMode mode) {
        return mode == ComposerMode.MUSIC_PICKER_MODE || mode == ComposerMode.MUSIC_PICKER_OPEN || mode == ComposerMode.MUSIC_PICKER_EDITING_MODE || mode == ComposerMode.MUSIC_PICKER_EDITING_MODE_V2;
    }

    /** Whether a music track was picked between the two models: the later one has a track the earlier one lacked. */
    public static boolean isMusicRequested(ComposerModelImpl previous, ComposerModelImpl current) {
        return MusicTrackHelper.getMusicTrackParams(previous) == null && MusicTrackHelper.getMusicTrackParams(current) != null;
    }

    /** Whether the screen was opened: it is on the new stack and was not on the old one. */
    public static boolean isScreenChanged(InspirationNavigationState previous, InspirationNavigationState current, ComposerScreen screen) {
        return !previous.screens.contains(screen) && current.screens.contains(screen);
    }

    /** Opens the screen on top of the camera's stack, recording the source as who asked. */
    public static void enterScreen(ComposerModelHolder holder, ComposerScreen screen, Logger3 source) {
        ComposerEventDispatcher.navigateToScreen(holder, screen, false, source, true, false);
    }

    /** The state of the composer's gallery picker; null when it has none. */
    public static InlineMediaPickerState getPickerMode(ComposerModelImpl model) {
        return model.getInlineMediaPickerState();
    }

    /** The camera offers stickers: its sticker model holds some. */
    public static boolean isStickerAvailable(ComposerModelImpl model) {
        InspirationStickerModel stickers = model.inspirationStickerModel;
        return stickers != null && stickers.staticStickerModels != null && !stickers.staticStickerModels.isEmpty();
    }

    /** The camera shows its bottom tray. */
    public static boolean isTrayAvailable(ComposerModelImpl model) {
        InspirationConfiguration config = ((ComposerModel) model).getConfiguration().inspirationConfig;
        return config != null && config.trayEnabled;
    }
}
