package app.livingroom;

import android.view.View;

import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputDomain;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputType;

/** Makes the input view a lead-gen form field is filled in with, by its input type and domain. */
public final class LeadGenInputFactory {
    private LeadGenInputFactory() {
    }

    public static View createInputView(View parent, InputFieldInfo info) {
        if (info.inputType == GraphQLLeadGenInfoFieldInputType.INLINE_SELECT) {
            return McqSelectInputView.DEFAULT_LISTENER.createView(parent.getContext());
        }
        if (info.inputType == GraphQLLeadGenInfoFieldInputType.SELECT) {
            return new SpinnerInputView(parent.getContext());
        }
        if (info.inputDomain == GraphQLLeadGenInfoFieldInputDomain.PHONE) {
            return new PhoneInputView(parent.getContext());
        }
        return new LeadGenTextInputView(parent.getContext());
    }
}
