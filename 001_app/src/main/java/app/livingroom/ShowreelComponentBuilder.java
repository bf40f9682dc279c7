package app.livingroom;

import android.content.Context;
import android.widget.ImageView;

import com.facebook.litho.ComponentContext;
import com.facebook.showreelnative.common.ShowreelNativeLoggingIdentifiers;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The Showreel plugin's component while no animation is shown: after a time-out or a failed load
 * it is the empty screen. It carries the load's state (session, thumbnail, attributes) for the
 * loggers that read it.
 */
public final class ShowreelComponentBuilder extends ShowreelBaseComponent {
    public final Context appContext;
    public AtomicReference<String> sessionIdRef;
    public String thumbnailUrl;
    public ShowreelAttributes attributes;
    public ShowreelNativeLoggingIdentifiers loggingIdentifiers;
    public LoggingHelper keyframeAnalytics;

    public ShowreelComponentBuilder(Context appContext) {
        super("ShowreelComponentBuilder");
        this.appContext = appContext;
    }

    @Override
    public Object createMountContent(Context context) {
        return new ImageView(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        ((ImageView) content).setImageDrawable(null);
    }
}
