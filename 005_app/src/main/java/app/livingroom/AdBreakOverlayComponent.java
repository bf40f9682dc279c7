/*
 * Builds the countdown as a collage binder. On each layout it gets a session provider from the
 * injector and asks it for the video player session keyed by the params' string key and the
 * surface. It then binds the countdown view factory to that session, the event bus and the params.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The ad break countdown over a player, bound to the video's ad break session and its bus.
 */
public final class AdBreakOverlayComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerOrigin playerOrigin;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerType surface;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RichVideoPlayerParams props;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoPlayerEventBus adContext;
    public ScopeSnapshot injectorScope;

    public AdBreakOverlayComponent(Context context) {
        super("AdBreakOverlayComponent");
        // The scope snapshot is taken from the service locator of the constructing context, so
        // that onCreateLayout can look up its services there later.
        this.injectorScope = new ScopeSnapshot(1, ServiceLocator.get(context));
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        APAProviderShape0S0000000 sessionProvider = (APAProviderShape0S0000000) ServiceLocator.getService(0, 27197, this.injectorScope);
        // props must be set before layout, since its string key is read with no null check.
        VideoPlayer3 session = sessionProvider.A3H(this.props.getStringKey(), this.surface);
        return CollageBinderFactory.createCollageBinder(c, AdBreakCountdownView.viewFactory, session, this.adContext, this.props).build();
    }
}
