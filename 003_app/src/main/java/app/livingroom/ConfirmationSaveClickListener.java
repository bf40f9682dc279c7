/*
 * Handles the title bar save button on the quote form confirmation screen. It logs the tap, hides
 * the keyboard, shows the progress bar and starts a background create-form task with the
 * fragment's token, page id and form data. The result goes through GraphQLSaveCallback into
 * ConfirmationSaveCallback, which hides the progress bar again.
 */
package app.livingroom;

import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.facebook.messaging.professionalservices.getquote.model.FormData;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class ConfirmationSaveClickListener extends ViewClickHandler {
  public final GetQuoteFormBuilderConfirmationFragment owner;

  public ConfirmationSaveClickListener(
      GetQuoteFormBuilderConfirmationFragment getQuoteFormBuilderConfirmationFragment) {
    super();
    this.owner = getQuoteFormBuilderConfirmationFragment;
  }

  public final void onViewClick(View view, TitleBarButtonSpec titleBarButtonSpec) {
    GetQuoteAnalytics analytics = this.owner.analytics;
    String str = this.owner.pageId;
    analytics.logger.logEvent(
        GetQuoteAnalytics.createEvent("get_quote_cta_admin_tap_save", str));
    KeyboardHelper.hideKeyboard(((Fragment) this.owner).A0t());
    GetQuoteFormBuilderConfirmationFragment fragment = this.owner;
    ProgressBar progressBar = fragment.progressBar;
    // The progress bar is null before onViewCreated, and the save still starts when there is
    // nothing to show.
    if (progressBar != null) {
      progressBar.setVisibility(View.VISIBLE);
    }
    GetQuoteRepository repository = fragment.quoteRepository;
    String str2 = fragment.token;
    String str3 = fragment.pageId;
    FormData formData = fragment.formData;
    ConfirmationSaveCallback callback = new ConfirmationSaveCallback(fragment);
    // The task is started under a fixed name, and the request captures the repository and the
    // three values read above at tap time.
    repository.graphQlService.startTask("getquote_create_form",
        new GetQuoteCreateRequest(repository, str2, str3, formData),
        new GraphQLSaveCallback(callback));
  }
}
