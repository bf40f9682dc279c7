package app.livingroom;

import android.content.Context;

/**
 * The announcement's content call to action: the broadcaster shares the content into the live
 * video and confirms the share link, anyone else takes it out.
 */
public final class ContentCtaAction extends LiveCtaAction {
    public final Context context;
    public final LiveContentShareMutator shareLogger;
    public final ShareLauncher shareLauncher;

    private ContentCtaAction(InjectorContext injector) {
        this.context = ContextProvider.provide(injector);
        this.shareLogger = new LiveContentShareMutator(injector);
        this.shareLauncher = new ShareLauncher(injector);
    }

    public static final ContentCtaAction create(InjectorContext injector) {
        return new ContentCtaAction(injector);
    }
}
