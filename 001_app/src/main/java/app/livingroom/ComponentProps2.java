package app.livingroom;

import java.util.Collections;
import java.util.List;

/**
 * A node of a native template: its type, its props keyed by prop id, its children and its parent.
 * A prop can also be read by its position, from 0 to size() - 1, through the key at that position.
 */
public interface ComponentProps2 {

    int getType();

    int getVersion();

    /** The id the node is known by in its model id map; 0 for none. */
    default int getClientId() {
        return getVersion();
    }

    /** The key dispatchById finds the node by in its model id map: its client id. */
    default int getKey() {
        return getClientId();
    }

    /** The node's id, the one its animations and video stories are keyed by. */
    default int getId() {
        return getClientId();
    }

    boolean isInitialized();

    ComponentProps2 getParent();

    /** Hangs the node under the parent at the index, returning the node. */
    ComponentProps2 setParent(ComponentProps2 parent, int index);

    int getParentIndex();

    int size();

    int getKeyAt(int position);

    boolean hasProp(int key);

    /** Fails when the node lacks the prop: the template must give it. */
    default void requireProp(int key) {
        if (!hasProp(key)) {
            throw new IllegalStateException("Missing required prop " + key);
        }
    }

    String getString(int key);

    String getStringProp(int key, String defaultValue);

    String getStringWithContext(int key, String defaultValue, TemplateContext templateContext);

    boolean getBoolean(int key, boolean defaultValue);
    default Boolean getBooleanParam(int key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    int getInt(int key, int defaultValue);

    /** The int prop, density-scaled for a dimension. */
    int getIntOrDefault(int key, int defaultValue);

    long getLong(int key, long defaultValue);

    float getFloat(int key, float defaultValue);

    int getColor(int key, int defaultValue);

    /** A dimension prop in pixels; 0 when absent. */
    int getEdgeMargin(int key);

    List getList(int key);

    List getChildrenOrList(int key);

    List getChildrenOrEmpty(int position);

    ComponentProps2 getFirstOf(int key);

    Object getRawProp(int key, TemplateContext templateContext);

    TemplateBuilder copyNode(TemplateContext templateContext);

    /** The value cached on the node for the type, made on first use. */
    default Object resolveCached(Class type, TemplateContext templateContext) {
        return getCachedValue(type, templateContext);
    }

    default Object getCachedValue(Class type, TemplateContext templateContext) {
        return resolveCached(type, templateContext);
    }

    default List getPropList(int key) {
        return getRawList(key);
    }

    default List getRawList(int key) {
        return getPropList(key);
    }

    /** The key the node hangs under in its parent. */
    default int getChildKey() {
        return getParentIndex();
    }

    /** The node's position among its parent's children. */
    default int getPosition() {
        return getParentIndex();
    }

    default boolean isAttached() {
        return getParent() != null;
    }

    default int getTypeId() {
        return getType();
    }

    /** The style of an action node, which is its type. */
    default int getStyle() {
        return getType();
    }

    default int keyAt(int position) {
        return getKeyAt(position);
    }

    default boolean hasValue(int key) {
        return hasProp(key);
    }

    default String stringAt(int position) {
        return getString(getKeyAt(position));
    }

    default boolean booleanAt(int position) {
        return getBoolean(getKeyAt(position), false);
    }

    default float floatAt(int position) {
        return getFloat(getKeyAt(position), 0f);
    }

    default int pixelSizeAt(int position) {
        return getEdgeMargin(getKeyAt(position));
    }

    default int getPixelSize(int key) {
        return getEdgeMargin(key);
    }

    default int getPixelSizeOrDefault(int key, int defaultValue) {
        return hasProp(key) ? getEdgeMargin(key) : defaultValue;
    }

    default String getStringOr(int key, String defaultValue) {
        return getStringProp(key, defaultValue);
    }

    default String getStringOrDefault(int key, String defaultValue) {
        return getStringProp(key, defaultValue);
    }

    default String getStringWithDefault(int key, String defaultValue) {
        return getStringProp(key, defaultValue);
    }

    default boolean getBooleanOr(int key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    default int getIntOr(int key, int defaultValue) {
        return getInt(key, defaultValue);
    }

    default int getInteger(int key) {
        return getInt(key, 0);
    }

    default int getInteger(int key, int defaultValue) {
        return getInt(key, defaultValue);
    }

    /** A duration in milliseconds. */
    default int getDurationOr(int key, int defaultValue) {
        return getInt(key, defaultValue);
    }

    default int getOffsetOr(int key, int defaultValue) {
        return getInt(key, defaultValue);
    }

    default float getFloatOr(int key, float defaultValue) {
        return getFloat(key, defaultValue);
    }

    default Object getValue(int key) {
        return getRawProp(key, null);
    }

    /** The context stored under the key, such as a sub template's own context. */
    default Object getContextFor(int key, TemplateContext templateContext) {
        return getRawProp(key, templateContext);
    }

    default Object getObject(int key, Object defaultValue) {
        return hasProp(key) ? getRawProp(key, null) : defaultValue;
    }

    default ComponentProps2 getProps(int key) {
        return getFirstOf(key);
    }

    default ComponentProps2 getChildProps(int key) {
        return getFirstOf(key);
    }

    default ComponentProps2 getChild(int key) {
        return getFirstOf(key);
    }

    default ComponentProps2 getNested(int key) {
        return getFirstOf(key);
    }

    default List getChildList(int key) {
        return getList(key);
    }

    default List getPropsList(int key) {
        return getList(key);
    }

    default List getStringList(int key) {
        return getList(key);
    }

    default int getInt(int key) {
        return getInt(key, 0);
    }

    default int getIntProp(int key, int defaultValue) {
        return getInt(key, defaultValue);
    }

    /** The name of the node's type, as view factory registries know it. */
    default String getTypeName() {
        return String.valueOf(getType());
    }

    /** The value of the given class that the node resolves to in the context, or null when it resolves to none. */
    default Object getService(Class type, TemplateContext templateContext) {
        Object value = resolveCached(type, templateContext);
        return type.isInstance(value) ? value : null;
    }

    /** The object of the type that the host gave the context (see TemplateContext.getDependency); null when none. */
    default Object resolveObject(Class type, TemplateContext templateContext) {
        return templateContext.getDependency(type);
    }

    /** The child templates stored under the key; empty when there are none. */
    default List getChildren(int key) {
        List list = getList(key);
        return list != null && !list.isEmpty() && list.get(0) instanceof ComponentProps2 ? list : Collections.emptyList();
    }

    /** The child templates of the entry at the position, as getKeyAt counts positions. */
    default List childrenAt(int position) {
        return getChildrenOrEmpty(position);
    }
}
