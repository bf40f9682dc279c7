package app.livingroom;

import java.lang.ref.WeakReference;

/**
 * The composer's item for the chat room sprout: its click puts a chat room, named for the viewer,
 * into the post. LOG names it to the composer's controllers.
 */
public final class ChatRoomController extends SproutItem {
    public static final Logger3 LOG = Logger3.create(ChatRoomController.class);
    public final InjectionScope scope;
    public final WeakReference<ComposerModelHolder> hostHolder;
    /** The button, built on first use. */
    public SproutTitle buttonModel;

    public ChatRoomController(InjectorLike injector, ComposerModelHolder host) {
        this.scope = new InjectionScope(3, injector);
        this.hostHolder = new WeakReference<>(host);
    }
}
