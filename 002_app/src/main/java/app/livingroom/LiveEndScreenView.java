/*
 * Drives the screen a broadcaster sees after a live broadcast ends, from binding the broadcast's
 * state to leaving the screen. Callers set public fields such as streamerDelegate, isPostEnabled,
 * monetizationData and the broadcast times first. onBind then reads the broadcast, target and
 * local recording from the bound environment and sets up the privacy picker, the share toggles, a
 * preview or a status poll, the tag summary and any monetization tip. When the user leaves, exit
 * may queue an upload of the local recording, push the chosen privacy, send the chosen share
 * surfaces, log, and finish the flow through the listener. onUnbind undoes what onBind started: it
 * cancels the fetch, detaches the controls, releases the player and stops the poller.
 */
package app.livingroom;

import com.google.common.base.Strings;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.facecast.broadcast.model.composer.FacecastComposerData;
import com.facebook.facecast.facerecognition.model.FacecastTagProfile;
import com.facebook.graphql.calls.GQLCallInputData;
import com.facebook.graphql.enums.GraphQLVideoBroadcastShareSurface;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.query.GQSQStringShape;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.inject.APAProvider;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerTaggedUser;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.ipc.composer.model.MinutiaeTag;
import com.facebook.ipc.media.data.MimeType;
import com.facebook.ipc.model.FacebookProfile;
import com.facebook.photos.base.media.VideoItem;
import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.photos.upload.protocol.PhotoUploadPrivacy;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.facebook.video.plugins.LoadingSpinnerPlugin;
import com.facebook.video.plugins.VideoPlugin;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Besides onBind and onUnbind, it receives back presses, donation counts and share button enable
 * and disable calls through the interfaces it implements. Services are looked up through
 * ServiceLocator with the scope field.
 */
public final class LiveEndScreenView extends AnnouncementHeader implements BroadcastLifecycle, ShareStateListener {
    public static final String TAG = LiveEndScreenView.class.getName();
    public static final CallerContext STATIC_CONTEXT = CallerContext.A05(LiveEndScreenView.class);
    /**
     * Key under CacheRoot.ROOT. Both the monetization branch and the donation branch of onBind
     * pass it to markNuxShown.
     */
    public static final PrefKey2 sTurnOnNuxShownPref =
            ((PrefKey2) CacheRoot.ROOT).extend("donation_end_screen_turn_on_nux_shown");
    /**
     * Copied into the bling presenter in onBind. There it is divided by 1000 to give the lower
     * bound, in seconds, of the bling query.
     */
    public long broadcastStartTimeMs;
    /**
     * Logged as broadcast_duration by logExit and copied into the bling presenter in onBind.
     */
    public long broadcastDurationMs;
    public long broadcastDurationMsRaw;
    /** The fundraiser the broadcast raised money for, or null. */
    public GSTModelShape1S0000000 pageInfo;
    /** Whether a song the broadcaster picked played on its own during the broadcast. */
    public boolean songAutoPlayed;
    /** What accessibility announces when the end screen shows, and the text of the delete dialog. */
    public String accessibilityText;
    public String message;
    /**
     * Taken from the target config in onBind. exit passes it to the upload only when it is a page
     * context; otherwise the upload gets null.
     */
    public ViewerContext viewerContext;
    /**
     * exit reads caption, tagged users, timestamp and minutiae from it without a null check
     * whenever it uploads a recording, so it must be set by then.
     */
    public FacecastComposerData composerData;
    /**
     * When null, logShareSettings logs but does not finish the flow.
     */
    public EndScreenListener listener;
    /**
     * Inflated from privacyPickerStub on the first bind with posting enabled, then reused and only
     * shown or hidden.
     */
    public PrivacyPickerView privacyPickerView;
    /**
     * A non-null value makes onBind take the monetization path rather than the donation tip path.
     * onDonationCountFetched reads the name it shows from this tree.
     */
    public GSTModel monetizationData;
    public ComposerPageTargetData pageTargetData;
    public ComposerTargetData targetData;
    /**
     * Must be non-null before onBind, which calls it without a check, and before exit, which fails
     * fast through checkNotNull.
     */
    public StreamerDelegate streamerDelegate;
    /**
     * Holds the last privacy update started by exit. A later exit cancels it before starting a new
     * one.
     */
    public ListenableFuture privacyUpdateFuture;
    /**
     * Set in onBind only when the delegate reports a local recording. A null here makes onBind
     * choose the avatar or the polling branch.
     */
    public File dvrFile;
    public String broadcastId;
    public String videoId;
    public ArrayList taggedProfiles;
    /**
     * Only when true does exit send the selected privacy option for videoId.
     */
    public boolean shouldUpdatePrivacy;
    public boolean isAudioOnly;
    public boolean shouldShowPrivacyHint;
    /**
     * Gates the privacy picker, the timeline toggle, the HD toggle and, with no recording, the
     * avatar fallback.
     */
    public boolean isPostEnabled;
    /**
     * Only consulted when monetizationData is null. It decides whether the donation tip may show.
     */
    public boolean isDonationEligible;
    /**
     * When true, onBind skips recording validation, so the action and dismiss buttons get no click
     * listeners.
     */
    public boolean hasDvrError;
    private View monetizationTipView;
    private View donationSummaryView;
    /**
     * Stays 0 until onBind finds a recording and stores its length. Upload eligibility and the
     * dvr_file_size log value both read it.
     */
    public long dvrFileSize = 0L;
    /**
     * Starts with LOADING status, so it is non-null from construction. exit and onBind read its
     * selectable option.
     */
    public ComposerPrivacyData privacyData;
    public final DvrCallback dvrCallback;
    /**
     * Every getScoped lookup in this class passes this snapshot.
     */
    public ScopeSnapshot scope;
    public APAProvider blingPresenterProvider;
    public String title;
    public final String secondaryText;
    /**
     * Read from style attribute index 3, defaulting to false. It is one of the conditions onBind
     * needs before it shows the HD toggle.
     */
    public final boolean hdUploadEnabled;
    public final String footerText;
    public FacecastVideoPlaybackView videoPlaybackView;
    public final PageAvatarWithBadgeView pageAvatarView;
    public final FrameLayout avatarContainer;
    public final ColorableButton titleView;
    /**
     * Shown only while onBind waits on the stream status poll because no recording file exists.
     */
    public final ProgressBar progressBar;
    /**
     * Inflated by onDonationCountFetched on the first positive count; the result is cached in
     * donationSummaryView.
     */
    private final ViewStub donationSummaryStub;
    /**
     * Inflated at most once by setUpMonetizationTip; the result is cached in monetizationTipView.
     */
    private final ViewStub monetizationTipStub;
    public final ViewStub privacyPickerStub;
    /**
     * Inflated in the constructor with this view as its listener. The camera toggle stands for the
     * stories surface and the mic toggle for the post surface.
     */
    public CameraFlipToggleView shareOptionsView;
    public BlingPresenter blingPresenter;
    /**
     * Attached to the share button only by enableShareButton. disableShareButton removes it again.
     */
    private final View.OnClickListener shareClickListener;
    private final View.OnClickListener overflowClickListener;
    private final CloseButton shareButton;
    /**
     * Hidden until onBind shows it. Its checked state lets exit upload a live-only recording and
     * sets upload_hd in logExit for the VALUE_0 and VALUE_4 exits.
     */
    public final CheckableView hdUploadToggle;
    /**
     * Made visible and wired in onBind only after the recording passes validation.
     */
    public final ExpandButton dvrActionButton;
    /**
     * Its visibility is logged on exit. It gets a click listener only after the recording passes
     * validation.
     */
    public final ExpandButton dismissButton;

