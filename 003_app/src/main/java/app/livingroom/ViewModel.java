/*
 * Copies the six fields of a ReceiptActionBuilder into final fields when built, so setting the
 * builder again afterwards does not change an existing model. The objects the fields point to are
 * shared with the builder, not copied.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLPaymentActivityActionIdentifier;
import com.facebook.graphql.enums.GraphQLPaymentActivityActionStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * One receipt item as the receipt view shows it, fixed from a ReceiptActionBuilder.
 */
public final class ViewModel {
    public final String focusedFieldName;
    public final GraphQLPaymentActivityActionIdentifier identifier;
    public final String title;
    public final GraphQLPaymentActivityActionStyle style;
    public final GSTModelShape1S0000000 model;
    public final ReceiptActionTarget actionTarget;

    /**
     * Any field the builder left unset stays null here, because the constructor checks nothing.
     */
    public ViewModel(ReceiptActionBuilder builder) {
        this.focusedFieldName = builder.focusedFieldName;
        this.identifier = builder.identifier;
        this.title = builder.title;
        this.style = builder.style;
        this.model = builder.model;
        this.actionTarget = builder.actionTarget;
    }
}
