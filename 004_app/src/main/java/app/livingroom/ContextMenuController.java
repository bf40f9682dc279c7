package app.livingroom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.facebook.litho.ComponentContext;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The menu of a suggested group in the discover units (service 8909). Its menu and its x-out
 * confirmation answer the caller's callback with TRUE when the group is to be hidden and FALSE when
 * the person backs out; the callback then logs and hands the answer to dismissGroup.
 */
public class ContextMenuController {
    private final InjectorLike injector;
    private final Set<String> dismissedGroupIds = ConcurrentHashMap.newKeySet();

    public ContextMenuController(InjectorLike injector) {
        this.injector = injector;
    }

    public void showMenu(ComponentContext c, String groupId, final ResultCallback6 action) {
        Context context = c.getAndroidContext();
        new AlertDialog.Builder(context)
                .setItems(new CharSequence[]{context.getString(R.string.group_suggestion_hide)}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        action.onSuccess(Boolean.TRUE);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        action.onSuccess(Boolean.FALSE);
                    }
                })
                .show();
    }

    public void show(ComponentContext c, String groupId, ResultCallback6 action) {
        showMenu(c, groupId, action);
    }

    public void confirmDismiss(ComponentContext c, String groupId, final ResultCallback6 callback) {
        new AlertDialog.Builder(c.getAndroidContext())
                .setMessage(R.string.group_suggestion_hide_confirm)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onSuccess(Boolean.TRUE);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onSuccess(Boolean.FALSE);
                    }
                })
                .show();
    }

    /** Hides the group from the suggestions when dismissed is TRUE; anything else keeps it. */
    public void dismissGroup(String groupId, String secondaryId, int position, EngageRequest request, Boolean dismissed) {
        if (groupId == null || !Boolean.TRUE.equals(dismissed) || !this.dismissedGroupIds.add(groupId)) {
            return;
        }
        Toaster.getInstance(this.injector).show(new ToastMessage(R.string.group_suggestion_hidden));
    }
}
