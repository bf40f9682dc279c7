package app.livingroom;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the living room's replay button and its queue. A tap opens the queue; queue events from
 * the room's bus open it or add a video to it. An event that comes while there is neither a button
 * nor playback waits, and the queue opens when the button loads.
 */
public final class ReplayController extends LivingRoomController2 implements ButtonDescriptor {
    /** The living room's queue bus, where the queue bar posts its queue events. */
    public final LivingRoomEventBus eventBus;
    private final EventBus7 appBus;
    /** Hears the queue events posted on the room's bus. */
    public final VideoPlayerEventSubscriber stateSubscriber;
    /** Follows the player's state into playbackState. */
    public final VideoPlayerEventSubscriber playbackSubscriber;
    public PlayerState2 playbackState = PlayerState2.IDLE;
    public boolean hasPendingQueueEvent;
    public final List<LivingRoomContentItemModel> queue = new ArrayList<>();

    private ReplayController(InjectorContext injectorContext) {
        super(LivingRoomState.getInstance(injectorContext));
        this.eventBus = LivingRoomEventBus.getInstance(injectorContext);
        this.stateSubscriber = new QueueAddEventListener(this);
        this.playbackSubscriber = new EventSubscriber() {
            @Override
            public Class getEventType() {
                return PlayerStateChangedEvent.class;
            }

            @Override
            public void onExecute(Event event) {
                ReplayController.this.playbackState = ((PlayerStateChangedEvent) event).state;
            }
        };
        this.appBus = EventBus7.getInstance(injectorContext);
        // The queue bus is the app bus (9655): queue events from the queue bar and the player meet
        // here.
        this.eventBus.register(this.stateSubscriber);
        this.eventBus.register(this.playbackSubscriber);
    }

    public static final ReplayController create(InjectorContext injectorContext) {
        return new ReplayController(injectorContext);
    }

    @Override
    public String getControllerName() {
        return "FacecastReplayFbbController";
    }

    /** A tap on the replay button, from the overflow menu too, opens the queue. */
    @Override
    public void onTap() {
        dispatchAction(this, ReplayAction.QUEUE, null);
    }

    @Override
    public String getContentDescription() {
        return null;
    }

    /** 0: the overflow menu item uses its default layout. */
    @Override
    public int getLayoutId() {
        return 0;
    }

    /** A queue action of the bus, as the replay action that carries it out. */
    public static void handleQueueEvent(ReplayController controller, QueueAction action, LivingRoomContentItemModel video) {
        controller.hasPendingQueueEvent = false;
        dispatchAction(controller, action == QueueAction.ADD_VIDEO ? ReplayAction.ADD_VIDEO : ReplayAction.QUEUE, video);
    }

    /**
     * QUEUE opens the queue; ADD_VIDEO adds the video given as payload (once) and opens the queue
     * on it. Opening tells the room's queue through a QueueFlagEvent on the app bus.
     */
    public static void dispatchAction(ReplayController controller, ReplayAction action, Object payload) {
        if (action == ReplayAction.ADD_VIDEO && payload != null && !controller.queue.contains(payload)) {
            controller.queue.add((LivingRoomContentItemModel) payload);
        }
        controller.appBus.post(new QueueFlagEvent(true));
    }

    @Override
    public void onViewLoaded(Object view) {
        ((View) view).setOnClickListener(new QueueClickListener(this));
        if (this.hasPendingQueueEvent) {
            handleQueueEvent(this, QueueAction.QUEUE, null);
        }
    }

    @Override
    public void onViewSwitched(Object view, Object oldView, Object data) {
        ((View) oldView).setOnClickListener(null);
        ((View) view).setOnClickListener(new QueueClickListener(this));
    }

    @Override
    public void detachView(Object view) {
        ((View) view).setOnClickListener(null);
    }

    /** The live comment context the replay's queue follows. */
    public LiveCommentContext queueSource;

    public final void bindQueueSource(LiveCommentContext source) {
        this.queueSource = source;
    }
}
