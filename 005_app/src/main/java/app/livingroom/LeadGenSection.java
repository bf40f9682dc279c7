package app.livingroom;

import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputType;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Locale;

/**
 * A page of input fields of a lead-gen form. Its region prefixes are the choices that the phone
 * fields on the page offer.
 */
public class LeadGenSection extends FormModel {
    public ImmutableList<InputFieldInfo> fields = ImmutableList.of();
    public ImmutableList regionPrefixes;
    public Object link;
    /** The message shown under a field whose answer is not valid, by the field's type. */
    public ImmutableMap<FieldInputType, String> errorMessages = ImmutableMap.of();
    /** The disclaimer shown under the page's review; empty until the form gives one. */
    public DisclaimerContent disclaimer = new DisclaimerContent();

    public LeadGenSection() {
    }

    /** A section of a form's link, asking the given questions. */
    public LeadGenSection(Object link, ImmutableList<InputFieldInfo> questions, FieldOptions options) {
        this.link = link;
        this.fields = questions;
        this.regionPrefixes = options.regionPrefixes;
    }

    public boolean containsFieldType(GraphQLLeadGenInfoFieldInputType type) {
        for (InputFieldInfo field : this.fields) {
            if (field.inputType == type) {
                return true;
            }
        }
        return false;
    }

    /** The message for an invalid answer to a field of the type, or null when the form gives none. */
    public String getErrorMessage(FieldInputType type) {
        return this.errorMessages.get(type);
    }

    /** A name field is one whose key names a name: full, first or last. */
    public boolean hasNameField() {
        for (InputFieldInfo field : this.fields) {
            if (field.fieldKey == null) {
                continue;
            }
            String key = field.fieldKey.toUpperCase(Locale.US);
            if (key.endsWith("FULL_NAME") || key.endsWith("FIRST_NAME") || key.endsWith("LAST_NAME")) {
                return true;
            }
        }
        return false;
    }
}
