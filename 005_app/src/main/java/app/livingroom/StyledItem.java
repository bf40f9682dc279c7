package app.livingroom;

import com.facebook.graphql.enums.GraphQLDocumentWebviewPresentationStyle;

/** A document block shown in a web view: its block type and how the web view is presented. */
public class StyledItem implements ComponentEventBase {
    private final int itemType;
    public final GraphQLDocumentWebviewPresentationStyle style;

    public StyledItem(int itemType, GraphQLDocumentWebviewPresentationStyle style) {
        this.itemType = itemType;
        this.style = style;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }
}
