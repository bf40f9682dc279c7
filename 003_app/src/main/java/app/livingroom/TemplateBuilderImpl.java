/*
 * Keeps a template node's props in a SparseArray keyed by prop id, except key 32. That key's list
 * lives in its own children field and counts as one position after all props. Typed getters read
 * the raw value and return the default when it is missing or of another type. copyNode clones the
 * node with its own props array and initialized cleared, and isAugmented sets that flag once.
 * build and peekTemplate return this, so one object is both builder and node.
 */
package app.livingroom;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.SparseArray;

import java.util.Collections;
import java.util.List;

/**
 * A plain template node that is also its own builder: props keyed by prop id, with the children
 * (key 32) held apart as the last position. copyNode gives an uninitialized copy to edit.
 */
public final class TemplateBuilderImpl implements ComponentProps2, TemplateBuilder, Cloneable {
  private SparseArray props;
  private List children;
  private final int type;
  private boolean initialized;
  /**
   * Returned by getVersion.
   */
  private volatile int templateId;
  private ComponentProps2 parent;
  /**
   * Stays Integer.MAX_VALUE until setParent gives a real index.
   */
  private int parentIndex = Integer.MAX_VALUE;

  public TemplateBuilderImpl(boolean initialized, int type) {
    this.initialized = initialized;
    this.type = type;
  }

  @Override
  public TemplateBuilder copyNode(TemplateContext templateContext) {
    TemplateBuilderImpl copy;
    try {
      // clone copies fields shallowly, so props gets its own copy below, while both nodes share
      // the same children list.
      copy = (TemplateBuilderImpl) clone();
    } catch (CloneNotSupportedException e) {
      throw new RuntimeException(e);
    }
    copy.initialized = false;
    if (props != null) {
      copy.props = props.clone();
    }
    return copy;
  }

  @Override
  public void putValue(int key, Object value) {
    // Key 32 replaces the children list and never enters props, which is why size and getKeyAt add
    // it separately.
    if (key == 32) {
      children = (List) value;
      return;
    }
    // props is created on first use, so a node holding only children has none.
    if (props == null) {
      props = new SparseArray();
    }
    props.put(key, value);
  }

  @Override
  public ComponentProps2 setParent(ComponentProps2 parent, int parentKey) {
    this.parent = parent;
    this.parentIndex = parentKey;
    return this;
  }

  @Override
  public ComponentProps2 peekTemplate() {
    return this;
  }

  @Override
  public TemplateBuilder setTemplateId(int n) {
    templateId = n;
    return this;
  }

  @Override
  public ComponentProps2 build() {
    return this;
  }

  /** Marks the node augmented; true when it already was. */
  @Override
  public boolean isAugmented() {
    // The first call returns false and every later call returns true.
    boolean was = initialized;
    initialized = true;
    return was;
  }

  @Override
  public int getType() {
    return type;
  }

  @Override
  public int getVersion() {
    return templateId;
  }

  @Override
  public boolean isInitialized() {
    return initialized;
  }

  @Override
  public ComponentProps2 getParent() {
    return parent;
  }

  @Override
  public int getParentIndex() {
    return parentIndex;
  }

  @Override
  public int size() {
    // Three props plus a children list give 4.
    return (props == null ? 0 : props.size()) + (children != null ? 1 : 0);
  }

  @Override
  public int getKeyAt(int position) {
    // Positions below props.size() map to prop keys in ascending key order. Any later position
    // yields 32 when children are set, and throws otherwise.
    if (props != null && position < props.size()) {
      return props.keyAt(position);
    }
    if (children != null) {
      return 32;
    }
    throw new IndexOutOfBoundsException("No prop at position " + position);
  }

  @Override
  public boolean hasProp(int key) {
    return key == 32 ? children != null : props != null && props.indexOfKey(key) >= 0;
  }

  @Override
  public Object getRawProp(int key, TemplateContext templateContext) {
    if (key == 32) {
      return children;
    }
    return props == null ? null : props.get(key);
  }

  @Override
  public String getString(int key) {
    // Throws ClassCastException when the stored value is not a String.
    return (String) getRawProp(key, null);
  }

  @Override
  public String getStringProp(int key, String defaultValue) {
    String value = getString(key);
    return value != null ? value : defaultValue;
  }

  @Override
  public String getStringWithContext(int key, String defaultValue, TemplateContext templateContext) {
    // The context is ignored.
    return getStringProp(key, defaultValue);
  }

  @Override
  public boolean getBoolean(int key, boolean defaultValue) {
    Object value = getRawProp(key, null);
    if (value instanceof Boolean) {
      return (Boolean) value;
    }
    // A number reads true only when its intValue is 1, so 2 reads false rather than the default.
    return value instanceof Number ? ((Number) value).intValue() == 1 : defaultValue;
  }

  @Override
  public int getInt(int key, int defaultValue) {
    Object value = getRawProp(key, null);
    return value instanceof Number ? ((Number) value).intValue() : defaultValue;
  }

  @Override
  public long getLong(int key, long defaultValue) {
    Object value = getRawProp(key, null);
    return value instanceof Number ? ((Number) value).longValue() : defaultValue;
  }

  @Override
  public float getFloat(int key, float defaultValue) {
    Object value = getRawProp(key, null);
    return value instanceof Number ? ((Number) value).floatValue() : defaultValue;
  }

  @Override
  public int getIntOrDefault(int key, int defaultValue) {
    Object value = getRawProp(key, null);
    if (!(value instanceof Number)) {
      return defaultValue;
    }
    // Scaled by the system display density: 0.4 at density 2.0 gives 0.8, raised to 1; 10 at 2.75
    // gives 27.5, rounded to 28.
    float scaled = ((Number) value).floatValue() * Resources.getSystem().getDisplayMetrics().density;
    // A positive size below one pixel still shows as one pixel.
    return scaled > 0f && scaled < 1f ? 1 : Math.round(scaled);
  }

  @Override
  public int getEdgeMargin(int key) {
    return getIntOrDefault(key, 0);
  }

  @Override
  public int getColor(int key, int defaultValue) {
    // Colours are stored as hex strings without the '#'.
    String value = getString(key);
    // Color.parseColor throws IllegalArgumentException for text it cannot parse.
    return value != null ? Color.parseColor("#" + value) : defaultValue;
  }

  @Override
  public List getList(int key) {
    Object value = getRawProp(key, null);
    // A missing or non-list value reads as an immutable empty list.
    return value instanceof List ? (List) value : Collections.emptyList();
  }

  @Override
  public List getPropList(int key) {
    return getList(key);
  }

  @Override
  public List getChildrenOrList(int key) {
    return getList(key);
  }

  @Override
  public List getChildrenOrEmpty(int position) {
    // getKeyAt throws when position is out of range. An empty list, or one whose first element is
    // not a ComponentProps2, yields an empty list.
    List list = getList(getKeyAt(position));
    return !list.isEmpty() && list.get(0) instanceof ComponentProps2 ? list : Collections.emptyList();
  }

  @Override
  public ComponentProps2 getFirstOf(int key) {
    List list = getList(key);
    // The first element is cast, so a list of other values throws ClassCastException.
    return list.isEmpty() ? null : (ComponentProps2) list.get(0);
  }

  /** A plain template has no component made from it. */
  @Override
  public Object resolveCached(Class type, TemplateContext templateContext) {
    return null;
  }
}
