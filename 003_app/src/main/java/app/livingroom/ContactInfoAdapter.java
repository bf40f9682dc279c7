/*
 * Shows each entry of items as one FbTextView row whose text is String.valueOf(entry). While a
 * listener is set, tapping a row passes that same text to onPaymentMethodIdSelected, so the
 * listener gets the row's text, not the entry object.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.google.common.collect.ImmutableList;

/**
 * The rows of a payments hub section, one text row each. With a listener, a tapped row is picked
 * by its text.
 */
public final class ContactInfoAdapter extends BaseRecyclerAdapter {
    public final Context context;
    public final PaymentsLoggingSessionData loggingSessionData;
    /**
     * Starts as an empty list, so a fresh adapter reports zero rows until items is replaced.
     */
    public ImmutableList items = ImmutableList.of();
    public PaymentMethodSelectionListener listener;

    public ContactInfoAdapter(Context context, PaymentsLoggingSessionData loggingSessionData) {
        this.context = context;
        this.loggingSessionData = loggingSessionData;
    }

    @Override
    public final int getItemCount() {
        // A null items list counts as zero rows instead of throwing.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(new FbTextView(this.context)) {
        };
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        // String.valueOf turns a null entry into the text "null" rather than failing.
        final String text = String.valueOf(this.items.get(position));
        ((FbTextView) holder.itemView).setText(text);
        // With no listener the click handler is set to null, so a recycled view keeps no handler
        // from an earlier bind.
        holder.itemView.setOnClickListener(this.listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // listener is read when the row is tapped, not when it is bound, so it must still
                // be set then.
                ContactInfoAdapter.this.listener.onPaymentMethodIdSelected(text);
            }
        });
    }
}
