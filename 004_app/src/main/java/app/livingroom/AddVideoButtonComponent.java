/*
 * Renders one rounded badge button inside a row and, when clicked, sends a queue action to the
 * replay controller in its controller prop. render fetches a TextTransformer from the
 * ScopeSnapshot made in the constructor and passes the label string through it. The click handler
 * is created with id -1306401257, which dispatchOnEvent matches to build a QueueClickListener for
 * the component that owns the handler.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class AddVideoButtonComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ReplayController controller;
    public ScopeSnapshot provider;

    public AddVideoButtonComponent(Context context) {
        super("LivingRoomAddVideoButton");
        this.provider = new ScopeSnapshot(1, ServiceLocator.get(context));
    }

    public final Component render(ComponentContext mContext) {
        TextTransformer textTransformer = (TextTransformer) ServiceLocator.getScopedInstance(0, 34063, this.provider);
        CharSequence text = textTransformer.getTransformation(mContext.getString(2131827435), null);
        FlexLayoutBuilder mBuilder = RowFactory.create(mContext);
        ComponentBuilderCBuilderShape0_0S0100000 create = Badge.create(mContext);
        Context context = mContext.androidContext;
        // Two shape drawables with the same resolved fill, corner radius 18 and stroke width 1 are
        // built, one from forFill and one from forBorder, and both are handed to the badge
        // builder.
        ShapeDrawableBuilder forFill = ShapeDrawable.forFill(context, true);
        ColorToken background = ColorToken.SURFACE_BACKGROUND_FIX_ME;
        forFill.setFillColor(ColorResolver2.resolve(context, background));
        forFill.setCornerRadius(18.0f);
        forFill.setStrokeColorRes(2131099830);
        forFill.setStrokeWidth(1.0f);
        create.A1i(forFill.build());
        Context context2 = mContext.androidContext;
        ShapeDrawableBuilder forBorder = ShapeDrawable.forBorder(context2, true);
        forBorder.setFillColor(ColorResolver2.resolve(context2, background));
        forBorder.setCornerRadius(18.0f);
        forBorder.setStrokeColorRes(2131099830);
        forBorder.setStrokeWidth(1.0f);
        create.A1i(forBorder.build());
        create.A08(true);
        ((Badge) create.A00).style = 1;
        create.A1m(text, 2);
        create.A1F(YogaEdge.ALL, 10.0f);
        create.A1f(Typeface.create("sans-serif", 1));
        create.A1d(12.0f, 10);
        create.A1e(2130969506, 4);
        create.A0H(36.0f);
        // params holds mContext, so the handler carries the context it was created in.
        create.A04(ComponentUtils.createEventHandler(mContext, -1306401257, new Object[]{mContext}));
        mBuilder.attachChild(create);
        mBuilder.applyAlignContent(YogaAlign.A03);
        return mBuilder.node;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        // eventHandler.holder is the component that created the handler, so the click uses that
        // component's controller.
        switch (eventHandler.id) {
            case -1306401257:
                // Button click: queue a video
                QueueClickListener queueClickListener = new QueueClickListener(((AddVideoButtonComponent) eventHandler.holder).controller);
                // A new listener is made on each click, and it only forwards to
                // ReplayController.dispatchAction.
                queueClickListener.onClick(((ClickEvent) obj).view);
                return null;
            case -1048037474:
                // Error events are only marked handled and return no result.
                ComponentUtils.markEventHandled((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            default:
                return null;
        }
    }
}
