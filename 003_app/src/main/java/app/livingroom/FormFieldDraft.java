/*
 * Mutable form-field holder: name is fixed at construction, attributes and options are set
 * afterward, then copied into a FormFieldSnapshot.
 */
package app.livingroom;

import com.facebook.payments.form.model.FormFieldAttributes;
import com.google.common.collect.ImmutableList;

/**
 * Writable version of FormFieldSnapshot
 */
public final class FormFieldDraft {
  public FormFieldAttributes attributes;

  public ImmutableList<String> options;

  public final String name;

  public FormFieldDraft(String name) {
    this.name = name;
  }
}
