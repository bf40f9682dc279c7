/*
 * Turns an incoming intent into a composer or camera launch. onActivityCreate reads the extras,
 * URL-decodes some of them, and works out the UI mode, camera facing and bucket type. It then
 * takes one of four routes based on the audience target type: a story with birthday data, a
 * sharesheet launch, a page story, or the general path in launchInspiration. The birthday, page
 * story and general routes end by handing a ListenableFuture of a configuration, or a failure, to
 * a callback that runs on an executor from the activity's ScopeSnapshot; the sharesheet route
 * gives its callback to the sharesheet launcher instead. buildStartReason tags the launch with the
 * caller's reason.
 */
package com.facebook.inspiration.urilauncher;

import app.livingroom.AudienceControlDataBuilder;
import app.livingroom.ArgumentChecks;
import app.livingroom.BackgroundExecutor2;
import app.livingroom.BirthdayCameraUriLaunchCallback;
import app.livingroom.BirthdayStoryComposerLauncher;
import app.livingroom.BottomTrayState;
import app.livingroom.CameraConfigBuilder;
import app.livingroom.CameraFacing;
import app.livingroom.CameraShareArgumentsBuilder;
import app.livingroom.CameraUriLaunchCallback;
import app.livingroom.CameraUriLaunchLoggingCallback;
import app.livingroom.CaptureMode;
import com.google.common.util.concurrent.MoreExecutors;
import app.livingroom.ComposerConfigBuilder;
import app.livingroom.ComposerConfigurationBuilder;
import app.livingroom.ComposerConfigFactory;
import app.livingroom.ComposerConfigurationFetcher;
import app.livingroom.ComposerDiffChecks;
import app.livingroom.ComposerFetcherHolder;
import app.livingroom.ComposerLaunchAction2;
import app.livingroom.ComposerLaunchFunction;
import app.livingroom.ComposerSource;
import app.livingroom.ComposerTargetDataDefault;
import app.livingroom.GraphQLRequest;
import app.livingroom.GraphServiceClient;
import app.livingroom.InspirationLaunchHelper;
import app.livingroom.PageStoryLaunchFunction;
import app.livingroom.PageViewerContextFetcher;
import app.livingroom.PassThroughFunction;
import app.livingroom.ProfileTransform;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.SharesheetBirthdayDataBuilder;
import app.livingroom.SharesheetLauncher;
import app.livingroom.ShareSheetHolder;
import app.livingroom.StartReason;
import app.livingroom.StartReasonBuilder;
import app.livingroom.StoryDestinationBuilder;
import app.livingroom.StringConstants3;
import app.livingroom.StringUtil2;
import app.livingroom.UriConfigurationTransform;
import app.livingroom.UriLaunchCallback;
import app.livingroom.ViewerContextProvider2;
import app.livingroom.VisibilityState2;
import app.livingroom.FutureCallbacks;
import app.livingroom.FutureChain;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.audience.model.SharesheetBirthdayData;
import com.facebook.audience.model.StoryDestinationConfiguration;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.query.GraphQlStringQuery;
import com.facebook.inspiration.model.InspirationPostAction;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.inspiration.config.InspirationCameraConfiguration;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.ipc.inspiration.config.InspirationStartReason;
import com.facebook.ipc.inspiration.config.platform.PlatformCameraShareConfiguration;
import com.facebook.ipc.stories.model.AudienceControlData;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Locale;
import java.util.concurrent.Executor;

public class InspirationUriLauncherActivity extends FbFragmentActivity {
    public static final Class activityClass = InspirationUriLauncherActivity.class;
    public ScopeSnapshot injector;

