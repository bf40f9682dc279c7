package app.livingroom;

import android.app.Activity;

import com.facebook.pages.common.friendinviter.fragments.PageFriendInviterFragment;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Ends the page-like invite request of the friend inviter: the progress dialog closes either way;
 * sent invites close the picker, a failure leaves it open with an error toast.
 */
public final class SendInvitesCallback implements FutureCallback {
    public final PageFriendInviterFragment fragment;

    public SendInvitesCallback(PageFriendInviterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        ((LoadingDialog) ServiceLocator.getInstance(2, 17415, fragment.mInjector)).dismiss();
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        ((LoadingDialog) ServiceLocator.getInstance(2, 17415, fragment.mInjector)).dismiss();
        if (fragment.getContext() != null) {
            ((Toaster) ServiceLocator.getInstance(1, 17659, fragment.mInjector)).show(new ToastMessage(fragment.getContext().getString(2131828914)));
        }
    }
}
