/*
 * Builds one titled section of the hub screen: a header title, an optional header button, a
 * RecyclerView of rows backed by a ContactInfoAdapter, and a footer view. Callers configure it in
 * steps. setUpAdapter creates the adapter, and setSectionRowList then fills it. setUpHeader
 * reveals the title, and setHeaderButtonIntent wires the header button.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.google.common.collect.ImmutableList;

public class ContactInfoSectionView extends ConstraintLayout {
    public ScopeSnapshot injector;
    /**
     * Found at inflation but never made visible here; callers show it themselves, as
     * HubScreenCallback does for an empty history.
     */
    public ContactInfoHeaderView footerView;
    /**
     * Public so callers can set its visibility and text, which this class leaves untouched.
     */
    public FbTextView headerButton;
    private RecyclerView recyclerView;
    private ContactInfoAdapter adapter;
    private FbTextView headerTitle;

    private void initViews(Context context) {
        ServiceLocator singleton = ServiceLocator.get(getContext());
        this.injector = new ScopeSnapshot(1, singleton);
        inflate(context, 2132214746, this);
        this.headerTitle = (FbTextView) findViewById(2131299701);
        this.headerButton = (FbTextView) findViewById(2131303333);
        this.recyclerView = (RecyclerView) findViewById(2131303528);
        this.footerView = (ContactInfoHeaderView) findViewById(2131302412);
    }

    /**
     * Only attaches a listener carrying the intent, logging session and flow step; the button
     * stays hidden until the caller shows it.
     */
    public void setHeaderButtonIntent(Context launchContext, Intent intent, PaymentsLoggingSessionData loggingSessionData, PaymentsFlowStep paymentsFlowStep) {
        this.headerButton.setOnClickListener(new HeaderButtonClickListener(this, loggingSessionData, paymentsFlowStep, intent, launchContext));
    }

    /**
     * Requires setUpAdapter to have run first, because the adapter field is null until then. The
     * new list replaces any earlier items and the whole list is redrawn.
     */
    public void setSectionRowList(ImmutableList list) {
        ContactInfoAdapter adapter = this.adapter;
        adapter.items = list;
        ((BaseRecyclerAdapter) adapter).notifyDataSetChanged();
    }

    /**
     * Each call creates a fresh adapter and layout manager, dropping any rows set before. The
     * callback may be null, as it is for the history and billing sections.
     */
    public void setUpAdapter(PaymentsLoggingSessionData loggingSessionData, PaymentMethodSelectionListener callback) {
        HScrollLayoutManager layoutManager = new HScrollLayoutManager(getContext());
        layoutManager.setOrientation(1);
        this.adapter = new ContactInfoAdapter(getContext(), loggingSessionData);
        ContactInfoAdapter adapter = this.adapter;
        adapter.listener = callback;
        this.recyclerView.setAdapter(adapter);
        this.recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * The title stays hidden until this runs.
     */
    public void setUpHeader(String headerText) {
        this.headerTitle.setText(headerText);
        this.headerTitle.setVisibility(View.VISIBLE);
    }

    public ContactInfoSectionView(Context context) {
        super(context);
        initViews(context);
    }

    public ContactInfoSectionView(Context context, AttributeSet set) {
        super(context, set);
        initViews(context);
    }

    public ContactInfoSectionView(Context context, AttributeSet set, int defStyle) {
        super(context, set, defStyle);
        initViews(context);
    }
}
