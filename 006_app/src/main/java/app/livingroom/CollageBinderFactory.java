/*
 * Builds a view-compat component builder whose view comes from the given factory. The builder's
 * binder passes the video player, event bus and params to that view on bind. The builder is
 * returned unbuilt, so the caller finishes it and builds it.
 */
package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0100000;
import com.facebook.litho.ComponentContext;

public final class CollageBinderFactory {
    public static ComponentBuilderCBuilderShape1_0S0100000 createCollageBinder(final ComponentContext c, final ViewFactory2 viewFactory, final VideoPlayer3 videoPlayer, final VideoPlayerEventBus videoProgress, final RichVideoPlayerParams richVideoPlayerParams) {
        final ViewCompatComponent target = new ViewCompatComponent(viewFactory, "");
        final ComponentBuilderCBuilderShape1_0S0100000 componentBuilderCBuilderShape1_0S0100000 = new ComponentBuilderCBuilderShape1_0S0100000(5);
        ((LayoutBuilder2) componentBuilderCBuilderShape1_0S0100000).init(c, 0, 0, target);
        componentBuilderCBuilderShape1_0S0100000.A00 = target;
        final CollageViewBinder binder = new CollageViewBinder(videoPlayer, videoProgress, richVideoPlayerParams);
        // target is the same object the builder stored in A00, so attaching the binder after init
        // still reaches the component the builder produces.
        target.binder = binder;
        return componentBuilderCBuilderShape1_0S0100000;
    }
}
