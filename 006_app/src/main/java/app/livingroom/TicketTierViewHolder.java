/*
 * Binds one ticket tier to three text views: a price line, an optional second price line and a
 * sale status. The context and the shared CurrencyFormatter come from the view's ServiceLocator at
 * construction. bindTier sets the price text, the second line's visibility and the status text on
 * every call, so a reused row never keeps an old status or price.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.events.tickets.common.model.EventTicketsFormattedString;
import com.facebook.graphql.enums.GraphQLTicketTierSaleStatus;
import com.google.common.base.Strings;

public final class TicketTierViewHolder extends PagesFaqViewHolder {
    public Context context;
    public CurrencyFormatter formatter;
    private FbTextView priceView;
    private FbTextView salePriceView;
    private FbTextView statusView;

    public TicketTierViewHolder(View view) {
        super(view);
        ServiceLocator locator = ServiceLocator.get(view.getContext());
        this.context = ContextProvider.getContext(locator);
        this.formatter = CurrencyFormatter.getInstance(locator);
        // Views are looked up once; an id missing from the layout leaves a null field, and the
        // first bindTier then throws NullPointerException.
        this.priceView = (FbTextView) view.findViewById(2131298507);
        this.salePriceView = (FbTextView) view.findViewById(2131298508);
        this.statusView = (FbTextView) view.findViewById(2131298511);
    }

    public final void bindTier(EventTicketTierModel tier) {
        EventTicketsFormattedString string = tier.getFormattedLabel();

        // Without a usable formatted label, the plain price fills the first line and the second
        // line is hidden; with a label, the label fills the first line and the labelled price
        // fills the second. A zero price shows the same zero text either way.
        if (string == null || Strings.isNullOrEmpty(String.valueOf(string))) {
            priceView.setText(formatter.formatAmount(tier.price));
            salePriceView.setVisibility(View.GONE);
        } else {
            priceView.setText(string);
            salePriceView.setText(formatter.formatAmountWithLabel(tier.price));
            salePriceView.setVisibility(View.VISIBLE);
        }

        GraphQLTicketTierSaleStatus status = tier.getSaleStatus();
        FbTextView statusTextView;
        Resources resources;
        int textRes;
        // Only SOLD_OUT and POST_SALE write status text. Any other status clears statusView and
        // returns early.
        if (status == GraphQLTicketTierSaleStatus.SOLD_OUT) {
            statusTextView = statusView;
            resources = context.getResources();
            textRes = 2131824377;
        } else {
            if (status != GraphQLTicketTierSaleStatus.POST_SALE) {
                statusView.setText("");
                return;
            }

            statusTextView = statusView;
            resources = context.getResources();
            textRes = 2131824375;
        }

        // One write covers both statuses; only the resource id chosen above differs.
        statusTextView.setText(resources.getString(textRes));
    }
}
