/*
 * Turns the suggested-rules fetch response into a component. A failed fetch gives a full-screen
 * error, and a response with no result yet gives a spinner. Otherwise it gives a
 * SuggestedRulesComponent with its header shown and taps routed to the fragment's callbacks.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.mall.grouprulesvoltron.GroupsRulesSuggestedRulesFragment;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Lays out the rules suggested for the fragment's group, under the response's title, each tap
 * going to the fragment's callbacks: a spinner while they load, or the error state.
 */
public final class SuggestedRulesViewListener implements ComponentFactory4 {
    public final GroupsRulesSuggestedRulesFragment fragment;

    public SuggestedRulesViewListener(GroupsRulesSuggestedRulesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Component buildSection(ComponentContext c, Object response) {
        BadgeSelectorResponse result = (BadgeSelectorResponse) response;
        // The error is checked first, so a response carrying both an error and a result still
        // shows the error.
        if (result.error != null) {
            ErrorComponent error = new ErrorComponent();
            error.message = c.androidContext.getString(R.string.groups_error_try_again);
            error.fullScreen = true;
            return error;
        }
        if (result.result == null) {
            return SpinnerComponent.create(c).build();
        }
        // A result wrapped in ResultBase is unwrapped to its value. A value that is not a
        // GSTModelShape1S0000000 leaves the model null, and the component then draws an empty
        // column.
        Object value = result.result instanceof ResultBase ? ((ResultBase) result.result).value : result.result;
        SuggestedRulesComponent component = new SuggestedRulesComponent();
        component.showHeader = true;
        component.callbacks = this.fragment.callbacks;
        component.model = value instanceof GSTModelShape1S0000000 ? (GSTModelShape1S0000000) value : null;
        return component;
    }

    @Override
    public Component buildSectionDefault(ComponentContext c) {
        return buildSection(c, BadgeSelectorResponse.empty());
    }
}
