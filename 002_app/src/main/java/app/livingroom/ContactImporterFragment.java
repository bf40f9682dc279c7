/*
 * Builds the import prompt in code and keeps it in step with the consent the permission checker
 * reports. onFragmentCreate reads the arguments and services, and onCreateView lays out an
 * optional header, a status line and the button. A click and a granted permission result both run
 * startImport, which stores consent for the current user when there is one and then refreshes the
 * screen.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks the viewer to let the app find friends in the phone's contacts. The button asks for the
 * contacts permission when it is missing; with it, the viewer's import consent is stored and the
 * screen says contacts are being imported. The flow it was opened from comes in "ci_flow".
 */
public final class ContactImporterFragment extends BaseFragment {
    /**
     * Ties the permissions result back to startImport's request.
     */
    private static final int CONTACTS_PERMISSION_REQUEST = 1;
    public CiFlow ciFlow;
    public boolean hideHeader;
    public InjectorContext injectorContext;
    private ContactsImportPermissionChecker permissionChecker;
    private TextView statusView;
    private Button importButton;

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        Bundle arguments = getArguments();
        ciFlow = arguments == null ? CiFlow.UNKNOWN : (CiFlow) arguments.getSerializable("ci_flow");
        hideHeader = arguments != null && arguments.getBoolean("hide_header");
        // Must be set before the checker below, which is built from this context; onCreateView
        // relies on both.
        injectorContext = ServiceLocator.get(getContext());
        permissionChecker = new ContactsImportPermissionChecker(injectorContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        if (!hideHeader) {
            TextView header = new TextView(inflater.getContext());
            header.setText(R.string.contact_importer_header);
            layout.addView(header);
        }
        statusView = new TextView(inflater.getContext());
        layout.addView(statusView);
        importButton = new Button(inflater.getContext());
        importButton.setText(R.string.contact_importer_button);
        importButton.setOnClickListener(view -> startImport());
        layout.addView(importButton);
        // Runs only after both views exist, since showState writes to them; it picks the first
        // status text and button visibility.
        showState();
        return layout;
    }

    private void startImport() {
        // Without the permission nothing is stored: the request goes out, and a grant comes back
        // through onRequestPermissionsResult, which calls this method again.
        if (!AccountProvider.get(injectorContext).hasPermission("android.permission.READ_CONTACTS")) {
            requestPermissions(new String[] {"android.permission.READ_CONTACTS"}, CONTACTS_PERMISSION_REQUEST);
            return;
        }
        Object userId = UserIdProviderFactory.createValueProvider(injectorContext).get();
        // With no user id nothing is written, and the screen just re-reads the checker.
        if (userId != null) {
            PrefsEditor editor = PrefsProvider.get(injectorContext).edit();
            editor.putBoolean(ContactsPreferenceKeys.IMPORT_CONSENT_KEY.forUser((String) userId), true);
            editor.commit();
        }
        showState();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, against 0, Android's granted value; an empty array or
        // a denial leaves the screen as it is.
        if (requestCode == CONTACTS_PERMISSION_REQUEST && grantResults.length > 0 && grantResults[0] == 0) {
            startImport();
        }
    }

    private void showState() {
        boolean importing = permissionChecker.hasContactsImportConsent();
        statusView.setText(importing ? R.string.contact_importer_importing : R.string.contact_importer_prompt);
        importButton.setVisibility(importing ? View.GONE : View.VISIBLE);
    }
}
