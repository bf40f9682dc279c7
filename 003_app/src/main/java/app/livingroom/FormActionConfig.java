package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * A form action's title, the receipt controller's config and its form fields. The fields are
 * replaced when the user's entries are submitted.
 */
public final class FormActionConfig {
    public final String title;
    public final Object config;
    public ImmutableList<FormFieldSnapshot> fields;

    public FormActionConfig(String title, Object config, ImmutableList<FormFieldSnapshot> fields) {
        this.title = title;
        this.config = config;
        this.fields = fields;
    }
}
