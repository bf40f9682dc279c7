/*
 * Read-only copy of a FormFieldDraft's name, attributes and options, taken at construction.
 * Reassigning the draft's fields afterward does not change the snapshot.
 */
package app.livingroom;

import com.facebook.payments.form.model.FormFieldAttributes;
import com.google.common.collect.ImmutableList;

public final class FormFieldSnapshot {
  public final String name;

  public final FormFieldAttributes attributes;

  public final ImmutableList<String> options;

  public FormFieldSnapshot(FormFieldDraft draft) {
    this.name = draft.name;
    this.attributes = draft.attributes;
    this.options = draft.options;
  }
}
