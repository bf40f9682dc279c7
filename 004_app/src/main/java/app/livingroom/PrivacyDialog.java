/*
 * Shows the dialog only when the composer model holds a privacy override that differs from its
 * chosen option. onEvent asks to be shown on the privacy-fetched event. show builds and opens the
 * dialog and clears the flag and the result. dismissWith records a result, closes the dialog and
 * drops it, and notifyResult makes the composer dispatch a dataset change. dismissed starts true,
 * so isActive is false until show has run.
 */
package app.livingroom;

import android.app.AlertDialog;
import android.content.Context;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Composer interstitial that, once the privacy is fetched, shows the audience the composer suggests
 * in place of the chosen one. Closing it records how it was closed (SELECTED, CANCELLED or
 * DISMISSED) and tells the composer.
 */
public final class PrivacyDialog implements InterstitialController3 {
    public final APAProviderShape0S0000000 injector;
    public final ComposerModelHolder modelProvider;
    public final ComposerWrapper listener;
    public AlertDialog dialog;
    public boolean dismissed = true;
    public Integer result;

    public PrivacyDialog(APAProviderShape0S0000000 injector, ComposerModelHolder modelProvider, ComposerWrapper listener) {
        this.injector = injector;
        this.modelProvider = modelProvider;
        this.listener = listener;
    }

    private GraphQLPrivacyOption getSuggestedOption() {
        ComposerModelImpl model = (ComposerModelImpl) this.modelProvider.getComposerModel();
        // Null when there is no model or no override, or when the override equals the current
        // option.
        if (model == null || model.privacyOverride == null || model.privacyOverride.equals(model.privacyOption)) {
            return null;
        }
        return model.privacyOverride;
    }

    @Override
    public final Integer onEvent(ComposerEvent event) {
        if (event == ComposerEvent.ON_PRIVACY_FETCHED && getSuggestedOption() != null) {
            return VisibilityState2.SHOW;
        }
        return VisibilityState2.HIDE;
    }

    @Override
    public final void show() {
        GraphQLPrivacyOption suggested = getSuggestedOption();
        // Checked again here; without a suggestion, show does nothing and the dialog stays null.
        if (suggested == null) {
            return;
        }
        Context context = ContextProvider.get(this.injector);
        this.dismissed = false;
        // Clears the result of an earlier showing.
        this.result = null;
        this.dialog = new AlertDialog.Builder(context)
                .setTitle(suggested.getTitle())
                .setMessage(suggested.getName())
                .setPositiveButton(android.R.string.ok, new PrivacyOptionClickListener(this))
                .setNegativeButton(android.R.string.cancel, new PrivacyDialogDismissListener(this))
                .setOnCancelListener(new PrivacyDialogCancelListener(this))
                .create();
        this.dialog.show();
    }

    @Override
    public final boolean isActive() {
        return !this.dismissed;
    }

    @Override
    public final void reset() {
        // Only an open dialog is dismissed, so calling reset on a closed one keeps its recorded
        // result.
        if (!this.dismissed) {
            dismissWith(this, VisibilityState2.DISMISSED);
        }
    }

    @Override
    public final void setHidden(boolean dismiss) {
        // false leaves the dialog as it is.
        if (dismiss) {
            reset();
        }
    }

    public static void dismissWith(PrivacyDialog privacyDialog, Integer result) {
        privacyDialog.dismissed = true;
        privacyDialog.result = result;
        // The dialog is null before the first show and after a dismiss, so a repeated dismiss only
        // sets the flag and the result.
        if (privacyDialog.dialog != null) {
            privacyDialog.dialog.dismiss();
            privacyDialog.dialog = null;
        }
    }

    public static void notifyResult(PrivacyDialog privacyDialog) {
        // Does nothing without a listener or without its composer.
        if (privacyDialog.listener != null && privacyDialog.listener.composer != null) {
            privacyDialog.listener.composer.dispatch(ComposerEvent.ON_DATASET_CHANGE);
        }
    }
}
