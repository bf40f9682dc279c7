package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The panel under the live broadcast composer's bottom bar that shows the fundraiser the broadcast
 * raises money for; callback is told when it is shown again.
 */
public final class LiveSurfaceView extends HostedView {
    public GSTModelShape1S0000000 fundraiser;
    public InjectionScope injectionScope;
    public SurfaceCallback callback;

    public LiveSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Shows the panel again after the composer comes back. */
    public final void resume() {
        setVisibility(VISIBLE);
    }

    @Override
    public final void reset() {
        this.fundraiser = null;
    }
}
