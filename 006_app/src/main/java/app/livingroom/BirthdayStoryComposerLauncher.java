/*
 * Launches the story camera composer aimed at the birthday story of the person described by the
 * audience data. launchComposer turns that data and an optional BirthdayStoryCameraConfiguration
 * into an inspiration configuration covering capture modes, text-card or camera start, the
 * camera-roll tray, target data and sharesheet destinations. It wraps that in a composer
 * configuration and, when the camera is supported, starts it from the hosting Activity.
 * getInitialModes and applyDefaultCaptureSetting choose the offered modes and the starting mode.
 * In text-card mode a background bitmap is fetched or drawn and any preset text is laid over it as
 * the starting media; every dependency is resolved through the injected services scope.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.audience.model.SharesheetBirthdayData;
import com.facebook.audience.model.StoryDestinationConfiguration;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamsHolder;
import com.facebook.inspiration.model.movableoverlay.InspirationTextParams;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.facebook.ipc.inspiration.config.InspirationCameraConfiguration;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.ipc.inspiration.config.InspirationStartReason;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.inspiration.model.InspirationMediaState;
import com.facebook.ipc.stories.model.AudienceControlData;
import com.facebook.ipc.stories.model.BirthdayStoryCameraConfiguration;
import com.facebook.ipc.stories.model.BirthdayStorySharesheetDestinationConfiguration;
import com.facebook.photos.base.media.PhotoItem;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;

public final class BirthdayStoryComposerLauncher {
    /**
     * Maps the capture-mode names in the server configuration to modes. A name missing from this
     * map is dropped by getInitialModes and, as a default mode name, yields a null mode in
     * launchComposer.
     */
    public static final ImmutableMap CAPTURE_MODES_BY_NAME = ImmutableMap.of("photo_and_video", CaptureMode.BIRTHDAY_NORMAL, "handsfree_video", CaptureMode.HANDSFREE, "boomerang", CaptureMode.BOOMERANG);
    /**
     * Appended after the configured modes unless the configuration asks for its own modes only.
     */
    private static final ImmutableList EXTRA_CAPTURE_MODES = ImmutableList.of(CaptureMode.BOOMERANG, CaptureMode.HANDSFREE);
    /**
     * Scope that each ServiceLocator lookup in this class is resolved against.
     */
    public InjectionScope services;

    public AppServices getSecureContextHelper() {
        return AppServices.get();
    }

    public static final BirthdayStoryComposerLauncher create(InjectorContext injectorContext) {
        return new BirthdayStoryComposerLauncher(injectorContext);
    }

    /**
     * Builds the offered capture modes. Known configured names come first, in configuration order;
     * unknown names are skipped. If useOnlyConfiguredCaptureModes is set, only that list is
     * returned. Otherwise BOOMERANG, HANDSFREE and BIRTHDAY_NORMAL are appended. For example,
     * ["boomerang", "x"] gives [BOOMERANG] when restricted, and [BOOMERANG, BOOMERANG, HANDSFREE,
     * BIRTHDAY_NORMAL] when not. A null configuration or a null mode list gives [BOOMERANG,
     * HANDSFREE, BIRTHDAY_NORMAL].
     */
    public static final ImmutableList getInitialModes(BirthdayStoryCameraConfiguration birthdayStoryCameraConfiguration) {
        ImmutableList.Builder builder = ImmutableList.builder();
        if (birthdayStoryCameraConfiguration != null) {
            ImmutableList graphQLList = birthdayStoryCameraConfiguration.captureModes;
            if (graphQLList != null) {
                builder = new ImmutableList.Builder();
                Iterator it = graphQLList.iterator();
                while (it.hasNext()) {
                    CaptureMode captureMode = (CaptureMode) CAPTURE_MODES_BY_NAME.get((String) it.next());
                    if (captureMode != null) {
                        builder.add(captureMode);
                    }
                }
                // A restricted configuration whose names are all unknown returns an empty list
                // here.
                if (birthdayStoryCameraConfiguration.useOnlyConfiguredCaptureModes) {
                    return builder.build();
                }
            }
        }
        builder.addAll(EXTRA_CAPTURE_MODES);
        builder.add(CaptureMode.BIRTHDAY_NORMAL);
        return builder.build();
    }

    // Applies the server-configured default camera facing or capture mode.
    public final void applyDefaultCaptureSetting(ComposerConfigurationBuilder composerConfigurationBuilder) {
        // The setting is read as a string that defaults to empty. Any value other than the two
        // handled ones, including the empty default, leaves the builder unchanged.
        String setting = ((MobileConfig) ServiceLocator.get(0, 41425, ((AdsFeatureCheck) ServiceLocator.get(0, 17922, this.services)).gatekeeper)).getString(848311884513785L, "");
        if ("camera_front".equals(setting)) {
            CameraConfigBuilder cameraConfigBuilder = new CameraConfigBuilder();
            cameraConfigBuilder.cameraFacing = CameraFacing.FRONT;
            composerConfigurationBuilder.setCameraConfiguration(new InspirationCameraConfiguration(cameraConfigBuilder));
        } else if ("birthday_normal".equals(setting)) {
            composerConfigurationBuilder.setInitialCaptureMode(CaptureMode.BIRTHDAY_NORMAL);
        }
    }

    /**
     * Does nothing unless the audience data exists and has a non-empty id and name. Those two
     * values are needed for the sharesheet birthday data, the story bucket owner and the user
     * target. requestCode is used only when an Activity can be found to launch from.
     */
    public final void launchComposer(InspirationStartReason inspirationStartReason, ImmutableList immutableList, AudienceControlData audienceControlData, CaptureMode captureMode, BirthdayStoryCameraConfiguration birthdayStoryCameraConfiguration, ComposerMedia composerMedia, int requestCode) {
        String defaultModeName;
        if (audienceControlData != null) {
            String ownerId = audienceControlData.id;
            if (!TextUtils.isEmpty(ownerId)) {
                String ownerName = audienceControlData.name;
                if (!TextUtils.isEmpty(ownerName)) {
                    SharesheetBirthdayDataBuilder sharesheetBirthdayDataBuilder = new SharesheetBirthdayDataBuilder();
                    sharesheetBirthdayDataBuilder.id = ownerId;
                    // The check follows the assignment, so a failure is raised before the builder
                    // is used.
                    ModelChecks.checkNotNull(ownerId, "id");
                    sharesheetBirthdayDataBuilder.name = ownerName;
                    ModelChecks.checkNotNull(ownerName, "name");
                    String profileUrl = audienceControlData.profileUrl;
                    sharesheetBirthdayDataBuilder.profileUrl = profileUrl;
                    String profilePicUri = audienceControlData.profilePicUri;
                    sharesheetBirthdayDataBuilder.profilePicUri = profilePicUri;
                    // Timeline starts unselected; a "timeline" sharesheet destination below
                    // switches it on.
                    sharesheetBirthdayDataBuilder.isTimelineSelected = false;
                    // Matches the entry point set on the inspiration configuration further down.
                    sharesheetBirthdayDataBuilder.entryPoint = 12;
                    // Text-card mode needs a non-null configuration, so whenever it is true the
                    // configuration fields can be read without a null check.
                    boolean textCardMode = false;
                    if (birthdayStoryCameraConfiguration != null && birthdayStoryCameraConfiguration.opensTextCard) {
                        textCardMode = true;
                    }
                    // Starts from the shared base configuration for a publish action, then applies
                    // birthday-specific settings on top.
                    ComposerConfigurationBuilder configurationBuilder = InspirationConfiguration.newBuilder(((InspirationLaunchHelper) ServiceLocator.get(3, 18116, this.services)).getBaseConfig(ComposerLaunchAction2.PUBLISH));
                    configurationBuilder.setStartReason(inspirationStartReason);
                    if (immutableList != null) {
                        configurationBuilder.initialInspirations = immutableList;
                        ModelChecks.checkNotNull(immutableList, "initialInspirations");
                    }
                    // Each branch below replaces this list, so NORMAL never reaches the built
                    // configuration.
                    configurationBuilder.setCaptureModes(ImmutableList.of(CaptureMode.NORMAL));
                    configurationBuilder.shouldShowNux = false;
                    configurationBuilder.isBirthdayStory = true;
                    // Client info is attached only when the provider reports it available,
                    // otherwise the base value is kept.
                    if (((ClientInfoProvider) ServiceLocator.get(5, 25051, this.services)).isAvailable()) {
                        configurationBuilder.clientInfo = ((ClientInfoProvider) ServiceLocator.get(5, 25051, this.services)).getInfo();
                    }
                    configurationBuilder.entryPoint = 12;
                    configurationBuilder.storyBucketOwnerId = ownerId;
                    ModelChecks.checkNotNull(ownerId, "storyBucketOwnerId");
                    configurationBuilder.birthdayStoryCameraConfiguration = birthdayStoryCameraConfiguration;
                    // Text-card mode disables the camera and opens in text mode. This also holds
                    // when media is supplied, because the flag comes from the configuration alone.
                    configurationBuilder.isCameraEnabled = !textCardMode;
                    configurationBuilder.startsInTextMode = textCardMode;
                    // Opening on the camera roll only changes the bottom tray; it does not affect
                    // the capture-mode choice.
                    if (birthdayStoryCameraConfiguration != null && birthdayStoryCameraConfiguration.opensCameraRoll) {
                        configurationBuilder.initialBottomTrayState = BottomTrayState.CAMERA_ROLL;
                    }
                    // Supplied media takes precedence over text-card and default-mode settings:
                    // the composer offers only BIRTHDAY_CARD and starts without format processing.
                    if (composerMedia != null) {
                        configurationBuilder.setInitialFormatMode(ComposerMode.NO_FORMAT_IN_PROCESS);
                        configurationBuilder.setCaptureModes(ImmutableList.of(CaptureMode.BIRTHDAY_CARD));
                        configurationBuilder.setInitialCaptureMode(CaptureMode.BIRTHDAY_CARD);
                    } else {
                        if (birthdayStoryCameraConfiguration != null && birthdayStoryCameraConfiguration.opensTextCard) {
                            // With preset text the composer starts with texts already placed;
                            // without it, text editing is requested so the user types.
                            configurationBuilder.setInitialFormatMode(birthdayStoryCameraConfiguration.presetText != null ? ComposerMode.PRESET_DRAGGABLE_TEXTS_ADDED : ComposerMode.DRAGGABLE_TEXT_EDITING_REQUESTED);
                            CaptureMode birthdayCardMode = CaptureMode.BIRTHDAY_CARD;
                            configurationBuilder.setInitialCaptureMode(birthdayCardMode);
                            configurationBuilder.setCaptureModes(ImmutableList.of(birthdayCardMode));
                        } else {
                            // A configured default mode name overrides the captureMode argument.
                            // An unmapped name sets it to null, which sends the choice to
                            // applyDefaultCaptureSetting.
                            if (birthdayStoryCameraConfiguration != null && (defaultModeName = birthdayStoryCameraConfiguration.defaultCaptureMode) != null) {
                                captureMode = (CaptureMode) CAPTURE_MODES_BY_NAME.get(defaultModeName);
                            }
                            ImmutableList initialModes = getInitialModes(birthdayStoryCameraConfiguration);
                            configurationBuilder.setCaptureModes(initialModes);
                            // The requested mode is used only if it is among the offered modes.
                            // For example, HANDSFREE under a restricted list of [BOOMERANG] falls
                            // back to the server default setting.
                            if (captureMode == null || !initialModes.contains(captureMode)) {
                                applyDefaultCaptureSetting(configurationBuilder);
                            } else {
                                configurationBuilder.setInitialCaptureMode(captureMode);
                            }
                        }
                    }
                    ComposerTargetData composerTargetData = ComposerTargetDataDefault.NO_TARGET;
                    // A user target is built only when sharesheet destinations exist and a profile
                    // picture URI is present. Long.parseLong throws NumberFormatException if the
                    // owner id is not numeric.
                    if (birthdayStoryCameraConfiguration != null && birthdayStoryCameraConfiguration.sharesheetDestinations != null && ownerName != null && profilePicUri != null) {
                        ComposerTargetDataBuilder targetDataBuilder = ComposerTargetData.newBuilder(Long.parseLong(ownerId), ComposerTargetType.USER);
                        targetDataBuilder.setTargetName(ownerName);
                        targetDataBuilder.profileUrl = profileUrl;
                        targetDataBuilder.setProfilePicUri(profilePicUri);
                        composerTargetData = targetDataBuilder.build();
                        Iterator it = birthdayStoryCameraConfiguration.sharesheetDestinations.iterator();
                        while (it.hasNext()) {
                            String destinationType = ((BirthdayStorySharesheetDestinationConfiguration) it.next()).destinationType;
                            // Destinations are scanned in full, so a "your_story" entry clears the
                            // user target wherever it appears in the list, and "timeline" marks
                            // the sharesheet's timeline choice.
                            if (destinationType.equals("timeline")) {
                                sharesheetBirthdayDataBuilder.isTimelineSelected = true;
                            }
                            if (destinationType.equals("your_story")) {
                                composerTargetData = ComposerTargetDataDefault.NO_TARGET;
                            }
                        }
                    }
                    // The inspiration configuration is built here, so everything set on
                    // configurationBuilder must happen before this point.
                    ComposerConfigBuilder launchConfigurationBuilder = ComposerConfigFactory.create(configurationBuilder.build());
                    // Only text-card mode without supplied media needs a generated card; supplied
                    // media is passed through as the single item.
                    if (textCardMode || composerMedia != null) {
                        if (composerMedia != null) {
                            launchConfigurationBuilder.setMedia(ImmutableList.of(composerMedia));
                        } else {
                            String backgroundImageUri = birthdayStoryCameraConfiguration.backgroundImageUri;
                            String presetText = birthdayStoryCameraConfiguration.presetText;
                            String textColor = birthdayStoryCameraConfiguration.textColor;
                            InspirationRichTextHelper inspirationRichTextHelper = (InspirationRichTextHelper) ServiceLocator.getInstance(18106, this.services);
                            RichTextStyleBuilder richTextStyleBuilder = new RichTextStyleBuilder();
                            richTextStyleBuilder.backgroundImageUrl = backgroundImageUri;
                            richTextStyleBuilder.setFontStyle(RichTextFontStyle.DEFAULT);
                            richTextStyleBuilder.setDecoration(RichTextDecoration.DEFAULT);
                            // The overlay text and the initial rich text style parse textColor the
                            // same way, so all three share one color.
                            richTextStyleBuilder.setFontColor(ColorUtil.toHexString(ColorUtil.parseColor(textColor, -1)));
                            CloseableReference bitmapReference = null;
                            ComposerRichTextStyle richTextStyle = richTextStyleBuilder.build();
                            String backgroundImageUrl = richTextStyle.backgroundImageUrl;
                            // An image is fetched only for a non-empty URL on a style without a
                            // gradient; gradients are always drawn instead.
                            if (!StringUtil.isNullOrEmpty(backgroundImageUrl) && !StoryviewerTextBackgroundHelper.hasGradientBackground(richTextStyle)) {
                                ImageRequest2 imageRequest = ImageRequestBuilder3.fromUri(Uri.parse(backgroundImageUrl)).build();
                                DataSource2 dataSource = ((ImageFetcher) ServiceLocator.get(3, 41651, inspirationRichTextHelper.services)).fetchImage(imageRequest, InspirationRichTextHelper.CALLER_CONTEXT, FetchLevel.FULL, null, null);
                                CloseableReference closeableReference = null;
                                try {
                                    try {
                                        // Any throwable here is soft-reported and leaves
                                        // bitmapReference null, so the drawn fallback below runs.
                                        // That includes a failed fetch, and a null result, which
                                        // fails when get is called on it. On success the image is
                                        // resized to the configured width and height.
                                        closeableReference = (CloseableReference) DataSourceResults.waitForResult(dataSource);
                                        SingleBitmapImage bitmapImage = (SingleBitmapImage) closeableReference.get();
                                        bitmapReference = ((BitmapPool) ServiceLocator.get(4, 41649, inspirationRichTextHelper.services)).resize(bitmapImage.getBitmap(), ((Config2) ServiceLocator.get(1, 18066, inspirationRichTextHelper.services)).getWidth(), ((Config2) ServiceLocator.get(1, 18066, inspirationRichTextHelper.services)).getHeight(), false, null);
                                    } catch (Throwable th) {
                                        ((ErrorReporter7) ServiceLocator.get(2, 16967, inspirationRichTextHelper.services)).softReport("Failed on loading text style", th);
                                    }
                                } finally {
                                    // Both the data source and the fetched reference are released
                                    // in all cases; the resized bitmapReference is a separate
                                    // reference and is kept.
                                    dataSource.close();
                                    CloseableReference.closeSafely(closeableReference);
                                }
                            }
                            // Without a loaded image, draw the style's background into a screen-sized bitmap.
                            if (bitmapReference == null) {
                                Drawable drawable;
                                // Picks the background source in order: a gradient, then an image
                                // URL shown center-cropped through a drawee hierarchy with the
                                // background color as placeholder and no fade, then a plain
                                // background color.
                                if (StoryviewerTextBackgroundHelper.hasGradientBackground(richTextStyle)) {
                                    drawable = StoryviewerTextBackgroundHelper.createGradientDrawable(richTextStyle.backgroundColor, richTextStyle.gradientEndColor, richTextStyle.gradientDirection);
                                } else if (!StringUtil.isNullOrEmpty(richTextStyle.backgroundImageUrl)) {
                                    ImageRequestBuilder2 controllerBuilder = (ImageRequestBuilder2) ServiceLocator.get(5, 41633, inspirationRichTextHelper.services);
                                    ImageRequestBuilder3 requestBuilder = ImageRequestBuilder3.fromUri(Uri.parse(richTextStyle.backgroundImageUrl));
                                    requestBuilder.progressiveRenderingEnabled = true;
                                    ((ImageRequestBuilderBase) controllerBuilder).setImageRequest(requestBuilder.build());
                                    controllerBuilder.setCallerContext(InspirationRichTextHelper.CALLER_CONTEXT);
                                    DraweeHierarchyBuilder draweeHierarchyBuilder = (DraweeHierarchyBuilder) ServiceLocator.get(6, 41636, inspirationRichTextHelper.services);
                                    draweeHierarchyBuilder.setActualImageScaleType(ImageScaleType.CENTER_CROP);
                                    draweeHierarchyBuilder.placeholderImage = new ColorDrawable(Color.parseColor(richTextStyle.backgroundColor));
                                    draweeHierarchyBuilder.fadeDuration = 0;
                                    DrawableSource drawableSource = DrawableSource.create(draweeHierarchyBuilder.build());
                                    drawableSource.setController(((ImageRequestBuilder2) ServiceLocator.get(5, 41633, inspirationRichTextHelper.services)).buildController());
                                    drawable = drawableSource.getTopLevelDrawable();
                                } else {
                                    drawable = new ColorDrawable(Color.parseColor(richTextStyle.backgroundColor));
                                }
                                // The bitmap is acquired from the pool at the configured size in
                                // ARGB_8888, and the drawable is bounded to the same size so it
                                // fills the bitmap.
                                bitmapReference = ((BitmapPool) ServiceLocator.get(4, 41649, inspirationRichTextHelper.services)).acquire(((Config2) ServiceLocator.get(1, 18066, inspirationRichTextHelper.services)).getWidth(), ((Config2) ServiceLocator.get(1, 18066, inspirationRichTextHelper.services)).getHeight(), Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas((Bitmap) bitmapReference.get());
                                drawable.setBounds(0, 0, ((Config2) ServiceLocator.get(1, 18066, inspirationRichTextHelper.services)).getWidth(), ((Config2) ServiceLocator.get(1, 18066, inspirationRichTextHelper.services)).getHeight());
                                drawable.draw(canvas);
                            }
                            // An absent background URI becomes Uri.EMPTY, so the photo item always
                            // has a non-null URI.
                            PhotoItem photoItem = ((MediaItemUtils) ServiceLocator.getInstance(17915, this.services)).createPhotoItem(bitmapReference, backgroundImageUri != null ? Uri.parse(backgroundImageUri) : Uri.EMPTY);
                            // The media state is resolved for the birthday card mode and attached
                            // to the composer media built from the same photo item.
                            InspirationMediaState mediaState = ((InspirationMediaSourceHelper) ServiceLocator.getInstance(18049, this.services)).resolveMediaSource(photoItem, InspirationMode.BIRTHDAY_CARD_STORE).build();
                            ComposerMediaBuilder composerMediaBuilder = ComposerMediaBuilder.of(photoItem);
                            composerMediaBuilder.inspirationMediaState = mediaState;
                            // A null, empty or single-space preset text adds no overlay, leaving
                            // only the background card.
                            if (!Strings.isNullOrEmpty(presetText) && !presetText.equals(" ")) {
                                ScreenMetrics2 dimensionProvider = (ScreenMetrics2) ServiceLocator.getInstance(10249, this.services);
                                InspirationTextParamsBuilder inspirationTextParamsBuilder = new InspirationTextParamsBuilder();
                                inspirationTextParamsBuilder.scale = 1.0f;
                                inspirationTextParamsBuilder.alpha = 1.0f;
                                // The text box is 70% of screen width and 20% of screen height,
                                // with its left edge at 15%, which centers it horizontally (15 +
                                // 70 + 15 = 100). On a 1080×1920 screen that gives 756×384 pixels,
                                // starting at x = 162, with the top at half the screen height.
                                inspirationTextParamsBuilder.width = (int) (dimensionProvider.getScreenWidth() * 0.7f);
                                inspirationTextParamsBuilder.height = (int) (dimensionProvider.getScreenHeight() * 0.2f);
                                inspirationTextParamsBuilder.lineCount = 1;
                                inspirationTextParamsBuilder.leftPercentage = 0.15f;
                                inspirationTextParamsBuilder.topPercentage = 0.5f;
                                inspirationTextParamsBuilder.textColor = ColorUtil.parseColor(textColor, -1);
                                inspirationTextParamsBuilder.textSize = 40.0f;
                                inspirationTextParamsBuilder.textAlign = "center";
                                ModelChecks.checkNotNull("center", "textAlign");
                                GQLTypeModelMBuilderShape0S0000000 textWithEntitiesBuilder = GraphQLTextWithEntities.newBuilder();
                                textWithEntitiesBuilder.setTextField(presetText, 272);
                                inspirationTextParamsBuilder.setTextWithEntities(textWithEntitiesBuilder.buildTextWithEntities());
                                InspirationTextParams textParams = inspirationTextParamsBuilder.build();
                                InspirationEditingDataBuilder editingDataBuilder = InspirationEditingData.newBuilder();
                                InspirationOverlayBuilder overlayBuilder = InspirationOverlayParamsHolder.newBuilder();
                                overlayBuilder.textParams = textParams;
                                // The preset text becomes the only overlay on the card's editing
                                // data.
                                editingDataBuilder.overlayParams = ImmutableList.of(overlayBuilder.build());
                                composerMediaBuilder.inspirationEditingData = editingDataBuilder.build();
                            }
                            launchConfigurationBuilder.setMedia(ImmutableList.of(composerMediaBuilder.build()));
                            RichTextStyleBuilder richTextStyleBuilder2 = new RichTextStyleBuilder();
                            richTextStyleBuilder2.setFontColor(ColorUtil.toHexString(ColorUtil.parseColor(textColor, -1)));
                            // The initial rich text style carries only the font color, so text the
                            // user adds matches the preset text color.
                            launchConfigurationBuilder.initialRichTextStyle = richTextStyleBuilder2.build();
                        }
                    }
                    // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP.
                    ImmutableList intentFlags = (birthdayStoryCameraConfiguration != null && birthdayStoryCameraConfiguration.activityLaunchMode == 2) ? ImmutableList.of(Integer.valueOf(67108864)) : EmptyImmutableList.INSTANCE;
                    // The launcher is resolved before the configuration is built because the
                    // support check below needs both.
                    InspirationCameraLauncher inspirationCameraLauncher = (InspirationCameraLauncher) ServiceLocator.get(1, 18127, this.services);
                    launchConfigurationBuilder.setInitialTargetData(composerTargetData);
                    StoryDestinationBuilder storyDestinationConfigurationBuilder = new StoryDestinationBuilder();
                    // The sharesheet birthday data is read from its builder only here, so the
                    // timeline flag set during the destination scan is included.
                    storyDestinationConfigurationBuilder.birthdayData = new SharesheetBirthdayData(sharesheetBirthdayDataBuilder);
                    storyDestinationConfigurationBuilder.isBirthday = true;
                    launchConfigurationBuilder.setStoryDestination(new StoryDestinationConfiguration(storyDestinationConfigurationBuilder));
                    ComposerConfiguration composerConfiguration = launchConfigurationBuilder.build();
                    Context context = (Context) ServiceLocator.get(2, 41360, this.services);
                    // If the camera is not supported for this configuration, the method returns
                    // without launching and without reporting anything.
                    if (InspirationCameraLauncher.isCameraSupported(inspirationCameraLauncher, composerConfiguration)) {
                        Activity activity = (Activity) ContextUtils.findContextOfType(context, Activity.class);
                        InspirationCameraLauncher.startLaunchLogging(inspirationCameraLauncher, composerConfiguration, activity);
                        // Without an Activity in the context chain, the composer is launched
                        // without a result, and requestCode and the intent flags are not applied.
                        if (activity == null) {
                            inspirationCameraLauncher.launch(composerConfiguration, null);
                            return;
                        }
                        Intent buildCameraIntent = InspirationCameraLauncher.createLaunchIntent(inspirationCameraLauncher, composerConfiguration, null, context, activity, true);
                        Iterator it2 = intentFlags.iterator();
                        // The collected flags are ORed into one mask. An empty list gives 0, and
                        // adding 0 leaves the intent's flags unchanged.
                        int flags = 0;
                        while (it2.hasNext()) {
                            flags |= ((Integer) it2.next()).intValue();
                        }
                        buildCameraIntent.addFlags(flags);
                        IntentLauncher.launchForResult(buildCameraIntent, requestCode, activity);
                        // The transition override is applied after the launch so that it affects
                        // this activity start.
                        InspirationCameraLauncher.overrideTransition(activity, "slide_bottom_in");
                    }
                }
            }
        }
    }

    public BirthdayStoryComposerLauncher(InjectorContext injectorContext) {
        this.services = new InjectionScope(6, injectorContext);
    }
}
