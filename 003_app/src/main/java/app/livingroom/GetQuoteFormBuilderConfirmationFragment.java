/*
 * Confirmation screen shown after a quote form is built. onFragmentCreate resolves the repository,
 * analytics, viewer token, page id and form data from the service locator and the arguments.
 * onViewCreated binds the progress bar, the description text and the form title, and A18 sets up
 * the title bar with a save button. Listeners and callbacks in this package read its public fields
 * directly, so those fields must be set before any click or save result arrives.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.messaging.professionalservices.getquote.model.FormData;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class GetQuoteFormBuilderConfirmationFragment extends BaseFragment {
  public static final String __redex_internal_original_name = "com.facebook.messaging.professionalservices.getquote.fragment.GetQuoteFormBuilderConfirmationFragment";
  public ProgressBar progressBar;
  public GetQuoteAnalytics analytics;
  public FormData formData;
  public GetQuoteRepository quoteRepository;
  public String pageId;
  public String token;

  @Override
  public final View onCreateView(LayoutInflater layoutInflater,
      ViewGroup viewGroup, Bundle bundle) {
    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    return layoutInflater.inflate(2132214668, viewGroup, false);
  }

  @Override
  public final void A18() {
    super.A18();
    TitleBarController titleBarController = (TitleBarController) findInterface(
        TitleBarController.class);
    // When no title bar controller is found, no save button is configured and this screen offers
    // no way to save.
    if (titleBarController != null) {
      titleBarController.setTitle(2131825930);
      TitleBarButtonSpecBuilder titleBarButtonSpecBuilder = TitleBarButtonSpec.builder();
      titleBarButtonSpecBuilder.title = ((Fragment) this).A0n().getString(2131825952);
      titleBarController.setButtonSpec(titleBarButtonSpecBuilder.build());
      titleBarController.setOnToolbarButtonListener(new 
          ConfirmationSaveClickListener(this));
      titleBarController.setButtonVisible(true);
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    // The progress bar is kept in a field so that the save listener and its callback can show and
    // hide it; it stays null until this runs.
    this.progressBar = (ProgressBar) findViewById(2131299588);
    ((TextView) findViewById(2131299583)).setText(getArguments().getString("arg_get_quote_description"));
    FormView formView = (FormView) findViewById(2131299585);
    // This requires arg_form_data to have been passed, because formData is taken from the
    // arguments in onFragmentCreate.
    formView.setFormTitle(this.formData.title);
    formView.setEditFormCtaClickListener(new 
        FormEditClickListener(this));
  }

  @Override
  public final void onFragmentCreate(Bundle bundle) {
    super.onFragmentCreate(bundle);
    ServiceLocator serviceLocator = ServiceLocator.get(getContext());
    this.quoteRepository = new GetQuoteRepository(serviceLocator);
    this.analytics = new GetQuoteAnalytics(serviceLocator);
    // The token is read once at creation and reused for every save started from this screen.
    this.token = ViewerContextProvider.getToken(serviceLocator);
    this.pageId = getArguments().getString("arg_page_id");
    this.formData = (FormData) getArguments().getParcelable("arg_form_data");
  }
}
