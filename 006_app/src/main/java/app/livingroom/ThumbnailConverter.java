/*
 * Converts between picker Thumbnail objects and graph tree models, in both directions.
 * toGraphModel and buildGraphModel each build a typed inner tree holding an id and a cover-photo
 * subtree, then wrap it as one tree field of an outer model; toGraphModel also attaches title,
 * subtitle, type-icon and tile-note subtrees. fromGraphModel reads such an inner tree back into a
 * ThumbnailBuilder, mapping the tree's type name to the integer kind. Every builder comes from
 * GraphQLServiceHolder.getFactory(), and the methods keep no state, so they can be called in any
 * order.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GraphTreeModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.photos.simplepicker.components.model.Thumbnail;

public final class ThumbnailConverter {

    /**
     * Builds in three layers: leaf builders for the cover photo and each text or image subtree,
     * the typed featurable builder that receives them, and the outer builder that receives the
     * built featurable model. The integer arguments are keys fixed by the model classes and are
     * passed through as they stand.
     */
    public static GSTModelShape1S0000000 toGraphModel(Thumbnail thumbnail) {
        GSTModelShape1S0000000 model = null;
        GSMBuilderShape0S0000000 featurableModelBuilder =
                GSTModelShape1S0000000.newBuilder(GraphQLServiceHolder.getFactory(), 18);

        int type = thumbnail.type;
        String typeStr;
        // Unlisted kinds share the Photo branch with 0, 5, 8 and 10, so kind 11 or any unknown
        // value also becomes Photo. fromGraphModel maps Photo back to 0, so a thumbnail of kind 8
        // comes back as kind 0 after a round trip.
        switch (type) {
            case 0:
            case 5:
            case 8:
            case 10:
            default:
                typeStr = "Photo";
                break;
            case 1:
                typeStr = "Video";
                break;
            case 2:
                typeStr = "Album";
                break;
            case 3:
                typeStr = "Group";
                break;
            case 4:
                typeStr = "Page";
                break;
            case 6:
                typeStr = "Fundraiser";
                break;
            case 7:
                typeStr = "Event";
                break;
            case 9:
                typeStr = "User";
                break;
            case 12:
                typeStr = "FeaturableOnProfileFriendPlaceholder";
                break;
        }
        // The name chosen above is the type name given to the featurable tree builder;
        // fromGraphModel switches on a tree's getTypeName to recover the kind.
        GSMBuilderShape0S0000000 featurableModel =
                (GSMBuilderShape0S0000000) GraphQLServiceHolder.getFactory().newTreeBuilder(typeStr, GSMBuilderShape0S0000000.class, 0);

        featurableModel.setStringField(thumbnail.id, 19);

        GSMBuilderShape0S0000000 coverPhotoBuilder =
                GSTModelShape1S0000000.newBuilder(GraphQLServiceHolder.getFactory(), 19);
        Uri uri = thumbnail.uri;
        // A missing uri is written as a null string, and the cover subtree is attached either way.
        coverPhotoBuilder.setStringField(uri != null ? uri.toString() : null, 42);
        featurableModel.setTreeField(coverPhotoBuilder.buildModel(29), 10);

        // Title, subtitle and tile note each get their own TextWithEntities subtree holding the
        // text under the same string key; each getResult call repeats the value its builder was
        // created with.
        GSMBuilderShape0S0000000 titleBuilder =
                (GSMBuilderShape0S0000000) GraphQLServiceHolder.getFactory()
                        .newTreeBuilder("TextWithEntities", GSMBuilderShape0S0000000.class, -495534726);
        titleBuilder.setStringField(thumbnail.title, 39);
        ((TreeBuilderJNI) featurableModel).setTree("featurable_title",
                (GSTModelShape1S0000000) ((TreeBuilderJNI) titleBuilder).getResult(GSTModelShape1S0000000.class, -495534726));

        GSMBuilderShape0S0000000 subtitleBuilder =
                (GSMBuilderShape0S0000000) GraphQLServiceHolder.getFactory()
                        .newTreeBuilder("TextWithEntities", GSMBuilderShape0S0000000.class, 383590747);
        subtitleBuilder.setStringField(thumbnail.subtitle, 39);
        ((TreeBuilderJNI) featurableModel).setTree("featurable_subtitle",
                (GSTModelShape1S0000000) ((TreeBuilderJNI) subtitleBuilder).getResult(GSTModelShape1S0000000.class, 383590747));

        GSMBuilderShape0S0000000 typeIconBuilder =
                (GSMBuilderShape0S0000000) GraphQLServiceHolder.getFactory()
                        .newTreeBuilder("Image", GSMBuilderShape0S0000000.class, 633196406);
        Uri uri2 = thumbnail.typeIconUri;
        typeIconBuilder.setStringField(uri2 != null ? uri2.toString() : null, 42);
        ((TreeBuilderJNI) featurableModel).setTree("featurable_type_icon",
                (GSTModelShape1S0000000) ((TreeBuilderJNI) typeIconBuilder).getResult(GSTModelShape1S0000000.class, 633196406));

        GSMBuilderShape0S0000000 tileNoteBuilder =
                (GSMBuilderShape0S0000000) GraphQLServiceHolder.getFactory()
                        .newTreeBuilder("TextWithEntities", GSMBuilderShape0S0000000.class, 1078355687);
        tileNoteBuilder.setStringField(thumbnail.tileNote, 39);
        ((TreeBuilderJNI) featurableModel).setTree("featurable_tile_note",
                (GSTModelShape1S0000000) ((TreeBuilderJNI) tileNoteBuilder).getResult(GSTModelShape1S0000000.class, 1078355687));

        // The featurable model is built only after all subtrees are attached, and is then placed
        // in the outer model that the method returns.
        featurableModelBuilder.setTreeField(featurableModel.buildModel(28), 29);
        model = featurableModelBuilder.buildModel(27);
        return model;
    }

    /**
     * Same outer and featurable layers as toGraphModel, but only an id, the type name and a cover
     * uri are set. A null typeName still gives a tree typed Photo, while the raw typeName, null
     * included, is also written as a string field.
     */
    public static GSTModelShape1S0000000 buildGraphModel(String fbId, String uri, String typeName) {
        GSMBuilderShape0S0000000 featurableModelBuilder =
                GSTModelShape1S0000000.newBuilder(GraphQLServiceHolder.getFactory(), 18);

        GSMBuilderShape0S0000000 featurableModel =
                (GSMBuilderShape0S0000000) GraphQLServiceHolder.getFactory().newTreeBuilder(typeName != null ? typeName : "Photo", GSMBuilderShape0S0000000.class, 0);
        featurableModel.setStringField(fbId, 19);
        featurableModel.setStringField(typeName, 41);

        GSMBuilderShape0S0000000 coverPhotoBuilder =
                GSTModelShape1S0000000.newBuilder(GraphQLServiceHolder.getFactory(), 19);
        coverPhotoBuilder.setStringField(uri, 42);
        featurableModel.setTreeField(coverPhotoBuilder.buildModel(29), 10);

        featurableModelBuilder.setTreeField(featurableModel.buildModel(28), 29);
        return featurableModelBuilder.buildModel(27);
    }

    /**
     * featurableModel must be non-null, since it is read at once. Each subtree is optional: a
     * missing cover, title, subtitle or type icon leaves the matching field null. The kind stays 0
     * when the tree has no type name or an unmatched one.
     */
    public static Thumbnail fromGraphModel(GSTModelShape1S0000000 featurableModel) {
        GSTModelShape1S0000000 coverPhotoModel = featurableModel.getTreeValue(406);
        Uri thumbnailUri = coverPhotoModel != null
                ? UriParser2.parse(coverPhotoModel.getStringValue(538))
                : null;
        int itemType = 0;
        ThumbnailBuilder thumbnailBuilder = new ThumbnailBuilder();
        if (((TreeJNI) featurableModel).getTypeName() != null) {
            String graphTypeName = ((TreeJNI) featurableModel).getTypeName();
            switch (graphTypeName) {
                case "Photo":
                    break;
                case "Group":
                    itemType = 3;
                    break;
                case "Album":
                    itemType = 2;
                    break;
                case "Video":
                    itemType = 1;
                    break;
                case "User":
                    itemType = 9;
                    break;
                case "Page":
                    itemType = 4;
                    break;
                case "Fundraiser":
                // Several fundraiser variants collapse to kind 6, so any of them comes back as
                // Fundraiser if converted again by toGraphModel.
                case "FundraiserPersonForPerson":
                case "FundraiserCampaign":
                case "FundraiserCrisisForCharity":
                case "FundraiserPersonToCharity":
                    itemType = 6;
                    break;
                case "Event":
                    itemType = 7;
                    break;
                case "FeaturableOnProfileFriendPlaceholder":
                    itemType = 12;
                    break;
                default:
                    // An unmatched name still becomes kind 6 when it equals
                    // ConstantStrings.get(1); otherwise the kind stays 0.
                    if (graphTypeName.equals(ConstantStrings.get(1))) {
                        itemType = 6;
                    }
                    break;
            }
        }
        // typeName here holds the tile note. An explicit tile-note subtree wins; only a video,
        // kind 1, without one falls back to MediaUriHelper.getVideoTileNote on the cover uri
        // parsed above. Other kinds keep null.
        String typeName = null;
        GSTModelShape1S0000000 tileNoteModel = (GSTModelShape1S0000000) featurableModel
                .getTypedTree(-415714483, GSTModelShape1S0000000.class, 1078355687);
        if (tileNoteModel != null) {
            typeName = tileNoteModel.getStringValue(508);
        } else if (itemType == 1) {
            typeName = MediaUriHelper.getVideoTileNote(thumbnailUri);
        }

        // The uri field is parsed again from the same cover string as thumbnailUri, which only
        // feeds the video fallback above.
        GSTModelShape1S0000000 uriModel = coverPhotoModel;
        thumbnailBuilder.uri = uriModel != null
                ? UriParser2.parse(uriModel.getStringValue(538))
                : null;
        thumbnailBuilder.id = featurableModel.getStringValue(231);
        thumbnailBuilder.type = itemType;
        thumbnailBuilder.tileNote = typeName;
        GSTModelShape1S0000000 titleModel = featurableModel.getTreeValue(408);
        thumbnailBuilder.title = titleModel != null ? titleModel.getStringValue(508) : null;
        GSTModelShape1S0000000 subtitleModel = featurableModel.getTreeValue(407);
        thumbnailBuilder.subtitle = subtitleModel != null ? subtitleModel.getStringValue(508) : null;
        GSTModelShape1S0000000 typeIconModel = (GSTModelShape1S0000000) featurableModel
                .getTypedTree(954333896, GSTModelShape1S0000000.class, 633196406);
        thumbnailBuilder.typeIconUri = typeIconModel != null
                ? UriParser2.parse(typeIconModel.getStringValue(538))
                : null;
        return new Thumbnail(thumbnailBuilder);
    }
}
