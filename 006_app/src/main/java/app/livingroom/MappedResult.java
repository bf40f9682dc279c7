/*
 * Output of GraphQLResultMapper: the facet item models plus the FetchRequestKind taken from the
 * result's source field.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class MappedResult {
    public final ImmutableList<FacetItemModel> items;
    public final FetchRequestKind pageInfo;

    public MappedResult(ImmutableList<FacetItemModel> immutableList, FetchRequestKind fetchRequestKind) {
        this.items = immutableList;
        this.pageInfo = fetchRequestKind;
    }
}
