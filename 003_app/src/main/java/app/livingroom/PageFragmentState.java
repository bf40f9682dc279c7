package app.livingroom;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The page header view with the state its menu actions read: the injection scope, the viewer
 * context and the loaded page data (null until the page has loaded).
 */
public class PageFragmentState extends FrameLayout {
    public final InjectorLike injectionScope;
    public final ViewerContextProvider2 viewerContextProvider;
    public PageData pageData;
    /** The id of the page the header shows, as React sets it. */
    public String pageId;

    public PageFragmentState(Context context) {
        super(context);
        this.injectionScope = ServiceLocator.get(context);
        this.viewerContextProvider = ViewerContextProvider2.getInstance(this.injectionScope);
    }

    /**
     * The loaded page; pageNode is the page's GraphQL node (its id is field 231).
     */
    public static final class PageData {
        public final GSTModelShape1S0000000 pageNode;

        public PageData(GSTModelShape1S0000000 pageNode) {
            this.pageNode = pageNode;
        }
    }
}
