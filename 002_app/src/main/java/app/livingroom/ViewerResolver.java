package app.livingroom;

import com.facebook.graphservice.modelutil.TreeModelShape;

/** Whether a viewer is the one a living room belongs to. */
public class ViewerResolver {
    public boolean isViewerOf(TreeModelShape model, String viewerId) {
        return model != null && viewerId != null && viewerId.equals(model.getId());
    }
}