    /**
     * A null or empty suffix returns the default reason unchanged. Otherwise the name is the
     * default name, "_" and the suffix joined by StringUtil2, the anchor is the default entry
     * surface, and the entry point name is fixed to "inspiration".
     */
    private static InspirationStartReason buildStartReason(String suffix) {
        if (suffix == null || suffix.isEmpty()) {
            return ComposerSource.DEFAULT_REASON;
        }
        StartReasonBuilder startReasonBuilder = new StartReasonBuilder();
        InspirationStartReason inspirationStartReason = ComposerSource.DEFAULT_REASON;
        startReasonBuilder.name = StringUtil2.join(inspirationStartReason.getName(), "_", suffix);
        ArgumentChecks.checkNotNull(startReasonBuilder.name, "name");
        startReasonBuilder.setAnchor(inspirationStartReason.getEntrySurface());
        startReasonBuilder.composerEntryPointName = "inspiration";
        ArgumentChecks.checkNotNull("inspiration", "composerEntryPointName");
        return new StartReason(startReasonBuilder);
    }

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        // The snapshot is assigned before anything else because every route, including
        // launchInspiration called with this activity, looks its services up through it.
        this.injector = new ScopeSnapshot(7, ServiceLocator.get(this));
        Intent intent = getIntent();
        String shareTargetName = intent.getStringExtra("share_target_name");
        String shareTargetId = intent.getStringExtra("share_target_id");
        String profileUri = intent.getStringExtra("share_target_profile_uri");
        String audienceTargetType = intent.getStringExtra("audience_target_type");
        String reason = intent.getStringExtra("reason");
        String shareActorId = intent.getStringExtra("share_actor_id");
        String effectId = intent.getStringExtra("effect_id");
        String cryptoHash = intent.getStringExtra("crypto_hash");
        // The hash is decoded as UTF-8, and URLDecoder also turns each "+" into a space, so
        // "a+b%2Fc" becomes "a b/c". If decoding throws, the encoded value is kept.
        if (cryptoHash != null) {
            try {
                cryptoHash = URLDecoder.decode(cryptoHash, "UTF-8");
            } catch (UnsupportedEncodingException unused) {
            }
        }
        String cameraShareArguments = intent.getStringExtra("camera_share_arguments");
        // Unlike cryptoHash, camera_share_arguments becomes null rather than staying encoded when
        // the charset is rejected.
        if (cameraShareArguments != null) {
            try {
                cameraShareArguments = URLDecoder.decode(cameraShareArguments, "UTF-8");
            } catch (UnsupportedEncodingException unused2) {
                cameraShareArguments = null;
            }
        }
        boolean defaultUiMode = true;
        String cameraUiMode = intent.getStringExtra("camera_ui_mode");
        if (cameraUiMode != null) {
            // Unmatched values fall back to the default mode
            Integer uiMode = VisibilityState2.DEFAULT;
            for (Integer value : VisibilityState2.getValues(2)) {
                // The value 1 is named "EXCLUSIVE" and every other value "DEFAULT". The lowercased
                // name is compared with the extra, so only the exact lowercase "exclusive" selects
                // exclusive mode, and "EXCLUSIVE" or unknown text leaves the default.
                String modeName = 1 - value.intValue() != 0 ? "DEFAULT" : "EXCLUSIVE";
                if (modeName.toLowerCase(Locale.US).equals(cameraUiMode)) {
                    uiMode = value;
                    break;
                }
            }
            defaultUiMode = uiMode != VisibilityState2.EXCLUSIVE;
        }
        String devicePosition = intent.getStringExtra("device_position");
        // Only the exact strings "back" and "front" set a facing. Anything else, including a
        // missing extra, leaves null, and launchInspiration then sets no camera configuration.
        CameraFacing cameraFacing = null;
        if ("back".equals(devicePosition)) {
            cameraFacing = CameraFacing.BACK;
        } else if ("front".equals(devicePosition)) {
            cameraFacing = CameraFacing.FRONT;
        }
        // A missing bucket_type yields 0. A present one goes through Integer.parseInt, so it has
        // to be a decimal int such as "5"; only the general route uses this value.
        int bucketType = intent.getStringExtra("bucket_type") != null ? Integer.parseInt(intent.getStringExtra("bucket_type")) : 0;
        // This route reads the audience directly from the share_target extras, builds its start
        // reason from the reason extra, and ends here with a story configuration marked as a
        // birthday.
        if (StringConstants3.getStringConstant(47).equals(audienceTargetType)) {
            ShareSheetHolder shareSheetHolder = (ShareSheetHolder) ServiceLocator.getService(18104, this.injector);
            AudienceControlDataBuilder audienceControlDataBuilder = new AudienceControlDataBuilder();
            audienceControlDataBuilder.setId(intent.getStringExtra("share_target_id"));
            audienceControlDataBuilder.name = intent.getStringExtra("share_target_name");
            audienceControlDataBuilder.displayName = intent.getStringExtra("share_target_name");
            audienceControlDataBuilder.profileUri = intent.getStringExtra("share_target_profile_uri");
            AudienceControlData audienceControlData = audienceControlDataBuilder.build();
            InspirationStartReason startReason = buildStartReason(intent.getStringExtra("reason"));
            // These three services come from the share sheet holder's scope, not from the
            // activity's injector.
            InspirationLaunchHelper inspirationLaunchHelper = (InspirationLaunchHelper) ServiceLocator.getService(18116, shareSheetHolder.scope);
            BirthdayStoryComposerLauncher birthdayStoryComposerLauncher = (BirthdayStoryComposerLauncher) ServiceLocator.getService(18105, shareSheetHolder.scope);
            ComposerDiffChecks composerDiffChecks = (ComposerDiffChecks) ServiceLocator.getService(18183, shareSheetHolder.scope);
            ComposerConfigurationBuilder builder = InspirationConfiguration.newBuilder(inspirationLaunchHelper.getBaseConfig(ComposerLaunchAction2.PUBLISH));
            builder.setStartReason(startReason);
            builder.setModes(BirthdayStoryComposerLauncher.getInitialModes(null));
            // The bucket type is fixed to 12 on this route, whatever bucket_type carried.
            builder.bucketType = 12;
            birthdayStoryComposerLauncher.applyDefaultCaptureSetting(builder);
            String ownerId = audienceControlData.id;
            String ownerName;
            SharesheetBirthdayData sharesheetBirthdayData;
            // Birthday data and the story bucket owner are filled in only when both the audience
            // id and name are present. Otherwise the story destination gets null birthday data but
            // is still marked as a birthday.
            if (ownerId != null && (ownerName = audienceControlData.name) != null) {
                SharesheetBirthdayDataBuilder sharesheetBirthdayDataBuilder = new SharesheetBirthdayDataBuilder();
                sharesheetBirthdayDataBuilder.id = ownerId;
                ArgumentChecks.checkNotNull(ownerId, "id");
                sharesheetBirthdayDataBuilder.name = ownerName;
                ArgumentChecks.checkNotNull(ownerName, "name");
                sharesheetBirthdayDataBuilder.displayName = audienceControlData.displayName;
                sharesheetBirthdayDataBuilder.profileUri = audienceControlData.profileUri;
                sharesheetBirthdayData = new SharesheetBirthdayData(sharesheetBirthdayDataBuilder);
                builder.storyBucketOwnerId = ownerId;
                ArgumentChecks.checkNotNull(ownerId, "storyBucketOwnerId");
            } else {
                sharesheetBirthdayData = null;
            }
            InspirationConfiguration inspirationConfiguration = builder.build();
            // The built configuration goes to warmUp before it is wrapped, under the same
            // "inspiration_uri_configuration_fetcher" tag that launchInspiration uses.
            composerDiffChecks.warmUp(inspirationConfiguration, "inspiration_uri_configuration_fetcher", this, null, null);
            ComposerConfigBuilder composerConfigBuilder = ComposerConfigFactory.create(inspirationConfiguration);
            composerConfigBuilder.setTargetData(ComposerTargetDataDefault.DEFAULT);
            StoryDestinationBuilder storyDestinationBuilder = new StoryDestinationBuilder();
            storyDestinationBuilder.birthdayData = sharesheetBirthdayData;
            storyDestinationBuilder.isBirthday = true;
            composerConfigBuilder.setStoryDestination(new StoryDestinationConfiguration(storyDestinationBuilder));
            // The configuration is already complete, so it is wrapped in an immediate future and
            // delivered to BirthdayCameraUriLaunchCallback on the executor from the activity's
            // injector.
            FutureCallbacks.addCallback(FutureCallbacks.immediateFuture(composerConfigBuilder.build()), new BirthdayCameraUriLaunchCallback(this), (Executor) ServiceLocator.getScoped(0, 33968, this.injector));
            return;
        }
        // The page story route runs only when the audience type is "PAGE_STORY" and the name, id
        // and profile URI are all present. Any other combination falls through to the sharesheet
        // check or to the general route.
        if (!"PAGE_STORY".equals(audienceTargetType) || shareTargetName == null || shareTargetId == null || profileUri == null) {
            // The sharesheet launcher gets the raw, undecoded extras and a start reason built from
            // reason.
            if (StringConstants3.getStringConstant(50).equals(audienceTargetType)) {
                ((SharesheetLauncher) ServiceLocator.getScoped(6, 18103, this.injector)).launchFromSharesheet(shareTargetId, shareTargetName, shareActorId, profileUri, buildStartReason(reason), new CameraUriLaunchCallback(this));
                return;
            }
            // The two tooltip flags are true whenever the extra exists, whatever its value. The UI
            // mode, facing, bucket type, decoded hash and share arguments come from the steps
            // above.
            launchInspiration(this, effectId, intent.getStringExtra("reason"), intent.getStringExtra("share_target_id"),
                    intent.getStringExtra("audience_target_type"), bucketType, intent.getStringExtra("category_id"),
                    intent.hasExtra("should_display_camera_roll_effect_tooltip"),
                    intent.hasExtra("should_display_share_button_tooltip"),
                    (InspirationPostAction) intent.getParcelableExtra("inspiration_post_action"), cryptoHash,
                    intent.getStringExtra("camera_capture_mode"), intent.getStringExtra("revision_id"), cameraShareArguments,
                    defaultUiMode, cameraFacing);
            return;
        }
        boolean booleanExtra = intent.getBooleanExtra("contribution_sticker_enabled", false);
        InspirationStartReason pageStartReason;
        // Unlike buildStartReason, a non-empty reason here makes the entry point name the same
        // joined name as the start reason, not "inspiration".
        if (Strings.isNullOrEmpty(reason)) {
            pageStartReason = ComposerSource.DEFAULT_REASON;
        } else {
            StartReasonBuilder startReasonBuilder = new StartReasonBuilder();
            InspirationStartReason defaultReason = ComposerSource.DEFAULT_REASON;
            startReasonBuilder.name = StringUtil2.join(defaultReason.getName(), "_", reason);
            ArgumentChecks.checkNotNull(startReasonBuilder.name, "name");
            startReasonBuilder.setAnchor(defaultReason.getEntrySurface());
            startReasonBuilder.composerEntryPointName = StringUtil2.join(defaultReason.getName(), "_", reason);
            ArgumentChecks.checkNotNull(startReasonBuilder.composerEntryPointName, "composerEntryPointName");
            pageStartReason = new StartReason(startReasonBuilder);
        }
        // UTF-8 is a charset every Java platform supports, so the catch is not expected to run; if
        // it did, shareTargetName would stay encoded.
        try {
            profileUri = URLDecoder.decode(profileUri, "UTF-8");
            shareTargetName = URLDecoder.decode(shareTargetName, "UTF-8");
        } catch (UnsupportedEncodingException unused) {
        }
        ComposerFetcherHolder composerFetcherHolder = (ComposerFetcherHolder) ServiceLocator.getScoped(3, 16561, this.injector);
        ListenableFuture future;
        // When the target id differs from the current viewer's user id, PageStoryLaunchFunction
        // builds the configuration on the background executor after the fetch. When the ids match,
        // the current viewer context is used at once.
        if (!shareTargetId.equals(((ViewerContextProvider2) ServiceLocator.getScoped(6, 41361, composerFetcherHolder.composerFetcher)).getViewerContext().mUserId)) {
            // Posting as another profile requires fetching its viewer context first
            future = FutureChain.transformAsync(((PageViewerContextFetcher) ServiceLocator.getScoped(8, 16583, composerFetcherHolder.composerFetcher)).fetchViewerContext(shareTargetId),
                    new PageStoryLaunchFunction(composerFetcherHolder, shareTargetId, shareTargetName, profileUri, pageStartReason, booleanExtra),
                    (BackgroundExecutor2) ServiceLocator.getScoped(7, 33949, composerFetcherHolder.composerFetcher));
        } else {
            ScopeSnapshot scope = composerFetcherHolder.composerFetcher;
            future = FutureCallbacks.immediateFuture(((SharesheetLauncher) ServiceLocator.getScoped(5, 18103, scope))
                    .buildPageStoryConfiguration(shareTargetId, shareTargetName, profileUri, pageStartReason,
                            ((ViewerContextProvider2) ServiceLocator.getScoped(6, 41361, scope)).getViewerContext(), booleanExtra));
        }
        // Either future goes to CameraUriLaunchLoggingCallback on the same injector executor that
        // the other routes use.
        FutureCallbacks.addCallback(future, new CameraUriLaunchLoggingCallback(this), (Executor) ServiceLocator.getScoped(0, 33968, this.injector));
    }

    /**
     * Each parameter sets one part of an inspiration configuration. When an audience type and a
     * target id are both given, the result goes through a profile lookup and
     * ComposerLaunchFunction. Otherwise it goes through UriConfigurationTransform and
     * ComposerConfigurationFetcher. An invalid capture mode skips all of this and produces a
     * failed future, and UriLaunchCallback receives whichever future results.
     */
    public static void launchInspiration(InspirationUriLauncherActivity activity, String effectId, String reason, String shareTargetId, String audienceTargetType, int bucketType, String categoryId, boolean showCameraRollTooltip, boolean showShareButtonTooltip, InspirationPostAction postAction, String cryptoHash, String cameraCaptureMode, String revisionId, String cameraShareArguments, boolean defaultUiMode, CameraFacing cameraFacing) {
        ComposerFetcherHolder composerFetcherHolder = (ComposerFetcherHolder) ServiceLocator.getScoped(3, 16561, activity.injector);
        InspirationStartReason startReason = buildStartReason(reason);
        CameraShareArgumentsBuilder cameraShareArgumentsBuilder = new CameraShareArgumentsBuilder();
        cameraShareArgumentsBuilder.shareArguments = cameraShareArguments;
        ComposerConfigurationBuilder builder = InspirationConfiguration.newBuilder(((InspirationLaunchHelper) ServiceLocator.getScoped(2, 18116, composerFetcherHolder.composerFetcher)).getBaseConfig(ComposerLaunchAction2.PUBLISH));
        builder.setStartReason(startReason);
        builder.cameraRollTooltip = showCameraRollTooltip;
        builder.shareButtonTooltip = showShareButtonTooltip;
        builder.platformCameraShare = new PlatformCameraShareConfiguration(cameraShareArgumentsBuilder);
        builder.bucketType = bucketType;
        // exclusiveMode is the inverse of defaultUiMode, so only an "exclusive" camera_ui_mode
        // turns it on.
        builder.exclusiveMode = !defaultUiMode;
        if (cameraFacing != null) {
            CameraConfigBuilder cameraConfigurationBuilder = new CameraConfigBuilder();
            cameraConfigurationBuilder.cameraFacing = cameraFacing;
            builder.setCameraConfiguration(new InspirationCameraConfiguration(cameraConfigurationBuilder));
        }
        // A non-empty category id opens the effects tray on that category.
        if (!Strings.isNullOrEmpty(categoryId)) {
            builder.trayType = BottomTrayState.EFFECTS;
            builder.effectCategory = categoryId;
        }
        ListenableFuture future = null;
        // The text is upper-cased and looked up with CaptureMode.valueOf. A name that matches no
        // constant throws IllegalArgumentException and becomes null, which yields a failed future
        // whose message includes the bad value.
        if (!Strings.isNullOrEmpty(cameraCaptureMode)) {
            CaptureMode captureMode;
            try {
                captureMode = CaptureMode.valueOf(cameraCaptureMode.toUpperCase(Locale.US));
            } catch (IllegalArgumentException unused) {
                captureMode = null;
            }
            if (captureMode == null) {
                future = FutureCallbacks.immediateFailedFuture(new Throwable(StringUtil2.concat("cameraCaptureMode param is invalid: ", cameraCaptureMode)));
            } else {
                builder.setCaptureMode(captureMode);
            }
        }
        // future is still null only when no capture mode was given or the given one matched, so
        // the configuration is built and launched only in those cases.
        if (future == null) {
            InspirationConfiguration inspirationConfiguration = builder.build();
            ComposerConfigBuilder composerConfigBuilder = ComposerConfigFactory.create(inspirationConfiguration);
            ((ComposerDiffChecks) ServiceLocator.getService(18183, composerFetcherHolder.composerFetcher)).warmUp(inspirationConfiguration, "inspiration_uri_configuration_fetcher", activity, null, null);
            ListenableFuture configurationFuture = FutureCallbacks.immediateFuture(composerConfigBuilder.build());
            // With both an audience type and a target id, the target's profile is first queried
            // through the GraphQL client using a string query built with the id. ProfileTransform
            // then maps the response.
            if (!Strings.isNullOrEmpty(audienceTargetType) && !Strings.isNullOrEmpty(shareTargetId)) {
                SharesheetLauncher sharesheetLauncher = (SharesheetLauncher) ServiceLocator.getScoped(5, 18103, composerFetcherHolder.composerFetcher);
                ComposerConfiguration composerConfiguration = composerConfigBuilder.build();
                ListenableFuture profileFuture;
                if (shareTargetId != null && !shareTargetId.isEmpty()) {
                    GraphQlStringQuery query = new GraphQlStringQuery(865);
                    query.putStringArgument(shareTargetId, 84);
                    GraphQLRequest request = GraphQLRequest.create(query);
                    profileFuture = FutureChain.transformAsync(((GraphServiceClient) ServiceLocator.getScoped(2, 27315, sharesheetLauncher.scope)).execute(request),
                            new ProfileTransform(shareTargetId),
                            (BackgroundExecutor2) ServiceLocator.getScoped(0, 33949, sharesheetLauncher.scope));
                } else {
                    profileFuture = FutureCallbacks.immediateFuture(null);
                }
                // The profile result passes through PassThroughFunction before
                // ComposerLaunchFunction receives the composer configuration, audience type and
                // target id; every stage runs on the sharesheet launcher's background executor.
                future = FutureChain.transformAsync(
                        FutureChain.transformAsync(profileFuture, new PassThroughFunction(), (BackgroundExecutor2) ServiceLocator.getScoped(0, 33949, sharesheetLauncher.scope)),
                        new ComposerLaunchFunction(sharesheetLauncher, composerConfiguration, audienceTargetType, shareTargetId),
                        (BackgroundExecutor2) ServiceLocator.getScoped(0, 33949, sharesheetLauncher.scope));
            } else {
                // Without an audience target, the prebuilt configuration is first transformed with
                // the effect id, crypto hash and revision id. ComposerConfigurationFetcher then
                // runs on the direct executor, so it executes on the thread that completes the
                // transform, or on the calling thread if the transform is already done.
                future = FutureChain.transformAsync(
                        FutureChain.transform(configurationFuture, new UriConfigurationTransform(composerFetcherHolder, effectId, cryptoHash, revisionId)),
                        new ComposerConfigurationFetcher(composerFetcherHolder, shareTargetId), MoreExecutors.directExecutor());
            }
        }
        // UriLaunchCallback gets the activity and every launch argument and runs on the executor
        // from the activity's injector, whether the future holds a configuration or the
        // capture-mode failure.
        FutureCallbacks.addCallback(future, new UriLaunchCallback(activity, postAction, effectId, reason, shareTargetId, audienceTargetType, bucketType, categoryId, showCameraRollTooltip, showShareButtonTooltip, cryptoHash, cameraCaptureMode, revisionId, cameraShareArguments, defaultUiMode, cameraFacing), (Executor) ServiceLocator.getScoped(0, 33968, activity.injector));
    }
}
