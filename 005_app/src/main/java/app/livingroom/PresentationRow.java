/*
 * Row that passes an int to RowBase and holds a block list of feed units and a media presentation
 * style; hasPresentation is a mutable flag that starts false.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLDocumentMediaPresentationStyle;

public final class PresentationRow extends RowBase {
    public final BlockList feedUnits;
    public boolean hasPresentation;
    public final GraphQLDocumentMediaPresentationStyle presentationStyle;

    public PresentationRow(int i, BlockList blockList, GraphQLDocumentMediaPresentationStyle graphQLDocumentMediaPresentationStyle) {
        super(i);
        this.feedUnits = blockList;
        this.presentationStyle = graphQLDocumentMediaPresentationStyle;
    }
}
