/*
 * Stores a template node's properties in an int-keyed SparseArray, keeps key 32 apart as the
 * children list, and offers typed getters that return a default when a key is absent. Positions 0
 * to props.size()-1 address props entries in key order, and position props.size() addresses the
 * children slot; size, getKeyAt and the getChildren methods all use this scheme. setHandler
 * registers handlers for event ids 0 to 4, and their EventHandlers route back through
 * dispatchEvent. attachChildren rebuilds the Yoga child list from children, skips GONE children
 * and turns a type 55 gap into leading margins. getCachedValue caches a value only after
 * isAugmented has marked the node initialized.
 */
package app.livingroom;

import android.graphics.Color;
import android.util.SparseArray;

import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaFlexDirection;

import java.util.Collections;
import java.util.List;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

/**
 * Components Graph Node
 */
public final class ComponentNode2 extends NodeBase implements ComponentProps2, ActionHandler, ComponentHolder2, TemplateBuilder, Cloneable {

    /**
     * Parent node and this node's index within it, both written only by setParent.
     */
    private ComponentProps2 parent;
    private int parentIndex;
    /**
     * Handlers for event ids 0 to 4 in order; setHandler fills them and dispatchEvent invokes
     * them.
     */
    private OwnedComponent onHandler1;
    private OwnedComponent onHandler2;
    private OwnedComponent onHandler3;
    private OwnedComponent onHandler4;
    private OwnedComponent onHandler5;
    /**
     * Props keyed by int id, created on the first putValue of a key other than 32; while it is
     * null every getter treats all keys as absent.
     */
    public SparseArray props;
    public TemplateContext context;

    public int type;
    /**
     * Children list stored under key 32; it is kept out of props and counts as one extra slot
     * after the props entries.
     */
    private List children = null;
    /**
     * Holds whatever id setTemplateId last stored.
     */
    private volatile int version;
    /**
     * Guards the one-time creation of cachedValue.
     */
    private final Object lock = new Object();
    /**
     * Set to true by isAugmented and never reset here; getCachedValue returns null while it is
     * false.
     */
    private boolean initialized = false;
    private Object cachedValue;

    @Override
    public final void putValue(final int key, final Object value) {
        // Key 32 replaces the children list instead of going into props, so hasProp, getList and
        // size see it through the children field.
        if (key == 32) {
            children = (List) value;
        } else {
            if (props == null) {
                props = new SparseArray();
            }
            props.put(key, value);
        }
    }

    @Override
    public final ComponentProps2 setParent(final ComponentProps2 parentNode, final int number) {
        parent = parentNode;
        parentIndex = number;
        return this;
    }

    public ComponentNode2(final ComponentContext componentContext, final int type) {
        super(componentContext);
        this.type = type;
    }

    /**
     * Throws for every key.
     */
    public final void unsupportedOperation(final int key) {
        throw new RuntimeException("Unsupported method");
    }

    /**
     * getEdgeFlag through hasFeature throw UnsupportedOperationException for every key; typed
     * reads go through getInt, getFloat, getStringProp and the other getters below.
     */
    public final int getEdgeFlag(final int key) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    public final int getPaddingValue(final int key) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public final int getEdgeMargin(final int key) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    public final int getDimension(final int key) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    public final float getFloatDimension(final int key) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    public final int getEdgeValue(final int key) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    public final String getNameValue(final int key) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    public final boolean hasFeature(final int key) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public final boolean isInitialized() {
        return initialized;
    }

    @Override
    public final ComponentProps2 build() {
        // The node serves as its own built result and as its own template.
        return this;
    }

    @Override
    public final ComponentProps2 peekTemplate() {
        return this;
    }

    @Override
    public final int getVersion() {
        return version;
    }

    /** Lazily resolves and caches a value once the node is initialized. */
    @Override
    public final Object getCachedValue(final Class type, final TemplateContext templateContext) {
        if (!initialized) {
            return null;
        }
        // The lock makes concurrent first calls create the value once; a null result from the
        // factory is not kept, so the factory is asked again on the next call.
        synchronized (lock) {
            if (cachedValue == null) {
                cachedValue = templateContext.getFactory(this).create(this, templateContext);
            }
            return cachedValue;
        }
    }

    @Override
    public final TemplateBuilder setTemplateId(final int id) {
        // The id is kept in version and returned by getVersion.
        this.version = id;
        return this;
    }

