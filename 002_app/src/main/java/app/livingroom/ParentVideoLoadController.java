package app.livingroom;

import android.content.Context;

/**
 * Fetches the story of the video the social player was opened on, and, with the story prefetch on,
 * the full story of a player opened with an empty state; the listener hears what arrives.
 */
public final class ParentVideoLoadController extends SocialPlayerController {
    public final SeekControllerListener listener;
    public FetchTask fetchTask;
    public FetchTask future;

    public ParentVideoLoadController(InjectorContext injectorContext, Context context, SeekControllerListener listener) {
        super(context);
        this.injector = new ScopeSnapshot(5, injectorContext);
        this.listener = listener;
    }
}
