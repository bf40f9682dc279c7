/*
 * The page id and an optional existing FormData are read from the fragment's arguments, and the
 * form's title is shown in an edit field. validateForm must run before saveForm, because saveForm
 * sends the stored formData, not the field's current text. setSaving shows the progress bar and
 * locks the title field while a save runs. The saveInProgress flag keeps repeated taps from
 * sending a second mutation while one is pending.
 */
package app.livingroom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.messaging.professionalservices.getquote.model.FormData;
import com.google.common.util.concurrent.Futures;

/**
 * The get-quote form builder of a page: the admin names the form; when creating, the next step is
 * the confirmation screen, when editing the form is saved from here.
 */
public final class FormFragment extends BaseFragment {
    public GetQuoteAnalytics analytics;
    public ServiceLocator serviceLocator;
    public String pageId;
    public boolean isEditing;
    public boolean saveInProgress;
    public FormData formData;
    public EditText titleInput;
    public ProgressBar progressBar;

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        this.serviceLocator = ServiceLocator.get(getContext());
        // Analytics share this fragment's service locator, so both exist before any view is
        // created.
        this.analytics = new GetQuoteAnalytics(this.serviceLocator);
        Bundle arguments = getArguments();
        this.pageId = arguments.getString("arg_page_id");
        FormData existingForm = (FormData) arguments.getParcelable("arg_form_data");
        // A form passed in is being edited; without one a new form is created.
        this.isEditing = existingForm != null;
        // A new form's title is null.
        this.formData = existingForm != null ? existingForm : new FormData((String) null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.get_quote_form_fragment, container, false);
        this.titleInput = (EditText) view.findViewById(R.id.get_quote_form_title);
        this.progressBar = (ProgressBar) view.findViewById(R.id.get_quote_form_progress);
        // A null title, as for a new form, shows an empty field.
        this.titleInput.setText(this.formData.title);
        return view;
    }

    public static void setSaving(FormFragment fragment, boolean saving) {
        fragment.saveInProgress = saving;
        // Views are null before onCreateView, so the flag can change without any view to update.
        if (fragment.progressBar != null) {
            fragment.progressBar.setVisibility(saving ? View.VISIBLE : View.GONE);
        }
        if (fragment.titleInput != null) {
            fragment.titleInput.setEnabled(!saving);
        }
    }

    /** Takes the entered form into formData; false, with the field marked, when the title is empty. */
    public static boolean validateForm(FormFragment fragment) {
        // Without a view, the stored title is checked. With one, the field's text is trimmed, so "
        // " becomes "" and fails.
        String title = fragment.titleInput == null ? fragment.formData.title : fragment.titleInput.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            if (fragment.titleInput != null) {
                fragment.titleInput.setError(fragment.getString(R.string.get_quote_form_title_required));
                fragment.titleInput.requestFocus();
            }
            return false;
        }
        // formData is replaced by one built from the title alone.
        fragment.formData = new FormData(title);
        return true;
    }

    /** Sends the edited form; FormSaveCallback hears the outcome. */
    public static void saveForm(FormFragment fragment) {
        if (fragment.saveInProgress) {
            return;
        }
        setSaving(fragment, true);
        FormData formData = fragment.formData;
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("page_id", fragment.pageId);
        input.put("form_title", formData.title);
        // The callback runs on the main thread executor, so it may touch views. It gets the
        // formData captured above.
        Futures.addCallback(GraphServiceClient.getInstance(fragment.serviceLocator).mutate(GraphQLRequest.createMutation(input)), new GraphQLSaveCallback(new FormSaveCallback(fragment, formData)), MainThreadExecutor.getInstance());
    }
}