    @Override
    public final TemplateBuilder copyNode(final TemplateContext context) {
        // Only props gets a new map; children and the handler fields stay as super.copy() left
        // them.
        final ComponentNode2 clone = (ComponentNode2) super.copy();
        if (props != null) {
            // Entries are copied in ascending key order, so append keeps the new map sorted
            // without searching; the stored values themselves are shared with the original.
            final SparseArray replacementProps = new SparseArray();
            int i;
            for (i = 0; i < props.size(); i++) {
                replacementProps.append(props.keyAt(i), props.valueAt(i));
            }
            clone.props = replacementProps;
        }
        return clone;
    }

    @Override
    public final int getParentIndex() {
        return parentIndex;
    }

    @Override
    public final ComponentProps2 getParent() {
        return parent;
    }

    @Override
    public final ActionHandler asPropertyHost() {
        return this;
    }

    public final int getIntWithContext(final int key, final int defaultValue, final TemplateContext templateContext) {
        // The context is ignored, so the result equals getInt(key, defaultValue).
        return getInt(key, defaultValue);
    }

    @Override
    public final String getStringWithContext(final int key, final String defaultValue, final TemplateContext templateContext) {
        return getStringProp(key, defaultValue);
    }

    public final List getListWithContext(final int key, final TemplateContext context) {
        return getRawList(key);
    }

    @Override
    public final Object getRawProp(final int key, final TemplateContext context) {
        // Returns the stored object unconverted, or null when absent; key 32 is not served from
        // children here.
        if (props == null) {
            return null;
        }
        return props.get(key);
    }

    @Override
    public final int getColor(final int key, final int defaultValue) {
        int value = defaultValue;
        if (props != null) {
            final Object o = props.get(key);
            if (o != null) {
                // The stored value must be a hex string without a '#': "FF0000" becomes "#FF0000"
                // and parses to 0xFFFF0000, and Color.parseColor throws IllegalArgumentException
                // for text it cannot parse.
                value = Color.parseColor(StringUtil2.concat("#", (String) o));
            }
        }
        return value;
    }

    @Override
    public final int getInt(final int key, final int defaultValue) {
        int value = defaultValue;
        if (props != null) {
            final Object o = props.get(key);
            if (o != null) {
                // Any Number is accepted and narrowed by intValue, so 2.7 becomes 2.
                value = ((Number) o).intValue();
            }
        }
        return value;
    }

    @Override
    public final float getFloat(final int key, final float defaultValue) {
        float value = defaultValue;
        if (props != null) {
            final Object o = props.get(key);
            if (o != null) {
                value = ((Number) o).floatValue();
            }
        }
        return value;
    }

    @Override
    public final boolean getBoolean(final int key, final boolean value) {
        boolean ret = value;
        if (props != null) {
            final Object o = props.get(key);
            // Boolean constants are matched by identity and null keeps the default; any other
            // value is read as a Number where only 1 means true, so 0 and 2 both give false.
            if (Boolean.TRUE == o) {
                ret = true;
            } else if (Boolean.FALSE == o) {
                ret = false;
            } else if (o == null) {
                ret = value;
            } else if (((Number) o).intValue() == 1) {
                ret = true;
            } else {
                ret = false;
            }
        }
        return ret;
    }

    @Override
    public final long getLong(final int key, final long defaultValue) {
        long retVal = defaultValue;
        if (props != null) {
            final Object value = props.get(key);
            if (value != null) {
                retVal = ((Number) value).longValue();
            }
        }
        return retVal;
    }

    @Override
    public final String getString(final int key) {
        if (props == null) {
            return null;
        }
        // The value is cast without a check, so a non-string value under the key throws
        // ClassCastException.
        return (String) props.get(key);
    }

    @Override
    public final String getStringProp(final int key, final String defaultValue) {
        String value = defaultValue;
        if (props != null) {
            final Object o = props.get(key);
            if (o != null) {
                value = (String) o;
            }
        }
        return value;
    }

    @Override
    public final List getList(final int key) {
        // For key 32 a set children list wins; when it is null the lookup falls back to props, and
        // absent keys give an immutable empty list.
        if (key == 32) {
            if (children != null) {
                return children;
            }
        }
        if (props != null) {
            final Object value = props.get(key);
            if (value != null) {
                return (List) value;
            }
        }
        return Collections.emptyList();
    }

