/*
 * Holds a template's properties as integer keys mapped to values in a SparseArray, with the value
 * for key 32 kept apart in a children list, and reads them back through typed getters that return
 * a default when a key is absent. getOrBuildNode turns the template into one ComponentNode2: it
 * picks a single child, builds nested templates recursively, copies the layout values flagged in
 * layoutProps onto that node, and caches the result. copyNode gives a copy its own containers and
 * an empty node cache, but the stored values stay shared. resolveCached creates a factory value
 * only after isAugmented has set the initialized flag, and then creates it once under a lock.
 */
package app.livingroom;

import android.graphics.Color;
import android.util.SparseArray;
import android.view.ViewOutlineProvider;

import com.facebook.yoga.YogaEdge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class NodeWrappingTemplate implements ComponentProps2, TemplateBuilder, Cloneable {
   /**
    * Position within the parent, set together with parent by setParent and returned by
    * getParentIndex.
    */
   private int index;
   /**
    * Created on demand by getLayoutProps; getOrBuildNode applies it to the child node only when it
    * is non-null, and its dirtyFlags bits choose which values are copied.
    */
   public NodeStyle layoutProps;
   /**
    * Filled at most once per non-null result by resolveCached, always while holding lock.
    */
   private Object cachedValue;
   /**
    * When non-null, getOrBuildNode builds a wrapper node whose layout info carries this
    * component's key.
    */
   public Component styleSource;
   /**
    * Stays false until isAugmented is first called; until then resolveCached returns null.
    */
   private boolean initialized;
   private final Object lock = new Object();
   public ComponentContext context;
   /**
    * Volatile; written by setTemplateId and read back by getVersion.
    */
   private volatile int styleFlags;
   private ComponentProps2 parent;
   /**
    * Every key except 32 lives here; putValue creates the array on its first non-children write.
    */
   public SparseArray attributes;
   /**
    * Memo for getOrBuildNode; copyNode clears it so a copy builds its own node.
    */
   public ComponentNode2 cachedNode;
   public int templateType;
   /**
    * The value for key 32, kept outside attributes; size, getKeyAt and hasProp treat it as one
    * extra slot.
    */
   public List children;

   public boolean hasNodeFlag(int key) {
      throw new UnsupportedOperationException("Not yet implemented");
   }

   public NodeWrappingTemplate(ComponentContext context, int templateType) {
      this.context = context;
      this.templateType = templateType;
   }

   /**
    * Depth-first walk that binds cover images only at leaves: a node with children is never bound
    * itself, only its descendants. A leaf is bound when it is a ComponentNode2 with a non-null
    * context and no cover image yet. A null node does nothing.
    */
   private static void bindCoverImages(NodeBase node) {
      if(node != null) {
         int childCount = node.getChildCount();
         if(childCount > 0) {
            for(int i = 0; i < childCount; ++i) {
               bindCoverImages(node.getChildNode(i));
            }
         } else if(node instanceof ComponentNode2) {
            ComponentNode2 componentNode = (ComponentNode2)node;
            TemplateContext nodeContext = componentNode.context;
            if(node.getCoverImage() == null && nodeContext != null) {
               ImageComponents.bindCoverImage(node.getContext(), componentNode, nodeContext);
            }
         }
      }

   }

   // Returns the first child of the first candidate whose key matches the value, otherwise the fallback.
   private static ComponentProps2 selectMatchingChild(Object value, List candidates, String[] keys, Object[] normalizedKeys, ComponentProps2 fallback) {
      // The loop bound comes from normalizedKeys, which callers size to candidates.size(). Both
      // arrays are caches held in the caller's attributes, so values written here persist between
      // builds. The loop stops at the first match, so later slots stay empty until a later call
      // reaches them.
      for(int i = 0; i < normalizedKeys.length; ++i) {
         ComponentProps2 candidate = (ComponentProps2)candidates.get(i);
         int type = candidate.getType();
         String key = null;
         boolean hasNoKey;
         // Candidates of this type carry no key: their key stays null and their normalized slot is
         // never filled, so they are matched against null.
         if(type == 50749) {
            hasNoKey = true;
         } else {
            hasNoKey = false;
         }

         if(!hasNoKey) {
            key = candidate.getString(36);
         }

         // A cached key is kept once set, so later changes to that candidate's string are not
         // picked up until the cache array is recreated.
         if(keys[i] == null) {
            keys[i] = key;
         }

         if(normalizedKeys[i] == null && !hasNoKey) {
            normalizedKeys[i] = PropUtil.normalize(keys[i], null);
         }

         // The result is the matched candidate's first child, not the candidate itself; ' ' is
         // char 32, the children key.
         if(PropUtil.matches(value, normalizedKeys[i])) {
            fallback = candidate.getFirstOf(' ');
            break;
         }
      }

      return fallback;
   }

   @Override
   public TemplateBuilder copyNode(TemplateContext templateContext) {
      // Object.clone copies every field shallowly, so layoutProps, styleSource, cachedValue and
      // the initialized flag are shared or carried over as they are.
      NodeWrappingTemplate copy;
      try {
         copy = (NodeWrappingTemplate)this.clone();
      } catch (CloneNotSupportedException e) {
         throw new RuntimeException(e);
      }

      copy.cachedNode = null;
      if(this.children != null) {
         // New list and new SparseArray so that putValue on the copy does not change the source,
         // though the elements themselves are still shared.
         copy.children = new ArrayList(this.children);
      }

      if(this.attributes != null) {
         copy.attributes = new SparseArray();
         int size = this.attributes.size();

         for(int i = 0; i < size; ++i) {
            copy.attributes.append(this.attributes.keyAt(i), this.attributes.valueAt(i));
         }
      }

      return copy;
   }

   public void disallowSet(int key) {
      throw new RuntimeException("Unsupported method");
   }

   @Override
   public int getColor(int key, int defaultValue) {
      // Colors are stored as hex text without the leading '#', e.g. "FF0000" becomes "#FF0000" and
      // parses to 0xFFFF0000. A malformed string makes Color.parseColor throw
      // IllegalArgumentException.
      if(this.attributes != null) {
         Object value = this.attributes.get(key);
         if(value != null) {
            defaultValue = Color.parseColor(StringUtil2.concat("#", (String)value));
         }
      }

      return defaultValue;
   }

   @Override
   public TemplateBuilder setTemplateId(int templateId) {
      // Stored in styleFlags, the same field getVersion returns.
      this.styleFlags = templateId;
      return this;
   }

   @Override
   public boolean getBoolean(int key, boolean defaultValue) {
      // Accepts either a Boolean or a Number. Integer 1 falls through to true, any other number
      // returns false, and a missing key returns the default. Any other type throws
      // ClassCastException.
      if(this.attributes != null) {
         Object value = this.attributes.get(key);
         if(Boolean.TRUE != value) {
            if(Boolean.FALSE == value) {
               return false;
            }

            if(value == null) {
               return defaultValue;
            }

            if(((Number)value).intValue() != 1) {
               return false;
            }
         }

         defaultValue = true;
      }

      return defaultValue;
   }

   @Override
   public int getParentIndex() {
      return this.index;
   }

   @Override
   public int getEdgeMargin(int key) {
      // Edge margins go through the density-scaled conversion in getIntOrDefault, with 0 when the
      // key is absent.
      return this.getIntOrDefault(key, 0);
   }

   @Override
   public List getList(int key) {
      // Key 32 returns the live children list, not a copy. Other keys, and key 32 when there are
      // no children, fall back to attributes and then to an immutable empty list.
      if(key == 32 && this.children != null) {
         return this.children;
      } else {
         if(this.attributes != null) {
            Object value = this.attributes.get(key);
            if(value != null) {
               return (List)value;
            }
         }

         return Collections.emptyList();
      }
   }

   @Override
   public float getFloat(int key, float defaultValue) {
      if(this.attributes != null) {
         Object value = this.attributes.get(key);
         if(value != null) {
            defaultValue = ((Number)value).floatValue();
         }
      }

      return defaultValue;
   }

   @Override
   public int size() {
      // One slot per attribute plus one for children, e.g. 3 attributes and a children list give
      // 4. getKeyAt maps the last of these positions to key 32.
      return (this.attributes == null?0:this.attributes.size()) + (this.children != null?1:0);
   }

   @Override
   public Object resolveCached(Class type, TemplateContext templateContext) {
      // Before isAugmented has run this returns null and creates nothing.
      if(!this.initialized) {
         return null;
      } else {
         synchronized(this.lock) {
            // The factory is chosen by templateContext for this template. A null result is not
            // cached, so the next call asks the factory again.
            if(this.cachedValue == null) {
               this.cachedValue = templateContext.getFactory(this).create(this, templateContext);
            }

            return this.cachedValue;
         }
      }
   }

   @Override
   public int getInt(int key, int defaultValue) {
      if(this.attributes != null) {
         Object value = this.attributes.get(key);
         if(value != null) {
            defaultValue = ((Number)value).intValue();
         }
      }

      return defaultValue;
   }

   public List getListWithDefault(int key, TemplateContext templateContext) {
      // Delegates to getPropList, which reads attributes only, so key 32 never yields the children
      // list here.
      return this.getPropList(key);
   }

   public int getStyleInt(int key) {
      throw new UnsupportedOperationException("Not yet implemented");
   }

   public int getInt(int key, int defaultValue, TemplateContext templateContext) {
      return this.getInt(key, defaultValue);
   }

   @Override
   public int getIntOrDefault(int key, int defaultValue) {
      // POSITIVE_INFINITY marks a missing key, so a stored infinite value is also treated as
      // missing. Positive values under one pixel become 1 so small sizes don't round to zero: 0.3
      // at density 2.0 gives 0.6 and then 1, while 10 at density 2.625 gives 26.25, which goes to
      // MathUtil.round.
      float value = this.getFloat(key, Float.POSITIVE_INFINITY);
      if(value != Float.POSITIVE_INFINITY) {
         float scaled = value * DisplayScale.density;
         if(scaled > 0.0F && scaled < 1.0F) {
            defaultValue = 1;
         } else {
            defaultValue = MathUtil.round(scaled);
         }
      }

      return defaultValue;
   }

   @Override
   public String getString(int key) {
      // Unchecked cast: a non-String value throws ClassCastException.
      return this.attributes == null?null:(String)this.attributes.get(key);
   }

   @Override
   public String getStringWithContext(int key, String defaultValue, TemplateContext templateContext) {
      return this.getStringProp(key, defaultValue);
   }

   @Override
   public Object getRawProp(int key, TemplateContext templateContext) {
      return this.attributes == null?null:this.attributes.get(key);
   }

   public float getStyleFloat(int key) {
      throw new UnsupportedOperationException("Not yet implemented");
   }

   public NodeStyle getLayoutProps() {
      // getOrBuildNode only transfers layout values once this object exists.
      if(this.layoutProps == null) {
         this.layoutProps = new NodeStyle();
      }

      return this.layoutProps;
   }

   public String getStyleName(int key) {
      throw new UnsupportedOperationException("Not yet implemented");
   }

   @Override
   public int getType() {
      return this.templateType;
   }

   public int getStyleEnum(int key) {
      throw new UnsupportedOperationException("Not yet implemented");
   }

   public int getStyleIndex(int key) {
      throw new UnsupportedOperationException("Not yet implemented");
   }

   @Override
   public boolean hasProp(int key) {
      // Key 32 checks only the children list; every other key checks attributes.
      return key == 32?this.children != null:this.attributes != null && this.attributes.indexOfKey(key) >= 0;
   }

   @Override
   public ComponentProps2 getFirstOf(int key) {
      // Returns null for an empty or absent list rather than throwing.
      List list = this.getList(key);
      return list.isEmpty()?null:(ComponentProps2)list.get(0);
   }

   @Override
   public List getChildrenOrList(int key) {
      // Same lookup as getList, done inline.
      Object value = key == 32 && this.children != null?this.children:(this.attributes == null?null:this.attributes.get(key));
      if(value == null) {
         value = Collections.emptyList();
      }

      return (List)value;
   }

   @Override
   public int getKeyAt(int position) {
      // A position equal to the attribute count is the children slot. With no attributes, any
      // position maps to 32 as long as children exist, and with neither the call throws.
      if(this.attributes != null && position != this.attributes.size()) {
         return this.attributes.keyAt(position);
      } else if(this.children != null) {
         return 32;
      } else {
         throw new IllegalStateException("Key out of the bounds of the sparse array size and it\'s not \'children\'");
      }
   }

   public int getStyleMode(int key) {
      throw new UnsupportedOperationException("Not yet implemented");
   }

   @Override
   public String getStringProp(int key, String defaultValue) {
      if(this.attributes != null) {
         Object value = this.attributes.get(key);
         if(value != null) {
            defaultValue = (String)value;
         }
      }

      return defaultValue;
   }

   @Override
   public ComponentProps2 build() {
      return this;
   }

   @Override
   public void putValue(int key, Object value) {
      if(key == 32) {
         this.children = (List)value;
      } else {
         if(this.attributes == null) {
            this.attributes = new SparseArray();
         }

         this.attributes.put(key, value);
      }

   }

   public List getListAt(int key) {
      // Reads attributes only, like getPropList; the children list is never consulted.
      Object value = this.attributes == null?null:this.attributes.get(key);
      if(value == null) {
         value = Collections.emptyList();
      }

      return (List)value;
   }

   @Override
   public List getPropList(int key) {
      // Reads attributes only; a missing value or missing array gives an immutable empty list.
      Object value = this.attributes == null?null:this.attributes.get(key);
      if(value == null) {
         value = Collections.emptyList();
      }

      return (List)value;
   }

   @Override
   public List getChildrenOrEmpty(int position) {
      List list;
      // The attribute branch is taken when the position isn't the children slot, or when there are
      // no children. An entry counts as a child list only if it is a non-empty List whose first
      // element is a ComponentProps2; anything else gives an empty list.
      if(this.attributes != null && position != this.attributes.size() || this.children == null) {
         Object value;
         if(this.attributes != null && (value = this.attributes.valueAt(position)) instanceof List) {
            list = (List)value;
            if(!list.isEmpty() && list.get(0) instanceof ComponentProps2) {
               return list;
            }
         }

         return Collections.emptyList();
      } else {
         list = this.children;
         return list;
      }
   }

   public List getChildList(int position) {
      List list;
      // Same slot selection as getChildrenOrEmpty, but a position that doesn't hold a child list
      // throws instead of returning an empty list.
      if(this.attributes != null && position != this.attributes.size() || this.children == null) {
         if(this.attributes != null) {
            Object value = this.attributes.valueAt(position);
            if(value instanceof List) {
               list = (List)value;
               if(!list.isEmpty() && list.get(0) instanceof ComponentProps2) {
                  return list;
               }
            }
         }

         throw new IllegalStateException(StringUtil2.format("There are no explicit \'children\' and this index [", position, "] doesn\'t refer to a valid SparseArray entry"));
      } else {
         list = this.children;
         return list;
      }
   }

   public ComponentNode2 getOrBuildNode() {
      // Memoized: once cachedNode is non-null, later calls return it without re-reading attributes
      // or layoutProps.
      if(this.cachedNode != null) {
         return this.cachedNode;
      } else {
         // The wrapper node uses id -1 and takes the root component's id as its parent id. It
         // stays the result only when there are no children, because the child branch below
         // overwrites cachedNode.
         if(this.styleSource != null) {
            ComponentNode2 wrapperNode = new ComponentNode2(this.context, -1);
            ComponentContext componentContext = this.context;
            ComponentLayoutInfo layoutInfo = new ComponentLayoutInfo();
            if(componentContext.rootComponent != null) {
               ((Component)layoutInfo).parentId = componentContext.rootComponent.id;
            }

            if(this.styleSource == null) {
               layoutInfo.sourceKey = null;
            } else {
               layoutInfo.sourceKey = this.styleSource.getKey();
            }

            wrapperNode.applyLayoutInfo(layoutInfo);
            this.cachedNode = wrapperNode;
         }

         // Exactly one child is resolved into the returned node. Two template types choose it by
         // matching a value against candidate keys, and every other type takes the first child.
         if(this.children != null) {
            ComponentProps2 selected;
            switch(this.templateType) {
            case 50226: {
               List candidates = this.getList(' ');
               // The value to match sits under key 53; attribute slots 0 and 1 hold the raw and
               // normalized key caches.
               Object value = this.attributes == null?null:this.attributes.get(53);

               String[] keys = null;
               if(this.attributes != null) {
                  keys = (String[])this.attributes.get(0);
               }

               // A cache is replaced when the candidate count changes, e.g. a 3-slot cache with 4
               // candidates becomes a new empty 4-slot array stored under key 0, and its slots are
               // filled again lazily.
               if(keys == null || candidates.size() != keys.length) {
                  keys = new String[candidates.size()];
                  this.putValue(0, keys);
               }

               Object[] normalizedKeys = null;
               if(this.attributes != null) {
                  normalizedKeys = (Object[])this.attributes.get(1);
               }

               if(normalizedKeys == null || candidates.size() != normalizedKeys.length) {
                  normalizedKeys = new Object[candidates.size()];
                  this.putValue(1, normalizedKeys);
               }

               // When no candidate matches, the first entry under key 48 is used, which may be
               // null.
               selected = selectMatchingChild(value, candidates, keys, normalizedKeys, this.getFirstOf(48));
               break;
            }
            case 50943: {
               List candidates = this.getList(' ');
               // Here the match value comes from key 50 and the fallback from key 43; the same
               // cache slots 0 and 1 are used.
               Object value = this.attributes == null?null:this.attributes.get(50);

               String[] keys = null;
               if(this.attributes != null) {
                  keys = (String[])this.attributes.get(0);
               }

               if(keys == null || candidates.size() != keys.length) {
                  keys = new String[candidates.size()];
                  this.putValue(0, keys);
               }

               String[] normalizedKeys = null;
               if(this.attributes != null) {
                  normalizedKeys = (String[])this.attributes.get(1);
               }

               // This variant's normalized cache is a String[], so normalized results are stored
               // in a String array.
               if(normalizedKeys == null || candidates.size() != normalizedKeys.length) {
                  normalizedKeys = new String[candidates.size()];
                  this.putValue(1, normalizedKeys);
               }

               selected = selectMatchingChild(value, candidates, keys, normalizedKeys, this.getFirstOf(43));
               break;
            }
            default:
               // An empty children list throws IndexOutOfBoundsException here.
               selected = (ComponentProps2)this.children.get(0);
            }

            ComponentNode2 childNode;
            // A ComponentNode2 is used as is, and a nested template is built recursively, which
            // also fills that template's own cache. A null selection yields no node, and any other
            // type throws.
            if(selected instanceof ComponentNode2) {
               childNode = (ComponentNode2)selected;
            } else if(selected instanceof NodeWrappingTemplate) {
               childNode = ((NodeWrappingTemplate)selected).getOrBuildNode();
            } else {
               if(selected != null) {
                  throw new IllegalStateException("Unexpected type found as child of a NodeWrappingTemplate");
               }

               childNode = null;
            }

            // Cover images are bound only for the value-matching type that reads key 53, across
            // the leaves of the chosen node.
            if(this.getType() == 50226) {
               bindCoverImages(childNode);
            }

            // Copy every layout property whose bit is set in dirtyFlags onto the child node.
            if(childNode != null && this.layoutProps != null) {
               // Each bit of the long dirtyFlags guards one property, so only values explicitly
               // set on layoutProps reach the child node.
               if((this.layoutProps.dirtyFlags & 1L) != 0L) {
                  childNode.setIntField7(this.layoutProps.intField7);
               }

               if((this.layoutProps.dirtyFlags & 2L) != 0L) {
                  childNode.setFloatField10(this.layoutProps.floatField10);
               }

               if((this.layoutProps.dirtyFlags & 4L) != 0L) {
                  childNode.setIntField6(this.layoutProps.intField6);
               }

               if((this.layoutProps.dirtyFlags & 8L) != 0L) {
                  childNode.setFloatField8(this.layoutProps.floatField8);
               }

               if((this.layoutProps.dirtyFlags & 16L) != 0L) {
                  childNode.setIntField4(this.layoutProps.intField4);
               }

               if((this.layoutProps.dirtyFlags & 32L) != 0L) {
                  childNode.setFloatField6(this.layoutProps.floatField6);
               }

               if((this.layoutProps.dirtyFlags & 64L) != 0L) {
                  childNode.setIntField2(this.layoutProps.intField2);
               }

               if((this.layoutProps.dirtyFlags & 128L) != 0L) {
                  childNode.setFloatField4(this.layoutProps.floatField4);
               }

               if((this.layoutProps.dirtyFlags & 256L) != 0L) {
                  childNode.setIntField5(this.layoutProps.intField5);
               }

               if((this.layoutProps.dirtyFlags & 512L) != 0L) {
                  childNode.setFloatField7(this.layoutProps.floatField7);
               }

               if((this.layoutProps.dirtyFlags & 1024L) != 0L) {
                  childNode.setIntField3(this.layoutProps.intField3);
               }

               if((this.layoutProps.dirtyFlags & 2048L) != 0L) {
                  childNode.setFloatField5(this.layoutProps.floatField5);
               }

               if((this.layoutProps.dirtyFlags & 4096L) != 0L) {
                  // This bit clears the handler to null instead of copying a stored value.
                  childNode.setHandler(null);
               }

               if((this.layoutProps.dirtyFlags & 8192L) != 0L) {
                  childNode.setAlignment(this.layoutProps.alignment);
               }

               if((this.layoutProps.dirtyFlags & 16384L) != 0L) {
                  // This bit resets the flex offset to 0 instead of copying a stored value.
                  childNode.setFlexOffset(0.0F);
               }

               if((this.layoutProps.dirtyFlags & 32768L) != 0L) {
                  childNode.setFloatField2(this.layoutProps.floatField2);
               }

               if((this.layoutProps.dirtyFlags & 65536L) != 0L) {
                  childNode.setFloatField3(this.layoutProps.floatField3);
               }

               if((this.layoutProps.dirtyFlags & 131072L) != 0L) {
                  childNode.setIntField1(this.layoutProps.intField1);
               }

               if((this.layoutProps.dirtyFlags & 262144L) != 0L) {
                  childNode.setFloatField1(this.layoutProps.floatField1);
               }

               if((this.layoutProps.dirtyFlags & 524288L) != 0L) {
                  childNode.setFloatField0(this.layoutProps.floatField0);
               }

               if((this.layoutProps.dirtyFlags & 1048576L) != 0L) {
                  childNode.setPositionType(this.layoutProps.positionType);
               }

               int edgeIndex;
               if((this.layoutProps.dirtyFlags & 2097152L) != 0L) {
                  // Every edge index from 0 to EDGE_COUNT - 1 is visited, and NaN marks an unset
                  // edge that is skipped. The int variants truncate toward zero, e.g. 12.7 becomes
                  // 12.
                  for(edgeIndex = 0; edgeIndex < EdgeConstants.EDGE_COUNT; ++edgeIndex) {
                     float edgeValue = this.layoutProps.edgeValues5.get(edgeIndex);
                     if(!FloatUtils.isNaN(edgeValue)) {
                        childNode.setEdgeIntValue5(YogaEdge.fromInt(edgeIndex), (int)edgeValue);
                     }
                  }
               }

               if((this.layoutProps.dirtyFlags & 4194304L) != 0L) {
                  for(edgeIndex = 0; edgeIndex < EdgeConstants.EDGE_COUNT; ++edgeIndex) {
                     float edgeValue = this.layoutProps.edgeValues4.get(edgeIndex);
                     if(!FloatUtils.isNaN(edgeValue)) {
                        childNode.setEdgeFloatValue4(YogaEdge.fromInt(edgeIndex), edgeValue);
                     }
                  }
               }

               if((this.layoutProps.dirtyFlags & 8388608L) != 0L) {
                  for(edgeIndex = 0; edgeIndex < EdgeConstants.EDGE_COUNT; ++edgeIndex) {
                     float edgeValue = this.layoutProps.edgeValues3.get(edgeIndex);
                     if(!FloatUtils.isNaN(edgeValue)) {
                        childNode.setEdgeIntValue3(YogaEdge.fromInt(edgeIndex), (int)edgeValue);
                     }
                  }
               }

               if((this.layoutProps.dirtyFlags & 16777216L) != 0L) {
                  for(edgeIndex = 0; edgeIndex < EdgeConstants.EDGE_COUNT; ++edgeIndex) {
                     float edgeValue = this.layoutProps.edgeValues2.get(edgeIndex);
                     if(!FloatUtils.isNaN(edgeValue)) {
                        childNode.setEdgeFloatValue2(YogaEdge.fromInt(edgeIndex), edgeValue);
                     }
                  }
               }

               if((this.layoutProps.dirtyFlags & 33554432L) != 0L) {
                  for(edgeIndex = 0; edgeIndex < EdgeConstants.EDGE_COUNT; ++edgeIndex) {
                     float edgeValue = this.layoutProps.edgeValues1.get(edgeIndex);
                     if(!FloatUtils.isNaN(edgeValue)) {
                        childNode.setEdgeIntValue1(YogaEdge.fromInt(edgeIndex), (int)edgeValue);
                     }
                  }
               }

               if((this.layoutProps.dirtyFlags & 67108864L) != 0L) {
                  for(edgeIndex = 0; edgeIndex < EdgeConstants.EDGE_COUNT; ++edgeIndex) {
                     float edgeValue = this.layoutProps.edgeValues0.get(edgeIndex);
                     if(!FloatUtils.isNaN(edgeValue)) {
                        childNode.setEdgeFloatValue0(YogaEdge.fromInt(edgeIndex), edgeValue);
                     }
                  }
               }

               if((this.layoutProps.dirtyFlags & 134217728L) != 0L) {
                  // Edges are appended to the child node, not substituted for what it already
                  // holds.
                  for(YogaEdge edge : (List<YogaEdge>)this.layoutProps.edges) {
                     childNode.addEdge(edge);
                  }
               }

               if((this.layoutProps.dirtyFlags & 268435456L) != 0L) {
                  // This bit and the next set their flags to false rather than copying a stored
                  // value.
                  childNode.setFlagA(false);
               }

               if((this.layoutProps.dirtyFlags & 536870912L) != 0L) {
                  childNode.setFlagB(false);
               }

               if((this.layoutProps.dirtyFlags & 1073741824L) != 0L) {
                  childNode.setComponent(this.layoutProps.component);
               }

               // Bit 31 is written as a long literal with an L suffix: an int literal 0x80000000
               // is negative and, widened to long, would also set every upper bit, so any upper
               // flag would then trigger this branch. flagA true gives mode 1, otherwise mode 2.
               if((this.layoutProps.dirtyFlags & 0x80000000L) != 0L) {
                  RenderInfo renderInfo = childNode.getRenderInfo();
                  if(this.layoutProps.flagA) {
                     renderInfo.mode = 1;
                  } else {
                     renderInfo.mode = 2;
                  }
               }

               if((this.layoutProps.dirtyFlags & 4294967296L) != 0L) {
                  childNode.setExtra1(this.layoutProps.extra1);
               }

               if((this.layoutProps.dirtyFlags & 8589934592L) != 0L) {
                  childNode.setBackground(this.layoutProps.extra0);
               }

               // Runs after the previous bit's setBackground, and applies the color background
               // only when getExtra0 still returns null.
               if((this.layoutProps.dirtyFlags & 17179869184L) != 0L && childNode.getExtra0() == null) {
                  childNode.setBackground(BackgroundColorProvider.of(this.layoutProps.backgroundColor));
               }

               if((this.layoutProps.dirtyFlags & 34359738368L) != 0L) {
                  RenderInfo renderInfo = childNode.getRenderInfo();
                  float opacity = this.layoutProps.floatField9;
                  // Each render-info write also sets its own marker bit in setFlags: 0x4000 for
                  // opacity, 0x10000 for clipping and 0x8000 for the outline provider.
                  renderInfo.setFlags |= 0x4000;
                  renderInfo.opacity = opacity;
               }

               if((this.layoutProps.dirtyFlags & 68719476736L) != 0L) {
                  RenderInfo renderInfo = childNode.getRenderInfo();
                  boolean clipEnabled = this.layoutProps.flagB;
                  renderInfo.setFlags |= 0x10000;
                  renderInfo.clipEnabled = clipEnabled;
               }

               if((this.layoutProps.dirtyFlags & 137438953472L) != 0L) {
                  RenderInfo renderInfo = childNode.getRenderInfo();
                  ViewOutlineProvider outlineProvider = this.layoutProps.outlineProvider;
                  renderInfo.setFlags |= 0x8000;
                  renderInfo.outlineProvider = outlineProvider;
               }
            }

            // The chosen child node replaces any wrapper built above. If it is null, cachedNode
            // stays null and the next call runs the whole build again.
            this.cachedNode = childNode;
         }

         return this.cachedNode;
      }
   }

   @Override
   public int getVersion() {
      // Returns whatever setTemplateId last stored.
      return this.styleFlags;
   }

   @Override
   public boolean isInitialized() {
      return this.initialized;
   }

   @Override
   public ComponentProps2 getParent() {
      return this.parent;
   }

   @Override
   public boolean isAugmented() {
      // Test-and-set without locking: the first call returns false and marks the template
      // initialized, and every later call returns true.
      boolean wasInitialized = this.initialized;
      this.initialized = true;
      return wasInitialized;
   }

   @Override
   public ComponentProps2 setParent(ComponentProps2 parent, int index) {
      // Returns this so the call can be chained.
      this.parent = parent;
      this.index = index;
      return this;
   }

   @Override
   public long getLong(int key, long defaultValue) {
      // Like getInt, a stored Number is narrowed or widened via longValue, and a non-Number value
      // throws ClassCastException.
      if(this.attributes != null) {
         Object value = this.attributes.get(key);
         if(value != null) {
            defaultValue = ((Number)value).longValue();
         }
      }

      return defaultValue;
   }

   @Override
   public ComponentProps2 peekTemplate() {
      return this;
   }
}
