/*
 * Fills the release screen from the ReleaseInfo of the operation held by the hosting
 * SelfUpdateActivity, and wires the download button to that activity. The controller is set in
 * onFragmentCreate, and onCreateView and logEvent both read through it, so it must be set before
 * they run.
 */
package app.livingroom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.appupdate.ReleaseInfo;
import com.facebook.selfupdate2.SelfUpdateActivity;

/**
 * The self-update screen of SelfUpdateActivity: the offered release (app, version, release notes)
 * and the button that starts its download. Its controller is the hosting activity.
 */
public class SelfUpdateFragment extends BaseFragment {
    public SelfUpdateActivity controller;

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        this.controller = (SelfUpdateActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.selfupdate_release_fragment, container, false);
        ReleaseInfo release = this.controller.operationHandle.operation.releaseInfo;
        // Falls back to the package name when the release has no display name.
        String appName = release.appName != null ? release.appName : release.packageName;
        // Uses the version name if there is one; otherwise the numeric code is shown, so
        // versionCode 42 with no name displays "42".
        String versionName = release.versionName != null ? release.versionName : String.valueOf(release.versionCode);
        ((TextView) v.findViewById(R.id.selfupdate_release_title))
                .setText(getString(R.string.selfupdate_release_title, appName, versionName));
        TextView notes = (TextView) v.findViewById(R.id.selfupdate_release_notes);
        // Null or empty notes hide the view entirely rather than leaving an empty text block.
        if (TextUtils.isEmpty(release.releaseNotes)) {
            notes.setVisibility(View.GONE);
        } else {
            notes.setText(release.releaseNotes);
        }
        // The click is logged before the download starts, so the event is recorded even if
        // startDownload throws.
        v.findViewById(R.id.selfupdate_download_button).setOnClickListener(button -> {
            logEvent("selfupdate2_download_click");
            this.controller.startDownload();
        });
        return v;
    }

    /** Logs a step of the screen with the operation it belongs to. */
    public final void logEvent(String name) {
        // The operation is turned to JSON at the moment of logging, so each event carries the
        // operation's state at that call rather than at screen creation.
        this.controller.analytics.logEvent(name, this.controller.operationHandle.operation.toJson());
    }
}
