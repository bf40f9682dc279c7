/*
 * A Litho component that renders a container holding a divider and a text label, and logs an
 * avatar sticker dialog impression when tapped. render tags its click handler with an event id.
 * Litho later passes that handler to dispatchEvent, which routes the id to onClick using the
 * loggerParams of the dispatching component. Analytics services are looked up through a
 * ScopeSnapshot built from the context's ServiceLocator.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.StructuredLogEvent;
import android.content.Context;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.fbavatar.logging.AvatarScubaLoggerParams;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class AvatarCustomDialogComponent extends Component {
    public ScopeSnapshot avatarAnalyticsProvider;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public AvatarScubaLoggerParams loggerParams;

    public AvatarCustomDialogComponent(Context context) {
        super("AvatarCustomDialogComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        // The snapshot is captured once per instance and passed to ServiceLocator.getComponent on
        // each click.
        this.avatarAnalyticsProvider = new ScopeSnapshot(1, serviceLocator);
    }

    // Logs the sticker dialog impression when the event is sampled.
    public void onClick(AvatarScubaLoggerParams avatarScubaLoggerParams) {
        AvatarEditorLogger accessibilityGatingHelper = (AvatarEditorLogger) ServiceLocator.getComponent(0, 33235, avatarAnalyticsProvider);
        AnalyticsEvent3 event = accessibilityGatingHelper.analyticsLogger.createEvent("avatar_sticker_dialog_impression");
        USLEBaseShape0S0000000 uSLEBaseShape0S0000000 = new USLEBaseShape0S0000000(event, 82);
        // Fields are filled and the event is logged only when sampling selects it, so unsampled
        // clicks do nothing more. Action and entry point come from the params, and the other two
        // values are fixed strings.
        if (((StructuredLogEvent) uSLEBaseShape0S0000000).isSampled()) {
            ((StructuredLogEvent) uSLEBaseShape0S0000000.A0H(avatarScubaLoggerParams.action, 339)
                    .A0H(avatarScubaLoggerParams.entryPoint, 340)
                    .A0H("sticker_dialog", 407)
                    .A0H("view", 228)).log();
        }
    }

    public final Component render(ComponentContext componentContext) {
        FlexBoxBuilder create = ContainerFactory.create(componentContext);
        ComponentBuilderCBuilderShape0_0S0300000 create2 = DividerBuilderFactory.create(componentContext);
        create2.A29(2131230803, 19);
        create.attachChild(create2);
        ComponentBuilderCBuilderShape0_0S0300000 create3 = TextComponent.create(componentContext);
        create3.A29(2131831476, 58);
        create3.A28(18.0f, 24);
        create3.A2D(FontResolver.resolve(componentContext.context, FontFamily.DEFAULT_FAMILY, 2, null));
        ((LayoutBuilder2) create3).setMargin(YogaEdge.A08, 18.0f);
        create.attachChild(create3);
        ((LayoutBuilder2) create).setClickHandler(ComponentUtils.newEventHandler(componentContext, 1803022739, new Object[]{componentContext}));
        return create.node;
    }

    public final Object dispatchEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            // Error events read the component context from params[0] and pass it to
            // ComponentUtils.handleClick. Every branch returns null.
            case -1048037474:
                ComponentUtils.handleClick((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            case 1803022739:
                onClick(((AvatarCustomDialogComponent) (Object) eventHandler.dispatcher).loggerParams);
                return null;
            default:
                return null;
        }
    }
}
