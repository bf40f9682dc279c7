/*
 * State lives on the fragment: onFragmentCreate sets the service locator and logging session,
 * onCreateView binds the views, and onViewCreated starts the first load. loadData reports through
 * dataCallback, the fragment itself unless replaced, so onLoadStarted, onDataLoaded and
 * onDataError switch between the loading, content and error views.
 */
package app.livingroom;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.payments.logging.PaymentsFlowName;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.Locale;

/**
 * The payments hub: fetches the hub landing data from the payments server, showing a spinner while
 * it loads and the error view when it fails. A payment method screen opened from the hub (request
 * code 4) reloads it when it returns.
 */
public final class HubFragment extends BaseFragment implements HubDataCallback {
    public ScopeSnapshot injector;
    public ServiceLocator serviceLocator;
    public PaymentsLoggingSessionData loggingSessionData;
    public LoadingView contentView;
    public View progressView;
    public View errorView;
    public TextView titleView;
    public boolean interstitialResult;
    public HubScreenData data;
    /**
     * loadData reads this at call time; another callback set here receives the load's start,
     * result and error in place of the fragment's own view switching.
     */
    public HubDataCallback dataCallback = this;
    /** The hub's sections and the dividers under them, looked up once their rows are loaded. */
    public ContactInfoSectionView firstSection;
    public View firstDivider;
    public Object firstSectionInfo;
    public ContactInfoSectionView historySection;
    public ContactInfoSectionView billingSection;
    public View billingDivider;
    public ContactInfoSectionView subscriptionSection;
    public View subscriptionDivider;

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        this.serviceLocator = ServiceLocator.get(getContext());
        this.injector = new ScopeSnapshot(6, this.serviceLocator);
        Bundle arguments = getArguments();
        PaymentsLoggingSessionData sessionData = arguments == null ? null : (PaymentsLoggingSessionData) arguments.getParcelable("payments_logging_session_data");
        // Without a session in the arguments, a new one is made for the payment settings flow, so
        // loadData has a session to read.
        this.loggingSessionData = sessionData != null ? sessionData : new PaymentsLoggingSessionData(new LoggingSessionDataBuilder(PaymentsFlowName.PAYMENT_SETTINGS));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.payments_hub_fragment, container, false);
        this.titleView = (TextView) view.findViewById(R.id.payments_hub_title);
        // As bound here, contentView is the loading view and progressView holds the hub content;
        // the callbacks below use them in those roles.
        this.contentView = (LoadingView) view.findViewById(R.id.payments_hub_loading);
        this.progressView = view.findViewById(R.id.payments_hub_content);
        this.errorView = view.findViewById(R.id.payments_hub_error);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    @Override
    public final void A1B(int requestCode, int resultCode, Intent data) {
        super.A1B(requestCode, resultCode, data);
        // Reloads only for request code 4 and only while the view exists, since the callbacks
        // touch its views.
        if (requestCode == 4 && getView() != null) {
            loadData();
        }
    }

    public final void loadData() {
        // Captured once, so a callback swapped in mid-load does not receive this load's result.
        final HubDataCallback callback = this.dataCallback;
        callback.onLoadStarted();
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("logging_session_id", this.loggingSessionData.sessionId);
        // Example: flow PAYMENT_SETTINGS is sent as payment_settings; a null flow sends null.
        input.put("flow_name", this.loggingSessionData.flowName == null ? null : this.loggingSessionData.flowName.name().toLowerCase(Locale.ROOT));
        // Both callbacks run through the main thread executor, so they may touch views.
        Futures.addCallback(GraphServiceClient.getInstance(this.serviceLocator).query(GraphQLRequest.createQuery(input)), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                // A result arriving after the view is gone is dropped.
                if (getView() == null) {
                    return;
                }
                if (result instanceof HubScreenData) {
                    callback.onDataLoaded((HubScreenData) result);
                } else {
                    // A response of any other type becomes an error so the screen leaves its
                    // loading state.
                    callback.onDataError(new IllegalStateException("No payments hub data in the response"));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (getView() != null) {
                    callback.onDataError(throwable);
                }
            }
        }, MainThreadExecutor.getInstance());
    }

    @Override
    public final void onLoadStarted() {
        // Both other views are hidden first, so a reload from an error or a loaded screen shows
        // only the loading view.
        this.errorView.setVisibility(View.GONE);
        this.progressView.setVisibility(View.GONE);
        this.contentView.show();
    }

    @Override
    public final void onDataLoaded(HubScreenData data) {
        // The data is kept on the fragment; the loading view is hidden and the content shown.
        this.data = data;
        this.contentView.setVisibility(View.GONE);
        this.progressView.setVisibility(View.VISIBLE);
        this.titleView.setText(R.string.payments_hub_title);
    }

    @Override
    public final void onDataError(Throwable err) {
        this.contentView.setVisibility(View.GONE);
        // When interstitialResult is true the error view stays hidden, so neither loading nor
        // error shows.
        if (!this.interstitialResult) {
            this.errorView.setVisibility(View.VISIBLE);
        }
    }
}
