/*
 * A plain mutable holder: callers assign the public fields directly and in any order, and any
 * field left unset stays null, or false for isRequired.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLPaymentsFormFieldType;
import com.facebook.graphql.enums.GraphQLPaymentsFormValueType;
import com.google.common.collect.ImmutableList;

/**
 * Collects one address form field before AddressFormField fixes it.
 */
public final class AddressFormFieldBuilder {
    public String fieldKey;
    public String defaultValue;
    public String label;
    /**
     * This defaults to false, so a field counts as optional unless a caller sets it.
     */
    public boolean isRequired;
    public String hint;
    public GraphQLPaymentsFormFieldType fieldType;
    public ImmutableList selectItems;
    public ImmutableList validationRules;
    public String autofillType;
    public GraphQLPaymentsFormValueType valueType;
}