    public final List getChildrenOrThrow(final int key) {
        List list;
        // key is a position here, not a prop id: position props.size(), or any position when there
        // are no props, means the children slot.
        if (props == null || key == props.size()) {
            list = children;
            if (list != null) {
                return list;
            }
        }
        if (props != null) {
            // valueAt reads the entry at that position in key order; only a non-empty list whose
            // first element is a ComponentProps2 counts as children.
            final Object item = props.valueAt(key);
            if (item instanceof List) {
                list = (List) item;
                if (!list.isEmpty()) {
                    if (list.get(0) instanceof ComponentProps2) {
                        return list;
                    }
                }
            }
        }
        // Reached when the position holds neither children nor a non-empty list whose first
        // element is a ComponentProps2.
        throw new IllegalStateException(StringUtil2.join("There are no explicit 'children' and this index [", key,
                "] doesn't refer to a valid SparseArray entry"));
    }

    @Override
    public final List getChildrenOrEmpty(final int key) {
        List list;
        // Same position lookup as getChildrenOrThrow, but an empty list takes the place of the
        // exception.
        if (props == null || key == props.size()) {
            list = children;
            if (list != null) {
                return list;
            }
        }
        if (props != null) {
            final Object item = props.valueAt(key);
            if (item instanceof List) {
                list = (List) item;
                if (!list.isEmpty()) {
                    if (list.get(0) instanceof ComponentProps2) {
                        return list;
                    }
                }
            }
        }
        return Collections.emptyList();
    }

    @Override
    public final List getChildrenOrList(final int key) {
        Object value;
        // Matches getList: children for key 32 when set, otherwise the props entry, or an empty
        // list.
        if (key != 32 || children == null) {
            value = props == null ? null : props.get(key);
        } else {
            value = children;
        }
        return value == null ? Collections.emptyList() : (List) value;
    }

    @Override
    public final ComponentProps2 getFirstOf(final int key) {
        // With no props this returns null even when children are set, because getList is consulted
        // only when props exists.
        if (props != null) {
            final List list = getList(key);
            if (!list.isEmpty()) {
                // The first element is cast to ComponentProps2.
                return (ComponentProps2) list.get(0);
            }
        }
        return null;
    }

    @Override
    public final int size() {
        // The children slot counts as one entry: 3 props plus a children list gives 4, with
        // positions 0 to 2 for props and 3 for children.
        int i = props == null ? 0 : props.size();
        return i + (children == null ? 0 : 1);
    }

    public final List getListOrEmpty(final int key) {
        // Unlike getList this never consults children, so key 32 reads only props.
        Object value = props == null ? null : props.get(key);
        return value == null ? Collections.emptyList() : (List) value;
    }

    @Override
    public final List getRawList(final int key) {
        Object value;
        // Same lookup as getListOrEmpty.
        value = props == null ? null : props.get(key);
        return value == null ? Collections.emptyList() : (List) value;
    }

    @Override
    public final int getIntOrDefault(final int key, final int defaultValue) {
        return getInt(key, defaultValue);
    }

    @Override
    public final int getKeyAt(final int i) {
        // Positions below props.size() return the prop id stored at that position; position
        // props.size() returns 32 when children exist.
        if (props != null && i != props.size()) {
            return props.keyAt(i);
        }
        if (children == null) {
            throw new IllegalStateException(
                    "Key out of the bounds of the sparse array size and it's not 'children'");
        }
        return 32;
    }

    @Override
    public final boolean hasProp(final int key) {
        final boolean ret;
        // Key 32 is answered from the children field only; other keys count as present when props
        // holds an entry, even one whose value is null.
        if (key == 32) {
            ret = children != null;
        } else {
            ret = props != null && props.indexOfKey(key) >= 0;
        }
        return ret;
    }

    @Override
    public final Object clone() {
        // Unlike copyNode, this method does not give the copy its own props map.
        return (ComponentNode2) super.copy();
    }

    @Override
    public final boolean isAugmented() {
        // Marks the node initialized and reports whether it already was, so every call after the
        // first returns true.
        final boolean isInit = initialized;
        initialized = true;
        return isInit;
    }

    @Override
    public final int getType() {
        return type;
    }

    @Override
    public final Object dispatchEvent(final EventHandler event, final Object data) {
        // event.type picks the handler that setHandler stored for that id; ids outside 0 to 4 do
        // nothing, and the result is always null.
        switch (event.type) {
        case 0:
            onHandler1.invoke();
            break;
        case 1:
            onHandler2.invoke();
            break;
        case 2:
            onHandler3.invoke();
            break;
        case 3:
            onHandler4.invoke();
            break;
        case 4:
            onHandler5.invoke();
            break;
        }
        return null;
    }

