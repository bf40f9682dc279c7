/*
 * Shows one of three views (loading, content, empty) according to an integer state, and reports
 * errors with a toast. Callers must assign contentView, loadingView, emptyView and state before
 * the first applyState, as both fragments do in onViewCreated, since applyState dereferences all
 * three views and the state.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

public final class PagesFaqStateController {

    private final Context context;
    public View contentView;
    public View emptyView;
    public View loadingView;
    private final Toaster toaster;
    public Integer state;

    public PagesFaqStateController(InjectorLike injectorlike)
    {
        context = ContextProvider.get(injectorlike);
        toaster = Toaster.create(injectorlike);
    }

    public static void applyState(PagesFaqStateController pagesfaqstatecontroller)
    {
        // Hide all three views first so that at most one shows. An
        // unmatched state leaves all three hidden.
        pagesfaqstatecontroller.contentView.setVisibility(View.GONE);
        pagesfaqstatecontroller.loadingView.setVisibility(View.GONE);
        pagesfaqstatecontroller.emptyView.setVisibility(View.GONE);
        // Values 0, 1 and 2 show the loading, content and empty views in that order.
        switch (pagesfaqstatecontroller.state.intValue())
        {
        case 0: // '\0'
            pagesfaqstatecontroller.loadingView.setVisibility(View.VISIBLE);
            return;

        case 1: // '\001'
            pagesfaqstatecontroller.contentView.setVisibility(View.VISIBLE);
            return;

        case 2: // '\002'
            pagesfaqstatecontroller.emptyView.setVisibility(View.VISIBLE);
            return;

        default:
            return;
        }
    }

    public final void setState(Integer integer)
    {
        // Once in the error state, further changes only show a toast.
        if (integer == VisibilityState2.ERROR || state == VisibilityState2.ERROR)
        {
            // Passing ERROR shows the string resource as a toast and returns without storing it,
            // so the views stay as they were, for example on the loading view.
            toaster.show(new ToastMessage(context.getResources().getString(2131824957)));
            return;
        } else
        {
            state = integer;
            applyState(this);
            return;
        }
    }
}
