/*
 * Runs when the reset dialog's positive button is tapped. It logs the choice, closes the dialog
 * and submits a background request that deletes the stored PROFILE_TAB_NAVIGATION order for the
 * page. SwitchDefaultActionsCallback handles the result.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.graphql.enums.GraphQLPagesSurfaceTemplateType;

public final class UseDefaultTabOrderListener implements DialogInterface.OnClickListener
{
    public final EditTabsFragment fragment;
    
    public UseDefaultTabOrderListener(final EditTabsFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final EditTabsFragment fragment = this.fragment;
        ((PandoraAlbumsLogger)ServiceLocator.getService(5, 16469, fragment.injector)).logEvent(TemplateEditEvent.EDIT_USE_DEFAULT_TAB_ORDER, fragment.pageId, GraphQLPagesSurfaceTemplateType.A01, "edit_page");
        // The dialog closes before the request is sent, so it does not stay open while the reply
        // is pending.
        dialogInterface.dismiss();
        final EditTabsFragment owner = this.fragment;
        // The task key is built from delete_order_ and the same order name that the delete query
        // receives.
        final ScopedProvider injector = owner.injector;
        ((BackgroundTaskManager)ServiceLocator.getService(1, 41280, injector)).submit(StringFormatter.concat("delete_order_", "PROFILE_TAB_NAVIGATION"), ((TabQueryBuilder)ServiceLocator.getService(2, 16442, injector)).buildDeleteOrderQuery(owner.pageId, "PROFILE_TAB_NAVIGATION"), new SwitchDefaultActionsCallback(owner));
    }
}
