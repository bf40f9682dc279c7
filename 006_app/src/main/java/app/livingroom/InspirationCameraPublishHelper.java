/*
 * Runs the publish step of the inspiration camera against one shared composer model, which it
 * reads through mComposerDataSource and changes only through an editor controller followed by
 * notifyDataChanged. publishWithMedia copies PublishHelper's processed attachments into the model
 * and calls publishAndFinish. publishAndFinish attaches prompt analytics, calls
 * publishInspiration, and then either marks the publish as failed through showPublishError or sets
 * the activity result and closes. publishInspiration logs per-media, destination, attempt and
 * funnel events, flags the model as publishing, updates privacy and auto-saves captured media.
 * preparePublish and stopPublishPreparation start and cancel attachment processing on
 * PublishHelper.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.facebook.audience.model.DirectShareAudience;
import com.facebook.audience.model.SharesheetSelectedAudience;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.composer.camera.logging.InspirationLoggingInfo;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.graphql.enums.GraphQLPrivacyOptionTagExpansionType;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.inject.APAProviderShapeMerged;
import com.facebook.inspiration.model.InspirationBottomTrayState;
import com.facebook.inspiration.model.InspirationModel;
import com.facebook.inspiration.model.InspirationModelWithSource;
import com.facebook.inspiration.model.InspirationPublishState;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamsHolder;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerLocationInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.ipc.composer.model.InlineSproutsRankingInfo;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.ipc.inspiration.config.InspirationResultModel;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.inspiration.model.InspirationMediaState;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.base.media.VideoItem;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.facebook.productionprompts.analytics.PromptAnalytics;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;

/**
 * Holds no publish state of its own beyond its collaborators; every read goes to the composer
 * model at call time, so values seen by one step reflect edits committed by earlier steps in the
 * same call.
 */
public final class InspirationCameraPublishHelper {
    /**
     * Passed to getController as the key that yields the ComposerModelEditor used by most methods
     * here; publishAndFinish uses a different key for the prompt analytics edit.
     */
    public static final Logger3 LOGGER = Logger3.forClass(InspirationCameraPublishHelper.class);

    public final CameraCloseHandler mCallback;
    public final ComposerModelHolder mComposerDataSource;
    public final Fragment mFragment;
    public final InspirationLogger2 mLogHelper;
    /**
     * Permissions requester bound to the hosting activity; it is shared with PublishHelper and
     * with the AutoSaveHelper built in publishInspiration, which asks it about the storage write
     * permission.
     */
    public final RuntimePermissionsRequester mSharesheetHelper;
    public final ComposerLogger mStateHelper;
    public final BurnContext mTargetState;
    public boolean mDidLaunchToSharesheet;
    /**
     * Forwarded unchanged to logPublishAttempt in publishInspiration.
     */
    public final Integer mEntryPoint;
    /**
     * Scope snapshot through which every ServiceLocator lookup in this class resolves its
     * services.
     */
    public ScopeSnapshot mInjector;
    /**
     * Owns the background attachment processing; its processedAttachments field is what
     * publishWithMedia publishes, and null there means no processed media is available.
     */
    public final PublishHelper mPublishHelper;

    /**
     * The permissions requester has to exist before PublishHelper is built, because the same
     * instance is handed to it; the saved-bundle restore runs after PublishHelper exists so it can
     * overwrite processedAttachments.
     */
    public InspirationCameraPublishHelper(ScopeAwareInjector injector, ComposerModelHolder composerModelHolder, CameraCloseHandler callback, Fragment fragment, InspirationLogger2 logHelper, ComposerLogger stateHelper, BurnContext targetState, Bundle savedInstanceState, Integer entryPoint, ViewStubHolder2 primaryActionButton2, ViewStubHolder2 primaryActionButton1, Context context, APAProviderShapeMerged activityResultResponsePAProvider, APAProviderShapeMerged switchPAProvider) {
        this.mInjector = new ScopeSnapshot(15, injector);
        this.mComposerDataSource = composerModelHolder;
        this.mCallback = callback;
        this.mFragment = fragment;
        this.mLogHelper = logHelper;
        this.mStateHelper = stateHelper;
        this.mTargetState = targetState;
        // The Activity is found by walking the given context, then cast, so the context must lead
        // to an Activity.
        this.mSharesheetHelper = switchPAProvider.createPermissionsRequester((Activity) ContextInstanceFinder.findContextOfType(context, Activity.class));
        ComposerStateHolder stateHolder = (ComposerStateHolder) this.mComposerDataSource;
        PublishCallbackImpl publishCallback = new PublishCallbackImpl(this);
        BurnContext publishTargetState = this.mTargetState;
        this.mPublishHelper = new PublishHelper(activityResultResponsePAProvider, stateHolder, this.mSharesheetHelper, publishCallback, publishTargetState, primaryActionButton2, primaryActionButton1);
        // On a fresh start there is no bundle, so mDidLaunchToSharesheet stays false and
        // processedAttachments keeps whatever PublishHelper set.
        if (savedInstanceState != null) {
            this.mDidLaunchToSharesheet = savedInstanceState.getBoolean("did_launch_to_sharesheet");
            ArrayList processedAttachmentsList = savedInstanceState.getParcelableArrayList("processed_composer_attachment");
            if (processedAttachmentsList != null) {
                // The restored parcelables are copied into an ImmutableList; Guava's copyOf
                // rejects null elements, so a list containing a null entry throws here.
                this.mPublishHelper.processedAttachments = ImmutableList.copyOf(processedAttachmentsList);
            }
        }

        this.mEntryPoint = entryPoint;
    }

    /** Whether the post has something to publish: media, or text. */
    private static boolean hasPublishableContent(ComposerTextSource model) {
        if (model instanceof AttachmentListSupplier && !((AttachmentListSupplier) model).getAttachments().isEmpty()) {
            return true;
        }
        com.facebook.graphql.model.GraphQLTextWithEntities text = model.getTextWithEntities();
        return text != null && !TextUtils.isEmpty(text.getText());
    }

