/*
 * Each static reader pairs a fixed field key with one of three private helpers, for a single node,
 * a text node or a list of nodes, or with TreeJNI.getStringValue for strings. Aliases such as
 * getTitleModel, getIconModel and getActionData forward to a base getter, so they read the same
 * key and return the same value. Only the style goes through GraphQLModel's enum lookup instead of
 * the tree.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLReactionUnitComponentStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

/**
 * The reaction unit component model. The static readers accept any unit component model, of this
 * class or another read over the same tree, and read its fields by the hash of the field's name.
 * A model with no tree behind it reads as empty: null nodes and strings, empty lists.
 */
public final class UnitComponentModels extends GraphQLModel {
    /**
     * The only field key kept as a named constant; every other reader passes its key inline.
     */
    private static final int STYLE_KEY = -470144017;

    /**
     * Private, so this class is used only through its static readers.
     */
    private UnitComponentModels(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /**
     * A model that is not a TreeJNI yields null instead of failing the cast; otherwise the child
     * under key is read as a GSTModelShape1S0000000.
     */
    private static GSTModelShape1S0000000 node(Object model, int key) {
        return model instanceof TreeJNI ? ((TreeJNI) model).getTree(key, GSTModelShape1S0000000.class, 0) : null;
    }

    /**
     * Same as node, but the child is read as the GSTModelShape3S0000000 shape that the text
     * getters return.
     */
    private static GSTModelShape3S0000000 text(Object model, int key) {
        return model instanceof TreeJNI ? ((TreeJNI) model).getTree(key, GSTModelShape3S0000000.class, 0) : null;
    }

    /**
     * Returns an empty list rather than null, so callers can iterate without a null check.
     */
    private static ImmutableList<GSTModelShape1S0000000> nodes(Object model, int key) {
        return model instanceof TreeJNI ? ((TreeJNI) model).getTreeList(key, GSTModelShape1S0000000.class, 0) : ImmutableList.of();
    }

    /** The component itself seen as a shape, or null when no tree backs it. */
    public static GSTModelShape1S0000000 getShape(PrivacyOptionSource model) {
        // Reinterprets the model's own tree as a shape instead of reading a child under a key.
        return model instanceof TreeJNI ? ((TreeJNI) model).reinterpret(GSTModelShape1S0000000.class, 0) : null;
    }

    public static GraphQLReactionUnitComponentStyle getStyle(PrivacyOptionSource model) {
        // Checks for GraphQLModel, not TreeJNI. UNSET is passed to getEnumValue as the default,
        // and it is also returned for a model of any other type.
        if (model instanceof GraphQLModel) {
            return ((GraphQLModel) model).getEnumValue(STYLE_KEY, GraphQLReactionUnitComponentStyle.UNSET);
        }
        return GraphQLReactionUnitComponentStyle.UNSET;
    }

    public static GSTModelShape3S0000000 getTextModel(PrivacyOptionSource model) {
        return text(model, 3556653);
    }

    public static GSTModelShape3S0000000 getTitle(PrivacyOptionSource model) {
        return text(model, 110371416);
    }

    public static GSTModelShape3S0000000 getTitleModel(PrivacyOptionSource model) {
        // Reads the same key as getTitle.
        return getTitle(model);
    }

    /** The title that the verified badge is drawn beside. */
    public static GSTModelShape3S0000000 getTitleWithBadge(PrivacyOptionSource model) {
        // Same key as getTitle, so the badge is drawn beside the plain title.
        return getTitle(model);
    }

    public static GSTModelShape3S0000000 getSubtitle(PrivacyOptionSource model) {
        return text(model, -2060497896);
    }

    public static GSTModelShape3S0000000 getSecondaryTitle(PrivacyOptionSource model) {
        return text(model, -1922101299);
    }

    public static GSTModelShape3S0000000 getFooter(PrivacyOptionSource model) {
        return text(model, -1268861541);
    }

    public static GSTModelShape3S0000000 getDetail(PrivacyOptionSource model) {
        return text(model, -1335224239);
    }

    public static GSTModelShape3S0000000 getInfoModel(PrivacyOptionSource model) {
        return text(model, 3237038);
    }

    public static GSTModelShape3S0000000 getOwnerModel(PrivacyOptionSource model) {
        return text(model, 106164915);
    }

    public static GSTModelShape3S0000000 getPrimaryText(PrivacyOptionSource model) {
        return text(model, -1114218166);
    }

    public static GSTModelShape3S0000000 getSecondaryText(PrivacyOptionSource model) {
        return text(model, -1170385640);
    }

    public static GSTModelShape3S0000000 getPrimaryMessage(PrivacyOptionSource model) {
        return text(model, 206738122);
    }

    public static GSTModelShape3S0000000 getSecondaryMessage(PrivacyOptionSource model) {
        return text(model, 1958765628);
    }

    /** The component's action: the node its handler runs on, and the label it shows. */
    public static GSTModelShape3S0000000 getAction(PrivacyOptionSource model) {
        // getActionModel and getActionData both return this same object.
        return text(model, -1422950858);
    }

    public static GSTModelShape1S0000000 getActionModel(PrivacyOptionSource model) {
        return getAction(model);
    }

    public static GSTModelShape1S0000000 getActionData(PrivacyOptionSource model) {
        return getAction(model);
    }

    public static ImmutableList<GSTModelShape1S0000000> getActions(PrivacyOptionSource model) {
        // A list under its own key, separate from the single action read by getAction.
        return nodes(model, -1161803523);
    }

    public static GSTModelShape1S0000000 getIcon(PrivacyOptionSource model) {
        return node(model, 3226745);
    }

    public static GSTModelShape1S0000000 getIconModel(PrivacyOptionSource model) {
        return getIcon(model);
    }

    public static GSTModelShape1S0000000 getUriIconModel(PrivacyOptionSource model) {
        return node(model, -1056394388);
    }

    public static boolean hasUriIcon(PrivacyOptionSource model) {
        // True only when a tree backs the model and it holds a node under the uri icon key.
        return getUriIconModel(model) != null;
    }

    public static GSTModelShape1S0000000 getInfoRow(PrivacyOptionSource model) {
        return node(model, 178276041);
    }

    public static GSTModelShape1S0000000 getEventNode(PrivacyOptionSource model) {
        return node(model, 96891546);
    }

    public static GSTModelShape1S0000000 getComposerModel(PrivacyOptionSource model) {
        return node(model, -599342816);
    }

    public static GSTModelShape1S0000000 getProfile(PrivacyOptionSource model) {
        return node(model, -309425751);
    }

    public static ImmutableList<GSTModelShape1S0000000> getImageItems(PrivacyOptionSource model) {
        return nodes(model, -1185250696);
    }

    public static ImmutableList<GSTModelShape1S0000000> getCountItems(PrivacyOptionSource model) {
        return nodes(model, -1354575548);
    }

    public static ImmutableList<GSTModelShape1S0000000> getMenuItems(PrivacyOptionSource model) {
        return nodes(model, -94790432);
    }

    public static ImmutableList<GSTModelShape1S0000000> getFacepileProfiles(PrivacyOptionSource model) {
        return nodes(model, -1002263574);
    }

    public static String getStartDate(PrivacyOptionSource model) {
        // The date strings are returned as the tree holds them; nothing here parses them.
        return TreeJNI.getStringValue(model, -1573629589);
    }

    public static String getEndDate(PrivacyOptionSource model) {
        return TreeJNI.getStringValue(model, 1725067410);
    }

    public static String getMonth(PrivacyOptionSource model) {
        return TreeJNI.getStringValue(model, 104080000);
    }

    public static String getDate(PrivacyOptionSource model) {
        return TreeJNI.getStringValue(model, 3076014);
    }

    public static String getLink(PrivacyOptionSource model) {
        // The link comes back as a raw string; it is not checked or turned into a URI here.
        return TreeJNI.getStringValue(model, 3321850);
    }
}
