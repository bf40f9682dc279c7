/*
 * Wraps a reaction component's GraphQL tree and offers static field readers that take any Object.
 * Object readers go through node and text, which need a TreeJNI; string readers call
 * TreeJNI.getStringValue directly; the style reader needs a GraphQLModel and falls back to UNSET.
 * Several public readers are aliases of another (getIdentity, getUnitStyle, getNestedModel,
 * getImageModel, getActionModel), so changing one changes its alias.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLReactionUnitComponentStyle;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.graphservice.tree.TreeJNI;

/**
 * The reaction attachment model: a reaction unit's core component. The static readers accept any
 * model over a reaction component's tree and read its fields by the hash of the field's name; a
 * model with no tree behind it reads as empty.
 */
public final class ReactionAttachmentHelper extends GraphQLModel {
    /**
     * Field key of the component style enum, read with UNSET as its fallback.
     */
    private static final int STYLE_KEY = -470144017;

    private ReactionAttachmentHelper(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** The node in field key read as cls, or null. */
    public final <T> T getObjectField(int key, Class<T> cls, int typeTag) {
        // typeTag is passed through unchanged to the base class's getTree.
        return getTree(key, cls, typeTag);
    }

    public final TextModel getSecondaryActionText() {
        // Instance counterpart of the static text readers, read from this model's own tree.
        return getTree(735327051, GSTModelShape3S0000000.class, 0);
    }

    private static <T> T node(Object model, int key, Class<T> cls) {
        // Any model that is not a TreeJNI, null included, gives null rather than a
        // ClassCastException; the type tag is always 0 here.
        return model instanceof TreeJNI ? ((TreeJNI) model).getTree(key, cls, 0) : null;
    }

    /**
     * These overloads fix the shape class: GSTModelShape1S0000000 for nodes,
     * GSTModelShape3S0000000 for texts.
     */
    private static GSTModelShape1S0000000 node(Object model, int key) {
        return node(model, key, GSTModelShape1S0000000.class);
    }

    private static GSTModelShape3S0000000 text(Object model, int key) {
        return node(model, key, GSTModelShape3S0000000.class);
    }

    /**
     * A missing text node becomes a null string.
     */
    private static String textOf(Object model, int key) {
        GSTModelShape3S0000000 text = text(model, key);
        return text == null ? null : text.getText();
    }

    public static String getId(Object model) {
        // The raw model goes to the static TreeJNI.getStringValue without an instanceof check, as
        // it does in the other string readers.
        return TreeJNI.getStringValue(model, 3355);
    }

    public static String getIdentity(Object model) {
        return getId(model);
    }

    public static GraphQLReactionUnitComponentStyle getComponentStyle(Object model) {
        if (model instanceof GraphQLModel) {
            // UNSET is passed as the fallback; any object that is not a GraphQLModel, null
            // included, also gets UNSET.
            return ((GraphQLModel) model).getEnumValue(STYLE_KEY, GraphQLReactionUnitComponentStyle.UNSET);
        }
        return GraphQLReactionUnitComponentStyle.UNSET;
    }

    public static GraphQLReactionUnitComponentStyle getUnitStyle(Object model) {
        return getComponentStyle(model);
    }

    /** The unit the component belongs to, seen as a shape. */
    public static GSTModelShape1S0000000 getUnitModels(Object model) {
        // Views the same tree as another shape rather than reading a child field.
        return model instanceof TreeJNI ? ((TreeJNI) model).reinterpret(GSTModelShape1S0000000.class, 0) : null;
    }

    /** The node at the given position of the model's shape. */
    public static GSTModelShape1S0000000 getFieldModel(Object model, int index) {
        // Guarded by GraphQLModel rather than TreeJNI, and index goes to A8R as a position, not a
        // hashed key.
        return model instanceof GraphQLModel ? ((GraphQLModel) model).A8R(index) : null;
    }

    public static GSTModelShape1S0000000 getNestedModel(Object model, int index) {
        return getFieldModel(model, index);
    }

    public static GSTModelShape3S0000000 getTextModel(Object model) {
        return text(model, 3556653);
    }

    public static GSTModelShape3S0000000 getTitleModel(Object model) {
        return text(model, 110371416);
    }

    /**
     * Reads the same key as getTitleModel and returns only the text's string.
     */
    public static String getTitle(Object model) {
        return textOf(model, 110371416);
    }

    public static GSTModelShape3S0000000 getSubtitleModel(Object model) {
        return text(model, -2060497896);
    }

    public static String getSubtitle(Object model) {
        return textOf(model, -2060497896);
    }

    public static String getDescription(Object model) {
        return textOf(model, -1724546052);
    }

    public static String getAttributionText(Object model) {
        return textOf(model, 115008749);
    }

    public static GSTModelShape3S0000000 getFirstMessage(Object model) {
        return text(model, 795068792);
    }

    public static GSTModelShape3S0000000 getSecondMessage(Object model) {
        return text(model, -1057736900);
    }

    public static GSTModelShape1S0000000 getHeaderModel(Object model) {
        return node(model, -1221270899);
    }

    public static GSTModelShape1S0000000 getFooterModel(Object model) {
        return node(model, -1268861541);
    }

    public static GSTModelShape1S0000000 getImage(Object model) {
        return node(model, 100313435);
    }

    public static GSTModelShape1S0000000 getImageModel(Object model) {
        return getImage(model);
    }

    /**
     * The image URI is read as a direct string field of the model, not through the node that
     * getImage returns.
     */
    public static String getImageUri(Object model) {
        return TreeJNI.getStringValue(model, -877823864);
    }

    public static GSTModelShape1S0000000 getPhotoNode(Object model) {
        return node(model, 106642994);
    }

    public static GSTModelShape1S0000000 getAction(Object model) {
        return node(model, -1422950858);
    }

    public static GSTModelShape1S0000000 getActionModel(Object model) {
        return getAction(model);
    }

    public static GSTModel getJoinButtonModel(Object model) {
        // Read as a generic GSTModel, not the usual node shape.
        return node(model, 1420755943, GSTModel.class);
    }

    public static String getForegroundColor(Object model) {
        return TreeJNI.getStringValue(model, -1902461593);
    }

    public static String getBackgroundColor(Object model) {
        return TreeJNI.getStringValue(model, 2036780306);
    }

    public static String getPressedColor(Object model) {
        return TreeJNI.getStringValue(model, 703470854);
    }

    public static double getSpacing(Object model) {
        // A model that is not a TreeJNI, null included, yields 0.0, the same as a spacing of zero.
        return model instanceof TreeJNI ? ((TreeJNI) model).getDoubleValue(-2012158909) : 0.0;
    }

    public static String getPlaceKeyValue(Object model) {
        return TreeJNI.getStringValue(model, 1792527143);
    }

    public static String getLoggingData(Object model) {
        return TreeJNI.getStringValue(model, -895082358);
    }
}
