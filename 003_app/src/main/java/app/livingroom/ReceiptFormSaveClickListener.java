/*
 * Save handler for a receipt form dialog. It closes the dialog and rebuilds the clicked item's
 * action with the same fields. When that action is a form, it first replaces the form's field list
 * with the values currently typed into the form view's EditText children, then hands a new
 * ViewModel to the presenter. The original item and its target are read but never modified here.
 */
package app.livingroom;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.facebook.payments.form.model.FormFieldAttributes;
import com.google.common.collect.ImmutableList;

/** OnClickListener to harvest the current state of the form once the form is saved. */
public final class ReceiptFormSaveClickListener implements DialogInterface.OnClickListener {

  public final ViewModel item;
  public final ReceiptView presenter;
  public final BaseLinearLayout formView;

  public  ReceiptFormSaveClickListener(ViewModel item, ReceiptView presenter,
      BaseLinearLayout formView) {
    this.item = item;
    this.presenter = presenter;
    this.formView = formView;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    ReceiptActionBuilder newReceiptAction =
        new ReceiptActionBuilder(
            item.focusedFieldName,
            item.identifier,
            item.title,
            item.style,
            item.model);
    newReceiptAction.actionTarget = item.actionTarget;
    if (item.actionTarget instanceof FormReceiptActionTarget) {
      ImmutableList.Builder<FormFieldSnapshot> resolvedFields =
          new ImmutableList.Builder<>();
      // Only direct EditText children are read, in child order. Each must carry a
      // FormFieldSnapshot tag, or the cast and the name lookup fail.
      for (int i = 0; i < formView.getChildCount(); i++) {
        View currentChildView = formView.getChildAt(i);
        if (currentChildView instanceof EditText) {
          FormFieldSnapshot childTag = (FormFieldSnapshot) currentChildView.getTag();
          FormFieldDraft draft = new FormFieldDraft(childTag.name);
          draft.attributes = childTag.attributes;
          draft.options = childTag.options;
          FormFieldAttributes attributes = ((FormFieldSnapshot) currentChildView.getTag()).attributes;
          String newValue = ((EditText) currentChildView).getText().toString();
          FormFieldAttributesBuilder attributesBuilder = FormFieldAttributesBuilder.from(attributes);
          // Only the value changes; every other attribute is copied from the tag through
          // FormFieldAttributesBuilder.from.
          attributesBuilder.value = newValue;
          draft.attributes = new FormFieldAttributes(attributesBuilder);
          resolvedFields.add(new FormFieldSnapshot(draft));
        }
      }
      FormReceiptActionTarget formActionable =
          (FormReceiptActionTarget) item.actionTarget;
      // The new config copies the old title and config and then has its fields replaced, so the
      // old target keeps its original fields.
      FormActionConfig formActionConfig =
          new FormActionConfig(
              formActionable.title,
              formActionable.config,
              formActionable.fields);
      formActionConfig.fields = resolvedFields.build();
      ReceiptActionTarget target = new FormReceiptActionTarget(formActionConfig);
      newReceiptAction.actionTarget = target;
    }
    presenter.setViewModel(new ViewModel(newReceiptAction));
  }
}
