package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelNodeTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape6S0100000;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.Map;
import java.util.WeakHashMap;

/** Keeps each unit's built tracking codes for as long as the unit itself is held. */
public final class StereoLayoutMapper {
    private static final Map<HasTrackingCodes, Layout> LAYOUTS = new WeakHashMap<>();

    private StereoLayoutMapper() {
    }

    /** What is kept for one unit; a null node means its codes are not built yet, a null layout model that the story has none. */
    public static final class Layout {
        public ArrayNode node;
        public GQLTypeModelNodeTree layoutModel;
        /** The same layout model read with its nested models (2 are its items); null when the story has none. */
        public GQLTypeModelWTreeShape6S0100000 treeModel;
    }

    public static Layout getLayout(HasTrackingCodes unit) {
        synchronized (LAYOUTS) {
            Layout layout = LAYOUTS.get(unit);
            if (layout == null) {
                layout = new Layout();
                LAYOUTS.put(unit, layout);
            }
            return layout;
        }
    }

    /** The story's kept layout, with its layout model (stereo_layout) read from the story. */
    public static Layout getStereoLayout(GraphQLStory story) {
        Layout layout = getLayout(story);
        if (layout.layoutModel == null) {
            layout.layoutModel = story.getTree(288815441, GQLTypeModelNodeTree.class, 0);
        }
        if (layout.treeModel == null) {
            layout.treeModel = story.getTree(288815441, GQLTypeModelWTreeShape6S0100000.class, 0);
        }
        return layout;
    }

    public static void setLayout(HasTrackingCodes unit, ArrayNode node) {
        getLayout(unit).node = node;
    }

    /** Forgets the unit's layout model, so it is read again, and keeps node as its codes. */
    public static void clearCachedLayout(HasTrackingCodes unit, ArrayNode node) {
        Layout layout = getLayout(unit);
        layout.node = node;
        layout.layoutModel = null;
        layout.treeModel = null;
    }
}