    /** The multimedia text editor was opened over the multimedia preview. */
    private static boolean isInTextEditorFromPreview(ComposerModelImpl model) {
        // Both screens must be on the navigation stack together; either one alone gives false.
        return model.getNavigationState().screens.contains(ComposerScreen.MULTIMEDIA_TEXT_EDITOR)
                && model.getNavigationState().screens.contains(ComposerScreen.MULTIMEDIA_PREVIEW);
    }

    /**
     * Throws IllegalArgumentException when the launch action is RETURN_TO_COMPOSER. Returns null
     * when no selectable privacy data is present, unless the privacy type is NONE, in which case
     * an audience with no privacy data is still built.
     */
    public static SharesheetSelectedAudience buildSharesheetAudience(InspirationCameraPublishHelper $this) {
        Preconditions.checkArgument(((ComposerModelImpl) $this.mComposerDataSource.getComposerModel()).getPublishState().getLaunchState().getAction() != ReturnTarget.RETURN_TO_COMPOSER);
        ComposerPrivacyData privacyData = ((ComposerModelImpl) $this.mComposerDataSource.getComposerModel()).getPrivacyData();
        if (privacyData.selectablePrivacyData == null && !(privacyData.privacyType == ComposerPrivacyType.NONE)) {
            return null;
        }
        SharesheetAudienceBuilder audienceBuilder = new SharesheetAudienceBuilder();
        // Privacy data is carried only for SELECTABLE privacy outside the story shortcut. For
        // example, SELECTABLE with action POST_TO_STORY_SHORTCUT gives a null privacyData, while
        // the direct share audience on the next lines is copied in every case.
        SelectablePrivacyData selectedPrivacy = ((ComposerModelImpl) $this.mComposerDataSource.getComposerModel()).getPublishState().getLaunchState().getAction() != ReturnTarget.POST_TO_STORY_SHORTCUT && (privacyData.privacyType == ComposerPrivacyType.SELECTABLE)
                ? privacyData.selectablePrivacyData : null;
        audienceBuilder.privacyData = selectedPrivacy;
        audienceBuilder.directShareAudience = privacyData.directShareAudience;
        return new SharesheetSelectedAudience(audienceBuilder);
    }

    /**
     * Reads the configuration from the live model on each call rather than caching it.
     */
    public static ComposerConfiguration getComposerConfiguration(InspirationCameraPublishHelper instance) {
        return ((ComposerModelImpl) instance.mComposerDataSource.getComposerModel()).getComposerConfiguration();
    }

    /**
     * Builds the prompt from the current effects model: its inspiration id, title and prompt type,
     * with the composer session id as the thread id, an empty third field, and INSPIRATION_ENTRY
     * as the entry point type.
     */
    public static PromptAnalytics buildPromptAnalytics(InspirationCameraPublishHelper instance) {
        InspirationModel model = ((ComposerModelImpl) instance.mComposerDataSource.getComposerModel()).getEffectsModel().getModelWithSource().getModel();
        if (model.inspirationId.equals("1752514608329267")) {
            model = ((ComposerModelImpl) instance.mComposerDataSource.getComposerModel()).getEffectsModel().getModelWithSource().getModel();
        }

        String promptId = model.inspirationId;
        String promptTitle = model.title;
        String threadId = ((ComposerModelImpl) instance.mComposerDataSource.getComposerModel()).getSessionId();
        String promptType = model.promptType;
        String entryPointType = EntryPointType.INSPIRATION_ENTRY.toString();
        return new PromptAnalytics(promptId, promptTitle, "", threadId, promptType, entryPointType);
    }

    /**
     * Returns the URI string of the first item only. A null or empty list, a first item without a
     * media item, or a media item without a URI each give null; later items are never examined.
     */
    public static String getFirstMediaUri(ImmutableList list) {
        ComposerMedia media = null;
        if (list != null && !list.isEmpty()) {
            media = (ComposerMedia) list.get(0);
        }

        if (media != null) {
            MediaItem mediaItem = media.mediaItem;
            if (mediaItem != null && mediaItem.getUri() != null) {
                return media.mediaItem.getUri().toString();
            }
        }

        return null;
    }

    /**
     * Target data is written only when audience, page target data and viewer context are all
     * non-null; otherwise the editor is left untouched. The target type is USER with the viewer's
     * user id, so a non-numeric id makes Long.parseLong throw NumberFormatException. No change
     * notification is sent here, so callers notify afterwards.
     */
    private static void addAudienceTargets(SharesheetSelectedAudience audience, ComposerModelEditor controller) {
        if (audience != null) {
            ComposerPageTargetData pageTargetData = audience.composerPageTargetData;
            if (pageTargetData != null) {
                ViewerContext viewerContext = audience.viewerContext;
                if (viewerContext != null) {
                    ComposerTargetDataBuilder targetDataBuilder = ComposerTargetData.builder(Long.parseLong(viewerContext.mUserId), ComposerTargetType.USER);
                    targetDataBuilder.setTargetPageData(pageTargetData);
                    controller.setTargetData(targetDataBuilder.build());
                }
            }
        }
    }

