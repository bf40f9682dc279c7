/*
 * Handles a broadcast result for the host fragment: a status other than NONE shows a toast and the
 * host's error, and loading is hidden in every case.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public final class ShowToastOnResultReceiver implements BroadcastReceiverCallback {

    public final HostFragment fragment;

    public ShowToastOnResultReceiver(HostFragment hostFragment) {
        this.fragment = hostFragment;
    }

    public final void onReceive(Context context, Intent intent, PendingResult2 result) {
        // The status is looked up by the name held in the extra_result string extra.
        if ((FetchStatusMapper.fromName(intent.getStringExtra("extra_result")) != VisibilityState2.NONE)) {
            Toast.makeText(this.fragment.context, 2131830181, Toast.LENGTH_SHORT).show();
            ((LoadingHost) ((Fragment) this.fragment).A0t()).showError();
        }

        ((LoadingHost) ((Fragment) this.fragment).A0t()).hideLoading();
    }
}
