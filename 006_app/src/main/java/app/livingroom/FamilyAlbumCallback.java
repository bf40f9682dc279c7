/*
 * Handles the result of a family album media query. It walks down to the media connection and, if
 * that has at least one edge, builds an album model whose cover photo is the first edge's image
 * and whose media count is the connection's total count. The model is stored on the
 * FamilyAlbumAdapter taken from the host's scope, and the adapter is then notified. handleFailure
 * takes no action, so a failed query leaves the adapter unchanged.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModel;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.graphql.modelutil.GraphQLTreeModel;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.google.common.collect.ImmutableList;

public final class FamilyAlbumCallback extends FailureHandler {
    public final AlbumFragmentHost host;

    public FamilyAlbumCallback(AlbumFragmentHost host) {
        this.host = host;
    }

    public final void handleFailure(Throwable throwable) {
    }

    /**
     * Returns without touching the adapter if the result or its value is null, if the entity or
     * media connection is missing, or if the edge list is empty.
     */
    public final void onResult(Object obj) {
        GraphQLResultWrapper graphQLResultWrapper = (GraphQLResult) obj;
        if (!(graphQLResultWrapper == null || graphQLResultWrapper.value == null)) {
            GSTModel timelineAppQuery = (GSTModel) graphQLResultWrapper.value;
            GSTModel entity = (GSTModel) timelineAppQuery.getTree(3386882, GSTModel.class, 1111976319);
            if (entity != null) {
                GSTModel mediaQuery = (GSTModel) entity.getTree(850193943, GSTModel.class, 508310892);
                if (mediaQuery != null) {
                    // The total comes from the connection, not from the number of edges fetched,
                    // so a query returning one edge can still report a count of 40.
                    int totalCount = mediaQuery.getIntAt(22);
                    // The edge list must be non-null, because isEmpty is called on it directly.
                    ImmutableList edgesList = mediaQuery.getTreeList(104993457, GSTModel.class, 1540698445);
                    if (!edgesList.isEmpty()) {
                        GSTModel edge = (GSTModel) edgesList.get(0);
                        GQLTypeModelMBuilderShape0S0000000 familyAlbumBuilder = new GQLTypeModelMBuilderShape0S0000000(-990365378, null);
                        GQLTypeModelMBuilderShape0S0000000 photoBuilder = GraphQLPhoto.newBuilder();
                        photoBuilder.setSecondaryImage(ModelConverters.toImage(edge.getTreeAt(207)), 4);
                        familyAlbumBuilder.setPhoto(photoBuilder.buildPhoto(), 0);
                        GQLTypeModelMBuilderShape0S0000000 albumMediaBuilder = GraphQLTreeModel.newBuilder(13);
                        albumMediaBuilder.setIntValue(totalCount, 9);
                        familyAlbumBuilder.setTreeModel(albumMediaBuilder.buildTree(32), 12);
                        // The adapter's album is overwritten with the new model and then
                        // notifyDataSetChanged is called, so the change is picked up.
                        FamilyAlbumAdapter familyAlbumAdapter = (FamilyAlbumAdapter) ServiceLocator.getService(2, 16931, this.host.scope);
                        familyAlbumAdapter.album = familyAlbumBuilder.buildModel();
                        familyAlbumAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
