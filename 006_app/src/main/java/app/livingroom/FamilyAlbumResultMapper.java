/*
 * Guava function that turns a timeline app sections result into one tree model listing family
 * albums. apply descends from the result to the section's media edges. For each edge it builds an
 * album model with a cover photo from the first photo of its media, the media count, a title text,
 * the node id and a fixed tag. Edges without a photo are kept only when userId matches the
 * helper's provider value. The result is null when any level of the response is missing or the
 * edge list is empty.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModel;

import com.facebook.graphql.enums.GraphQLPhotosAlbumAPIType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.graphql.modelutil.GraphQLTreeModel;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

public final class FamilyAlbumResultMapper implements Function {
    public final FamilyAlbumHelper familyAlbumHelper;
    /**
     * Compared by its decimal string form with the helper's provider value, to decide whether
     * albums without photos are listed.
     */
    public final Long userId;

    public FamilyAlbumResultMapper(FamilyAlbumHelper familyAlbumHelper, Long userId) {
        this.familyAlbumHelper = familyAlbumHelper;
        this.userId = userId;
    }

    @Override
    public final Object apply(Object obj) {
        GraphQLPhoto graphQLPhoto;
        String id;
        GraphQLTreeModel familyAlbumModel = null;
        GraphQLResultWrapper graphQLResultWrapper = (GraphQLResult) obj;
        if (!(graphQLResultWrapper == null || graphQLResultWrapper.value == null)) {
            GSTModel timelineAppSectionsQuery = (GSTModel) graphQLResultWrapper.value;
            GSTModel appSection = (GSTModel) timelineAppSectionsQuery.getTree(3599307, GSTModel.class, -1917474758);
            if (appSection != null) {
                GSTModel appSectionMedia = (GSTModel) appSection.getTree(-1995861934, GSTModel.class, 274960032);
                if (appSectionMedia != null) {
                    ImmutableList edges = appSectionMedia.getTreeList(96356950, GSTModel.class, 1120795277);
                    if (edges != null) {
                        // The number of edges returned, used only as the loop bound.
                        int totalCount = edges.size();
                        if (!edges.isEmpty()) {
                            ImmutableList.Builder mediaListBuilder = new ImmutableList.Builder();
                            int i = 0;
                            while (i < totalCount) {
                                // Reset on each pass so a photo from an earlier edge never carries
                                // over to an edge that has no photos.
                                graphQLPhoto = null;
                                GSTModel edge = (GSTModel) edges.get(i);
                                // The node, its album media, the media and the photo list are all
                                // read without null checks, so each edge must carry them.
                                GSTModel node = (GSTModel) edge.getTree(3386882, GSTModel.class, -481608706);
                                id = node.getStringAt(231);
                                GSTModel albumMedia = (GSTModel) node.getTree(1933874326, GSTModel.class, -1926171205);
                                GSTModel media = (GSTModel) albumMedia.getTree(103772132, GSTModel.class, -810041429);
                                ImmutableList photos = media.getTreeList(96356950, GSTModel.class, 37410412);
                                // Only the first photo becomes the cover, and its gallery image
                                // must be present.
                                if (photos.size() > 0) {
                                    GSTModel photoData = (GSTModel) ((GSTModel) photos.get(0)).getTree(3386882, GSTModel.class, -1612644231);
                                    GQLTypeModelMBuilderShape0S0000000 photoBuilder = GraphQLPhoto.newBuilder();
                                    GQLTypeModelMBuilderShapeCommon builder = GraphQLImage.newBuilder();
                                    GSTModel galleryImage = (GSTModel) photoData.getTree(100313435, GSTModel.class, 83719416);
                                    // The image URI is stored both on the image and as a text
                                    // field of the photo.
                                    String imageUri = galleryImage.getStringAt(538);
                                    builder.setLabelField(imageUri, 15);
                                    builder.setIntField(galleryImage.getIntAt(157), 8);
                                    builder.setIntField(galleryImage.getIntAt(53), 2);
                                    photoBuilder.setSecondaryImage(builder.buildImage(), 4);
                                    photoBuilder.setTextField(imageUri, 14);
                                    photoBuilder.setTextField(photoData.getStringAt(231), 5);
                                    graphQLPhoto = photoBuilder.buildPhoto();
                                }
                                // Example: with userId 42 and a provider value equal to the string
                                // "42", an edge without photos still yields an album with a null
                                // photo; with "7" that edge is skipped.
                                if (graphQLPhoto != null || this.userId.toString().equals(this.familyAlbumHelper.userIdProvider.get())) {
                                    GQLTypeModelMBuilderShape0S0000000 builder2 = new GQLTypeModelMBuilderShape0S0000000(-990365378, null);
                                    builder2.setPhoto(graphQLPhoto, 0);
                                    // Every album is marked with the FAMILY type and the fixed
                                    // "FamilyAlbum" tag, whatever the source.
                                    builder2.setEnum(-846170358, GraphQLPhotosAlbumAPIType.FAMILY);
                                    GQLTypeModelMBuilderShape0S0000000 albumBuilder = GraphQLTreeModel.newBuilder(13);
                                    // The media count comes from the media object, not from the
                                    // size of the photo list.
                                    albumBuilder.setIntValue(media.getIntAt(22), 9);
                                    builder2.setTreeModel(albumBuilder.buildTree(32), 12);
                                    // The title text is built from a string inside a further
                                    // subtree of the album media, which must also be present.
                                    builder2.setText(StoryFeedbackHelper.createText(((GSTModel) albumMedia.getTree(110371416, GSTModel.class, -1907691038)).getStringAt(508)), 3);
                                    builder2.setString(id, 130);
                                    builder2.setTag("FamilyAlbum", 28);
                                    mediaListBuilder.add(builder2.buildModel());
                                }
                                i++;
                            }
                            // Built even if every edge was skipped, so a non-empty edge list with
                            // no qualifying albums yields a model with an empty list rather than
                            // null.
                            GQLTypeModelMBuilderShape0S0000000 FamilyAlbumModelBuilder = GraphQLTreeModel.newBuilder(0);
                            FamilyAlbumModelBuilder.setList(mediaListBuilder.build(), 14);
                            familyAlbumModel = FamilyAlbumModelBuilder.buildTree(1);
                        }
                    }
                }
            }
        }
        return familyAlbumModel;
    }
}
