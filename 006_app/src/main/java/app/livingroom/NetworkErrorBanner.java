package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.common.network.FbNetworkManager;

/**
 * A banner over the player that shows while the device has no network, and hides once it has one
 * again. It follows the network through its state once registered.
 */
public class NetworkErrorBanner extends FrameLayout implements NetworkStateListeners.Listener {
    public final ErrorBannerState state;

    public NetworkErrorBanner(Context context) {
        this(context, null);
    }

    public NetworkErrorBanner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.state = new ErrorBannerState(FbNetworkManager.getInstance(ServiceLocator.get(context)).A0C, this);
        setVisibility(View.GONE);
    }

    /** Hides the banner until the network is next seen missing. */
    public final void reset() {
        setVisibility(View.GONE);
    }

    @Override
    public final void onNetworkStateChanged(NetworkState networkState) {
        boolean connected = networkState.networkDetails != null && networkState.networkDetails.isConnected();
        setVisibility(connected ? View.GONE : View.VISIBLE);
    }
}
