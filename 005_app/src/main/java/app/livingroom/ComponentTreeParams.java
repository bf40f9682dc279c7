package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The root of a feed part's component tree: it lays out as the part's component and carries what
 * the tree's layouts are logged with (the model, the loader, the session and the component's tag).
 */
public final class ComponentTreeParams extends FeedComponent {
    public final Context context;
    public Component content;
    public Object model;
    public LoaderInfo loaderInfo;
    public String sessionName;
    public String logTag;

    public ComponentTreeParams(Context context) {
        super("ComponentTreeParams");
        this.context = context;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        return content;
    }
}
