/*
 * Shows a list of fundraisers in a dialog fragment and reports the one the user picks. A1J creates
 * the loader, the main-thread handler and the analytics logger. onViewCreated sets up the list and
 * action bar and starts a load, passing this fragment. bindFundraisers takes a loaded result,
 * fills the adapter and selects the item whose id matches selectedFundraiserId.
 * onFundraiserSelected logs the action, hands the adapter's selected item to selectionListener and
 * posts a SelectionRunnable on the main handler.
 */
package com.facebook.facecast.donation;

import app.livingroom.ActionBarContainer;
import app.livingroom.AnalyticsEvent5;
import app.livingroom.BackClickListener6;
import app.livingroom.BaseRecyclerView;
import app.livingroom.FbTextView;
import app.livingroom.FundraiserAdapter;
import app.livingroom.FundraiserAnalytics;
import app.livingroom.FundraiserLoader;
import app.livingroom.FundraiserSelectionListener;
import app.livingroom.GraphQLModel;
import app.livingroom.ListenerDialogFragment;
import app.livingroom.MainHandlerModule;
import app.livingroom.SelectionRunnable;
import app.livingroom.ServiceLocator;
import app.livingroom.SmsRetrieverStarter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import androidx.recyclerview.widget.LinearLayoutManager;

public class FacecastDonationFundraiserSelectionDialog extends ListenerDialogFragment {
    private FundraiserAdapter adapter;
    public FundraiserAnalytics analyticsLogger;
    private FbTextView emptyView;
    public FundraiserLoader fundraiserLoader;
    private ViewGroup loadingView;
    private BaseRecyclerView recyclerView;
    /**
     * Assigned from outside; bindFundraisers turns it into an adapter index, and null leaves
     * nothing selected.
     */
    public String selectedFundraiserId;
    /**
     * Optional; when null, onFundraiserSelected still logs and posts its runnable but notifies no
     * one.
     */
    public FundraiserSelectionListener selectionListener;
    /**
     * Main-thread handler used to post SelectionRunnable after each selection.
     */
    public Handler uiHandler;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2132279568, viewGroup, false);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Reloads only when request 7604 returns RESULT_OK.
        if (i == 7604 && i2 == Activity.RESULT_OK) {
            this.fundraiserLoader.load(this);
        }
    }

    @Override
    public final void A1J(Bundle bundle) {
        super.A1J(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.fundraiserLoader = new FundraiserLoader(serviceLocator);
        this.uiHandler = MainHandlerModule.provideMainHandler();
        this.analyticsLogger = FundraiserAnalytics.create(serviceLocator);
        setStyle(2, 2132541521);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((ListenerDialogFragment) this).findViewById2(2131298817);
        this.loadingView = (ViewGroup) ((ListenerDialogFragment) this).findViewById2(2131302653);
        this.emptyView = (FbTextView) ((ListenerDialogFragment) this).findViewById2(2131298682);
        this.recyclerView = (BaseRecyclerView) ((ListenerDialogFragment) this).findViewById2(2131298681);
        // Reads the adapter's static state before the adapter is created.
        Object defaultValue = FundraiserAdapter.DEFAULT_VALUE;
        this.adapter = new FundraiserAdapter(getContext());
        getContext();
        LinearLayoutManager layoutManagerBase = new LinearLayoutManager();
        layoutManagerBase.setEnabled(true);
        this.recyclerView.setLayoutManager(layoutManagerBase);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setItemAnimator(null);
        // Starts the first load here; onActivityResult repeats it, so bindFundraisers can run more
        // than once and replaces the adapter items each time.
        this.fundraiserLoader.load(this);
        SmsRetrieverStarter.start(view);
        ActionBarContainer actionBarContainer = (ActionBarContainer) ((ListenerDialogFragment) this).findViewById2(2131304626);
        actionBarContainer.setTitle(A0x(2131824563));
        actionBarContainer.setHasBackButton(false);
        actionBarContainer.setOnBackClickListener(new BackClickListener6(this));
    }

    /**
     * When z is true the action is logged as "deselect_fundraiser", otherwise as
     * "select_fundraiser". The listener receives null when the adapter's selectedIndex is -1, and
     * otherwise the nested model of the selected item.
     */
    public final void onFundraiserSelected(boolean z) {
        FundraiserAnalytics fundraiserAnalytics = this.analyticsLogger;
        if (z) {
            fundraiserAnalytics.logger.logAction(AnalyticsEvent5.FUNDRAISER_SELECTION, "deselect_fundraiser");
        } else {
            fundraiserAnalytics.logger.logAction(AnalyticsEvent5.FUNDRAISER_SELECTION, "select_fundraiser");
        }
        if (!(this.selectionListener == null || this.adapter == null)) {
            FundraiserSelectionListener fundraiserSelectionListener = this.selectionListener;
            FundraiserAdapter fundraiserAdapter = this.adapter;
            int i = fundraiserAdapter.selectedIndex;
            fundraiserSelectionListener.onFundraiserChosen(i == -1 ? null : ((GSTModelShape1S0000000) fundraiserAdapter.items.get(i)).getModel(921));
        }
        // Posted whether or not a listener was notified.
        this.uiHandler.post(new SelectionRunnable(this));
    }

    public final void bindFundraisers(GSTModelShape1S0000000 fundraisers) {
        // The loading view is hidden in every case, including an empty result.
        this.loadingView.setVisibility(View.GONE);
        // A null result or a zero count hides the emptyView widget and returns early, leaving the
        // adapter's previous items and selection untouched.
        if (fundraisers == null || fundraisers.getIntValue(22) == 0) {
            this.emptyView.setVisibility(View.GONE);
            return;
        }
        int i;
        this.emptyView.setVisibility(View.VISIBLE);
        this.adapter.items = ((GraphQLModel) (Object) fundraisers).getModelList(96356950, GSTModelShape1S0000000.class, 1202183079);
        this.adapter.notifyDataSetChanged();
        FundraiserAdapter fundraiserAdapter = this.adapter;
        String str = this.selectedFundraiserId;
        // A null id can never match in the loop below, because equals(null) is false, so the index
        // stays -1.
        if (str == null) {
            fundraiserAdapter.selectedIndex = -1;
        }
        // Linear search where the first match wins. For ids [a, b, c] and "b", the index becomes 1
        // and the loop breaks with i = 1.
        for (i = 0; i < fundraiserAdapter.items.size(); i++) {
            GSTModelShape1S0000000 fundraiser = ((GSTModelShape1S0000000) fundraiserAdapter.items.get(i)).getModel(921);
            if (fundraiser != null) {
                String fundraiserId = fundraiser.getStringValue(231);
                if (fundraiserId != null && fundraiserId.equals(str)) {
                    fundraiserAdapter.selectedIndex = i;
                    break;
                }
            }
        }
        // After a break, i is below the size and the match is kept. With no match, i equals the
        // size, for example 3 of 3, and the selection is cleared. An empty list also ends here
        // with i = 0.
        if (i >= fundraiserAdapter.items.size()) {
            fundraiserAdapter.selectedIndex = -1;
        }
        // The listener is attached only after items and selection are set, so callbacks see the
        // restored state.
        this.adapter.listener = this;
    }
}
