package app.livingroom;

import com.facebook.litho.ComponentContext;

/** A page tab's section context: the component context its story host renders in. */
public final class TabSectionContextImpl implements TabSectionContext {
    public final ComponentContext componentTree;

    public TabSectionContextImpl(ComponentContext componentTree) {
        this.componentTree = componentTree;
    }
}
