package app.livingroom;

import com.facebook.graphql.enums.GraphQLPaymentsFormValidationRuleType;

/**
 * Collects one validation rule of a form field before PaymentsFormValidationRule fixes it.
 */
public final class PaymentsFormValidationRuleBuilder {
    public String ruleValue;
    public GraphQLPaymentsFormValidationRuleType ruleType;
    public String errorMessage;
}
