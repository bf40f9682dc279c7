/*
 * Reacts to the outcome of saving a quote form from the confirmation screen. Both outcomes log an
 * analytics event keyed by the fragment's page id and hide the fragment's progress bar when one is
 * bound. On success it also returns a result intent carrying a formatted label to the host
 * activity. The fragment's analytics and page id fields are read directly, so onFragmentCreate
 * must have run before a save result arrives.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ConfirmationSaveCallback implements SaveResultCallback {
  public final GetQuoteFormBuilderConfirmationFragment fragment;

  public ConfirmationSaveCallback(GetQuoteFormBuilderConfirmationFragment getQuoteFormBuilderConfirmationFragment) {
    this.fragment = getQuoteFormBuilderConfirmationFragment;
  }

  @Override
  public final void onSaveFailed(Throwable th) {
    GetQuoteAnalytics analytics = this.fragment.analytics;
    String str = this.fragment.pageId;
    analytics.logger.logEvent(GetQuoteAnalytics.createEvent("get_quote_cta_admin_save_failure", str));
    ProgressBar progressBar = this.fragment.progressBar;
    // The progress bar is only assigned in onViewCreated, so it is null until the view has been
    // created.
    if (progressBar == null) {
      return;
    }
    progressBar.setVisibility(View.GONE);
  }

  @Override
  public final void onSaveSucceeded(GSTModelShape1S0000000 result) {
    GetQuoteAnalytics analytics = this.fragment.analytics;
    String str = this.fragment.pageId;
    analytics.logger.logEvent(GetQuoteAnalytics.createEvent("get_quote_cta_admin_save_success", str));
    ProgressBar progressBar = this.fragment.progressBar;
    if (progressBar != null) {
      progressBar.setVisibility(View.GONE);
    }
    // Without a host activity there is nothing to hand a result to, so success stops after logging
    // and hiding the progress bar.
    if (((BaseFragment) this.fragment).getHostActivity() == null) {
      return;
    }
    Intent intent = new Intent();
    // The label argument is substituted into a string resource, and an empty string is used when
    // it is absent, so the extra is set even without a label.
    intent.putExtra(StringTable.$const$string(1228), ((Fragment) this.fragment).A0n().getString(2131828637,  ((Fragment) this.fragment).getArguments().getString("arg_get_quote_cta_label") != null ? ((Fragment) this.fragment).getArguments().getString("arg_get_quote_cta_label") : ""));
    Activity activity = ((BaseFragment) this.fragment).getHostActivity();
    // The caller receives this intent and the activity then closes.
    activity.setResult(Activity.RESULT_OK, intent);
    activity.finish();
  }
}
