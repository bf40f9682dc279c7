package app.livingroom;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerLocationInfo;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;

/**
 * The live broadcast composer as its plugins, views and controllers reach it: the composer itself,
 * the broadcast's state (PRELIVE, STARTING, LIVE, FINISHED ...), the recording's presence
 * (ONLINE, ABOUT_TO_FINISH ...) and the window the composer is shown in.
 */
public final class BroadcastHost implements OverlayHolder, SlotHost, PrivacyDataSupplier {
    public final LiveBroadcastComposer composer;

    public BroadcastHost(LiveBroadcastComposer composer) {
        this.composer = composer;
    }

    /** The composer's stack of plugins, as the overlay plugins are shown in. */
    @Override
    public OverlayHost getOverlay() {
        return new OverlayHost(this.composer.viewStack.container);
    }

    /** The slot the capture button is put in. */
    public CaptureButton captureSlot;

    @Override
    public CaptureButton getSlot() {
        return this.captureSlot;
    }

    /** The broadcast's state machine, the same one the composer reads and stops listening to. */
    public FacecastBroadcastStateManager getStateManager() {
        return (FacecastBroadcastStateManager) LazyInjector.getInstance(6, 25684, this.composer.injectionContext);
    }

    /** The recording's presence: whether it is online, paused, interrupted or about to finish. */
    public FacecastRecordingStateManager getPresenceManager() {
        return (FacecastRecordingStateManager) LazyInjector.getInstance(7, 25683, this.composer.injectionContext);
    }

    /** The activity the composer is shown in, whose lifecycle listeners it takes; null when it has none. */
    public FbFragmentActivity getActivityRegistry() {
        return ContextUtils.findContextOfType(this.composer.context, FbFragmentActivity.class);
    }

    /** The window the composer is shown in, as the host activity handed it over. */
    public WeakReference getWindowRef() {
        return this.composer.windowRef;
    }

    /*
     * The composer's current values, set by the composer as the user edits them and read back
     * when the broadcast is created.
     */
    public String liveId;
    /** The ids of the broadcast's session; its id is the live video's. */
    public final Identifiable sessionIds = () -> this.liveId;
    public String userId;
    public Object mode;
    public Object privacy;
    public ComposerLocationInfo locationInfo;
    public GraphQLTextWithEntities textWithEntities;
    public ComposerPrivacyData privacyData;
    public ImmutableList taggedUsers = ImmutableList.of();
    public ComposerConfiguration composerConfiguration;
    public PrivacyHintProvider privacyHintProvider;
    public StreamingSession streamingSession;
    /** The live format chosen and the stream's status. */
    public final FormatInfo2 formatInfo = new FormatInfo2();
    /** Whether the composer's features are on; off until the composer sets its gate. */
    public ExperimentGate2 features = () -> false;
    /** The listeners of the broadcast's events, state, host and playback, by kind. */
    public final ComposerLogSink eventRegistry = new ComposerLogSink();
    public final ComposerLogSink stateRegistry = new ComposerLogSink();
    public final ComposerLogSink listenerRegistry = new ComposerLogSink();
    public final ComposerLogSink eventBus = new ComposerLogSink();
    public final ComposerLogSink audioRegistry = new ComposerLogSink();
    public final ComposerLogSink shoppingRegistry = new ComposerLogSink();
    /** The id of the composer session, the one its events are logged under. */
    public String sessionId;
    public BroadcastHost host;
    public boolean detached;

    public ComposerLocationInfo getLocationInfo() {
        return this.locationInfo;
    }

    public GraphQLTextWithEntities getTextWithEntities() {
        return this.textWithEntities;
    }

    public Object getMode() {
        return this.mode;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    @Override
    public ComposerPrivacyData getPrivacyData() {
        return this.privacyData;
    }

    public ImmutableList getTaggedUsers() {
        return this.taggedUsers;
    }

    public Object getPrivacy() {
        return this.privacy;
    }

    public String getUserId() {
        return this.userId;
    }

    public ComposerConfiguration getComposerConfiguration() {
        return this.composerConfiguration;
    }

    public StreamingSession getStreamingSession() {
        return this.streamingSession;
    }

    public FormatInfo2 getFormatInfo() {
        return this.formatInfo;
    }

    public ExperimentGate2 getFeatures() {
        return this.features;
    }

    public ComposerLogSink getEventRegistry() {
        return this.eventRegistry;
    }

    public ComposerLogSink getStateRegistry() {
        return this.stateRegistry;
    }

    public ComposerLogSink getListenerRegistry() {
        return this.listenerRegistry;
    }

    public ComposerLogSink getEventBus() {
        return this.eventBus;
    }

    /** Where the composer's bottom drawer sits: its offset from the bottom, in pixels. */
    public static final class DrawerController {
        public int offset;
        public boolean animated;

        public void setOffset(int offset, boolean animated) {
            this.offset = offset;
            this.animated = animated;
        }
    }

    public final DrawerController drawerController = new DrawerController();

    public DrawerController getDrawerController() {
        return this.drawerController;
    }

    /** The composer's input row, the bottom bar the status is typed in. */
    public FacecastComposerView getInputController() {
        return this.composer.bottomBar;
    }

    /** The composer's screen mode, 0 being the plain capture screen. */
    public ComposerModeState getScreenController() {
        return this.composer.modeState;
    }

    /** Lets go of the composer's broadcast: the streaming session ends with it. */
    public void detach() {
        this.streamingSession = null;
        this.detached = true;
    }
}
