package app.livingroom;

import androidx.fragment.app.Fragment;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * What a photo footer's buttons act on: the photo story, the injector they reach services through,
 * the tracking codes their clicks are logged with and the fragment that hosts them (and takes the
 * results of the screens they open).
 */
public final class StoryContext {
    public final InjectorLike injector;
    public final GSTModelShape1S0000000 story;
    public final String trackingParams;
    public final Fragment host;

    public StoryContext(InjectorLike injector, GSTModelShape1S0000000 story, String trackingParams, Fragment host) {
        this.injector = injector;
        this.story = story;
        this.trackingParams = trackingParams;
        this.host = host;
    }
}
