// Stand-in for Litho's Section: a part of a list, made of child sections down to the ones that hold the rows.
package com.facebook.litho.sections;

import com.facebook.litho.Component;
import com.facebook.litho.EventDispatcher;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.StateContainer;
import com.facebook.litho.annotations.Comparable;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;

public abstract class Section implements Cloneable, HasEventDispatcher, EventDispatcher {
    public final String simpleName;
    public String key;
    // The handler the section tells of its loading state, as the section's owner hands it in.
    public EventHandler eventHandler;

    protected Section(String simpleName) {
        this.simpleName = simpleName;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /** A group section returns the sections it is made of; a section that holds rows returns null. */
    public Children createChildren(SectionContext c) {
        return A0E(c);
    }

    // The names other sections give the same method.
    public Children A0E(SectionContext c) {
        return buildChildren(c);
    }

    public Children buildChildren(SectionContext c) {
        return buildComponentTree(c);
    }

    public Children buildComponentTree(SectionContext c) {
        return onCreateChildren(c);
    }

    public Children onCreateChildren(SectionContext c) {
        return buildComponent(c);
    }

    public Children buildComponent(SectionContext c) {
        return createSections(c);
    }

    public Children createSections(SectionContext c) {
        return generateSectionTree(c);
    }

    public Children generateSectionTree(SectionContext c) {
        return buildSections(c);
    }

    public Children buildSections(SectionContext c) {
        return null;
    }

    /** The section's state values, or null for a section without state. */
    public StateContainer getStateContainer() {
        return null;
    }

    /** Fills the state container when the section first appears in its tree. */
    public void createInitialState(SectionContext c) {
        initState(c);
    }

    public void initState(SectionContext c) {
    }

    /** Carries the state of the section that stood at the same place before over to this one. */
    public void transferState(StateContainer previous, StateContainer next) {
        copyState(previous, next);
    }

    public void copyState(StateContainer previous, StateContainer next) {
    }

    /** Told which of the section's rows are on screen after each scroll; a section that pages in more rows overrides it. */
    public void onViewportChanged(SectionContext c, int firstVisibleIndex, int lastVisibleIndex, int totalCount,
            int firstFullyVisibleIndex, int lastFullyVisibleIndex) {
    }

    @Override
    public EventDispatcher getEventDispatcher() {
        return this;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        return Ak4(eventHandler, event);
    }

    @Override
    public Object Ak4(EventHandler eventHandler, Object event) {
        return handleEvent(eventHandler, event);
    }

    @Override
    public Object handleEvent(EventHandler eventHandler, Object event) {
        return onEvent(eventHandler, event);
    }

    @Override
    public Object onEvent(EventHandler eventHandler, Object event) {
        return dispatchEvent(eventHandler, event);
    }

    // The last of the names sections give their event method; a section that handles none answers null.
    @Override
    public Object dispatchEvent(EventHandler eventHandler, Object event) {
        return null;
    }

    public Section makeShallowCopy(boolean deepCopy) {
        try {
            return (Section) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public boolean isEquivalentTo(Section other) {
        return isEquivalent(other);
    }

    public boolean isEquivalent(Section other) {
        return A0W(other);
    }

    /** Whether the two have the same class and equal values in every field marked @Comparable. */
    public boolean A0W(Section other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        for (Class<?> type = getClass(); type != Section.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                Comparable comparable = field.getAnnotation(Comparable.class);
                if (comparable == null || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    Object a = field.get(this);
                    Object b = field.get(other);
                    boolean same;
                    if (a instanceof Component && b instanceof Component) {
                        same = ((Component) a).isEquivalentTo((Component) b);
                    } else if (a instanceof EventHandler && b instanceof EventHandler) {
                        same = ((EventHandler) a).isEquivalentTo((EventHandler) b);
                    } else {
                        same = Arrays.deepEquals(new Object[]{a}, new Object[]{b});
                    }
                    if (!same) {
                        return false;
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return true;
    }
}
