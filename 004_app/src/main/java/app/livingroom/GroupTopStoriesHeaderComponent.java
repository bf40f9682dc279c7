/*
 * Renders a level-2 label whose title comes from an attachment field, with transformed text placed
 * at the bottom and a tappable text accessory. onCreateLayout returns null, drawing nothing,
 * unless the props, the header model, its text field and both attachment strings are all present.
 * The accessory's click handler carries the attachment's target string as its second argument, and
 * dispatchOnEvent passes that string to the scoped GroupNavigator together with the spec name.
 */
package app.livingroom;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape4S0100000;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class GroupTopStoriesHeaderComponent extends Component {

    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("GroupTopStoriesHeaderComponentSpec");

    /**
     * Wrapper whose value must be of the header model type. A null wrapper or a null value hides
     * the component.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps headerModel;

    public ScopeSnapshot mServiceHolder;

    public GroupTopStoriesHeaderComponent(Context context) {
        super("GroupTopStoriesHeaderComponent");
        ServiceLocator path = ServiceLocator.get(context);
        this.mServiceHolder = new ScopeSnapshot(2, path);
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        FeedProps feedProps = headerModel;
        TextTransformer textTransformer = (TextTransformer) ServiceLocator.getScoped(0, 34063, mServiceHolder);
        Object model = feedProps != null ? feedProps.value : null;
        GQLTypeModelWTreeShape4S0100000 header = (GQLTypeModelWTreeShape4S0100000) model;
        // Every field read below is checked here first: the text under AHQ(3) and the two strings
        // under AHR(9), one used as the title and one as the click target. Any null or empty value
        // returns null.
        boolean canShowWidget = feedProps != null && model != null && header.AHQ(3) != null
                && !TextUtils.isEmpty(((GQLTypeModelWTreeShape4S0100000) feedProps.value).AHQ(3).BK3())
                && ((GQLTypeModelWTreeShape4S0100000) feedProps.value).AHR(9) != null
                && !TextUtils.isEmpty(((GQLTypeModelWTreeShape4S0100000) feedProps.value).AHR(9).AJK(398))
                && !TextUtils.isEmpty(((GQLTypeModelWTreeShape4S0100000) feedProps.value).AHR(9).AJK(340));
        if (!canShowWidget) {
            return null;
        }
        GQLTypeModelWTreeShape1S0000000 attachment = header.AHR(9);
        LabelBuilder labelBuilder = LabelBuilders.create(c).setTitle(attachment.AJK(340));
        labelBuilder.setLevel(LabelLevel.LEVEL_2);
        // The header text is run through the transformer and placed at the bottom of the label.
        String text = textTransformer.getTransformation(header.AHQ(3).BK3(), null).toString();
        if (text != null) {
            labelBuilder.style.setText(text);
        }
        LabelPosition labelPosition = LabelPosition.BOTTOM;
        if (labelPosition != null) {
            LabelStyleBuilder style = labelBuilder.style;
            if (labelPosition != null) {
                style.position = labelPosition;
            }
        }
        labelBuilder.setPadding(YogaEdge.BOTTOM, 16.0F);
        TextComponentBuilder2 textBuilder = new TextComponentBuilder2(c);
        textBuilder.setTextRes(2131826432);
        textBuilder.setContentDescriptionRes(2131826432);
        // The target string is bound into the handler at layout time, so a tap uses the value from
        // this layout pass.
        textBuilder.clickHandler = ComponentUtils.newEventHandler(c, 2095665561, new Object[]{c, attachment.AJK(398)});
        textBuilder.validate();
        TextComponent accessory = TextComponent.create(textBuilder);
        if (accessory != null) {
            labelBuilder.accessory = accessory;
        }
        return labelBuilder.build(CALLER_CONTEXT);
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        switch (eventHandler.id) {
            case -1048037474:
                ComponentUtils.handleClick((ComponentContext) eventHandler.args[0], (ErrorEvent) event);
                return null;
            // Navigation uses the component's own scope and passes the VISIBLE state and the spec
            // name along with the string.
            case 2095665561: {
                Object[] args = eventHandler.args;
                ComponentContext c = (ComponentContext) args[0];
                String url = (String) args[1];
                ((GroupNavigator) ServiceLocator.getScoped(1, 8843, this.mServiceHolder))
                        .navigate(c.androidContext, url, VisibilityState2.VISIBLE, "GroupTopStoriesHeaderComponentSpec");
                return null;
            }
            default:
                return null;
        }
    }
}
