package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.facebook.graphql.calls.GQLCallInputCInputShape;
import com.facebook.graphql.calls.GraphQlCallInput;

/**
 * The group-create fragment's helper for the create request: it keeps the picked cover photo
 * where the app can read it, and runs the create task, which the fragment cancels when its view
 * goes.
 */
public final class GroupCreateHelper extends LinkedGroupsHelper {
    public final BackgroundTaskManager taskManager;
    // The create request's name, state and services; host is the screen showing its progress.
    public String groupName;
    public final GroupCreateState state;
    public BaseFragment host;
    public final GroupCreationService mutationService;
    public final GroupCreationUploader uploader;
    public final LoadTimeTracker spinner = new LoadTimeTracker();

    public GroupCreateHelper(InjectorLike injector, Context context, RuntimePermissionsRequester permissionsRequester) {
        super(injector, context, permissionsRequester);
        this.taskManager = BackgroundTaskManager.getInstance(injector);
        this.state = GroupCreateState.getInstance((InjectorContext) injector);
        this.mutationService = new GroupCreationService(injector);
        this.uploader = new GroupCreationUploader(injector);
    }

    // Not cancelable and indeterminate, while the create request runs.
    public static void showProgressDialog(GroupCreateHelper helper, FragmentManager fragmentManager) {
        GroupProgressDialog dialog = new GroupProgressDialog();
        Bundle arguments = new Bundle();
        arguments.putInt("message_res_id", 2131826139);
        arguments.putBoolean("is_indeterminate", true);
        arguments.putBoolean("is_cancelable", false);
        dialog.A1M(arguments);
        dialog.show(fragmentManager, null);
    }

    // The inputs every create sends: the parent group, its name, and the group type.
    public static void addCommonInputs(GroupCreateHelper helper, GQLCallInputCInputShape input) {
        GroupCreateState state = helper.state;
        if (!StringUtil.isNullOrEmpty(state.parentId)) {
            ((GraphQlCallInput) input).setString("parent_group_id", state.parentId);
        }
        if (!StringUtil.isNullOrEmpty(state.parentGroupName)) {
            ((GraphQlCallInput) input).setString("parent_group_name", state.parentGroupName);
        }
        ((GraphQlCallInput) input).setInteger("group_type", state.groupType);
    }
}