    /**
     * The order matters: theme attributes are read and recycled, then the content view is set, and
     * only then are child views looked up and stubs inflated.
     */
    public LiveEndScreenView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // Seeding a LOADING privacy value means onBind and exit never see privacyData null unless
        // it is replaced.
        PrivacyDataBuilder2 privacyDataBuilder = new PrivacyDataBuilder2();
        privacyDataBuilder.status = PrivacyStatus.LOADING;
        this.privacyData = privacyDataBuilder.build();
        this.dvrCallback = new DvrCallback(this);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.scope = new ScopeSnapshot(15, serviceLocator);
        this.blingPresenterProvider = new APAProvider(serviceLocator, 626);
        // Indexes 0 to 4 of the END_SCREEN styleable give footer, secondary text, bling text, the
        // HD flag and the title.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attributeSet, PopoverStyleable.END_SCREEN, 2130969331, defStyle);
        this.title = AttributeReader.getString(context, attributes, 4);
        String blingText = AttributeReader.getString(context, attributes, 2);
        this.secondaryText = AttributeReader.getString(context, attributes, 1);
        this.hdUploadEnabled = attributes.getBoolean(3, false);
        this.footerText = AttributeReader.getString(context, attributes, 0);
        // The TypedArray must not be read after recycle, so every attribute is copied out first.
        attributes.recycle();
        ((PluginHost) this).setContentView(2132279569);
        this.videoPlaybackView = (FacecastVideoPlaybackView) ((PluginHost) this).findView(2131298830);
        this.pageAvatarView = (PageAvatarWithBadgeView) ((PluginHost) this).findView(2131298723);
        this.avatarContainer = (FrameLayout) ((PluginHost) this).findView(2131298724);
        this.titleView = (ColorableButton) ((PluginHost) this).findView(2131298739);
        this.progressBar = (ProgressBar) ((PluginHost) this).findView(2131300794);
        this.donationSummaryStub = (ViewStub) ((PluginHost) this).findView(2131298703);
        this.monetizationTipStub = (ViewStub) ((PluginHost) this).findView(2131298706);
        this.privacyPickerStub = (ViewStub) ((PluginHost) this).findView(2131298735);
        (this.shareOptionsView = (CameraFlipToggleView) ((ViewStub) ((PluginHost) this).findView(2131298734)).inflate()).listener = this;
        ((PluginHost) this).findView(2131298737).setVisibility(View.VISIBLE);
        APAProvider provider = this.blingPresenterProvider;
        Context viewContext = getContext();
        ViewStub tagListStub = (ViewStub) ((PluginHost) this).findView(2131298705);
        ViewStub tokenStub = (ViewStub) ((PluginHost) this).findView(2131298717);
        FbTextView summaryTextView = (FbTextView) ((PluginHost) this).findView(2131298704);
        ViewStub extraStub = (ViewStub) ((PluginHost) this).findView(2131298702);
        // The presenter keeps the bling text and the stubs for the tag list, token row, summary
        // text and extra content, and inflates them later in onBind.
        BlingPresenter presenter = new BlingPresenter(provider, viewContext, blingText, tagListStub, tokenStub, summaryTextView, extraStub);
        this.blingPresenter = presenter;
        // onBind applies textColor and clipTokens to the token view when it is shown.
        presenter.textColor = ColorResolver2.resolve(getContext(), ColorToken.PRIMARY_TEXT);
        BlingPresenter blingPresenter = this.blingPresenter;
        blingPresenter.clipTokens = true;
        blingPresenter.backgroundColorRes = 2131099846;
        ViewStub shareButtonStub = (ViewStub) ((PluginHost) this).findView(2131298725);
        this.shareClickListener = new EndScreenShareClickListener(this);
        this.overflowClickListener = new OverflowMenuClickListener(this);
        // The layout resource must be set before inflate, or the stub inflates its default layout.
        shareButtonStub.setLayoutResource(2132279571);
        shareButtonStub.inflate();
        // Looked up only after the stub is inflated, since the button comes from the inflated
        // layout.
        this.shareButton = (CloseButton) ((PluginHost) this).findView(2131298736);
        ((CloseButton) ((PluginHost) this).findView(2131298740)).setOnClickListener(this.overflowClickListener);
        this.hdUploadToggle = (CheckableView) (Object) ((PluginHost) this).findView(2131298730);
        this.dvrActionButton = (ExpandButton) ((PluginHost) this).findView(2131298726);
        this.dismissButton = (ExpandButton) ((PluginHost) this).findView(2131298727);
    }

    /**
     * Posts a ShowErrorEvent for the given string resource on the scoped event bus. onBind uses it
     * when the recording fails validation.
     */
    public static void postErrorMessage(LiveEndScreenView liveEndScreenView, int messageRes) {
        ((EventBus8) ServiceLocator.getScoped(14, 17171, liveEndScreenView.scope)).post(new ShowErrorEvent(liveEndScreenView, messageRes));
    }

    /**
     * Builds a map of strings and sends it under facecast_pre_broadcast_exit. upload_hd can be
     * true only for the VALUE_0 and VALUE_4 exits with the toggle checked. A back exit with the
     * toggle checked therefore still logs "false".
     */
    public static void logExit(LiveEndScreenView liveEndScreenView, Integer exitSource) {
        ExpandButton dismiss = liveEndScreenView.dismissButton;
        boolean dismissVisible = dismiss != null && dismiss.getVisibility() == View.VISIBLE;
        boolean uploadHd;
        if (exitSource == VisibilityState2.VALUE_0 || exitSource == VisibilityState2.VALUE_4) {
            CheckableView toggle = liveEndScreenView.hdUploadToggle;
            uploadHd = toggle != null && toggle.isChecked();
        } else {
            uploadHd = false;
        }
        // A missing recording logs dvr_file_available as false and dvr_file_size as 0, the default
        // of dvrFileSize.
        boolean dvrFileAvailable = liveEndScreenView.dvrFile != null;
        BroadcastAnalyticsLogger eventLogger = (BroadcastAnalyticsLogger) ServiceLocator.getScoped(4, 25979, liveEndScreenView.scope);
        long duration = liveEndScreenView.broadcastDurationMs;
        long fileSize = liveEndScreenView.dvrFileSize;
        HashMap map = new HashMap<>();
        map.put("broadcast_duration", Long.toString(duration));
        map.put(StringTable.$const$string(1188), Boolean.toString(dismissVisible));
        map.put("upload_hd", Boolean.toString(uploadHd));
        map.put("dvr_file_available", Boolean.toString(dvrFileAvailable));
        map.put("dvr_file_size", Long.toString(fileSize));
        map.put("exit_source", getExitSourceName(exitSource));
        map.put("facecast_event_name", "facecast_pre_broadcast_exit");
        eventLogger.logEvent(map);
    }

    /**
     * Runs in a fixed order: upload the recording, push privacy, send share surfaces, log, then
     * finish. Nothing is undone if a later step throws; the upload is queued before the videoId
     * check further down.
     */
    public static void exit(LiveEndScreenView liveEndScreenView, Integer exitSource) {
        StreamerDelegate delegate = liveEndScreenView.streamerDelegate;
        // Throws NullPointerException before any side effect if no delegate was set.
        Preconditions.checkNotNull(delegate);
        // Uploads the local recording unless it has only live content and HD upload is off.
        uploadDvr: {
            // With no local recording the upload is skipped silently. A recording whose file is
            // null only logs a message.
            if (delegate.hasLocalRecording()) {
                File file = liveEndScreenView.dvrFile;
                if (file != null) {
                    StreamStatus streamStatus = liveEndScreenView.streamerDelegate.getStreamStatus();
                    // A null stream status does not skip the upload, so the recording then uploads
                    // whatever the toggle says.
                    if (streamStatus != null && !streamStatus.hasOfflineContent) {
                        CheckableView toggle = liveEndScreenView.hdUploadToggle;
                        if (toggle == null || !toggle.isChecked()) {
                            break uploadDvr;
                        }
                    }
                    // The flag check comes first: with the flag off the quality is never limited.
                    // With it on, a file too large for UploadEligibility gives limitQuality true
                    // and so qualityMode -1 below.
                    boolean limitQuality;
                    if (((BroadcastFeatureConfig) ServiceLocator.getScoped(11, 25704, liveEndScreenView.scope)).config.isEnabled(284567356510230L)) {
                        limitQuality = !((UploadEligibility) ServiceLocator.getScoped(5, 25827, liveEndScreenView.scope)).isEligible(liveEndScreenView.dvrFileSize);
                    } else {
                        limitQuality = false;
                    }
                    // Only the offline branch uses this option; live uploads keep the default
                    // privacy.
                    GraphQLPrivacyOption privacyOption = null;
                    ComposerPrivacyData composerPrivacyData = liveEndScreenView.privacyData;
                    if (composerPrivacyData != null) {
                        SelectablePrivacyData selectablePrivacyData = composerPrivacyData.selectablePrivacyData;
                        if (selectablePrivacyData != null) {
                            privacyOption = selectablePrivacyData.privacyOption;
                        }
                    }
                    // Logged as a "size:" prefixed value, along with the stream durations and
                    // content flags when a status exists.
                    long length = file.length();
                    AnalyticsParams params = AnalyticsParams.create();
                    if (streamStatus != null) {
                        params.put("media_duration_sec", String.valueOf(streamStatus.mediaDurationSec));
                        params.put("live_duration_msec", String.valueOf(streamStatus.liveDurationMs));
                        params.put("offline_duration_msec", String.valueOf(streamStatus.offlineDurationMs));
                        params.put("has_live_content", String.valueOf(streamStatus.hasLiveContent));
                        params.put("has_offline_content", String.valueOf(streamStatus.hasOfflineContent));
                    }
                    ((ComposerLogger3) ServiceLocator.getScoped(12, 25319, liveEndScreenView.scope)).logEvent("end_screen.dvr_upload", StringUtil2.prefixed("size:", length), params);
                    String uploadBroadcastId;
                    // A status with no live content selects the sentinel id, which picks the
                    // offline branch below. A null status falls back to broadcastId and the live
                    // branch.
                    if (streamStatus != null && !streamStatus.hasLiveContent) {
                        uploadBroadcastId = "offline_broadcast_id";
                    } else {
                        uploadBroadcastId = liveEndScreenView.broadcastId;
                    }
                    AudioController audioController = (AudioController) ServiceLocator.getScoped(1, 25968, liveEndScreenView.scope);
                    // Without a status the live upload is sent with a duration of 0 seconds.
                    int durationSec = streamStatus == null ? 0 : streamStatus.mediaDurationSec;
                    ComposerTargetData composerTargetData = liveEndScreenView.targetData;
                    ViewerContext pageViewerContext = liveEndScreenView.viewerContext;
                    // Anything other than a page context is replaced by null, so only page targets
                    // carry a viewer context.
                    if (pageViewerContext == null || !pageViewerContext.mIsPageContext) {
                        pageViewerContext = null;
                    }
                    GraphQLTextWithEntities textWithEntities = liveEndScreenView.composerData.getTextWithEntities();
                    FacecastComposerData facecastComposerData = liveEndScreenView.composerData;
                    ImmutableList taggedUsers = facecastComposerData.getTaggedUsers();
                    String timestamp = Long.toString(facecastComposerData.getTimestamp());
                    MinutiaeObject minutiaeObject = liveEndScreenView.composerData.getMinutiaeObject();
                    // Exit source VALUE_2 is the one onBackPressed passes.
                    boolean exitedWithBack = exitSource == VisibilityState2.VALUE_2;
                    boolean segmentedUpload;
                    // Segmented upload needs both a status with no offline content and the flag. A
                    // null status yields false.
                    if (streamStatus != null && !streamStatus.hasOfflineContent) {
                        segmentedUpload = ((BroadcastFeatureConfig) ServiceLocator.getScoped(11, 25704, liveEndScreenView.scope)).config.isEnabled(284567356575767L);
                    } else {
                        segmentedUpload = false;
                    }
                    // Any exception while building or queueing is only logged, and exit continues
                    // with privacy, sharing and logging.
                    try {
                        UploadHelper uploadHelper = audioController.uploadHelper;
                        String absolutePath = file.getAbsolutePath();
                        Uri uri = Uri.parse(absolutePath);
                        Preconditions.checkNotNull(uri);
                        MediaItemBuilder mediaItemBuilder = new MediaItemBuilder();
                        mediaItemBuilder.setPath(absolutePath);
                        // The MIME type is resolved from the file URI through the upload helper's
                        // own scope.
                        String mimeType = ((MimeTypeResolver) ServiceLocator.getScoped(1, 25681, uploadHelper.scope)).getMimeType(uri);
                        mediaItemBuilder.mediaDataBuilder.setMimeType(MimeType.fromString(mimeType));
                        VideoItem videoItem = new VideoItem(mediaItemBuilder.build());
                        int qualityMode = limitQuality ? -1 : -2;
                        UploadOperationBuilder builder = new UploadOperationBuilder();
                        builder.mediaItems = ImmutableList.of(videoItem);
                        // Each upload gets a fresh UUID session id.
                        builder.sessionId = UuidGenerator.generate().toString();
                        builder.setMinutiaeTag(MinutiaeTag.EMPTY);
                        // The target defaults to the logged-in user, with default privacy,
                        // standard publishing and no tags. Only the offline branch overrides
                        // these.
                        builder.targetId = Long.parseLong((String) uploadHelper.loggedInUserId.get());
                        builder.source = "FACECAST_DVR";
                        builder.targetType = StringTable.$const$string(91);
                        builder.taggedIds = EmptyListHolder.EMPTY;
                        builder.timestamp = -1L;
                        builder.privacy = PhotoUploadPrivacy.DEFAULT;
                        builder.publishMode = PublishMode.STANDARD;
                        builder.uploadType = UploadType.FACECAST;
                        builder.qualityMode = qualityMode;
                        builder.useSegmentedUpload = segmentedUpload;
                        // Offline uploads carry the composer's privacy, target, caption, tags,
                        // timestamp and minutiae. Live uploads carry the broadcast id and duration
                        // instead.
                        if ("offline_broadcast_id".equals(uploadBroadcastId)) {
                            builder.uploadSource = "facecast_offline_video";
                            builder.operationType = OperationType.OFFLINE_VIDEO;
                            if (privacyOption != null) {
                                builder.privacy = new PhotoUploadPrivacy(privacyOption.getPrivacyJson());
                            }
                            ComposerTargetType targetType = composerTargetData != null ? composerTargetData.getTargetType() : null;
                            // Only page and album-type targets replace the user target. Other
                            // target types keep the logged-in user id.
                            if (composerTargetData != null && (targetType == ComposerTargetType.PAGE || ComposerTargetType.isAlbumType(targetType) || targetType == ComposerTargetType.ALBUM)) {
                                builder.targetId = composerTargetData.getTargetId();
                                if (targetType == ComposerTargetType.PAGE) {
                                    builder.targetType = StringConstants2.$const$string(29);
                                    builder.viewerContext = pageViewerContext;
                                } else {
                                    builder.targetType = "album";
                                }
                            }
                            if (textWithEntities != null) {
                                builder.caption = textWithEntities.getText();
                            }
                            // Each ComposerTaggedUser id is boxed into a Long for taggedIds. Null
                            // keeps the empty default.
                            if (taggedUsers != null) {
                                ArrayList taggedIds = new ArrayList<>();
                                Iterator iterator = taggedUsers.iterator();
                                while (iterator.hasNext()) {
                                    taggedIds.add(Long.valueOf(((ComposerTaggedUser) iterator.next()).id));
                                }
                                builder.taggedIds = ImmutableList.copyOf(taggedIds);
                            }
                            // If parsing fails, the timestamp keeps its default of -1.
                            if (timestamp != null) {
                                try {
                                    builder.timestamp = Long.parseLong(timestamp);
                                } catch (NumberFormatException e) {
                                }
                            }
                            if (minutiaeObject != null) {
                                builder.setMinutiaeTag(MinutiaeTagConverter.toMinutiaeTag(minutiaeObject));
                            }
                            // Leaving with back keeps STANDARD publishing. Every other exit
                            // publishes the offline video IMMEDIATE.
                            if (!exitedWithBack) {
                                builder.publishMode = PublishMode.IMMEDIATE;
                            }
                        } else {
                            // Live uploads are tied to the broadcast through liveVideoId.
                            builder.uploadSource = "facecast_live_video";
                            builder.operationType = OperationType.LIVE_VIDEO;
                            builder.liveVideoId = uploadBroadcastId;
                            builder.durationSec = durationSec;
                        }
                        UploadOperation operation = builder.build();
                        audioController.uploadManager.enqueueNewUpload(operation);
                    } catch (Exception e) {
                        BLog.logException(AudioController.TAG, "Failed to Upload DVR ", e);
                    }
                } else {
                    BLog.logMessage(TAG, "DVR File is null");
                }
            }
        }
        // Needs shouldUpdatePrivacy and a selectable privacy option; otherwise nothing is sent.
        if (liveEndScreenView.shouldUpdatePrivacy) {
            ComposerPrivacyData composerPrivacyData = liveEndScreenView.privacyData;
            if (composerPrivacyData != null) {
                SelectablePrivacyData selectablePrivacyData = composerPrivacyData.selectablePrivacyData;
                if (selectablePrivacyData != null) {
                    GraphQLPrivacyOption privacyOption = selectablePrivacyData.privacyOption;
                    ListenableFuture future = liveEndScreenView.privacyUpdateFuture;
                    if (future != null) {
                        // cancel(false) does not interrupt work already running. It only stops a
                        // pending earlier update from completing as the latest one.
                        future.cancel(false);
                    }
                    liveEndScreenView.privacyUpdateFuture = ((PrivacyOptionsFetcher) ServiceLocator.getScoped(6, 25372, liveEndScreenView.scope)).updatePrivacy(liveEndScreenView.videoId, privacyOption, null);
                }
            }
        }
        // Surfaces are sent only for the VALUE_0 and VALUE_4 exits. A toggle counts only if it is
        // both visible and checked. If the story toggle is hidden and the timeline one is checked,
        // the list holds just the lowercased POST value. With neither checked, an empty list is
        // still sent.
        ArrayList shareSurfaces = new ArrayList<>();
        CameraFlipToggleView shareOptions = liveEndScreenView.shareOptionsView;
        if (shareOptions != null) {
            if (exitSource == VisibilityState2.VALUE_0 || exitSource == VisibilityState2.VALUE_4) {
                boolean postToStory = shareOptions.cameraToggle.getVisibility() == View.VISIBLE && shareOptions.cameraToggle.isChecked();
                if (postToStory) {
                    shareSurfaces.add(GraphQLVideoBroadcastShareSurface.STORIES.toString().toLowerCase(Locale.US));
                }
                CameraFlipToggleView currentShareOptions = liveEndScreenView.shareOptionsView;
                boolean postToTimeline = currentShareOptions.micToggle.getVisibility() == View.VISIBLE && currentShareOptions.micToggle.isChecked();
                if (postToTimeline) {
                    shareSurfaces.add(GraphQLVideoBroadcastShareSurface.POST.toString().toLowerCase(Locale.US));
                }
                WasLiveShareMutator mutator = (WasLiveShareMutator) ServiceLocator.getInstance(25971, liveEndScreenView.scope);
                String currentVideoId = liveEndScreenView.videoId;
                // A null or empty videoId throws IllegalArgumentException here, after any upload
                // was queued, so logExit and the finish call are not reached.
                Preconditions.checkArgument(!Strings.isNullOrEmpty(currentVideoId), "Video Id is required");
                WasLiveShareMutation mutation = new WasLiveShareMutation();
                GQLCallInputData input = new GQLCallInputData(48);
                input.putString(currentVideoId, 269);
                input.putList("was_live_share_surfaces", shareSurfaces);
                ((GraphQLQueryBase) mutation).setParam("createData", input);
                GraphQLRequest2 request = GraphQLRequest.forMutation(mutation);
                // The mutation result goes to ShareSurfacesCallback on the scoped executor.
                FutureCallbacks.addCallback(mutator.graphQLService.mutate(request), new ShareSurfacesCallback(liveEndScreenView), (Executor) ServiceLocator.getScoped(13, 33968, liveEndScreenView.scope));
            }
        }
        // The exit is logged for every source. Only sources 0, 2 and 4 go on to logShareSettings,
        // which finishes the flow; other sources only log a message.
        logExit(liveEndScreenView, exitSource);
        switch (exitSource) {
            case 0:
                logShareSettings(liveEndScreenView, "end_screen.post");
                return;
            case 2:
                logShareSettings(liveEndScreenView, "end_screen.back");
                return;
            case 4:
                logShareSettings(liveEndScreenView, "end_screen.share");
                return;
            default:
                BLog.logFormatted(TAG, "Unknown exit source: %s", new Object[]{getExitSourceName(exitSource)});
                return;
        }
    }

    /**
     * Logs post_to_story and post_to_timeline as ON or OFF under the given event name, using the
     * same visible-and-checked test as exit. It then finishes the owning flow if a listener is
     * set. With no share options view it skips logging but still finishes.
     */
    public static void logShareSettings(LiveEndScreenView liveEndScreenView, String eventName) {
        CameraFlipToggleView shareOptions = liveEndScreenView.shareOptionsView;
        if (shareOptions != null) {
            boolean postToStory = shareOptions.cameraToggle.getVisibility() == View.VISIBLE && shareOptions.cameraToggle.isChecked();
            CameraFlipToggleView currentShareOptions = liveEndScreenView.shareOptionsView;
            boolean postToTimeline = currentShareOptions.micToggle.getVisibility() == View.VISIBLE && currentShareOptions.micToggle.isChecked();
            ComposerLogger3 composerLogger = (ComposerLogger3) ServiceLocator.getScoped(12, 25319, liveEndScreenView.scope);
            AnalyticsParams params = AnalyticsParams.create();
            params.put("post_to_story", postToStory ? "ON" : "OFF");
            params.put("post_to_timeline", postToTimeline ? "ON" : "OFF");
            composerLogger.logEvent(eventName, null, params);
        }
        EndScreenListener endScreenListener = liveEndScreenView.listener;
        if (endScreenListener != null) {
            endScreenListener.owner.flowController.finish();
        }
    }

    /**
     * Keeps only profiles whose isTagged is false. A null list yields an empty result, not null.
     */
    private ArrayList getUntaggedUsers() {
        ArrayList untaggedUsers = new ArrayList<>();
        ArrayList profiles = this.taggedProfiles;
        if (profiles != null) {
            for (FacecastTagProfile profile : (ArrayList<FacecastTagProfile>) profiles) {
                if (!profile.isTagged) {
                    untaggedUsers.add(profile);
                }
            }
        }
        return untaggedUsers;
    }

    /**
     * The tip view is inflated once and reused; later calls only replace its text.
     */
    private void setUpMonetizationTip(String tip) {
        if (this.monetizationTipView == null) {
            this.monetizationTipView = this.monetizationTipStub.inflate();
        }
        ((ColorableButton) this.monetizationTipView.findViewById(2131298733)).setText(tip);
    }

    @Override
    public final void onUnbind() {
        BlingPresenter presenter = this.blingPresenter;
        if (presenter != null) {
            ListenableFuture future = presenter.fetchFuture;
            if (future != null) {
                future.cancel(false);
            }
        }
        RichVideoPlayerPlugin plugin = this.videoPlaybackView.controlsPlugin;
        if (plugin != null) {
            plugin.detach();
        }
        this.videoPlaybackView.releasePlayer();
        ((StreamStatusPoller) ServiceLocator.getScoped(7, 25998, this.scope)).stop();
    }

    @Override
    public final boolean onBackPressed() {
        exit(this, VisibilityState2.VALUE_2);
        return true;
    }

    @Override
    public final void onDonationCountFetched(int count) {
        if (count > 0) {
            if (this.donationSummaryView == null) {
                this.donationSummaryView = this.donationSummaryStub.inflate();
            }
            View inflate = this.donationSummaryView;
            ColorableButton countView = (ColorableButton) inflate.findViewById(2131298732);
            ColorableButton descriptionView = (ColorableButton) inflate.findViewById(2131298731);
            String name;
            // The nested name at tree 1033 is preferred when non-empty; otherwise the name
            // directly under tree 200 is used.
            if (Strings.isNullOrEmpty(this.monetizationData.getTree(200).getTree(1033).getString(310))) {
                name = this.monetizationData.getTree(200).getString(310);
            } else {
                name = this.monetizationData.getTree(200).getTree(1033).getString(310);
            }
            String description = StringLocaleUtil.format(getResources().getString(2131824596), new Object[]{name});
            SpannableString spannableString = new SpannableString(description);
            TextAppearanceSpan span = new TextAppearanceSpan(getContext(), 2132410665);
            // The span covers the last occurrence of the name. For a description ending in "for
            // Alex", start is the index of "Alex" and the span runs for 4 characters.
            int start = description.lastIndexOf(name);
            spannableString.setSpan(span, start, name.length() + start, 0);
            descriptionView.setText(spannableString);
            countView.setText(String.valueOf(count));
        }
    }

    @Override
    public final void disableShareButton() {
        CloseButton button = this.shareButton;
        if (button != null) {
            button.setEnabled(false);
            this.shareButton.setOnClickListener(null);
        }
    }

    @Override
    public final void enableShareButton() {
        CloseButton button = this.shareButton;
        if (button != null) {
            button.setEnabled(true);
            this.shareButton.setText(2131824612);
            this.shareButton.setBackgroundResource(2132148662);
            this.shareButton.setOnClickListener(this.shareClickListener);
        }
    }

    public void setListener(EndScreenListener endScreenListener) {
        this.listener = endScreenListener;
    }

    @Override
    public final void onBind() {
        Preconditions.checkNotNull(super.environment);
        this.targetData = ((EndScreenEnvironment) super.environment).composer.targetConfig.getTargetData();
        EndScreenEnvironment environment = (EndScreenEnvironment) super.environment;
        TargetConfig targetConfig = environment.composer.targetConfig;
        this.pageTargetData = targetConfig.getPageTargetData();
        this.viewerContext = targetConfig.viewerContext;
        BroadcastSession session = environment.broadcastSession;
        BroadcastState state = session.controller.state;
        this.broadcastId = BroadcastState.getBroadcastInfo(state).broadcastId;
        this.videoId = session.getVideoId();
        this.isAudioOnly = BroadcastState.isAudioOnly(state);
        this.shouldShowPrivacyHint = session.shouldShowPrivacyHint();
        StreamerDelegate delegate = this.streamerDelegate;
        // A delegate with no local recording leaves dvrFile null even if a stale file exists.
        this.dvrFile = delegate.hasLocalRecording() ? delegate.getRecordedFile() : null;
        BlingPresenter presenter = this.blingPresenter;
        String currentVideoId = this.videoId;
        long startTimeMs = this.broadcastStartTimeMs;
        long durationMs = this.broadcastDurationMs;
        ComposerTargetData composerTargetData = this.targetData;
        boolean audioOnly = this.isAudioOnly;
        boolean showPrivacyHint = this.shouldShowPrivacyHint;
        // The presenter's taggedProfiles receives the profiles not yet tagged. Its branch further
        // down depends on whether that list is empty.
        ArrayList untaggedUsers = getUntaggedUsers();
        presenter.videoId = currentVideoId;
        presenter.startTimeMs = startTimeMs;
        presenter.durationMs = durationMs;
        presenter.targetData = composerTargetData;
        presenter.isAudioOnly = audioOnly;
        presenter.showPrivacyHint = showPrivacyHint;
        presenter.taggedProfiles = untaggedUsers;
        this.titleView.setText(this.title);
        // With posting disabled the picker is only hidden, and is never inflated if it does not
        // exist yet.
        if (!this.isPostEnabled) {
            FbTextView picker = this.privacyPickerView;
            if (picker != null) {
                picker.setVisibility(View.GONE);
            }
        } else {
            if (this.privacyPickerView == null) {
                this.privacyPickerView = (PrivacyPickerView) this.privacyPickerStub.inflate();
            }
            this.privacyPickerView.setDrawableColor(ColorResolver2.resolve(getContext(), ColorToken.PRIMARY_TEXT));
            ((FbTextView) this.privacyPickerView).setVisibility(View.VISIBLE);
            this.privacyPickerView.updatePrivacyData(this.privacyData, this.targetData);
            ComposerPrivacyData composerPrivacyData = this.privacyData;
            // The picker only becomes clickable once privacy data offers a selectable option.
            // While it is still LOADING, taps do nothing.
            if (composerPrivacyData != null && composerPrivacyData.selectablePrivacyData != null) {
                this.privacyPickerView.setOnClickListener(new PrivacyClickListener(this));
            }
        }
        if (this.shareOptionsView != null) {
            Preconditions.checkNotNull(super.environment);
            // A story target pre-checks the story toggle, and an audio-only broadcast pre-checks
            // the post toggle. The toggles hidden below are no longer counted by exit even if
            // checked.
            if (this.targetData.getTargetType() == ComposerTargetType.STORY) {
                CameraFlipToggleView shareOptions = this.shareOptionsView;
                shareOptions.cameraChecked = true;
                CameraFlipToggleView.refreshToggleText(shareOptions);
            }
            if (BroadcastState.isAudioOnly(((EndScreenEnvironment) super.environment).broadcastSession.controller.state)) {
                CameraFlipToggleView shareOptions = this.shareOptionsView;
                shareOptions.micChecked = true;
                CameraFlipToggleView.refreshToggleText(shareOptions);
            }
            if (!((EndScreenEnvironment) super.environment).broadcastSession.controller.state.storiesEnabled || this.targetData.getTargetType() == ComposerTargetType.PAGE) {
                this.shareOptionsView.cameraToggle.setVisibility(View.GONE);
            }
            if (!this.isPostEnabled) {
                this.shareOptionsView.micToggle.setVisibility(View.GONE);
            }
            // Tells the listener the toggle state after these changes.
            this.shareOptionsView.notifyListener();
        }
        File file = this.dvrFile;
        // Has three cases: with no recording and no posting, a page avatar replaces the player;
        // with no recording but posting, the stream status is polled; with a recording, it plays
        // locally.
        if (file == null && !this.isPostEnabled) {
            this.avatarContainer.setVisibility(View.VISIBLE);
            this.videoPlaybackView.setVisibility(View.GONE);
            this.videoPlaybackView.releasePlayer();
            this.pageAvatarView.setParams(((PageAvatarParamsFactory) ServiceLocator.getScoped(10, 25779, this.scope))
                    .create(this.pageTargetData, getResources().getDimensionPixelSize(2132082730), true, this.viewerContext));
        } else if (file == null) {
            // A delegate that reports a recording while the file is null is reported as an error
            // before falling back to polling.
            if (this.streamerDelegate.hasLocalRecording()) {
                ((ErrorReporter7) ServiceLocator.getScoped(0, 16967, this.scope))
                        .report(StringUtil2.formatTag(TAG, "_<cstr>"), "Recorded local file from live does not exist");
            }
            this.progressBar.setVisibility(View.VISIBLE);
            StreamStatusPoller streamStatusPoller = (StreamStatusPoller) ServiceLocator.getScoped(7, 25998, this.scope);
            streamStatusPoller.listener = new BroadcastStatusListener(this);
            // BroadcastStatusListener receives the poll results for videoId; onUnbind stops the
            // poller.
            streamStatusPoller.start(this.videoId);
        } else {
            this.dvrFileSize = file.length();
            Uri uri = Uri.fromFile(this.dvrFile);
            this.progressBar.setVisibility(View.GONE);
            this.videoPlaybackView.playVideo(uri);
        }
        File recordedFile = this.dvrFile;
        // A zero-length or missing file skips both validation and the HD toggle.
        if (recordedFile != null && recordedFile.length() > 0L) {
            if (!this.hasDvrError) {
                APAProvider validatorProvider = (APAProvider) ServiceLocator.getScoped(2, 26440, this.scope);
                DvrFileValidator dvrFileValidator = new DvrFileValidator(validatorProvider, this.dvrFile, this.dvrCallback, StringTable.$const$string(395));
                // An invalid recording posts an error message and leaves the action and dismiss
                // buttons unwired.
                if (!dvrFileValidator.isValid()) {
                    postErrorMessage(this, 2131824609);
                } else {
                    ExpandButton actionButton = this.dvrActionButton;
                    if (actionButton != null) {
                        actionButton.setVisibility(View.VISIBLE);
                        this.dvrActionButton.setOnClickListener(new DvrActionClickListener(dvrFileValidator));
                    }
                    ExpandButton dismiss = this.dismissButton;
                    if (dismiss != null) {
                        dismiss.setOnClickListener(new DvrDismissClickListener(this));
                    }
                }
            }
            StreamStatus streamStatus = this.streamerDelegate.getStreamStatus();
            // The HD toggle appears only when the status allows HD, the style enables it and
            // posting is on. It defaults to checked when the flag is on; otherwise it is checked
            // only if the file size is eligible.
            if (streamStatus != null && streamStatus.canUploadHd && this.hdUploadEnabled && this.isPostEnabled) {
                boolean uploadHdByDefault;
                if (!((AdBreakFeatures) ServiceLocator.getScoped(11, 25704, this.scope)).config.getBooleanWithDefault(284567356313621L, false)) {
                    uploadHdByDefault = ((UploadEligibility) ServiceLocator.getScoped(5, 25827, this.scope)).isEligible(this.dvrFileSize);
                } else {
                    uploadHdByDefault = true;
                }
                this.hdUploadToggle.setChecked(uploadHdByDefault);
                this.hdUploadToggle.setVisibility(View.VISIBLE);
            }
        }
        // With untagged profiles it shows them with a summary and tokens. With none it fetches
        // bling data for the video from the start time up to now.
        BlingPresenter bling = this.blingPresenter;
        if (bling != null) {
            ArrayList profiles = bling.taggedProfiles;
            if (profiles != null && !profiles.isEmpty()) {
                if (bling.tagListView == null) {
                    bling.tagListView = (TagListView) (Object) bling.tagListStub.inflate();
                }
                ArrayList profileList = new ArrayList<>();
                for (FacecastTagProfile profile : (ArrayList<FacecastTagProfile>) bling.taggedProfiles) {
                    profileList.add(profile);
                }
                bling.tagListView.setProfileList(profileList);
                bling.tagListView.videoId = bling.videoId;
                SpannableString summary = null;
                // One profile fills token 1 with its name. Two fill tokens 1 and 2, but only if
                // the second has a name. Three or more fill token 1 with the first name and token
                // 2 with the rest's count, so 4 profiles give "3". A nameless first profile still
                // yields a summary from the empty builder.
                if (!bling.taggedProfiles.isEmpty()) {
                    FacebookProfile firstProfile = (FacecastTagProfile) bling.taggedProfiles.get(0);
                    // A missing appearance attribute resolves to resource id 0.
                    TypedArray attributes = bling.context.getTheme().obtainStyledAttributes(null, PopoverStyleable.BLING_SUMMARY, 2130969344, 0);
                    int oneNameAppearance = attributes.getResourceId(1, 0);
                    int twoNamesAppearance = attributes.getResourceId(2, 0);
                    int manyNamesAppearance = attributes.getResourceId(0, 0);
                    attributes.recycle();
                    SpannableBuilder spannableBuilder = new SpannableBuilder(bling.context.getResources());
                    if (firstProfile != null && firstProfile.mDisplayName != null) {
                        if (bling.taggedProfiles.size() == 1) {
                            spannableBuilder.setTextAppearance(oneNameAppearance);
                            SpanUtils.replaceToken(1, firstProfile.mDisplayName, BlingPresenter.getNameStyle(bling), spannableBuilder);
                        } else if (bling.taggedProfiles.size() == 2) {
                            spannableBuilder.setTextAppearance(twoNamesAppearance);
                            if (bling.taggedProfiles.get(1) != null
                                    && ((FacecastTagProfile) bling.taggedProfiles.get(1)).mDisplayName != null) {
                                SpanUtils.replaceToken(1, firstProfile.mDisplayName, BlingPresenter.getNameStyle(bling), spannableBuilder);
                                SpanUtils.replaceToken(2, ((FacecastTagProfile) bling.taggedProfiles.get(1)).mDisplayName, BlingPresenter.getNameStyle(bling), spannableBuilder);
                            }
                        } else {
                            spannableBuilder.setTextAppearance(manyNamesAppearance);
                            SpanUtils.replaceToken(1, firstProfile.mDisplayName, BlingPresenter.getNameStyle(bling), spannableBuilder);
                            SpanUtils.replaceToken(2, String.valueOf(bling.taggedProfiles.size() - 1), BlingPresenter.getNameStyle(bling), spannableBuilder);
                        }
                    }
                    summary = spannableBuilder.build();
                }
                if (summary != null) {
                    BlingPresenter.showSummary(bling, summary);
                }
                // Audio-only broadcasts get no token row.
                if (!bling.isAudioOnly) {
                    if (bling.tokenView == null) {
                        bling.tokenView = (TokenView) bling.tokenStub.inflate();
                    }
                    TokenView tokenView = bling.tokenView;
                    tokenView.setClipTokens(bling.clipTokens);
                    Integer textColor = bling.textColor;
                    if (textColor != null) {
                        tokenView.setTextColor(textColor);
                    }
                    ((TokenContainer) bling.tokenView).setVisibility(View.VISIBLE);
                }
            } else {
                // Both bounds are in seconds. A startTimeMs of 125500 sends 125, because integer
                // division truncates.
                long nowSec = ((Clock5) ServiceLocator.getScoped(0, 17468, bling.scope)).now() / 1000L;
                GQSQStringShape query = new GQSQStringShape(251);
                query.putString(bling.videoId, 112);
                query.putLong(bling.startTimeMs / 1000L, 0);
                query.putLong(nowSec, 1);
                query.putInt(32, 55);
                query.setBoolean("fetchBlingBar", true);
                // fetchFuture is kept so that onUnbind can cancel this request.
                FutureCallbacks.addCallback(bling.fetchFuture = ((GraphServiceClient) ServiceLocator.getScoped(1, 27315, bling.scope)).execute(GraphQLRequest.forQuery(query)), new BlingFetchCallback(bling),
                        (ExecutorService) ServiceLocator.getScoped(2, 33958, bling.scope));
            }
        }
        // Monetization data wins over donation eligibility. It always marks and shows the NUX,
        // then queries monetization for the video, with the result delivered to
        // MonetizationCallback.
        if (this.monetizationData != null) {
            ((VideoAdsNuxController) ServiceLocator.getScoped(9, 16880, this.scope)).markNuxShown(sTurnOnNuxShownPref);
            ((VideoAdsNuxController) ServiceLocator.getScoped(9, 16880, this.scope)).show();
            MonetizationLoader monetizationLoader = (MonetizationLoader) ServiceLocator.getScoped(8, 25223, this.scope);
            String loaderVideoId = this.videoId;
            Preconditions.checkNotNull(this);
            GQSQStringShape query = new GQSQStringShape(267);
            query.putString(loaderVideoId, 126);
            GraphQLRequest request = GraphQLRequest.forQuery(query);
            FutureCallbacks.addCallback(monetizationLoader.graphServiceClient.execute(request), new MonetizationCallback(monetizationLoader, this), monetizationLoader.executor);
        } else if (this.isDonationEligible) {
            VideoAdsNuxController videoAdsNuxController = (VideoAdsNuxController) ServiceLocator.getScoped(9, 16880, this.scope);
            // Sets a display limit of 3 before marking the NUX shown. The tip appears only while
            // shouldShow allows it.
            videoAdsNuxController.displayLimit = 3;
            videoAdsNuxController.markNuxShown(sTurnOnNuxShownPref);
            if (((VideoAdsNuxController) ServiceLocator.getScoped(9, 16880, this.scope)).shouldShow()) {
                setUpMonetizationTip(getResources().getString(2131824577));
            }
        }
        FacecastVideoPlaybackView playbackView = this.videoPlaybackView;
        EndScreenEnvironment playbackEnvironment = (EndScreenEnvironment) super.environment;
        // The environment is wired only on the first bind: the view subscribes to playback events
        // and adds the plugins. A URI queued before wiring is played now and cleared.
        if (playbackView.environment == null) {
            playbackView.environment = playbackEnvironment;
            playbackEnvironment.getPlaybackEvents().subscribe(playbackView.playbackListener);
            ((RichVideoPlayer) playbackView).addPlugin(new VideoPlugin(playbackView.getContext()));
            ((RichVideoPlayer) playbackView).addPlugin(new LoadingSpinnerPlugin(playbackView.getContext()));
            ((RichVideoPlayer) playbackView).addPlugin(playbackView.controlsPlugin = new PlaybackCompleteControlsPlugin(playbackView.getContext(), null, 0));
            // The controls plugin starts detached; it is attached again at the end of every bind.
            RichVideoPlayerPlugin plugin = playbackView.controlsPlugin;
            if (plugin != null) {
                plugin.detach();
            }
            ((RichVideoPlayer) playbackView).addPlayerListener(playbackView.stateListener = new PlaybackStateListener(playbackView));
            Uri pendingUri = playbackView.pendingUri;
            if (pendingUri != null) {
                playbackView.playVideo(pendingUri);
                playbackView.pendingUri = null;
            }
        }
        ((RichVideoPlayer) this.videoPlaybackView).setShouldCropToFit(true);
        FacecastVideoPlaybackView currentPlaybackView = this.videoPlaybackView;
        // Pairs with the detach in onUnbind, so the controls follow the bind cycle.
        RichVideoPlayerPlugin controlsPlugin = currentPlaybackView.controlsPlugin;
        if (controlsPlugin != null) {
            controlsPlugin.attach(currentPlaybackView);
        }
    }

    /**
     * Sources 1, 2 and 4 map to string table entries, and 3 maps to DONE_BUTTON. Any other value,
     * 0 included, maps to POST_BUTTON.
     */
    private static String getExitSourceName(Integer exitSource) {
        int stringId;
        switch (exitSource) {
            case 1:
                stringId = 51;
                break;
            case 2:
                return StringTable.$const$string(120);
            case 3:
                return "DONE_BUTTON";
            case 4:
                stringId = 68;
                break;
            default:
                return "POST_BUTTON";
        }
        return StringConstants2.$const$string(stringId);
    }

    /** Leaves the end screen for the reason given (an IntConstants exit source). */
    public static void updateState(LiveEndScreenView liveEndScreenView, Integer exitSource) {
        exit(liveEndScreenView, exitSource);
    }

    /**
     * Logs the event name with empty parameters and no extra value through the scoped composer
     * logger.
     */
    public static void logEvent(LiveEndScreenView liveEndScreenView, String eventName) {
        ((ComposerLogger3) ServiceLocator.getScoped(12, 25319, liveEndScreenView.scope)).logEvent(eventName, null, AnalyticsParams.create());
    }
}
