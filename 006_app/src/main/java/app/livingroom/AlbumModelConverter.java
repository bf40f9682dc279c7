/*
 * Converts an album from a timeline query into a built album tree model. buildAlbumModel copies a
 * tag string, rebuilds the title text with each of its entities, adds three button models through
 * buildButtonModel, copies the block violation enum, and builds the appeal button inline.
 * buildButtonModel turns a missing source button into null, so absent buttons become null slots
 * rather than errors. No state is kept between calls; every builder is local to one call.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModel;

import com.facebook.graphservice.modelutil.TextWithEntitiesModel;

import com.facebook.graphql.enums.GraphQLDisplayTimeBlockAppealButtonAction;
import com.facebook.graphql.enums.GraphQLDisplayTimeBlockViolationType;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.GraphQLTreeModel;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

public final class AlbumModelConverter {
    /**
     * The source album must carry a title, because its text is read without a null check. The
     * entity list, the three buttons and the appeal button may each be absent.
     */
    public static GQLTypeModelWTreeShape1S0000000 buildAlbumModel(GraphQLModel newTimelineQueryAlbum) {
        GQLTypeModelMBuilderShape0S0000000 albumBuilder = new GQLTypeModelMBuilderShape0S0000000(-1341787646, null);
        albumBuilder.setTag(newTimelineQueryAlbum.getString(368294956), 6);

        GQLTypeModelMBuilderShape0S0000000 titleBuilder = GraphQLTextWithEntities.newBuilder();
        TextWithEntitiesModel title = (TextWithEntitiesModel) (Object) newTimelineQueryAlbum.getTree(951530617, TextWithEntitiesModel.class, 1342072150);
        // Stays null when the title has no entity list, so the title builder then receives a null
        // list rather than an empty one.
        ImmutableList entitiesList = null;
        ImmutableList entities = TextWithEntitiesModel.getEntitiesOf(title);
        if (entities != null) {
            ArrayList entitiesArr = new ArrayList();
            Iterator it = entities.iterator();
            while (it.hasNext()) {
                GraphQLNode3 entity = (GraphQLNode3) it.next();
                GQLTypeModelMBuilderShape0S0000000 entityBuilder = GraphQLTreeModel.newBuilder(7);

                // Each entity's secondary entity is rebuilt as a new entity with the same runtime
                // type name, carrying only its node id.
                GraphQLNode3 timelineSecondaryEntity = (GraphQLNode3) TreeJNI.getTree(entity, 2);
                GQLTypeModelMBuilderShape0S0000000 secondaryEntity = GraphQLEntity.builderForTypeName(TreeJNI.typeNameOf(timelineSecondaryEntity));
                secondaryEntity.setString(GSTModel.getNodeId(timelineSecondaryEntity), 291);
                entityBuilder.setModel(-1298275357, secondaryEntity.buildEntity());
                // Only these two integer fields and the rebuilt secondary entity are copied onto
                // each new entity; nothing else from the source entity is kept.
                entityBuilder.setIntField(GSTModel.getIntField(entity, 16), 23);
                entityBuilder.setIntField(GSTModel.getIntField(entity, 18), 27);
                entitiesArr.add(entityBuilder.buildTree(17));
            }
            // Copying into an ImmutableList keeps the built title from sharing the working
            // ArrayList.
            entitiesList = ImmutableList.copyOf(entitiesArr);
        }
        titleBuilder.setList(entitiesList, 20);
        titleBuilder.setString(title.getText(), 272);
        albumBuilder.setText(titleBuilder.buildTextWithEntities(), 1);
        // Three button slots are filled from three different source fields by the same conversion;
        // a missing source button leaves its slot null.
        albumBuilder.setTreeModel(buildButtonModel((GSTModel) newTimelineQueryAlbum.getTree(-1360764281, GSTModel.class, 1661132973)), 5);
        albumBuilder.setTreeModel(buildButtonModel((GSTModel) newTimelineQueryAlbum.getTree(-1508655510, GSTModel.class, 1661132973)), 10);
        albumBuilder.setTreeModel(buildButtonModel((GSTModel) newTimelineQueryAlbum.getTree(1704790709, GSTModel.class, 1661132973)), 24);
        // Enum values the client does not recognise fall back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE
        // instead of failing.
        albumBuilder.setEnum(564549140, (GraphQLDisplayTimeBlockViolationType) newTimelineQueryAlbum.getEnum(564549140, GraphQLDisplayTimeBlockViolationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        GSTModel appealButton = (GSTModel) newTimelineQueryAlbum.getTree(1124446108, GSTModel.class, 1349563813);
        GQLTypeModelWTreeShape1S0000000 button = null;
        // The appeal button has its own shape and copies only one string and a title text. Its
        // title tree is read without a null check, so a present appeal button must carry a title.
        if (appealButton != null) {
            GQLTypeModelMBuilderShape0S0000000 timelineAppealButtonBuilder = new GQLTypeModelMBuilderShape0S0000000(1914502665, null);
            timelineAppealButtonBuilder.setString(appealButton.getStringAt(230), 129);
            GQLTypeModelMBuilderShape0S0000000 timelineAppealButtonTitleBuilder = GraphQLTextWithEntities.newBuilder();
            timelineAppealButtonTitleBuilder.setString(((TextModel) appealButton.getTree(5, TextWithEntitiesModel.class, 0)).getText(), 272);
            timelineAppealButtonBuilder.setText(timelineAppealButtonTitleBuilder.buildTextWithEntities(), 1);
            button = timelineAppealButtonBuilder.buildTree(15);
        }
        // Runs even when there is no appeal button, so the slot is explicitly set to null.
        albumBuilder.setTreeModel(button, 28);

        return albumBuilder.buildTree(14);
    }

    /**
     * Copies the action enum, the title text, one URL string and one tag string into a new button
     * model. A null input returns null, so callers can pass fields that may be absent straight
     * through.
     */
    private static GQLTypeModelWTreeShape1S0000000 buildButtonModel(GSTModel button) {
        if (button != null) {
            GraphQLDisplayTimeBlockAppealButtonAction action = (GraphQLDisplayTimeBlockAppealButtonAction) button.getEnum(-1422950858, GraphQLDisplayTimeBlockAppealButtonAction.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            TextModel titleText = button.getTree(19, TextWithEntitiesModel.class, 0);
            // Unlike the appeal button, a missing title is tolerated here and produces a null
            // title string.
            String title = titleText == null ? null : titleText.getText();
            String appealUrl = button.getStringAt(531);
            String actionTitle = button.getString(951230092);
            GQLTypeModelMBuilderShape0S0000000 buttonBuilder = new GQLTypeModelMBuilderShape0S0000000(1622331472, null);
            buttonBuilder.setEnum(-1422950858, action);
            GQLTypeModelMBuilderShape0S0000000 titleBuilder = GraphQLTextWithEntities.newBuilder();
            titleBuilder.setString(title, 272);
            buttonBuilder.setText(titleBuilder.buildTextWithEntities(), 3);
            buttonBuilder.setString(appealUrl, 286);
            buttonBuilder.setTag(actionTitle, 38);
            return buttonBuilder.buildTree(13);
        }
        return null;
    }
}
