package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape;

import java.util.HashSet;
import java.util.Set;

/**
 * The recording part of a live broadcast once it is under way: the broadcast's view with its
 * timer and status, the copyright check, and the listeners it registers on the broadcast. The
 * broadcast runs from startTime to endTime (seconds); ControllerBase.release tears it down.
 */
public class EndingCountdownState extends ControllerBase {
    public final APAProviderShape applicationScope;
    public final ComposerViewStack viewStack;
    public BroadcastHost host;
    public BroadcastHost broadcastHost;
    public BroadcastStatusView statusView;
    public HostedView overlayView;
    public LiveBroadcastView broadcastView;
    public long startTime;
    public long endTime;
    public float aspectRatio;
    public GSTModelShape1S0000000 fundraiser;
    public LiveStateCallback callback;
    public PresenceStatus status;
    public LiveStatusBroadcaster broadcaster;
    /** Listeners registered on the broadcast's registries while it records. */
    public Object stateListener;
    public Object eventListener;
    public Object reactionListener;
    public Object commentListener;
    public Object dataListener;
    public CopyrightListener copyright;
    public CopyrightListener copyrightListener;
    public CopyrightMonitor copyrightMonitor;
    /** The plugins that hear the recording's data. */
    public final Set<Object> pluginSet = new HashSet<>();
    public Object surface;
    public Object presenter;
    public PendingPlugin pendingPlugin;

    public EndingCountdownState(APAProviderShape applicationScope, ComposerViewStack viewStack, ControllerHost controllerHost) {
        super(controllerHost);
        this.applicationScope = applicationScope;
        this.viewStack = viewStack;
    }
}
