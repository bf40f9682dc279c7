/*
 * Handles a tap on a sticker suggestion in the composer. onSuggestionSelected switches on the
 * suggestion's integer type. Emoji, memories, static, time and weather suggestions become
 * drawables that addStickers appends to the selected media as a new overlay, in one editor
 * transaction. Poll and rating suggestions go to PollRatingStickerController, music opens a lazily
 * created picker, and feelings, location and name dispatch a composer mode. The composer model
 * holder is held weakly and fetched again on each use, and addStickers releases the drawables it
 * is given once it finishes, whether or not it succeeded.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.util.TypedValue;

import com.facebook.cameracore.mediapipeline.services.weather.interfaces.WeatherData;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShape;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamsHolder;
import com.facebook.inspiration.model.movableoverlay.InspirationStaticStickerInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ui.emoji.model.Emoji;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

public final class StickerSuggestionController {
    /**
     * Tag passed to the model editor, the event dispatcher and the sticker renderer.
     */
    public static final Logger3 LOG = Logger3.forClass(StickerSuggestionController.class);
    public final ComposerLogger composerLogger;
    private final InspirationLogger2 inspirationLogger;
    /**
     * Weak, so this controller does not keep the holder alive; every use fetches it again, and
     * checkNotNull turns a collected holder into a NullPointerException.
     */
    public final WeakReference<ComposerModelHolder> composerModelHolderRef;
    public ScopeSnapshot injectionScope;
    /**
     * Created on the first music suggestion and reused afterwards.
     */
    public MusicPickerLauncher2 musicPickerLauncher;

    /**
     * Appends one sticker overlay to the selected media and updates the composer mode in a single
     * committed edit. The drawables give the sticker's size and rendered assets, except for static
     * stickers, which take their assets from the suggestion and a default square size. The finally
     * block releases every SuggestionDrawable in the list on all paths, including the early return
     * and an exception, so callers must not reuse those drawables afterwards.
     */
    private void addStickers(StickerSuggestion stickerSuggestion, InspirationStickerType inspirationStickerType, ImmutableList drawableList) {
        ComposerModelHolder composerModelHolder = this.composerModelHolderRef.get();
        Preconditions.checkNotNull(composerModelHolder);
        try {
            ComposerModel composerModel = (ComposerModel) composerModelHolder.getModel();
            // Without selected media there is nothing to attach to. An error is reported only when
            // the gatekeeper allows it, and the method returns without editing.
            if (ComposerMediaUtils.getSelectedMedia((AttachmentListSupplier) composerModel) == null) {
                if (((GatekeeperStore) ServiceLocator.get(10, 41425, this.injectionScope)).isEnabled(285898793031426L)) {
                    ((ErrorReporter7) ServiceLocator.get(9, 16967, this.injectionScope)).report("InspirationStickerSuggestion", "current selected attachment is null", (int) ((GatekeeperStore) ServiceLocator.get(10, 41425, this.injectionScope)).getLong(567373769803574L));
                }
                return;
            }
            InspirationOverlayBuilder newBuilder = InspirationOverlayParamsHolder.newBuilder();
            ComposerModelHolder sessionHolder = this.composerModelHolderRef.get();
            Preconditions.checkNotNull(sessionHolder);
            String sessionId = ((SessionIdProvider2) sessionHolder.getModel()).getSessionId();
            // The sticker box is the largest intrinsic width and the largest intrinsic height over
            // all drawables: 100x40 and 80x60 give 100x60. An empty list, or drawables reporting
            // -1 for no intrinsic size, leave 0.
            Iterator it = drawableList.iterator();
            int maxHeight = 0;
            int maxWidth = 0;
            while (it.hasNext()) {
                Drawable drawable = (Drawable) it.next();
                maxWidth = Math.max(maxWidth, drawable.getIntrinsicWidth());
                maxHeight = Math.max(maxHeight, drawable.getIntrinsicHeight());
            }
            StickerParamsBuilder paramsBuilder = InspirationStickerParams.newBuilder();
            paramsBuilder.setStickerType(inspirationStickerType);
            // getStickerId yields the emoji text, the static sticker id, or the type's name.
            paramsBuilder.setStickerId(getStickerId(stickerSuggestion));
            paramsBuilder.trackingInfo = stickerSuggestion.getTrackingInfo();
            paramsBuilder.fromSuggestion = true;
            paramsBuilder.setTag("STICKER_TAG");
            // Static stickers ignore the drawables: assets, asset ids and source id come from the
            // suggestion, and width and height both take the default sticker size.
            if (stickerSuggestion.getType() == MediaItemType.STATIC_STICKER) {
                int stickerSize = ((StickerDimensions) ServiceLocator.get(7, 17459, this.injectionScope)).getDefaultSize();
                StaticStickerSuggestion staticStickerSuggestion = (StaticStickerSuggestion) stickerSuggestion;
                StaticStickerBuilder staticStickerBuilder = new StaticStickerBuilder();
                ArgumentChecks.checkNotNull(staticStickerSuggestion.imageAssetIds, "imageAssetIds");
                staticStickerBuilder.imageAssetIds = staticStickerSuggestion.imageAssetIds;
                staticStickerBuilder.sourceId = staticStickerSuggestion.sourceId;
                paramsBuilder.staticStickerInfo = new InspirationStaticStickerInfo(staticStickerBuilder);
                paramsBuilder.setStickerAssets(staticStickerSuggestion.stickerAssets);
                paramsBuilder.width = stickerSize;
                paramsBuilder.height = stickerSize;
            } else {
                // Other types render the drawables into asset strings at the maximum size found
                // above, which also becomes the sticker's width and height.
                paramsBuilder.setStickerAssets(((StickerParamsFactory) ServiceLocator.get(2, 49267, this.injectionScope)).renderDrawableStrings(this.composerModelHolderRef, LOG, drawableList, sessionId, maxWidth, maxHeight));
                paramsBuilder.width = maxWidth;
                paramsBuilder.height = maxHeight;
            }
            InspirationStickerParams stickerParams = paramsBuilder.build();
            newBuilder.stickerParams = stickerParams;
            InspirationOverlayParamsHolder overlayParamsHolder = newBuilder.build();
            ImmutableList.Builder builder = new ImmutableList.Builder();
            // Existing overlays are kept and the new one is added last in the list.
            builder.addAll(ComposerStickerUtils.getOverlays((AttachmentListSupplier) composerModel));
            builder.add(overlayParamsHolder);
            ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) composerModelHolder).getEditorProvider().edit(LOG);
            InspirationStateBuilder stateBuilder = InspirationState.builderFrom(((ComposerModelImpl) composerModelHolder.getModel()).getInspirationState());
            // END_STICKER_EDITING_REQUESTED is chosen only when a sticker is being edited and the
            // sticker tray is not open; otherwise PRESET_STICKERS_ADDED.
            stateBuilder.setComposerMode(ComposerChevronHelper.isEditingSticker((ComposerModelImpl) composerModel) && !ComposerChevronHelper.isTrayOpen((ComposerModelImpl) composerModelHolder.getModel(), BottomTrayState.STICKER) ? ComposerMode.END_STICKER_EDITING_REQUESTED : ComposerMode.PRESET_STICKERS_ADDED);
            editor.setInspirationState(stateBuilder.build());
            // State and media changes are made on the same editor, so commit applies both
            // together.
            editor.setMedia(ComposerStickerUtils.updateOverlays((AttachmentListSupplier) composerModel, builder.build()));
            ((ComposerTransaction) editor).commit();
        } finally {
            // Releases the image references held by suggestion drawables; other drawables are left
            // as they are.
            Iterator it2 = drawableList.iterator();
            while (it2.hasNext()) {
                Drawable next = (Drawable) it2.next();
                if (next instanceof SuggestionDrawable) {
                    ((SuggestionDrawable) next).release();
                }
            }
        }
    }

    /**
     * Acts on a tapped suggestion by its type. Sticker-producing types and the music, poll and
     * rating types return from their own case; feelings, location and name only pick a composer
     * mode and fall through to the dispatch at the end. Types 5, 12 and 14, and any other value,
     * reach default and throw IllegalArgumentException naming the type.
     */
    public final void onSuggestionSelected(StickerSuggestion stickerSuggestion) {
        ComposerModelHolder composerModelHolder = this.composerModelHolderRef.get();
        Preconditions.checkNotNull(composerModelHolder);
        ComposerMode composerMode;
        switch (stickerSuggestion.getType()) {
            case 1: {
                Emoji emoji = ((EmojiStickerSuggestion) stickerSuggestion).getEmoji();
                // 60sp is converted to pixels with the display metrics and truncated: a scaled
                // density of 2.0 gives 120px.
                int emojiSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 60.0F, ((Context) ServiceLocator.get(0, 41360, this.injectionScope)).getResources().getDisplayMetrics());
                addStickers(stickerSuggestion, InspirationStickerType.EMOJI, ((EmojiDrawableFactory) ServiceLocator.get(5, 17730, this.injectionScope)).createDrawables(emoji, emojiSizePx));
                return;
            }
            case 2: {
                // Logs the start of a picker session and an open-picker event, with the suggestion
                // button as source, before choosing the feelings mode.
                InspirationLogger2.logEvent(this.inspirationLogger, InspirationLogger2.createEvent(this.inspirationLogger, "start_feeling_picker_session", CaptureAction.TAP_SUGGESTION_FEELING_BUTTON));
                InspirationLogger inspirationLoggerService = (InspirationLogger) ServiceLocator.get(1, 18181, this.injectionScope);
                EventParamsBuilder loggingParamsBuilder = EventParamsBuilder.create();
                loggingParamsBuilder.setSource(ComposerActionSource.TAP_SUGGESTION_FEELING_BUTTON);
                InspirationLogger.logEvent(inspirationLoggerService, DiscardAction.OPEN_FEELING_PICKER, loggingParamsBuilder);
                composerMode = ComposerMode.SUGGESTION_FEELINGS_STICKER_EDITING_REQUESTED;
                break;
            }
            case 3:
                composerMode = ComposerMode.SUGGESTION_LOCATION_STICKER_EDITING_REQUESTED;
                break;
            case 4: {
                // The three memories variants share one label and one resources object, while
                // their Context and experiments come from the factory's own service container
                // rather than this controller's scope.
                StickerParamsFactory stickerParamsFactory = (StickerParamsFactory) ServiceLocator.get(2, 49267, this.injectionScope);
                String memoriesLabel = ((InspirationQuickExperiments) ServiceLocator.get(8, 18120, this.injectionScope)).getMemoriesLabel();
                StickerResources stickerResources = (StickerResources) ServiceLocator.get(6, 17785, this.injectionScope);
                addStickers(stickerSuggestion, InspirationStickerType.MEMORIES, ImmutableList.of(
                        new StickerItem2((Context) ServiceLocator.get(2, 41360, stickerParamsFactory.serviceContainer), stickerResources, MediaItemType.FIRST, memoriesLabel, InspirationStickerType.MEMORIES, (InspirationQuickExperiments) ServiceLocator.get(1, 18120, stickerParamsFactory.serviceContainer)),
                        new StickerItem2((Context) ServiceLocator.get(2, 41360, stickerParamsFactory.serviceContainer), stickerResources, MediaItemType.SECOND, memoriesLabel, InspirationStickerType.MEMORIES, (InspirationQuickExperiments) ServiceLocator.get(1, 18120, stickerParamsFactory.serviceContainer)),
                        new StickerItem2((Context) ServiceLocator.get(2, 41360, stickerParamsFactory.serviceContainer), stickerResources, MediaItemType.THIRD, memoriesLabel, InspirationStickerType.MEMORIES, (InspirationQuickExperiments) ServiceLocator.get(1, 18120, stickerParamsFactory.serviceContainer))));
                return;
            }
            case 6:
                // Only the first music suggestion builds the launcher; later ones reuse it with
                // the holder it was built with.
                if (this.musicPickerLauncher == null) {
                    APAProviderShape provider = (APAProviderShape) ServiceLocator.getInstance(27189, this.injectionScope);
                    ComposerModelHolder launcherHolder = this.composerModelHolderRef.get();
                    Preconditions.checkNotNull(launcherHolder);
                    this.musicPickerLauncher = new MusicPickerLauncher2(provider, launcherHolder, this.composerLogger);
                }
                this.musicPickerLauncher.openMusicPicker(MediaItemType.THIRD);
                return;
            case 7: {
                InspirationLogger2.logEvent(this.inspirationLogger, InspirationLogger2.createEvent(this.inspirationLogger, "start_name_picker_session", CaptureAction.TAP_SUGGESTION_NAME_BUTTON));
                InspirationLogger inspirationLoggerService = (InspirationLogger) ServiceLocator.get(1, 18181, this.injectionScope);
                EventParamsBuilder loggingParamsBuilder = EventParamsBuilder.create();
                loggingParamsBuilder.setSource(ComposerActionSource.TAP_SUGGESTION_NAME_BUTTON);
                InspirationLogger.logEvent(inspirationLoggerService, DiscardAction.OPEN_NAME_PICKER, loggingParamsBuilder);
                composerMode = ComposerMode.SUGGESTION_NAME_STICKER_EDITING_REQUESTED;
                break;
            }
            case 8: {
                // Poll and rating stickers are added by PollRatingStickerController, so
                // addStickers, its composer-mode update and its drawable release are not involved.
                PollRatingStickerController pollController = (PollRatingStickerController) ServiceLocator.get(3, 18173, this.injectionScope);
                ComposerModelHolder pollHolder = this.composerModelHolderRef.get();
                Preconditions.checkNotNull(pollHolder);
                pollController.addSticker(pollHolder, InspirationStickerType.POLL, stickerSuggestion.getTrackingInfo());
                return;
            }
            case 9: {
                PollRatingStickerController ratingController = (PollRatingStickerController) ServiceLocator.get(3, 18173, this.injectionScope);
                ComposerModelHolder ratingHolder = this.composerModelHolderRef.get();
                Preconditions.checkNotNull(ratingHolder);
                ratingController.addSticker(ratingHolder, InspirationStickerType.RATING, stickerSuggestion.getTrackingInfo());
                return;
            }
            case 10:
                // An empty drawable list is passed, so there is nothing to release and any size
                // taken from drawables would be 0x0.
                addStickers(stickerSuggestion, InspirationStickerType.STATIC, EmptyListHolder.EMPTY_LIST);
                return;
            case 11: {
                // Chooses between a date sticker and a time sticker based on the selected media.
                // Gallery media not captured in the app uses its own timestamp; media captured in
                // the app, or no selection, gets the current time.
                MediaItem mediaItem = ComposerMediaUtils.getSelectedMediaItem((AttachmentListSupplier) composerModelHolder.getModel());
                ImmutableList timeStickers;
                if (mediaItem != null && !ComposerMediaUtils.isCapturedInApp((AttachmentListSupplier) composerModelHolder.getModel())) {
                    // Media older than a day gets a date sticker instead of a time sticker.
                    if (((Clock5) ServiceLocator.getInstance(17468, this.injectionScope)).now() - mediaItem.getDateTaken() >= 86400000L) {
                        StickerParamsFactory stickerParamsFactory = (StickerParamsFactory) ServiceLocator.get(2, 49267, this.injectionScope);
                        String dateText;
                        // A dateTaken of 0 falls back to today; since now minus 0 is far beyond a
                        // day, media with a zero dateTaken ends up in this date branch.
                        if (mediaItem != null && mediaItem.getDateTaken() != 0L) {
                            long timestamp = mediaItem.getDateTaken();
                            // The pattern "MMM d, yyyy" in the US locale gives an abbreviated
                            // English month, an unpadded day and a four-digit year.
                            dateText = new SimpleDateFormat("MMM d, yyyy", Locale.US).format(new Date(timestamp));
                        } else {
                            dateText = new SimpleDateFormat("MMM d, yyyy", Locale.US).format(new Date());
                        }
                        timeStickers = StickerParamsFactory.buildTextStickers(stickerParamsFactory, dateText, (StickerResources) ServiceLocator.get(6, 17785, this.injectionScope));
                    } else {
                        StickerParamsFactory stickerParamsFactory = (StickerParamsFactory) ServiceLocator.get(2, 49267, this.injectionScope);
                        Context context = (Context) ServiceLocator.get(0, 41360, this.injectionScope);
                        String timeText;
                        if (mediaItem != null && mediaItem.getDateTaken() != 0L) {
                            // The hour pattern follows the device's 24-hour setting: 13:05 becomes
                            // "13:05" with "HH:mm" or "1:05" with "h:mm".
                            String pattern = DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm";
                            long timestamp = mediaItem.getDateTaken();
                            timeText = new SimpleDateFormat(pattern, Locale.US).format(new Date(timestamp));
                        } else {
                            timeText = TimeFormatHelper.getCurrentTime(context);
                        }
                        Context amPmContext = (Context) ServiceLocator.get(0, 41360, this.injectionScope);
                        SimpleDateFormat amPmFormat = new SimpleDateFormat("a", Locale.US);
                        // The am/pm part is empty on a 24-hour device; otherwise "a" formats the
                        // media time, or now when dateTaken is 0, as AM or PM, e.g. "PM" for
                        // 13:05.
                        timeStickers = stickerParamsFactory.buildTimeStickers(timeText,
                                DateFormat.is24HourFormat(amPmContext) ? ""
                                : mediaItem != null && mediaItem.getDateTaken() != 0L ? amPmFormat.format(new Date(mediaItem.getDateTaken()))
                                : amPmFormat.format(new Date()), (StickerResources) ServiceLocator.get(6, 17785, this.injectionScope));
                    }
                } else {
                    // For live capture or no selection, both the current time and the am/pm part
                    // come from TimeFormatHelper.
                    timeStickers = ((StickerParamsFactory) ServiceLocator.get(2, 49267, this.injectionScope))
                            .buildTimeStickers(TimeFormatHelper.getCurrentTime((Context) ServiceLocator.get(0, 41360, this.injectionScope)),
                            TimeFormatHelper.getCurrentAmPm((Context) ServiceLocator.get(0, 41360, this.injectionScope)), (StickerResources) ServiceLocator.get(6, 17785, this.injectionScope));
                }
                addStickers(stickerSuggestion, InspirationStickerType.TIME, timeStickers);
                return;
            }
            case 13: {
                StickerParamsFactory stickerParamsFactory = (StickerParamsFactory) ServiceLocator.get(2, 49267, this.injectionScope);
                WeatherSuggestionState weatherState = (WeatherSuggestionState) ServiceLocator.get(4, 17778, this.injectionScope);
                String temperatureText = weatherState.getTemperatureText();
                WeatherData weatherData = weatherState.weatherData;
                // Without weather data the condition code is an empty string; the temperature text
                // comes from the weather state either way.
                addStickers(stickerSuggestion, InspirationStickerType.WEATHER,
                        stickerParamsFactory.buildWeatherStickers(temperatureText, weatherData == null ? "" : weatherData.currentConditionCode, (StickerResources) ServiceLocator.get(6, 17785, this.injectionScope)));
                return;
            }
            default:
                Integer type = stickerSuggestion.getType();
                // The message carries the type name: type 5 gives "Unsupported sticker suggestion
                // MORE".
                throw new IllegalArgumentException("Unsupported sticker suggestion " + (type != null ? typeToString(type) : "null"));
        }
        // Only the feelings, location and name cases reach here, each having set the composer mode
        // that is dispatched.
        ComposerEventDispatcher.dispatch(composerModelHolder, composerMode, LOG);
    }

    /**
     * The holder is null-checked before it is wrapped, so a null holder fails here rather than on
     * first use.
     */
    public StickerSuggestionController(InjectorContext injectorContext, ComposerModelHolder composerModelHolder, ComposerLogger composerLogger, InspirationLogger2 inspirationLogger2) {
        this.injectionScope = new ScopeSnapshot(11, injectorContext);
        Preconditions.checkNotNull(composerModelHolder);
        this.composerModelHolderRef = new WeakReference<>(composerModelHolder);
        this.composerLogger = composerLogger;
        this.inspirationLogger = inspirationLogger2;
    }

    /**
     * Emoji stickers are identified by their emoji text and static ones by the suggestion's
     * stickerId; every other type uses its name from typeToString, e.g. 11 gives "TIME".
     */
    public static String getStickerId(StickerSuggestion stickerSuggestion) {
        Integer type = stickerSuggestion.getType();
        switch (type) {
            case 1:
                return ((EmojiStickerSuggestion) stickerSuggestion).getEmoji().getText();
            case 10:
                return ((StaticStickerSuggestion) stickerSuggestion).stickerId;
            default:
                return typeToString(type);
        }
    }

    /**
     * Maps types 1 through 14 to their names; any other value returns "CLOSE".
     */
    private static String typeToString(Integer num) {
        switch (num) {
            case 1:
                return "EMOJI";
            case 2:
                return "FEELINGS";
            case 3:
                return "LOCATION";
            case 4:
                return "MEMORIES";
            case 5:
                return "MORE";
            case 6:
                return "MUSIC_PICKER";
            case 7:
                return "NAME";
            case 8:
                return "POLL";
            case 9:
                return "RATING";
            case 10:
                return "STATIC";
            case 11:
                return "TIME";
            case 12:
                return "UNKNOWN";
            case 13:
                return "WEATHER";
            case 14:
                return "WEEKDAY";
            default:
                return "CLOSE";
        }
    }
}
