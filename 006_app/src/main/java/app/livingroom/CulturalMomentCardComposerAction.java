/*
 * Starts the share flow for a holiday card, chosen by the card-type prop. ART_CARD either puts the
 * card's remote image straight into the composer or a messaging app, or, when the boolean prop at
 * 48 is true, downloads it and shares it as a file. ADD_PHOTO opens a photo picker that carries
 * HolidayCardParams, and PREFILL_PHOTO fetches the overlay photos plus the card frame.
 * runCardAction first writes card info, type, context and the private-share flag onto the shared
 * HolidayCardShareHelper, which later steps read back. fetchImages hands decoded bitmaps to
 * ImageFetchSubscriber, which calls back into saveBitmapToFile and shareCardImage.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphservice.modelutil.GSTModelTree;
import com.facebook.photos.simplepicker.launcher.SimplePickerLauncherActivity;
import com.facebook.ipc.composer.model.ComposerShareParams;
import com.facebook.ipc.composer.model.HolidayCardInfo;
import com.facebook.ipc.goodwill.HolidayCardParams;
import com.facebook.ipc.profile.TimelinePhotoTabModeParams;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class CulturalMomentCardComposerAction extends ScopedComponent implements CallerContextable {
    /**
     * Tags every decoded-image fetch started in fetchImages with this class.
     */
    private static final CallerContext callerContext = CallerContext.fromClass(CulturalMomentCardComposerAction.class);
    private final ExecutorService executor;
    public final ViewerContext viewerContext;
    public final Context context;
    /**
     * Set only by the PREFILL_PHOTO branch and read back by ImageFetchSubscriber to place each
     * photo, so it must be assigned before fetchImages runs.
     */
    public GSTModelTree overlayImage;
    /**
     * Assigned only when the type prop is non-null; ImageFetchSubscriber picks its branch from the
     * length of this string, and saveBitmapToFile builds the cache file name from it.
     */
    public String cardType;
    public final ComponentProps2 actionParams;
    /**
     * Source of the toast presenter, error reporter, share helper, image fetcher and bitmap pool
     * looked up here and by ImageFetchSubscriber.
     */
    public ScopeSnapshot injector;

    public CulturalMomentCardComposerAction(InjectorContext injectorContext, ComponentProps2 props, TemplateContext templateContext) {
        super(props, templateContext);
        this.injector = new ScopeSnapshot(8, injectorContext);
        this.viewerContext = ViewerContextProvider.create(injectorContext);
        this.executor = ExecutorProvider.getExecutorService(injectorContext);
        this.actionParams = props;
        // Used for string lookups and toasts, and copied onto the share helper as its context.
        this.context = templateContext.context;
    }

    /**
     * Writes the bitmap as PNG into a cache file whose name includes the card type. It returns
     * null only when the cache file itself could not be obtained; if compressing or flushing
     * fails, the toast and error log run but the File object is still returned. The quality value
     * 100 has no effect for PNG, which is lossless.
     */
    public static File saveBitmapToFile(CulturalMomentCardComposerAction action, Bitmap bitmap) {
        File file = null;
        FileOutputStream fileOutputStream = null;

        try {
            file = FileShareProvider.getCachedFile(
                    action.context,
                    StringConcat.concat("holiday_card", action.cardType, "image"),
                    "png",
                    FileLocation.CACHE);
            fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
        } catch (Exception e) {
            // We couldn't save the image so we
            // need to show a toast and log it
            ((ToastPresenter) InjectorProvider.getInstance(7, 33124, action.injector)).showToast(action.context.getString(2131830315));
            ((ErrorReporter) InjectorProvider.getInstance(1, 16967, action.injector)).logError(action.getClass().getName(), "Can't save file", e);
        } finally {
            // The stream is still null when getCachedFile or the FileOutputStream constructor
            // threw, so there is nothing to close.
            if (fileOutputStream != null) {
                try {
                    // Attempt to close the stream
                    fileOutputStream.close();
                } catch (IOException e) {
                    // We couldn't close the stream
                    // We can't do much here except for log it
                    ((ErrorReporter) InjectorProvider.getInstance(1, 16967, action.injector)).logError(action.getClass().getName(), "Can't close stream", e);
                }
            }
        }

        return file;
    }

    /**
     * Reads the card type (38), source (44) and card id (35). The id and source must be non-null,
     * or checkNotNull throws before any branch runs. A null card type ends with a toast and an
     * error log, while an unknown non-null type returns silently through default.
     */
    public final void runCardAction(TemplateContext templateContext) {
        final String string = this.actionParams.getString(38);
        final String string2 = this.actionParams.getString(44);
        final String string3 = this.actionParams.getString(35);
        final boolean cardWithoutLaunchComposer = this.actionParams.getBoolean(48, false);
        final HolidayCardInfoBuilder holidayCardInfoBuilder = new HolidayCardInfoBuilder();
        holidayCardInfoBuilder.holidayCardId = string3;
        ArgumentChecks.checkNotNull(string3, "holidayCardId");
        holidayCardInfoBuilder.holidayCardSource = string2;
        ArgumentChecks.checkNotNull(string2, "holidayCardSource");
        // Built only after both null checks have passed.
        final HolidayCardInfo holidayCardInfo = new HolidayCardInfo(holidayCardInfoBuilder);
        // The same helper is looked up again later in this method, in shareCardImage and in
        // ImageFetchSubscriber, so these four fields must be written first. sharePrivately later
        // decides whether shareImageFile attaches share params.
        HolidayCardShareHelper shareHelper = (HolidayCardShareHelper) InjectorProvider.getInstance(5, 17619, this.injector);
        shareHelper.cardInfo = holidayCardInfo;
        shareHelper.cardType = string;
        shareHelper.context = this.context;
        shareHelper.sharePrivately = cardWithoutLaunchComposer;
        if (string != null) {
            // Stored before branching so the subscriber can dispatch on it once the fetch
            // completes.
            this.cardType = string;
            switch (string) {
                case "ART_CARD": {
                    Integer sendType;
                    try {
                        // An unrecognised send-type string makes getTargetTypeFromProps throw;
                        // here that falls back to DEFAULT instead of failing the action.
                        sendType = getTargetTypeFromProps(this.actionParams.getStringProp(43, "DEFAULT"));
                    } catch (IllegalArgumentException ex) {
                        sendType = IntegerEnums.DEFAULT;
                    }
                    final Object resolveImageModel = OverlayImageResolver.resolveImageModel(this.actionParams, (TemplateContext) super.templateContextProvider.get(), 36);
                    if (resolveImageModel == null) {
                        ((ToastPresenter) InjectorProvider.getInstance(7, 33124, this.injector)).showToast(this.context.getString(2131830315));
                        ((ErrorReporter) InjectorProvider.getInstance(1, 16967, this.injector)).logError(((Object) this).getClass().getName(), "CardImage is missing from GraphQL");
                        return;
                    }
                    // With this flag set, the image is downloaded. ImageFetchSubscriber then sees
                    // the eight-letter ART_CARD type, saves the first bitmap and calls
                    // shareCardImage.
                    if (this.actionParams.getBoolean(48, false)) {
                        this.fetchImages(ImmutableList.of(resolveImageModel));
                        return;
                    }
                    int intValue = sendType;
                    // This is the helper whose cardInfo and context were filled in above.
                    final HolidayCardShareHelper instance = (HolidayCardShareHelper) InjectorProvider.getInstance(5, 17619, this.injector);
                    // Every send type but the messenger one opens the composer
                    if (intValue != 2) {
                        // Builds a photo attachment that points at the card's remote image URI and
                        // size, so the composer shows the card without downloading it here.
                        final GQLTypeModelMBuilderShape0S0000000 newBuilder = GraphQLStoryAttachment.newBuilder();
                        final GQLTypeModelMBuilderShape0S0000000 builderForTypeName = GraphQLMedia.builderForTypeName("Photo");
                        final GQLTypeModelMBuilderShapeCommon newBuilder2 = GraphQLImage.newBuilder();
                        newBuilder2.setLabelField(imageUri(resolveImageModel), 15);
                        // Selector 2 is the image's height and 8 its width.
                        newBuilder2.setIntField(imageHeight(resolveImageModel), 2);
                        newBuilder2.setIntField(imageWidth(resolveImageModel), 8);
                        builderForTypeName.setImage(newBuilder2.buildImage(), 36);
                        newBuilder.setMedia(builderForTypeName.buildMedia());
                        newBuilder.setAttachmentList(ImmutableList.of(GraphQLStoryAttachmentStyle.PHOTO), 8);
                        final GraphQLStoryAttachment buildStoryAttachment = newBuilder.buildStoryAttachment();
                        // The entity carries the card id from the helper's cardInfo, set at the
                        // top of this method.
                        final GQLTypeModelMBuilderShape0S0000000 builderForTypeName2 = GraphQLEntity.builderForTypeName("HolidayCard");
                        builderForTypeName2.setStringField(instance.cardInfo.holidayCardId, 130);
                        final ShareParamsBuilder of = ShareParamsBuilder.of(builderForTypeName2.buildEntity());
                        of.attachment = buildStoryAttachment;
                        final ComposerShareParams build = of.build();
                        final ComposerConfigBuilder compositionConfig = ComposerConfigFactory.create(ComposerEntryPoint.NEWSFEED, "cultural_moment_card", build);
                        HolidayCardShareHelper.configureComposer(instance, compositionConfig);
                        compositionConfig.isCardShare = true;
                        // Launching the composer needs an Activity; if none is found from the
                        // helper's context, the action ends silently. Request code 1756 is the
                        // same one shareImageFile uses.
                        final Activity activity = (Activity) ContextInstanceFinder.findContextOfType(instance.context, Activity.class);
                        if (activity != null) {
                            ((ComposerLauncher) InjectorProvider.getInstance(0, 25975, instance.injector)).startComposerForResult(null, compositionConfig.build(), 1756, activity);
                            return;
                        }
                        return;
                    }
                    final MessengerShareIntents messengerShareIntents = (MessengerShareIntents) InjectorProvider.getInstance(2, 17571, instance.injector);
                    final Context context = instance.context;
                    final String cardId = instance.cardInfo.holidayCardId;
                    // A null image URI is passed on as a null Uri rather than rejected.
                    final String uriString = imageUri(resolveImageModel);
                    final String serializeEntryPoint = HolidayCardShareHelper.serializeEntryPoint(instance);
                    // Without the messaging app, its store page opens instead.
                    if (!messengerShareIntents.isEnabled()) {
                        final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(MessengerShareIntents.INSTALL_URI));
                        IntentLauncher.launch(intent, context);
                        return;
                    }
                    final Intent messengerIntentForImageOnly = messengerShareIntents.createImageShareIntent(uriString == null ? null : Uri.parse(uriString), serializeEntryPoint);
                    // A null share intent ends the action with no feedback.
                    if (messengerIntentForImageOnly != null) {
                        IntentLauncher.launch(messengerIntentForImageOnly, context);
                        return;
                    }
                    return;
                }
                case "ADD_PHOTO": {
                    final Object resolveImageModel2 = OverlayImageResolver.resolveImageModel(this.actionParams, (TemplateContext) super.templateContextProvider.get(), 36);
                    if (resolveImageModel2 == null) {
                        ((ToastPresenter) InjectorProvider.getInstance(7, 33124, this.injector)).showToast(this.context.getString(2131830315));
                        ((ErrorReporter) InjectorProvider.getInstance(1, 16967, this.injector)).logError(((Object) this).getClass().getName(), "CardImage is missing from GraphQL");
                        return;
                    }
                    ((HolidayCardShareHelper) InjectorProvider.getInstance(5, 17619, this.injector)).context = this.context;
                    // Unlike ART_CARD, an unknown non-empty send type throws
                    // IllegalArgumentException out of this method; an empty one maps to DEFAULT.
                    final String targetType = this.actionParams.getStringProp(43, "COMPOSER");
                    final Integer targetTypeFromProps;
                    if (StringUtil.isNullOrEmpty(targetType)) {
                        targetTypeFromProps = IntegerEnums.DEFAULT;
                    } else {
                        targetTypeFromProps = getTargetTypeFromProps(targetType);
                    }
                    // The viewer's user id must parse as a decimal long, or parseLong throws
                    // NumberFormatException. It serves both as the photo-tab owner and as the card
                    // owner.
                    final long parseLong = Long.parseLong(this.viewerContext.mUserId);
                    final Intent intentForUri = new Intent(this.context, SimplePickerLauncherActivity.class);
                    intentForUri.putExtra("disable_adding_photos_to_albums", true);
                    intentForUri.putExtra("extra_should_merge_camera_roll", true);
                    intentForUri.putExtra("extra_disable_creative_lab", true);
                    intentForUri.putExtra("extra_disable_private_gallery", true);
                    intentForUri.putExtra("title", this.context.getString(2131823443));
                    intentForUri.putExtra("extra_cancel_button_enabled", true);
                    intentForUri.putExtra("extra_photo_tab_mode_params", new TimelinePhotoTabModeParams(PhotoTabViewMode.EDIT_PROFILE_PIC, parseLong, null));
                    final HolidayCardParamsBuilder holidayCardParamsBuilder = new HolidayCardParamsBuilder();
                    // These params travel to the picker as an extra. Scale 0.5 overrides the
                    // builder default of 1.0, and overlayIndex is set to -1.
                    holidayCardParamsBuilder.ownerId = parseLong;
                    ArgumentChecks.checkNotNull(holidayCardParamsBuilder.overlayImageUri = imageUri(resolveImageModel2), "overlayImageURI");
                    holidayCardParamsBuilder.sendType = targetTypeFromProps;
                    ArgumentChecks.checkNotNull(targetTypeFromProps, "sendType");
                    // requiredFields records that sendType was assigned; contentType is recorded
                    // the same way below.
                    holidayCardParamsBuilder.requiredFields.add("sendType");
                    // The card id and source are read again here through getStringProp, with
                    // fallbacks of an empty string and unknown, unlike the getString reads at the
                    // top.
                    ArgumentChecks.checkNotNull(holidayCardParamsBuilder.holidayCardId = this.actionParams.getStringProp(35, ""), "holidayCardID");
                    ArgumentChecks.checkNotNull(holidayCardParamsBuilder.contentType = IntegerEnums.CARD, "contentType");
                    holidayCardParamsBuilder.requiredFields.add("contentType");
                    holidayCardParamsBuilder.overlayIndex = -1;
                    ArgumentChecks.checkNotNull(holidayCardParamsBuilder.source = this.actionParams.getStringProp(44, "unknown"), "source");
                    holidayCardParamsBuilder.scale = 0.5f;
                    intentForUri.putExtra("extra_holiday_card_param", new HolidayCardParams(holidayCardParamsBuilder));
                    final PickerConfigBuilder2 pickerConfigBuilder = new PickerConfigBuilder2(IntegerEnums.PICKER);
                    pickerConfigBuilder.setLaunchAction(ComposerLaunchAction.LAUNCH_HOLIDAYCARD_PIC_CROP);
                    pickerConfigBuilder.setPickerMode(IntegerEnums.MESSENGER);
                    pickerConfigBuilder.enableCrop();
                    pickerConfigBuilder.disableVideo();
                    final PickerConfig pickerConfig = pickerConfigBuilder.config;
                    PickerConfigUtil.applyLimits(pickerConfig, 1, 0);
                    // With multi-select off, the picker returns a single item; video is disabled
                    // and cropping is enabled above.
                    pickerConfig.allowMultiSelect = false;
                    intentForUri.putExtra("extra_simple_picker_launcher_configuration", pickerConfigBuilder.build());
                    ((SecureContextHelper) InjectorProvider.getInstance(4, 17026, this.injector)).startFacebookActivity(intentForUri, this.context);
                    return;
                }
                case "PREFILL_PHOTO": {
                    // The overlay prop may arrive wrapped; HasOverlayRef is unwrapped, and any
                    // other non-null value is cast to a model tree directly.
                    final Object overlayProp = this.actionParams.getRawProp(45, (TemplateContext) super.templateContextProvider.get());
                    GSTModelTree overlayModel;
                    if (overlayProp instanceof HasOverlayRef) {
                        overlayModel = ((HasOverlayRef) overlayProp).getOverlayRef();
                    } else if (overlayProp != null) {
                        overlayModel = (GSTModelTree) overlayProp;
                    } else {
                        overlayModel = null;
                    }
                    // Saved even when null, so a failed PREFILL_PHOTO leaves overlayImage cleared
                    // on this action.
                    this.overlayImage = overlayModel;
                    if (overlayModel == null) {
                        ((ToastPresenter) InjectorProvider.getInstance(7, 33124, this.injector)).showToast(this.context.getString(2131830315));
                        ((ErrorReporter) InjectorProvider.getInstance(1, 16967, this.injector)).logError(((Object) this).getClass().getName(), "No Overlay from GraphQL");
                        return;
                    }
                    final ArrayList list2 = new ArrayList<>();
                    // Child order matters: ImageFetchSubscriber pairs the i-th fetched bitmap with
                    // the i-th child's placement. One child without an image aborts the whole
                    // action, logged as a warning rather than an error.
                    for (final Object child : overlayModel.getChildList(399)) {
                        final Object image = ((GSTModelTree) child).getImage(61);
                        if (image == null) {
                            ((ToastPresenter) InjectorProvider.getInstance(7, 33124, this.injector)).showToast(this.context.getString(2131830315));
                            ((ErrorReporter) InjectorProvider.getInstance(1, 16967, this.injector)).logWarning(((Object) this).getClass().getName(), "GraphQLImage is null from Prefill");
                            return;
                        }
                        list2.add(image);
                    }
                    final Object cardImageModel = OverlayImageResolver.resolveImageModel(this.actionParams, (TemplateContext) super.templateContextProvider.get(), 36);
                    if (cardImageModel == null) {
                        ((ToastPresenter) InjectorProvider.getInstance(7, 33124, this.injector)).showToast(this.context.getString(2131830315));
                        ((ErrorReporter) InjectorProvider.getInstance(1, 16967, this.injector)).logError(((Object) this).getClass().getName(), "CardImage is missing from GraphQL");
                        return;
                    }
                    // The card image goes last, at an index equal to the child count; with three
                    // overlay children it is element 3, which the subscriber copies as the frame.
                    list2.add(cardImageModel);
                    this.fetchImages(list2);
                    return;
                }
                default:
                    return;
            }
        }
        ((ToastPresenter) InjectorProvider.getInstance(7, 33124, this.injector)).showToast(this.context.getString(2131830315));
        ((ErrorReporter) InjectorProvider.getInstance(1, 16967, this.injector)).logError(((Object) this).getClass().getName(), "CardType is missing from GraphQL");
    }

    /**
     * Sends a saved card file to the composer or to messaging, chosen by the length of the
     * send-type prop at 43 (default DEFAULT). A null value keeps length 0 because the exception is
     * swallowed. For example, COMPOSER has length 8, so 9 - 8 is non-zero and the file goes to
     * shareImageFile; any nine-character value takes the messaging path. Both paths first log the
     * same campaign event, with the source prop passed twice.
     */
    public static void shareCardImage(CulturalMomentCardComposerAction action, File file) {
        String s = action.actionParams.getStringProp(43, "DEFAULT");
        int length = 0;
        try {
            length = s.length();
        } catch (Exception ex) {
        }
        CampaignLogger campaignLogger = (CampaignLogger) InjectorProvider.getInstance(6, 17346, action.injector);
        String cardId = action.actionParams.getString(35);
        // Only the nine-letter "MESSENGER" send type shares through messenger
        if (9 - length != 0) {
            campaignLogger.logEvent(cardId, IntegerEnums.CARD, action.actionParams.getStringProp(44, "unknown"), action.actionParams.getStringProp(44, "unknown"), -1);
            ((HolidayCardShareHelper) InjectorProvider.getInstance(5, 17619, action.injector)).shareImageFile(file);
            return;
        }
        campaignLogger.logEvent(cardId, IntegerEnums.CARD, action.actionParams.getStringProp(44, "unknown"), action.actionParams.getStringProp(44, "unknown"), -1);
        final HolidayCardShareHelper holidayCardShareHelper = (HolidayCardShareHelper) InjectorProvider.getInstance(5, 17619, action.injector);
        // This is the context runCardAction wrote onto the helper.
        final Context context = holidayCardShareHelper.context;
        try {
            // getUriForFile throws IllegalArgumentException for a file it cannot serve; that is
            // logged as a warning and nothing is shared.
            final Uri uriForFile = FileShareProvider.getUriForFile(context, file);
            final MessengerShareIntents messengerShareIntents = (MessengerShareIntents) InjectorProvider.getInstance(2, 17571, holidayCardShareHelper.injector);
            final String serializeEntryPoint = HolidayCardShareHelper.serializeEntryPoint(holidayCardShareHelper);
            messengerShareIntents.shareImage(context, uriForFile, serializeEntryPoint);
        } catch (IllegalArgumentException ex) {
            ((ErrorReporter) InjectorProvider.getInstance(3, 16967, holidayCardShareHelper.injector)).logWarning(holidayCardShareHelper.getClass().getName(), "Failed to getUriForFile", ex);
        }
    }

    /**
     * Maps the three known send-type names to their enum values. Any other string throws
     * IllegalArgumentException carrying that string, and a null string throws NullPointerException
     * at equals.
     */
    private static Integer getTargetTypeFromProps(final String s) {
        if (s.equals("DEFAULT")) {
            return IntegerEnums.DEFAULT;
        }
        if (s.equals("COMPOSER")) {
            return IntegerEnums.COMPOSER;
        }
        if (!s.equals("MESSENGER")) {
            throw new IllegalArgumentException(s);
        }
        return IntegerEnums.MESSENGER;
    }

    /**
     * Starts one decoded-image fetch per model and combines them into a single data source whose
     * result list keeps the input order. If any model lacks a URI, the method shows a toast and
     * returns before subscribing, so ImageFetchSubscriber never runs. The subscriber's callbacks
     * run on the injected executor.
     */
    private void fetchImages(final List list) {
        final ArrayList list2 = new ArrayList<>();
        for (final Object imageModel : list) {
            final String uri = imageUri(imageModel);
            final ImageRequest fromUri = uri == null ? null : ImageRequest.fromUri(Uri.parse(uri));
            if (fromUri == null) {
                ((ToastPresenter) InjectorProvider.getInstance(7, 33124, this.injector)).showToast(this.context.getString(2131830315));
                ((ErrorReporter) InjectorProvider.getInstance(1, 16967, this.injector)).logError(((Object) this).getClass().getName(), "Can't generate ImageRequest from Uri");
                return;
            }
            list2.add(((ImageFetcher) InjectorProvider.getInstance(0, 41651, this.injector)).fetchDecodedImage(fromUri, CulturalMomentCardComposerAction.callerContext));
        }
        ((CombinedDataSource) CombinedDataSource.combine((ImageDataSource[]) list2.toArray(new ImageDataSource[list.size()]))).subscribe(new ImageFetchSubscriber(this), this.executor);
    }

    /**
     * Field keys are the hash codes of the field names, computed once when the class is
     * initialised.
     */
    private static final int URI_KEY = "uri".hashCode();
    private static final int WIDTH_KEY = "width".hashCode();
    private static final int HEIGHT_KEY = "height".hashCode();

    /** The address of an image model's picture; null when it has none. */
    private static String imageUri(Object imageModel) {
        return ((GraphQLModel) imageModel).A8i(URI_KEY);
    }

    /**
     * Width and height are used only for the composer attachment in the ART_CARD branch.
     */
    private static int imageWidth(Object imageModel) {
        return ((GraphQLModel) imageModel).A4U(WIDTH_KEY);
    }

    private static int imageHeight(Object imageModel) {
        return ((GraphQLModel) imageModel).A4U(HEIGHT_KEY);
    }
}
