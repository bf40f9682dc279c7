package app.livingroom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.facebook.graphql.enums.GraphQLGroupAdminType;

/**
 * Runs a group's member list: the group it shows, the viewer's admin role there, the actions on
 * members, the event bus its subscribers listen on and the data source now shown.
 */
public final class MemberListController {
    public final GroupAdminActions actions;
    public final GroupEventBus eventBus;
    public final String groupFeedId;
    public GraphQLGroupAdminType adminType;
    public MemberActionListener listener;
    public Object dataSource;
    public Object activeDataSource;
    public boolean deactivatedOnly;

    public MemberListController(InjectorContext injector, GroupEventBus eventBus, String groupFeedId, GraphQLGroupAdminType adminType) {
        this.actions = new GroupAdminActions(injector);
        this.eventBus = eventBus;
        this.groupFeedId = groupFeedId;
        this.adminType = adminType;
    }

    /** Asks the viewer to confirm an action on the named member; confirmListener runs on yes. */
    public static void showConfirmDialog(MemberListController controller, DialogInterface.OnClickListener confirmListener, Context context, String memberName, int titleRes, int confirmRes, int messageRes) {
        new AlertDialog.Builder(context)
                .setTitle(context.getString(titleRes, memberName))
                .setMessage(context.getString(messageRes, memberName))
                .setPositiveButton(confirmRes, confirmListener)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
