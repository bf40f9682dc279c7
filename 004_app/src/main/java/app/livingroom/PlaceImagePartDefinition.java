/*
 * Binds a PlaceImageBinding to a view. It searches the view tree for the first DraweeImageView and
 * loads the binding's uri into it with the binding's caller context; this binding ignores hours
 * and hasTimeStamp.
 */
package app.livingroom;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

/** Loads a place's image into the drawee view of its overlay. */
public final class PlaceImagePartDefinition extends ReactionPartDefinitionBase {
    public final void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
        PlaceImageBinding binding = (PlaceImageBinding) model;
        DraweeImageView imageView = findImageView(view);
        // If no drawee image exists anywhere in the tree, the view is left as it is and no error
        // is raised.
        if (imageView != null) {
            imageView.setImageURI(Uri.parse(binding.uri), binding.callerContext);
        }
    }

    /**
     * The search is depth-first over children in index order, so a drawee nested inside the first
     * child is found before one that is the second child.
     */
    private static DraweeImageView findImageView(View view) {
        if (view instanceof DraweeImageView) {
            return (DraweeImageView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                DraweeImageView child = findImageView(group.getChildAt(i));
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }
}
