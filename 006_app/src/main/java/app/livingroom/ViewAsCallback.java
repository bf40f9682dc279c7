/*
 * Ends a view-as token request. Either way the progress dialog is dismissed first. On success the
 * token is cached and the profile's view-as screen is launched; on failure a short toast tells the
 * viewer.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.common.util.concurrent.FutureCallback;

/**
 * The view-as token arrived, or failed to: the progress dialog goes, and with a token the profile
 * opens in view-as mode, as the viewer named by viewAsUserId sees it (the public when null).
 */
public final class ViewAsCallback implements FutureCallback {
    public final ViewAsLauncher launcher;
    public final ProgressDialog2 progressDialog;
    public final String profileId;
    public final String viewAsUserId;
    public final String viewAsUserName;
    public final Context context;

    public ViewAsCallback(ViewAsLauncher launcher, ProgressDialog2 progressDialog, String profileId, String viewAsUserId, String viewAsUserName, Context context) {
        this.launcher = launcher;
        this.progressDialog = progressDialog;
        this.profileId = profileId;
        this.viewAsUserId = viewAsUserId;
        this.viewAsUserName = viewAsUserName;
        this.context = context;
    }

    @Override
    public final void onSuccess(Object token) {
        // Dismissed before anything else, so the dialog is gone even if launching fails.
        this.progressDialog.dismiss();
        // Kept in the launcher's cache, where a later request can find it.
        this.launcher.tokenCache.cachedToken = (String) token;
        // The profile id fills the pattern's placeholder to give the uri the intent opens.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(ProfileUriBuilder.PROFILE_URI, this.profileId)));
        intent.putExtra("view_as_mode_enabled", true);
        intent.putExtra("view_as_token", (String) token);
        // A null viewer id is passed as it is, and stands for the public.
        intent.putExtra("view_as_user_id", this.viewAsUserId);
        intent.putExtra("view_as_user_name", this.viewAsUserName);
        IntentLauncher.launch(intent, this.context);
    }

    @Override
    public final void onFailure(Throwable error) {
        this.progressDialog.dismiss();
        // Short toast only; nothing is retried.
        Toast.makeText(this.context, R.string.view_as_failed, Toast.LENGTH_SHORT).show();
    }
}
