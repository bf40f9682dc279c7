package app.livingroom;

import android.content.Context;
import android.content.DialogInterface;

import com.facebook.graphql.calls.GraphQlCallInput;

/**
 * Dialogs of a flow, shown in the context of the screen that asked for this helper.
 */
public final class DialogHelper {
    public final Context context;

    public DialogHelper(InjectorLike injector) {
        this.context = ContextProvider.get(injector);
    }

    public static DialogHelper getInstance(InjectorLike injector) {
        return new DialogHelper(injector);
    }

    /** Asks whether to leave the flow: the stay listener keeps the user in it, the exit one leaves. */
    public static void showExitDialog(Context context, DialogInterface.OnClickListener stayListener, DialogInterface.OnClickListener exitListener) {
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        builder.setTitle(R.string.exit_flow_dialog_title);
        builder.setMessage(R.string.exit_flow_dialog_message);
        builder.setPositiveButton(R.string.exit_flow_dialog_leave, exitListener);
        builder.setNegativeButton(R.string.exit_flow_dialog_stay, stayListener);
        builder.create().show();
    }

    /** The call input that hides a comment from everyone but its author. */
    public GraphQlCallInput buildHideInput(String commentId) {
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("comment_id", commentId);
        input.put("hidden", true);
        return input;
    }

    /** The call input that shows a hidden comment again. */
    public GraphQlCallInput buildUnhideInput(String commentId) {
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("comment_id", commentId);
        input.put("hidden", false);
        return input;
    }
}
