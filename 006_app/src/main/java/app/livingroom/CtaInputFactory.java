package app.livingroom;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLPageCtaConfigFieldType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.List;

/**
 * Makes the input of one call-to-action config field: a group of child inputs for a GROUP config,
 * a text input for every other config that has a key.
 */
public final class CtaInputFactory {
    private final Context context;

    public CtaInputFactory(APAProviderShape0S0000000 provider, Context context, String callSite) {
        this.context = context;
    }

    /** Null when the config gives nothing to fill in: a keyless input or a group with no inputs. */
    public final CtaInputField create(GSTModelShape1S0000000 cta, GSTModelShape1S0000000 config, CallToActionInputView parent) {
        if (config.A5c() == GraphQLPageCtaConfigFieldType.GROUP) {
            ChildInputsField group = new ChildInputsField(this.context);
            List children = config.A8g("child_inputs".hashCode());
            if (children.isEmpty()) {
                return null;
            }
            boolean added = false;
            for (Object child : children) {
                GSTModelShape1S0000000 childConfig = (GSTModelShape1S0000000) child;
                CtaInputField childField = create(cta, childConfig, parent);
                if (childField != null) {
                    group.addChildInput(childConfig.A8i(184), childField);
                    added = true;
                }
            }
            return added ? group : null;
        }
        if (StringUtil.isNullOrEmpty(config.A8i(184))) {
            return null;
        }
        return new CtaTextField(this.context, config);
    }
}
