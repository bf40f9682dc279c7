package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;

import com.facebook.groups.create.coverphoto.GroupsCoverPhotoRepositionFragment;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs the save of a repositioned group cover photo for its fragment: on success the host
 * activity finishes with the group id and the focus point, on failure a toast says so and the
 * screen stays for another try.
 */
public final class RepositionController {
    public final BackgroundTaskManager taskManager;
    public final Toaster toaster;
    public GroupsCoverPhotoRepositionFragment fragment;
    public String groupId;

    public RepositionController(InjectorContext injector) {
        this.taskManager = BackgroundTaskManager.getInstance(injector);
        this.toaster = Toaster.getInstance(injector);
    }

    public RepositionController forFragment(GroupsCoverPhotoRepositionFragment fragment) {
        this.fragment = fragment;
        return this;
    }

    public RepositionController bindGroup(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public void save(ListenableFuture saveFuture, final PointF focusPoint) {
        taskManager.submit("group_cover_photo_reposition_" + groupId, saveFuture, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                Activity activity = fragment.getActivity();
                if (activity == null) {
                    return;
                }
                Intent data = new Intent();
                data.putExtra("group_id", groupId);
                data.putExtra("arg_focus_point", focusPoint);
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
            }

            @Override
            public void onFailure(Throwable t) {
                toaster.show(new ToastMessage(R.string.group_cover_photo_save_failed));
            }
        });
    }
}
