package app.livingroom;

import com.facebook.litho.ComponentTree;

/** A paged section's pages: how many there are and the component tree that shows each. */
public interface PageComponentTreeProvider {
    ComponentTree getComponentTree(int position);

    int getPageCount();
}
