package app.livingroom;

import android.net.Uri;

/**
 * Builds the image controller of a floating delight from its params: the image at the uri,
 * playing at once, with the listener told when the animation is ready.
 */
public final class DelightsControllerBuilder {
    /** What the delight shows and where it was launched from. */
    public static final class Params {
        public String source;
        public String name;
        public String uri;
    }

    public final Params params = new Params();
    public final ImageRequestBuilder2 imageRequestBuilder;
    public Object listener;

    public DelightsControllerBuilder(InjectorContext injectorContext) {
        this.imageRequestBuilder = ImageRequestBuilder2.getInstance(injectorContext);
    }

    public final DraweeController build() {
        this.imageRequestBuilder.setImageRequest(this.params.uri == null ? null : Uri.parse(this.params.uri));
        this.imageRequestBuilder.autoPlayAnimations = true;
        this.imageRequestBuilder.setControllerListener(this.listener);
        return this.imageRequestBuilder.build();
    }
}
