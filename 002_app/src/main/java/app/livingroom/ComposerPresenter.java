package app.livingroom;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.litho.LithoView;

/**
 * Shows the compact composer (service 25584): its LithoView, the fetch that feeds it and the
 * session, params and rendering setup of the thread it composes for.
 */
public final class ComposerPresenter {
    public final EmojiSettings emojiSettings;
    public ThreadViewComposerController controller;
    public ComposerSession session;
    public MibServiceLocator composerModel;
    public FreddieMessengerParams params;
    public MessageRenderingSetup renderingSetup;
    public PermalinkSource tracker;
    public TtrcTracker ttrcTracker;
    public LithoView lithoView;
    public ConfigFetchTask fetchHandle;

    public ComposerPresenter(InjectorLike injector) {
        this.emojiSettings = (EmojiSettings) ServiceLocator.getService(0, 25334, injector);
    }
}