    public final void setHandler(final OwnedComponent handler, final int eventId) {
        // The EventHandler names this node as its dispatcher, so firing it leads back to
        // dispatchEvent with the same id.
        final EventHandler action = new EventHandler(this, eventId, null);
        switch (eventId) {
        case 0:
            // Ids 0, 3 and 4 write the EventHandler into the writable LayoutStyle and set flag bit
            // 0b1000, 0b10000 or 0b100000; ids 1 and 2 go through setHandler1 and setHandler2.
            final LayoutStyle style = this.styleForWrite();
            style.flags = style.flags | 0b1000;
            style.handler0 = action;
            onHandler1 = handler;
            break;
        case 1:
            this.setHandler1(action);
            onHandler2 = handler;
            break;
        case 2:
            this.setHandler2(action);
            onHandler3 = handler;
            break;
        case 3:
            final LayoutStyle style3 = this.styleForWrite();
            style3.flags = style3.flags | 0b10000;
            style3.handler3 = action;
            onHandler4 = handler;
            break;
        case 4:
            final LayoutStyle style4 = this.styleForWrite();
            style4.flags = style4.flags | 0b100000;
            style4.handler4 = action;
            onHandler5 = handler;
            break;
        }
    }

    public final void attachChildren() {
        int i;

        // The count is taken once, so removing index 0 that many times empties the Yoga children
        // before the rebuild.
        final int childCount = childCount();
        for (i = 0; i < childCount; i++) {
            super.yogaNode.removeChildAt(0).getData();
        }

        // With no children list the node ends up with no Yoga children.
        if (children != null) {
            YogaFlexDirection flexDirection = null;
            int gap = 0;

            // Only type 55 nodes read a gap from prop 63, so for every other type gap stays 0 and
            // no margins are set.
            if (type == 55) {
                flexDirection = this.getYogaNode().getFlexDirection();
                gap = getIntOrDefault(63, 0);
            }

            boolean first = true;
            final int size = children.size();
            for (i = 0; i < size; i++) {
                final ComponentProps2 item = (ComponentProps2) children.get(i);

                final LayoutNode node;
                // Children that are neither ComponentNode2 nor NodeWrappingTemplate are skipped; a
                // wrapper contributes the node returned by getOrBuildNode.
                if (item instanceof ComponentNode2) {
                    node = (ComponentNode2) item;
                } else {
                    if (item instanceof NodeWrappingTemplate) {
                        final NodeWrappingTemplate nodeWrappingTemplate = (NodeWrappingTemplate) item;
                        node = nodeWrappingTemplate.getOrBuildNode();
                    } else {
                        node = null;
                    }
                }

                if (node != null) {
                    if (node instanceof ComponentNode2) {
                        final ComponentNode2 childNode = (ComponentNode2) node;
                        // Prop 130 is read as a visibility string, empty when absent; GONE
                        // children are not attached and do not count as the first child.
                        if (ChildVisibility.fromString(childNode.getStringProp(130, "")) == ChildVisibility.GONE) {
                            continue;
                        }
                        // Example: gap 8 with three attached children of other types gives start
                        // margins 0, 8 and 8, and the zero start is not written.
                        if (gap > 0 && !(childNode.getType() == 78)) {
                            int start = gap;
                            int end = 0;

                            YogaEdge startEdge;
                            YogaEdge endEdge;
                            // The flex direction picks which pair of edges receives the start and
                            // end margins.
                            if (flexDirection == YogaFlexDirection.A03) {
                                startEdge = YogaEdge.A07;
                                endEdge = YogaEdge.A03;
                            } else {
                                startEdge = YogaEdge.A08;
                                endEdge = YogaEdge.A02;
                            }
                            if (first) {
                                start = 0;
                            }

                            if (childNode.getType() == 58) {
                                start += childNode.getEdgeMargin(61);
                                end = childNode.getEdgeMargin(59);
                            }

                            // Zero margins are not written, so any margin already on that edge
                            // stays.
                            if (start != 0) {
                                childNode.setEdgeMargin(startEdge, start);
                            }

                            if (end != 0) {
                                childNode.setEdgeMargin(endEdge, end);
                            }
                        }
                    }
                    // childCount() is read again here, so each node is appended after those
                    // already added.
                    super.yogaNode.addChildAt(node.getYogaNode(), childCount());
                    // first clears only once a node is actually attached, and that includes type
                    // 78 nodes, which get no gap.
                    first = false;
                }
            }
        }
    }
}
