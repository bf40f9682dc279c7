package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * A receipt action that opens a form, holding the title, config and fields of its FormActionConfig.
 */
public final class FormReceiptActionTarget implements ReceiptActionTarget {
    public final String title;
    public final Object config;
    public final ImmutableList<FormFieldSnapshot> fields;

    public FormReceiptActionTarget(FormActionConfig formActionConfig) {
        this.title = formActionConfig.title;
        this.config = formActionConfig.config;
        this.fields = formActionConfig.fields;
    }
}
