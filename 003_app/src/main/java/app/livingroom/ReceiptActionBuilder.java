package app.livingroom;

import com.facebook.graphql.enums.GraphQLPaymentActivityActionIdentifier;
import com.facebook.graphql.enums.GraphQLPaymentActivityActionStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The parts of one receipt action: the field to focus, the action's identifier, title and style,
 * and the component model it came from. actionTarget is set after construction and may stay null.
 */
public final class ReceiptActionBuilder {
    public final String focusedFieldName;
    public final GraphQLPaymentActivityActionIdentifier identifier;
    public final String title;
    public final GraphQLPaymentActivityActionStyle style;
    public final GSTModelShape1S0000000 model;
    public ReceiptActionTarget actionTarget;

    public ReceiptActionBuilder(String focusedFieldName, GraphQLPaymentActivityActionIdentifier identifier, String title,
            GraphQLPaymentActivityActionStyle style, GSTModelShape1S0000000 model) {
        this.focusedFieldName = focusedFieldName;
        this.identifier = identifier;
        this.title = title;
        this.style = style;
        this.model = model;
    }
}
