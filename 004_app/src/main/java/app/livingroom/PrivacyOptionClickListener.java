/*
 * Applies the model's privacy override when clicked. It sends the option to the privacy data
 * service, converts it and writes it through an editor made by the composer's transition factory.
 * It then dismisses the dialog as SELECTED and reports the result.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.graphql.model.GraphQLPrivacyOption;

/**
 * Implementation for {@link DialogInterface.OnClickListener} that applies the suggested privacy
 * option from a privacy option dialog.
 */
public final class PrivacyOptionClickListener implements DialogInterface.OnClickListener {
  public final PrivacyDialog dialog;

  public PrivacyOptionClickListener(PrivacyDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int position) {
    GraphQLPrivacyOption privacyOption = ((ComposerModelImpl) dialog.modelProvider.getComposerModel()).privacyOverride;
    ((PrivacyDataFetcher) ServiceLocator.getService(3, 25372, dialog.injector)).updatePrivacy(privacyOption);
    // This editor comes from a secondary transition, not from the controller registry the row
    // actions use.
    ComposerModelEditor editor = (ComposerModelEditor) dialog.listener.composer.transitionFactory.createSecondaryTransition(ComposerController.TRANSITION_KEY);
    editor.setPrivacyOption(GraphQLPrivacyConverter.toPrivacyOption(privacyOption));
    ((DataChangeNotifier) editor).notifyDataChanged();
    // Dismissal and the result notice run last, after the option has been written and notified.
    PrivacyDialog.dismissWith(dialog, VisibilityState2.SELECTED);
    PrivacyDialog.notifyResult(dialog);
  }
}
