/*
 * Origin, placeholder, property and type are fixed at construction, while value and maxLength stay
 * settable. from copies those six attributes out of existing FormFieldAttributes, so a caller
 * changes only what it needs before building.
 */
package app.livingroom;

import com.facebook.payments.form.model.FormFieldAttributes;
import com.facebook.payments.model.FormFieldProperty;

/**
 * Collects the attributes of a payments form field; a copy of existing attributes is changed here
 * and built into new ones.
 */
public final class FormFieldAttributesBuilder {
    public final FormFieldOrigin origin;
    public final String placeholder;
    public final FormFieldProperty property;
    public final FormFieldType type;
    public String value;
    /**
     * A builder made through the constructor has no practical length cap, because the default is
     * the largest int.
     */
    public int maxLength = Integer.MAX_VALUE;

    public FormFieldAttributesBuilder(FormFieldOrigin origin, String placeholder, FormFieldProperty property, FormFieldType type) {
        this.origin = origin;
        this.placeholder = placeholder;
        this.property = property;
        this.type = type;
    }

    public static FormFieldAttributesBuilder from(FormFieldAttributes attributes) {
        FormFieldAttributesBuilder builder = new FormFieldAttributesBuilder(attributes.origin, attributes.placeholder, attributes.property, attributes.type);
        // Copied after construction because the constructor takes only the four fixed attributes.
        builder.value = attributes.value;
        builder.maxLength = attributes.maxLength;
        return builder;
    }
}
