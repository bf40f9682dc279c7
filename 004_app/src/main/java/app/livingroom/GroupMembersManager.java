package app.livingroom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;

import com.facebook.graphql.executor.GraphQLResult;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Runs a group admin's member actions (remove, make admin or moderator): it asks for
 * confirmation, sends the mutation, and its callbacks toast the outcome.
 */
public final class GroupMembersManager {
    public final Toaster toaster;
    public final Resources resources;
    /** The id the viewer acts under in the group. */
    public final String viewerId;
    public final GraphServiceClient graphQLService;
    /** Where the mutation callbacks run. */
    public final Executor callbackExecutor;
    /** Told when a member's admin role changes; none when null. */
    public GroupAdminListener listener;

    public GroupMembersManager(Toaster toaster, Resources resources, String viewerId, GraphServiceClient graphQLService, Executor callbackExecutor) {
        this.toaster = toaster;
        this.resources = resources;
        this.viewerId = viewerId;
        this.graphQLService = graphQLService;
        this.callbackExecutor = callbackExecutor;
    }

    /** True when the mutation came back with errors. */
    public static boolean hasErrors(GraphQLResult result) {
        List errors = result != null ? result.errors : null;
        return errors != null && !errors.isEmpty();
    }

    /** The actor of a member mutation in the group: the viewer. */
    public static String resolveActorId(GroupMembersManager manager, String groupId) {
        return manager.viewerId;
    }

    /** Asks before the action runs; only the confirm button runs onConfirm. */
    public final void showConfirmation(DialogInterface.OnClickListener onConfirm, Context context, String title, String message, String confirmLabel) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirmLabel, onConfirm)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
