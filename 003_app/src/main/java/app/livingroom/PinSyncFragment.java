package app.livingroom;

import android.net.ConnectivityManager;
import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Headless fragment of the PIN screens that keeps the PIN in step with the server: when the
 * network changes it refetches the PIN, and a PIN found gone is reported to syncCallback.
 */
public final class PinSyncFragment extends BaseFragment {
    public static final String TAG = "PinSyncFragment";
    public PinSyncCallback syncCallback;
    public PinFormFactory pinRepository;
    public Executor executor;
    public ListenableFuture pendingFetch;
    private EventSubscriptionBuilder.Subscription receiver;

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.pinRepository = PinFormFactory.getInstance(serviceLocator);
        this.executor = ExecutorProvider.getUiExecutor(serviceLocator);
        this.receiver = new EventSubscriptionBuilder(getContext())
                .addAction(ConnectivityManager.CONNECTIVITY_ACTION, new PinLoaderBroadcastReceiver(this))
                .build();
        this.receiver.start();
    }

    @Override
    public final void A15() {
        if (this.receiver != null) {
            this.receiver.cancel();
            this.receiver = null;
        }
        if (this.pendingFetch != null) {
            this.pendingFetch.cancel(true);
            this.pendingFetch = null;
        }
        super.A15();
    }
}
