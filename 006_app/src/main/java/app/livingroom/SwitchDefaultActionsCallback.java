/*
 * Completes the reset-to-default-order request sent by UseDefaultTabOrderListener. On success it
 * logs the switch and refetches the tabs so the list shows the new order. On failure it shows a
 * toast and leaves the screen as it was.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLPagesSurfaceTemplateType;

public final class SwitchDefaultActionsCallback extends BaseProcessCallback
{
    public final EditTabsFragment fragment;
    
    public SwitchDefaultActionsCallback(final EditTabsFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    public final void onSuccess(final Object o) {
        final EditTabsFragment fragment = this.fragment;
        ((PandoraAlbumsLogger)ServiceLocator.getService(5, 16469, fragment.injector)).logEvent(TemplateEditEvent.EDIT_SWITCH_DEFAULT_ACTIONS, fragment.pageId, GraphQLPagesSurfaceTemplateType.A01, "edit_page");
        EditTabsFragment.fetchTabs(this.fragment);
    }
    
    public final void handleFailure(final Throwable t) {
        ((Toaster)ServiceLocator.getService(3, 17659, this.fragment.injector)).show(new ToastMessage(2131825888));
    }
}
