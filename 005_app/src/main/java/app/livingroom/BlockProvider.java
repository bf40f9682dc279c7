package app.livingroom;

import android.view.View;

/**
 * A feed part that draws its model as a tree it builds off the view, then binds to and unbinds
 * from the row's view.
 */
public interface BlockProvider {
    LayoutViewFactory getSpec();

    Object buildTree(BindingSink bindingSink, Object model, BaseEnvironment environment);

    /** Builds the tree again, keeping the given one where it still serves. */
    Object buildTreeWithTree(BindingSink bindingSink, Object model, BaseEnvironment environment, Object tree);

    String getComponentKey(Object model, BaseEnvironment environment);

    void bindComponentTree(Object model, Object tree, BaseEnvironment environment, View view);

    void onAfterBindView(Object model, Object tree, BaseEnvironment environment, View view);

    void unbindView(View view, BaseEnvironment environment);

    void unbindComponentTree(Object model, Object tree, BaseEnvironment environment);
}
