/*
 * Turns the outcome of an asynchronous call into a toast for the user. On success and on failure
 * it formats a string resource with the stored user name, sets gravity 17 and shows the message
 * through the toaster from the shared dependencies. The result value and the throwable are both
 * ignored.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

import android.content.Context;

public final class BlockUserCallback implements FutureCallback {
    public final Context context;
    public final BlockUserDependencies dependencies;
    public final String userName;

    public BlockUserCallback(BlockUserDependencies blockUserDependencies, Context context, String userName) {
        this.dependencies = blockUserDependencies;
        this.context = context;
        this.userName = userName;
    }

    @Override
    public final void onSuccess(Object obj) {
        Toaster bannerController = this.dependencies.toaster;
        ToastMessage bannerSpec = new ToastMessage(this.context.getResources().getString(2131821965, new Object[]{this.userName}));
        bannerSpec.gravity = 17;
        bannerController.show(bannerSpec);
    }

    @Override
    public final void onFailure(Throwable th) {
        Toaster bannerController = this.dependencies.toaster;
        // Differs from onSuccess only in the string resource it formats.
        ToastMessage bannerSpec = new ToastMessage(this.context.getResources().getString(2131821964, new Object[]{this.userName}));
        bannerSpec.gravity = 17;
        bannerController.show(bannerSpec);
    }
}
