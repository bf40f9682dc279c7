package app.livingroom;

import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputDomain;

/**
 * The national id check for a lead-gen field's input domain, found by the id name the domain and
 * the check share (for example "CL_RUT").
 */
public final class IdValidators {
    private static final NationalIdValidator[] VALIDATORS = {new ChileRutValidator()};

    private IdValidators() {
    }

    /** Null for a domain that is no national id. */
    public static NationalIdValidator forDomain(GraphQLLeadGenInfoFieldInputDomain domain) {
        for (NationalIdValidator validator : VALIDATORS) {
            if (validator.getName().equals(domain.name())) {
                return validator;
            }
        }
        return null;
    }
}
