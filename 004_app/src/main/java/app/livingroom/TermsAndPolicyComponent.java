/*
 * Renders a row holding the model's terms text and a button, or nothing when the model has no
 * privacy option or its terms string is null or empty. A tap on the row goes through Ak4. Ak4
 * reads a details model and, when present, opens a dialog whose body is a NuxDialogContent built
 * from it.
 */
package app.livingroom;

import com.facebook.litho.Row;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Strings;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

import com.facebook.litho.ErrorEvent;

public final class TermsAndPolicyComponent extends Component {
    /**
     * A0a and the row click both read this model directly, with no null check.
     */
    @Comparable(type = 13)
    public GSTModelShape1S0000000 model;

    public TermsAndPolicyComponent() {
        super("EventTicketRegistrationCheckoutTermsAndPolicyComponent");
    }

    @Override
    public Component A0a(ComponentContext c) {
        // A null privacy option, or terms that are null or empty, leaves component null, so
        // nothing is rendered.
        PrivacyOptionSource privacyOptionSource = (PrivacyOptionSource) this.model.A8h(67);
        Component component = null;
        if (privacyOptionSource != null) {
            String terms = GSTModelShape1S0000000.A3D(privacyOptionSource);
            if (!Strings.isNullOrEmpty(terms)) {
                Row.Builder row = Row.create(c);
                ComponentBuilderCBuilderShape0_0S0300000 text = TextBuilderFactory.create(c);
                text.A29(198, 71);
                text.A2l(terms, 5);
                text.A1F(YogaEdge.BOTTOM, 12.0f);
                text.A0F(1.0f);
                row.A1k(text.A1v());
                ComponentBuilderCBuilderShape0_0S0100000 button = ButtonComponentBuilder2.create(c);
                button.A1e(2132149051, 8);
                button.A1e(2130969537, 5);
                button.A1F(YogaEdge.HORIZONTAL, 8.0f);
                button.A1B(YogaAlign.A03);
                row.A1k((ButtonComponentBuilder2) button.A00);
                // The click handler is set on the whole row, with c as its only parameter; Ak4
                // reads it back as A02[0] under id 105871684.
                row.clickHandler(Component.A0S(c, 105871684, new Object[]{c}));
                component = row.A00;
            }
        }
        return component;
    }

    /**
     * Dispatch is by handler id. -1048037474 passes an ErrorEvent to Component.A0U, and 105871684
     * is the row click. Any other id returns null.
     */
    @Override
    public Object Ak4(EventHandler eventHandler, Object obj) {
        switch (eventHandler.A01) {
            case -1048037474:
                Component.A0U((ComponentContext) eventHandler.A02[0], (ErrorEvent) obj);
                return null;
            case 105871684:
                TermsAndPolicyComponent termsAndPolicyComponent = (TermsAndPolicyComponent) eventHandler.A00;
                ComponentContext c = (ComponentContext) eventHandler.A02[0];
                // The details are read from the component stored in the handler; when they are
                // absent the click does nothing.
                GSTModelShape1S0000000 details = ((GraphQLModel) termsAndPolicyComponent.model).A4K(1092768363, GSTModelShape1S0000000.class, -2070885639);
                if (details != null) {
                    ((BaseDialog2) new DialogBuilder2(c.A09, new NuxDialogContent(details))).show();
                    break;
                }
                break;
        }
        return null;
    }
}
