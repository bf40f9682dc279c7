/*
 * Starts a mute request through the follow service and registers a callback on the main-thread
 * executor taken from the service locator. On failure the callback shows a long error toast, and
 * on success it does nothing.
 */
package app.livingroom;

import android.content.Context;
import android.widget.Toast;

import com.google.common.util.concurrent.FutureCallback;

/** Mutes the author of reported content in a group, telling the admin when it fails (service 8860). */
public final class MuteMemberHelper {
    private final TemporaryFollowService followService;
    private final MainThreadExecutor2 mainThreadExecutor;

    public MuteMemberHelper(InjectorContext injector) {
        this.followService = new TemporaryFollowService(injector);
        this.mainThreadExecutor = (MainThreadExecutor2) ServiceLocator.getInstance(17994, injector);
    }

    public void muteMember(final Context context, String memberId, String storyId, String queueName) {
        // The call returns at once, and the toast comes later, when the service's future fails.
        this.mainThreadExecutor.addCallback(this.followService.muteMember(memberId, storyId, queueName), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(Throwable failure) {
                // Uses the caller's context, captured by the callback, so that context must stay
                // usable until the request ends.
                Toast.makeText(context, R.string.groups_error_try_again, Toast.LENGTH_LONG).show();
            }
        });
    }
}
