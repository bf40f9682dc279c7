/*
 * Holds the two property maps taken from a PropertiesBuilder and answers layout questions from
 * them. Some answers depend on whether the instance is a FilterRow or a NamedMediaComponent. Span
 * size, full span and sticky are read from the string-property map under fixed keys. They fall
 * back to 1, false and false when the map or the key is absent. Object properties can still be
 * added after construction, and that map is created on the first put. Several accessors throw
 * UnsupportedOperationException unless a subclass overrides them or, for the final ones, unless
 * the instance is one of those two types.
 */
package app.livingroom;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;

public abstract class ComponentProperties implements PropertiesSource {
    private Map<String, Object> stringProps;
    private Map<String, Object> objectProps;

    /**
     * Keeps the builder's map references as they are; if the builder had already created a map,
     * later puts on the builder are visible here too.
     */
    public ComponentProperties(PropertiesBuilder builder) {
        this.stringProps = builder.stringProps;
        this.objectProps = builder.objectProps;
    }

    @Override
    public Object getStringProp(String propName) {
        // A null map means no string property was ever set, so every lookup yields null.
        return this.stringProps == null ? null : this.stringProps.get(propName);
    }

    public final Object getObjectProp(String propName) {
        return this.objectProps == null ? null : this.objectProps.get(propName);
    }

    /**
     * True only for FilterRow and NamedMediaComponent instances; every other subclass reports
     * false.
     */
    public final boolean isLayoutProp() {
        if (!(this instanceof FilterRow)) {
            if (this instanceof NamedMediaComponent) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
    /**
     * The stored value is cast to Boolean and unboxed, so the value under is_sticky must be a
     * non-null Boolean.
     */
    public final boolean isSticky() {
        return this.stringProps != null && this.stringProps.containsKey("is_sticky")
                ? (Boolean)this.stringProps.get("is_sticky")
                : false;
    }
    public boolean isPlaceholder() {
        return false;
    }
    public SectionFactory2 getSectionFactory() {
        throw new UnsupportedOperationException();
    }

    public boolean isHeader() {
        return false;
    }

    public ViewFactory2 getViewFactory() {
        throw new UnsupportedOperationException();
    }
    public int getViewType() {
        throw new UnsupportedOperationException();
    }

    /**
     * A FilterRow returns the handler its builder held, which may be null; a NamedMediaComponent
     * always returns null; any other type throws.
     */
    public final EventHandler getCursorAction() {
        if (!(this instanceof FilterRow)) {
            if (!(this instanceof NamedMediaComponent)) {
                throw new UnsupportedOperationException();
            } else {
                return null;
            }
        } else {
            return ((FilterRow) this).cursorAction;
        }
    }

    /**
     * The map is created on first use as a synchronized map, so each single put or get locks it.
     */
    public final void putObjectProp(String propName, Object object) {
        if (this.objectProps == null) {
            this.objectProps = Collections.synchronizedMap(new HashMap());
        }
        this.objectProps.put(propName, object);
    }

    /**
     * Defaults to one cell when span_size was never set; a builder that put span_size 2 yields 2.
     */
    public int getSpanSize() {
        if (this.stringProps
                != null && this.stringProps.containsKey("span_size")) {
            return (Integer)this.stringProps.get("span_size");
        } else {
            return 1;
        }
    }

    public void setSpanSize(int spanSize) {
        throw new UnsupportedOperationException();
    }
    /**
     * False unless is_full_span was stored, for example through
     * PropertiesBuilder.setFullSpan(true).
     */
    public final boolean isFullSpan() {
        if (this.stringProps
                != null && this.stringProps.containsKey("is_full_span")) {
            return (Boolean)this.stringProps.get("is_full_span");
        } else {
            return false;
        }
    }
    public final FeedbackFlags getComponentKey() {
        return null;
    }

    public final String getTag() {
        return null;
    }
    /**
     * A NamedMediaComponent builds its component from its handler on the first call and stores it
     * in its own field, so later calls return that same instance. A FilterRow returns the
     * component its constructor required to be non-null.
     */
    public final Component getComponent() {
        if (!(this instanceof FilterRow)) {
            if (!(this instanceof NamedMediaComponent)) {
                throw new UnsupportedOperationException();
            } else {
                NamedMediaComponent namedMediaComponent = (NamedMediaComponent)this;
                if (namedMediaComponent.component == null) {
                    namedMediaComponent.component = ((NamedMediaComponent)this).handler.createComponent();
                }

                return ((NamedMediaComponent)this).component;
            }
        } else {
            return ((FilterRow)this).component;
        }
    }
}