    /**
     * Shows the error toast, then replaces the publish state with a copy whose preprocessing
     * status is "fail" and whose launch state is the launch helper's mode for PUBLISH, and commits
     * it with one notification.
     */
    public static void showPublishError(InspirationCameraPublishHelper instance) {
        Toaster toaster = (Toaster) ServiceLocator.getService(17659, instance.mInjector);
        InspirationLaunchHelper launchHelper = (InspirationLaunchHelper) ServiceLocator.getService(18116, instance.mInjector);
        toaster.show(new ToastMessage(2131826851));
        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) instance.mComposerDataSource).getControllers().getController(LOGGER);
        InspirationPublishState oldState = ((ComposerModelImpl) instance.mComposerDataSource.getComposerModel()).getPublishState();
        InspirationPublishStateBuilder stateBuilder = new InspirationPublishStateBuilder(oldState);
        stateBuilder.publishPreProcessingStatus = "fail";
        ModelChecks.checkNotNull("fail", "publishPreProcessingStatus");
        stateBuilder.setLaunchState(launchHelper.getLaunchMode(ReturnTarget.PUBLISH));
        editor.setPublishState(new InspirationPublishState(stateBuilder));
        ((DataChangeNotifier) editor).notifyDataChanged();
    }

    /**
     * Attaches prompt analytics, then either takes the guarded text-only branch, reports a failed
     * publish, or sets the activity result and closes the camera.
     */
    public static void publishAndFinish(InspirationCameraPublishHelper instance, SharesheetSelectedAudience audience) {
        PromptAnalytics promptAnalytics = buildPromptAnalytics(instance);
        // Content without a prompt id is rejected before any edit: a null analytics object throws
        // NullPointerException and an empty id throws IllegalArgumentException.
        Preconditions.checkNotNull(promptAnalytics, "Inspirations content must have an attached prompt id");
        Preconditions.checkArgument(!TextUtils.isEmpty(promptAnalytics.promptId),
                "Inspirations content must have an attached prompt id");

        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) instance.mComposerDataSource).getControllers().getController(Logger3.forClass(InspirationPromptController.class));
        // The analytics are committed before the branch below, so the model carries them whichever
        // branch runs.
        editor.setPromptAnalytics(promptAnalytics);
        ((DataChangeNotifier) editor).notifyDataChanged();
        ComposerPrivacyData privacyData = ((ComposerModelImpl) instance.mComposerDataSource.getComposerModel()).getPrivacyData();

        // Chosen when there are no attachments, there is text, and the privacy type is neither
        // NONE nor SELECTABLE. For example, a text-only post with such a privacy type lands here,
        // and publishInspiration is not called for it.
        if (((ComposerModelImpl) instance.mComposerDataSource.getComposerModel()).getAttachments().isEmpty() && hasPublishableContent((ComposerTextSource) instance.mComposerDataSource.getComposerModel()) && !(privacyData.privacyType == ComposerPrivacyType.NONE) && !(privacyData.privacyType == ComposerPrivacyType.SELECTABLE)) {
            // With the boolean stored under key 576 set, the branch throws a RuntimeException
            // whose message records the navigation, media, eligibility and post action state; with
            // it unset the method returns without publishing or closing.
            if (((GatekeeperStore2) ServiceLocator.getServiceAt(5, 49377, instance.mInjector)).getBoolean(576, false)) {
                boolean inMultimediaPreview = ComposerEventDispatcher.isPreviewShowing((ComposerModelImpl) instance.mComposerDataSource.getComposerModel());
                boolean inTextEditorFromPreview = isInTextEditorFromPreview((ComposerModelImpl) instance.mComposerDataSource.getComposerModel());
                int mediaSize = ((ComposerModelImpl) instance.mComposerDataSource.getComposerModel()).getAttachments().size();
                boolean hasPublishableContent = hasPublishableContent((ComposerTextSource) instance.mComposerDataSource.getComposerModel());
                boolean storyEligible = ((ComposerContextState) ((ComposerStateHolder) instance.mComposerDataSource).getComposerState()).getVisibilityStates().contains(VisibilityState2.STORY);
                InspirationConfiguration inspirationConfiguration = ((ComposerModelImpl) instance.mComposerDataSource.getComposerModel()).getComposerConfiguration().inspirationConfiguration;
                Preconditions.checkNotNull(inspirationConfiguration);
                String message = "Exception caught in InspirationCameraFragmentPublishHelper! inMultimediaPreview? " + inMultimediaPreview
                        + "; inMultimediaTextEditorFromMultimediaPreview? " + inTextEditorFromPreview + "; media size? " + mediaSize
                        + "; hasPublishableContent? " + hasPublishableContent + "; story eligible check pass? " + storyEligible
                        + "; isSkipShareSheet enabled? " + inspirationConfiguration.skipShareSheetEnabled + "; current post action? "
                        + ((ComposerModelImpl) instance.mComposerDataSource.getComposerModel()).getPublishState().getLaunchState().getAction().mName;
                throw new RuntimeException(message);
            }
        } else if (!publishInspiration(instance, audience)) {
            // publishInspiration returns false only when there is nothing to publish, which is
            // then reported to the user and recorded as a failed publish state.
            showPublishError(instance);
        } else if (instance.mFragment.getActivity() != null) {
            // Only the returnResult flag is carried back. Otherwise RESULT_OK is set with no
            // data.
            if (((ComposerModelImpl) instance.mComposerDataSource.getComposerModel()).getPublishState().getLaunchState().returnResult) {
                Intent result = new Intent();
                InspirationResultBuilder resultBuilder = new InspirationResultBuilder();
                resultBuilder.returnResult = ((ComposerModelImpl) instance.mComposerDataSource.getComposerModel()).getPublishState().getLaunchState().returnResult;
                result.putExtra("extra_result_model", new InspirationResultModel(resultBuilder));
                instance.mFragment.getActivity().setResult(Activity.RESULT_OK, result);
            } else {
                instance.mFragment.getActivity().setResult(Activity.RESULT_OK, null);
            }

            // Runs only after setResult, so the result is already in place when the close handler
            // runs.
            instance.mCallback.onClose();
            // For the enabled camera flavor the inspiration activity is started again from the
            // application context once the current one is closing.
            if (((ComposerModelImpl) instance.mComposerDataSource.getComposerModel()).getCameraFlavor().enabled) {
                Intent intent = ((InspirationIntentFactory) ServiceLocator.getServiceAt(3, 17633, instance.mInjector)).createIntent();
                intent.setFlags(268435456);
                IntentLauncher.launchActivity(intent, instance.mFragment.getActivity().getApplicationContext());
            }
        }
    }

    /**
     * Publishing needs the output of preparePublish; while processedAttachments is null only the
     * error toast is shown and nothing is published or closed.
     */
    public static void publishWithMedia(InspirationCameraPublishHelper instance, ComposerPluginKeys pluginKeys) {
        if (instance.mPublishHelper.processedAttachments == null) {
            ((Toaster) ServiceLocator.getService(17659, instance.mInjector)).show(new ToastMessage(2131826851));
        } else {
            if (((ComposerContextState) ((ComposerStateHolder) instance.mComposerDataSource).getComposerState()).isMyStoryNuxEnabled()) {
                ((Toaster) ServiceLocator.getService(17659, instance.mInjector)).show(new ToastMessage(2131826991));
            }

            ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) instance.mComposerDataSource).getControllers().getController(LOGGER);
            // The processed attachments replace the model's media before publishAndFinish reads
            // the attachments to decide its branch.
            editor.setMedia(instance.mPublishHelper.processedAttachments);
            ((DataChangeNotifier) editor).notifyDataChanged();
            // The audience is built right here, so a RETURN_TO_COMPOSER launch action makes
            // buildSharesheetAudience throw before publishAndFinish runs.
            publishAndFinish(instance, buildSharesheetAudience(instance));
            // Runs after publishAndFinish returns, including when that call reported an error, so
            // the destinations sheet is hidden either way.
            ComposerDestinationsBottomSheetController destinationsController = pluginKeys.destinationsController;
            if (destinationsController != null) {
                destinationsController.isShown = false;
                ComposerDestinationsBottomSheetController.getBottomSheet(destinationsController).dismiss();
            }
        }
    }

    /**
     * Does nothing when the fragment has no activity; otherwise sets a result that depends on the
     * launch action and finishes the activity.
     */
    public static void finishWithResult(InspirationCameraPublishHelper instance, ImmutableList mediaAttachments, Intent processedCropIntent) {
        if (instance.mFragment.getActivity() != null) {
            ComposerModelImpl composerModel = (ComposerModelImpl) instance.mComposerDataSource.getComposerModel();
            // The cases rely on ReturnTarget's declaration order, since they match the ordinal and
            // not the constant. Reordering or inserting constants in ReturnTarget silently changes
            // which branch runs here.
            switch (composerModel.getPublishState().getLaunchState().getAction().ordinal()) {
                // Builds a result model with the post-capture effect, logging info, crop box, post
                // action configuration and the given attachments.
                case 6: {
                    Intent result = new Intent();
                    InspirationResultBuilder resultBuilder = new InspirationResultBuilder();
                    InspirationModelWithSource postCaptureModel = composerModel.getEffectsModel().getModelWithSource();
                    // An empty effect model is returned as null rather than as an empty model.
                    resultBuilder.modelWithSource = InspirationModelUtils.isEmptyModel(postCaptureModel.getModel()) ? null : postCaptureModel;
                    resultBuilder.extraKeys.add("postCaptureInspirationModel");
                    InspirationLogger2 logHelper = instance.mLogHelper;
                    Object composerHolder = logHelper.modelHolder;
                    Preconditions.checkNotNull(composerHolder);
                    SessionProvider postCaptureState = (SessionProvider) ((ComposerModelHolder) composerHolder).getComposerModel();
                    ImmutableList.Builder mediaStates = ImmutableList.builder();
                    // Media states are taken from the log helper's own model holder. A null state
                    // is skipped with a warning, so three attachments with one missing state
                    // produce a list of two states.
                    Iterator mediaIterator = ((ImmutableList) ((AttachmentListSupplier) postCaptureState).getAttachments()).iterator();
                    while (mediaIterator.hasNext()) {
                        InspirationMediaState mediaState = ((ComposerMedia) mediaIterator.next()).mInspirationMediaState;
                        if (mediaState != null) {
                            mediaStates.add(mediaState);
                            continue;
                        }
                        Logger2.warn("InspirationLegacyLogger", "MediaState is unexpectedly null! Logging info may be missing!");
                    }

                    InspirationLoggingBuilder loggingBuilder = new InspirationLoggingBuilder();
                    loggingBuilder.promptDriven = ((ComposerModelImpl) postCaptureState).getLoggingData().promptDriven;
                    loggingBuilder.mediaStates = mediaStates.build();
                    ModelChecks.checkNotNull(loggingBuilder.mediaStates, "inspirationMediaStates");
                    // The post prompt event is serialized with ADD_VIA_COMPOSER as source and news
                    // feed as the only destination, and stored as a JSON string in the logging
                    // info.
                    String postPromptExtras = InspirationLogger2.buildPostPromptEvent(logHelper, PublishSource.ADD_VIA_COMPOSER, ImmutableList.of(DestinationFactory.create(VisibilityState2.NEWS_FEED)), true, postCaptureState)
                            .toJsonString();
                    Preconditions.checkNotNull(postPromptExtras);
                    loggingBuilder.postPromptExtras = postPromptExtras;
                    ModelChecks.checkNotNull(postPromptExtras, "postPromptExtras");
                    resultBuilder.loggingInfo = new InspirationLoggingInfo(loggingBuilder);
                    resultBuilder.mediaCropBox = InspirationMediaSourceHelper.getCropBox(composerModel);
                    ModelChecks.checkNotNull(resultBuilder.mediaCropBox, "mediaCropBox");
                    resultBuilder.extraKeys.add("mediaCropBox");
                    resultBuilder.configuration = getComposerConfiguration(instance).inspirationConfiguration.postAction;
                    // Called with a null audience, so only the media is replaced and no target
                    // data is written.
                    setAttachments(instance, mediaAttachments, null);
                    resultBuilder.attachments = mediaAttachments;
                    ModelChecks.checkNotNull(mediaAttachments, "attachments");
                    result.putExtra("extra_result_model", new InspirationResultModel(resultBuilder));
                    instance.mFragment.getActivity().setResult(Activity.RESULT_OK, result);
                    break;
                }
                case 7:
                    // The crop intent is forwarded only when it carries an "output" extra;
                    // otherwise the result is RESULT_CANCELED.
                    if (processedCropIntent != null && processedCropIntent.hasExtra("output")) {
                        instance.mFragment.getActivity().setResult(Activity.RESULT_OK, processedCropIntent);
                        break;
                    }
                    // Reached when the crop intent is null or lacks the output extra.
                    instance.mFragment.getActivity().setResult(Activity.RESULT_CANCELED);
                    break;
                // Other actions set no result here and only finish the activity.
                default:
                    break;
            }

            // Runs for every case once an activity is attached, so the activity finishes even when
            // no result was set.
            instance.mFragment.getActivity().finish();
        }
    }

    /**
     * Target data and media are both changed before the single notification, so listeners see them
     * together.
     */
    public static void setAttachments(InspirationCameraPublishHelper instance, ImmutableList attachments, SharesheetSelectedAudience audience) {
        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) instance.mComposerDataSource).getControllers().getController(LOGGER);
        addAudienceTargets(audience, editor);
        editor.setMedia(attachments);
        ((DataChangeNotifier) editor).notifyDataChanged();
    }

    /**
     * Any one signal is enough: enabled direct share, a user id, a nested direct share audience, a
     * group id or a group audience. For example, a disabled audience with one user id gives true,
     * while a null audience or one with all fields empty or null gives false.
     */
    public static boolean hasDirectShareTargets(DirectShareAudience audience) {
        if (audience == null) {
            return false;
        } else {
            return audience.isEnabled || !audience.userIds.isEmpty() || audience.directShareAudience != null || !audience.groupIds.isEmpty() || audience.groupAudience != null;
        }
    }

    /**
     * Reads the post action from the configuration, not the launch state used by
     * buildSharesheetAudience; a null inspiration configuration gives false.
     */
    public static boolean isReturnToComposerAction(InspirationCameraPublishHelper instance) {
        InspirationConfiguration inspirationConfiguration = getComposerConfiguration(instance).inspirationConfiguration;
        if (inspirationConfiguration != null) {
            ReturnTarget action = inspirationConfiguration.getPostAction().getAction();
            if (action == ReturnTarget.RETURN_TO_COMPOSER || action == ReturnTarget.RETURN_TO_THIRD_PARTY_APP) {
                return true;
            }
        }
        return false;
    }

    /**
     * Logs the share attempt and marks the composer as publishing; returns false when there is nothing to publish.
     */
    public static boolean publishInspiration(InspirationCameraPublishHelper instance, SharesheetSelectedAudience audience) {
        // Audience targets are committed before the content check, so they stay in the model even
        // when the method returns false.
        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) instance.mComposerDataSource).getControllers().getController(LOGGER);
        addAudienceTargets(audience, editor);
        ((DataChangeNotifier) editor).notifyDataChanged();
        if (!hasPublishableContent((ComposerTextSource) instance.mComposerDataSource.getComposerModel())) {
            return false;
        }

        InspirationLogger2 logHelper = instance.mLogHelper;
        SessionProvider sessionModel = (SessionProvider) instance.mComposerDataSource.getComposerModel();
        ComposerModelImpl composerModel = (ComposerModelImpl) sessionModel;
        PublishSource publishSource = composerModel.getPublishState().getLaunchState().getPublishSource();
        AttachmentListSupplier attachmentSupplier = (AttachmentListSupplier) sessionModel;
        // One "post_media" event per attachment; the index also pairs each attachment with the
        // bottom tray's index and date lists.
        for (int index = 0; index < attachmentSupplier.getAttachments().size(); index++) {
            ComposerMedia media = (ComposerMedia) attachmentSupplier.getAttachments().get(index);
            InspirationMediaState mediaState = media.mInspirationMediaState;
            AnalyticsEvent2 event = InspirationLogger2.createEvent(logHelper, "post_media", publishSource);
            InspirationMediaInfoLogger mediaInfoLogger = (InspirationMediaInfoLogger) ServiceLocator.getServiceAt(12, 18052, instance.mInjector);
            MediaItem mediaItem = media.mediaItem;
            // Each attachment must carry a media state, otherwise NullPointerException is thrown
            // before its media parameters are built.
            Preconditions.checkNotNull(mediaState);
            AnalyticsEvent2.putAll(event, mediaInfoLogger.buildMediaParams(mediaItem, sessionModel, mediaState, composerModel.getLoggingData().sourceSurface), false);
            // Video durations are sent in whole seconds by integer division, so 2500 ms becomes 2;
            // non-video media send 0.
            event.putLong("duration", media.mediaItem instanceof VideoItem ? ((VideoItem) media.mediaItem).durationMs / 1000L : 0L);
            // Only camera roll media get index and date fields, and each is added only when the
            // tray list is long enough; with two dates and three attachments, the third attachment
            // gets no date.
            if (mediaState.getMode() == InspirationMode.CAMERA_ROLL) {
                InspirationBottomTrayState trayState = composerModel.getBottomTrayState();
                ImmutableList mediaIndexes = trayState.getMediaIndexes();
                if (mediaIndexes.size() > index) {
                    event.putObject("media_index", mediaIndexes.get(index));
                }
                ImmutableList mediaDates = trayState.getMediaDates();
                if (mediaDates.size() > index) {
                    long mediaDate = (Long) mediaDates.get(index);
                    event.putString("media_date",
                            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.US).format(Long.valueOf(mediaDate)));
                }
            }
            InspirationLogger2.sendEvent(logHelper, event);
        }

        PublishSource postPublishSource = ((ComposerModelImpl) instance.mComposerDataSource.getComposerModel()).getPublishState().getLaunchState().getPublishSource();
        ComposerTargetData targetData = getComposerConfiguration(instance).getTargetData();
        DirectShareAudience directShareAudience = audience == null ? null : audience.directShareAudience;
        ComposerTargetType targetType = targetData.getTargetType();
        boolean isPostingToNewsFeed;
        // A USER target, or an audience carrying privacy data, counts as news feed; otherwise only
        // a PAGE target does. For example, an UNDIRECTED target with a null audience gives false.
        if (targetType != ComposerTargetType.USER && (audience == null || audience.privacyData == null)) {
            isPostingToNewsFeed = targetType == ComposerTargetType.PAGE;
        } else {
            isPostingToNewsFeed = true;
        }
        // The snacks destination follows the direct share check on the audience's direct share
        // audience.
        boolean isPostingToSnacks = hasDirectShareTargets(directShareAudience);

        InspirationLogger2 postLogHelper = instance.mLogHelper;
        Object logComposerHolder = postLogHelper.modelHolder;
        Preconditions.checkNotNull(logComposerHolder);
        SessionProvider logModel = (SessionProvider) ((ComposerModelHolder) logComposerHolder).getComposerModel();
        ImmutableList.Builder destinations = ImmutableList.builder();
        if (isPostingToNewsFeed) {
            destinations.add(DestinationFactory.create(VisibilityState2.NEWS_FEED));
        }
        if (isPostingToSnacks) {
            destinations.add(DestinationFactory.create(VisibilityState2.SNACKS));
        }
        // Logged with the news feed and snacks destinations as computed above and with false as
        // the flag that finishWithResult passes as true.
        InspirationLogger2.sendEvent(postLogHelper, InspirationLogger2.buildPostPromptEvent(postLogHelper, postPublishSource, destinations.build(), false, logModel));

        InspirationLogger cameraSource = (InspirationLogger) ServiceLocator.getServiceAt(14, 18181, instance.mInjector);
        // This logger reads the composer model through its own context reference, which must be
        // non-null here.
        Object cameraComposerHolder = cameraSource.contextRef.get();
        Preconditions.checkNotNull(cameraComposerHolder);
        SessionProvider cameraModel = (SessionProvider) ((ComposerModelHolder) cameraComposerHolder).getComposerModel();
        ImmutableList.Builder loggedDestinations = ImmutableList.builder();
        if (isPostingToNewsFeed) {
            loggedDestinations.add(DestinationFactory.create(VisibilityState2.NEWS_FEED));
        }
        if (isPostingToSnacks) {
            loggedDestinations.add(DestinationFactory.create(VisibilityState2.SNACKS));
        }
        ImmutableList destinationList = loggedDestinations.build();
        // When neither destination applies the list is empty; that is soft-reported, and
        // publishing continues.
        if (destinationList.isEmpty()) {
            ((ErrorReporter) ServiceLocator.getServiceAt(2, 16967, cameraSource.injector))
                    .softReport("InspirationLogger", "Audience should not be empty. Is it logged correctly?");
        }
        ComposerModelImpl cameraComposerModel = (ComposerModelImpl) cameraModel;
        CaptureMode captureMode = cameraComposerModel.getCaptureState().getCaptureMode();
        // The camera session is logged with the SHARE_ATTEMPTED discard action and the contexts
        // gathered below.
        DiscardAction reason = DiscardAction.SHARE_ATTEMPTED;
        EventParamsBuilder eventParamsBuilder = EventParamsFactory.create();
        ComposerRichTextStyle style = ((InspirationGuard) ServiceLocator.getServiceAt(3, 18107, cameraSource.injector)).getRichTextStyle(cameraComposerModel);
        // Posts without a rich text style log an empty background preset id.
        eventParamsBuilder.put("background_preset_id", style == null ? "" : style.styleId);
        eventParamsBuilder.put("capture_mode", CaptureModeMapper.toLoggingMode(captureMode).mValue);
        eventParamsBuilder.put("destination", destinationList.toString());
        eventParamsBuilder.put("doodle_context", ((InspirationContextBuilder) ServiceLocator.getServiceAt(5, 61031, cameraSource.injector)).getDoodleContext(cameraModel).toString());
        eventParamsBuilder.put("effect_context", InspirationLogger.buildEffectContext(cameraSource, cameraModel, true));
        eventParamsBuilder.put("media_context", InspirationLogger.buildMediaContext(cameraSource, cameraModel));
        eventParamsBuilder.put("sticker_context", InspirationContextBuilder.getStickerContext(cameraModel).toString());
        eventParamsBuilder.put("text_context", ((InspirationContextBuilder) ServiceLocator.getServiceAt(5, 61031, cameraSource.injector)).getTextContext(cameraModel).toString());
        InspirationLogger.logEvent(cameraSource, reason, eventParamsBuilder);

        // When the debug gate is on, both destination flags are recorded in the shared debug
        // state.
        if (PublishDebugGate.isEnabled(instance.mComposerDataSource)) {
            PublishDebugState debugState = PublishDebugState.getInstance();
            debugState.putBoolean("isPostingToNewsFeed", isPostingToNewsFeed);
            debugState.putBoolean("isPostingToSnacks", isPostingToSnacks);
        }

        APAProviderShapeMerged extraDataProviderFactory = (APAProviderShapeMerged) ServiceLocator.getService(27054, instance.mInjector);
        PublishExtraDataProvider extraDataProvider = new PublishExtraDataProvider(extraDataProviderFactory, instance.mComposerDataSource);
        ComposerLogger2 analyticsLogger = (ComposerLogger2) ServiceLocator.getService(9782, instance.mInjector);
        ComposerModelImpl publishModel = (ComposerModelImpl) instance.mComposerDataSource.getComposerModel();
        String sessionId = publishModel.getSessionId();
        InlineSproutsRankingInfo rankingInfo = publishModel.getInlineSproutsRankingInfo();
        // The ranking request id is logged only when ranking info exists and the experiment check
        // returns true; otherwise null is passed.
        String rankingToken = rankingInfo != null && ((InspirationExperiments) ServiceLocator.getServiceAt(6, 18118, instance.mInjector)).shouldLogSproutsRanking(false) ? rankingInfo.requestId : null;
        ComposerConfiguration configuration = publishModel.getComposerConfiguration();
        Integer entryPoint = instance.mEntryPoint;
        ComposerTargetType publishTargetType = publishModel.getTargetData().getTargetType();
        long targetId = publishModel.getTargetData().getTargetId();
        ImmutableMap extraData = extraDataProvider.getExtraData();
        boolean storyEnabled = ((ComposerContextState) ((ComposerStateHolder) instance.mComposerDataSource).getComposerState()).getVisibilityStates().contains(VisibilityState2.STORY);
        boolean crossPosting = ComposerPublishUtils.isCrossPosting(publishModel);
        boolean storyDestination = ComposerPublishUtils.isStoryDestination(publishModel);
        boolean usesSelectedPrivacy = (publishModel.getPrivacyData().privacyType == ComposerPrivacyType.SELECTABLE);
        // True only for SELECTABLE privacy on an UNDIRECTED target, a narrower case than
        // usesSelectedPrivacy.
        boolean undirectedWithSelectedPrivacy = (publishModel.getPrivacyData().privacyType == ComposerPrivacyType.SELECTABLE)
                && publishModel.getTargetData().getTargetType() == ComposerTargetType.UNDIRECTED;
        analyticsLogger.logPublishAttempt(sessionId, configuration, entryPoint, publishTargetType, targetId, new ComposerLoggingParams(), extraData, 0, false, null, 0, null, null, null, rankingToken,
                storyEnabled, crossPosting, storyDestination, usesSelectedPrivacy, undirectedWithSelectedPrivacy);

        ScopeSnapshot injector = instance.mInjector;
        // The funnel data is built from the same composer data source the publish reads, so it
        // reflects the edits made above.
        APAProviderShapeMerged funnelProviderFactory = (APAProviderShapeMerged) ServiceLocator.getServiceAt(8, 26616, injector);
        ComposerModelHolder composerDataSource = instance.mComposerDataSource;
        ComposerDataHelper dataHelper = ((APAProviderShapeMerged) ServiceLocator.getServiceAt(9, 26664, injector)).createDataHelper(composerDataSource, null);
        PublishFunnelHelper funnelHelper = new PublishFunnelHelper(funnelProviderFactory, composerDataSource, dataHelper);
        ((FunnelLogger) ServiceLocator.getServiceAt(7, 17833, instance.mInjector)).logPublish(funnelHelper.buildFunnelData());

        ComposerModelEditor publishEditor = (ComposerModelEditor) ((ControllerSupplier) instance.mComposerDataSource).getControllers().getController(LOGGER);
        InspirationPublishState publishState = ((ComposerModelImpl) instance.mComposerDataSource.getComposerModel()).getPublishState();
        // The current publish state is copied and only isPublishing is changed, so the other
        // publish fields keep their values.
        InspirationPublishStateBuilder publishStateBuilder = new InspirationPublishStateBuilder(publishState);
        publishStateBuilder.isPublishing = true;
        publishEditor.setPublishState(new InspirationPublishState(publishStateBuilder));
        ((DataChangeNotifier) publishEditor).notifyDataChanged();

        LocationStickerLogger stickerLogger = (LocationStickerLogger) ServiceLocator.getServiceAt(11, 18114, instance.mInjector);
        ImmutableList attachments = ((ComposerModelImpl) instance.mComposerDataSource.getComposerModel()).getAttachments();
        // Location sticker logging runs only when the mobile config boolean is set.
        if (((MobileConfig) ServiceLocator.getServiceAt(1, 41425, stickerLogger.injector)).getBoolean(286637527407136L, false)) {
            LinkedList<String> locationIds = new LinkedList<>();
            Iterator attachmentIterator = attachments.iterator();
            while (attachmentIterator.hasNext()) {
                InspirationEditingData editingData = ((ComposerMedia) attachmentIterator.next()).mInspirationEditingData;
                for (InspirationOverlayParamsHolder holder : (Collection<InspirationOverlayParamsHolder>) (Collection) com.google.common.collect.Collections2.filter(editingData
                        != null ? editingData.overlayParams : EmptyImmutableList.INSTANCE, new StickerOverlayPredicate())) {
                    InspirationStickerParams stickerParams = holder.stickerParams;
                    // Every overlay that passes the filter must carry sticker params, otherwise
                    // NullPointerException is thrown.
                    Preconditions.checkNotNull(stickerParams);
                    InspirationStickerLocationInfo locationInfo = stickerParams.locationInfo;
                    if (locationInfo != null) {
                        String locationId = locationInfo.locationId;
                        if (!TextUtils.isEmpty(locationId)) {
                            locationIds.add(locationId);
                        }
                    }
                }
            }
            // Logs only when exactly one location id was found. Ids are not deduplicated, so two
            // stickers for the same place give two ids and nothing is logged.
            if (!locationIds.isEmpty() && locationIds.size() <= 1) {
                ((StickerAnalyticsLogger) ServiceLocator.getServiceAt(0, 16455, stickerLogger.injector)).log(VisibilityState2.STICKER_LOCATION, locationIds.iterator().next());
            }
        }

        // Privacy is pushed only for non-USER targets that have selectable privacy data.
        if (getComposerConfiguration(instance).getTargetData().getTargetType() != ComposerTargetType.USER && ((ComposerModelImpl) instance.mComposerDataSource.getComposerModel()).getPrivacyData().selectablePrivacyData != null) {
            GraphQLPrivacyOption privacyOption = ((ComposerModelImpl) instance.mComposerDataSource.getComposerModel()).getPrivacyData().selectablePrivacyData.privacyOption;
            PrivacyOptionBuilder optionBuilder = new PrivacyOptionBuilder(GQLTypeModelMBuilderShape0S0000000.from(privacyOption));
            GraphQLPrivacyOption currentOption = ((ComposerModelImpl) instance.mComposerDataSource.getComposerModel()).getPrivacyData().selectablePrivacyData.privacyOption;
            ImmutableList tagExpansionOptions = currentOption.getTagExpansionOptions();
            // When the option lists tag expansion choices and the current type is not the first,
            // the copy switches to the first. For example, choices [A, B] with current B become A,
            // while current A leaves the copy unchanged.
            if (tagExpansionOptions != null && !tagExpansionOptions.isEmpty() && currentOption.getTagExpansionType() != tagExpansionOptions.get(0)) {
                GraphQLPrivacyOptionTagExpansionType expansionType = (GraphQLPrivacyOptionTagExpansionType) tagExpansionOptions.get(0);
                ((ModelBuilder) optionBuilder.modelBuilder).setEnum(-1318824428, expansionType);
            }
            ((PrivacyDataFetcher) ServiceLocator.getService(25372, instance.mInjector)).updatePrivacy(optionBuilder.build());
        }

        Object composerModelData = instance.mComposerDataSource.getComposerModel();
        Preconditions.checkNotNull(composerModelData);
        // Story destinations trigger an integration point for a survey, with an empty extras map
        // and the fragment's context.
        if (ComposerPublishUtils.isStoryDestination((ComposerModelImpl) composerModelData)) {
            DataProvider surveyLauncher = (DataProvider) ServiceLocator.getService(25714, instance.mInjector);
            HashMap surveyExtras = new HashMap<>();
            surveyLauncher.logIntegrationPoint("248818992457442", new ContextDataCollector(surveyExtras), instance.mFragment.getContext());
        }

        APAProviderShapeMerged autoSaveProviderFactory = (APAProviderShapeMerged) ServiceLocator.getService(26842, instance.mInjector);
        AutoSaveHelper autoSaveHelper = new AutoSaveHelper(autoSaveProviderFactory, instance.mSharesheetHelper, instance.mLogHelper, instance.mTargetState);
        ComposerModelImpl savedModel = (ComposerModelImpl) instance.mComposerDataSource.getComposerModel();
        Iterator mediaIterator = ((ImmutableList) savedModel.getAttachments()).iterator();
        while (mediaIterator.hasNext()) {
            ComposerMedia media = (ComposerMedia) mediaIterator.next();
            boolean capturedInApp;
            // Media counts as captured in the app when the capture check says so, or when its
            // media state mode is CAPTURE or MICRO_CAMERA; other media is skipped without saving
            // or reporting.
            if (!MediaCaptureChecks.isCapturedMedia(media)) {
                InspirationMediaState mediaState = media.mInspirationMediaState;
                // Media that fails the capture check must carry a media state, otherwise
                // NullPointerException is thrown.
                Preconditions.checkNotNull(mediaState);
                InspirationMode mode = mediaState.getMode();
                capturedInApp = InspirationMode.CAPTURE.equals(mode) || InspirationMode.MICRO_CAMERA.equals(mode);
            } else {
                capturedInApp = true;
            }
            if (capturedInApp) {
                if (media != null && media.mInspirationMediaState != null) {
                    ComposerConfiguration mediaConfiguration = savedModel.getComposerConfiguration();
                    String sourceSurface = savedModel.getComposerConfiguration().getLaunchLoggingParams().sourceSurface;
                    String savedSessionId = savedModel.getSessionId();
                    FbSharedPreferences preferences = (FbSharedPreferences) ServiceLocator.getService(25872, autoSaveHelper.injector);
                    ErrorReporter errorReporter = (ErrorReporter) ServiceLocator.getService(16967, autoSaveHelper.injector);
                    APAProviderShapeMerged autoSaverFactory = (APAProviderShapeMerged) ServiceLocator.getService(26481, autoSaveHelper.injector);
                    MediaAutoSaver autoSaver = new MediaAutoSaver(autoSaverFactory, autoSaveHelper.targetState);
                    // Saving needs both the AUTO_SAVE preference and the storage write permission;
                    // with either missing, the media is passed over silently.
                    if (preferences.getBoolean(InspirationPrefKeys.AUTO_SAVE, false) && autoSaveHelper.permissionsRequester.isPermissionGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        InspirationLogger2.logAction(autoSaveHelper.logHelper, "save_to_camera_roll", InspirationAction.AUTOSAVE_SHARE);
                        ((InspirationLogger) ServiceLocator.getServiceAt(0, 18181, autoSaveHelper.injector)).logFeature(InspirationFeature.AUTOSAVE, ImmutableList.of("camera_roll"));
                        autoSaver.saveToCameraRoll(mediaConfiguration, media, sourceSurface, savedSessionId, new AutoSaveCallback(autoSaveHelper, errorReporter));
                    }
                    // Skips the soft report, which is reserved for captured media lacking a media
                    // state.
                    continue;
                }
                ((ErrorReporter) ServiceLocator.getService(16967, instance.mInjector))
                        .softReport("InspirationCameraFragmentPublishHelper",
                        "Failed to auto save published media due to null media or media state");
            }
        }
        // Returns true even when logging or auto-save work was skipped, because the only false
        // case is the content check at the start.
        return true;
    }

    /**
     * Hands the preparation task to an executor taken from PublishHelper's injector, so this call
     * returns before processing ends. publishWithMedia later reads the helper's
     * processedAttachments.
     */
    public final void preparePublish() {
        PublishHelper publishHelper = mPublishHelper;
        ((java.util.concurrent.Executor) ServiceLocator.getServiceAt(0, 17994, publishHelper.injector)).execute(new PublishPreparationTask(publishHelper));
    }

    /**
     * Cancels processing before clearing the helper state, then suspends any active effect session
     * with the reason "background_app"; without a session only the helper is reset.
     */
    public final void stopPublishPreparation() {
        PublishHelper publishHelper = mPublishHelper;
        PublishHelper.cancelProcessing(publishHelper);
        PublishHelper.clearState(publishHelper);
        EffectSession effectSession = ((InspirationLoggerHolder) ServiceLocator.getServiceAt(13, 18053, publishHelper.injector)).effectSession;
        if (effectSession != null) {
            effectSession.suspend("background_app");
        }
    }
}
