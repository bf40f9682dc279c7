package app.livingroom;

import android.widget.Toast;

import com.facebook.groups.fdspeoplepicker.FDSPeoplePickerFragment;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The outcome of adding one person from the picker's list: an added person joins the fragment's
 * added set and the row is told; a failure tells the row and shows the error.
 */
public final class AddMemberCallback implements FutureCallback<Object> {
    public final FDSPeoplePickerFragment fragment;
    public final String userId;
    public final int position;
    public final MemberRequestListener listener;

    public AddMemberCallback(FDSPeoplePickerFragment fragment, String userId, int position, MemberRequestListener listener) {
        this.fragment = fragment;
        this.userId = userId;
        this.position = position;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object result) {
        this.fragment.onMemberAdded(this.userId);
        if (this.listener != null) {
            this.listener.onMemberAdded(this.userId, this.position);
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        if (this.listener != null) {
            this.listener.onMemberAddFailed(this.userId, this.position);
        }
        if (this.fragment.getContext() != null) {
            Toast.makeText(this.fragment.getContext(), R.string.groups_error_try_again, Toast.LENGTH_SHORT).show();
        }
    }
}
