package app.livingroom;

import com.facebook.graphql.enums.GraphQLPageActionType;

/**
 * A page's surface tab: its reaction surface. Its post actions toast through toaster and show progressDialog while they
 * run.
 */
public class PageSurfaceFragment extends BaseReactionFragment {
    public Toaster toaster;
    public ProgressDialogHelper progressDialog;
    /** The page's header data, null until it is loaded. */
    public PageHeaderData headerData;
    /** The page the surface shows. */
    public PageData2 pageInfo;

    /** Asks the page screen hosting this surface to open the tab of actionType. */
    public void openTabForActionType(GraphQLPageActionType actionType) {
        PageActionFeature.PageActionListener listener = (PageActionFeature.PageActionListener) findInterface(PageActionFeature.PageActionListener.class);
        if (listener != null) {
            listener.onAction(actionType);
        }
    }
}
