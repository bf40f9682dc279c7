/*
 * Builds a row of two badge buttons that spans the screen width and has a resolved background
 * color. It forwards each badge's click to a handler that the owner supplies. onCreateLayout
 * registers two click handlers, with ids 1504659883 and -1918876090, and each carries the
 * ComponentContext as params[0]. dispatchOnEvent matches those ids and re-dispatches the click.
 * The first id sends a ViewEvent holding the clicked view to firstButtonHandler. The second id
 * sends an EmptyEvent to secondButtonHandler.
 */
package app.livingroom;
import com.facebook.litho.HasEventDispatcher;

import android.content.Context;
import android.view.View;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class EditCoverSlideshowActionBarComponent extends Component {

    /**
     * Receives a ViewEvent when the first badge is clicked, and must be set before such a click,
     * because dispatchOnEvent dereferences it without a check.
     */
    @Comparable(type = 12)
    public EventHandler firstButtonHandler;

    /**
     * Receives an EmptyEvent when the second badge is clicked, and must likewise be set before
     * that click is dispatched.
     */
    @Comparable(type = 11)
    public EventHandler secondButtonHandler;

    /**
     * Created in the constructor, and it is the scope that onCreateLayout passes to
     * ServiceLocator.getInstance.
     */
    public ScopeSnapshot injectorScope;

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        // Looks up index 0 of the injector scope to read the screen width in dp.
        ScreenMetrics3 screenMetrics3 = (ScreenMetrics2) ServiceLocator.getInstance(0, 10249, this.injectorScope);
        // The width converted to pixels is applied to the row at the end, so the bar's width
        // follows the screen rather than its children.
        int pixels = DensityUtil.dpToPx(componentContext.getResources(), screenMetrics3.getWidthDp());

        FlexLayoutBuilder create = RowFactory.create(componentContext);

        ComponentBuilderCBuilderShape0_0S0100000 create2 = Badge.create(componentContext);

        Context context = componentContext.context;
        // Both badges resolve the same color token, each with its own resolve call.
        ColorToken colorToken = ColorToken.SECONDARY_TEXT_FIX_ME;
        int firstColor = ColorResolver2.resolve(context, colorToken);
        ((Badge) create2.A00).color = firstColor;
        create2.A0C(1.0F);
        create2.A1e(2132148822, 9);
        create2.A1d(20.0F, 7);
        // Id 1504659883 links this badge's clicks to the matching case in dispatchOnEvent, and the
        // context in params[0] goes with them.
        create2.A04(ComponentUtils.newEventHandler(componentContext, 1504659883, new Object[]{componentContext}));
        create2.A0Y(2131828689);
        create2.A1D(YogaEdge.TOP, 12.0F);
        create2.A0T(20.0F);
        create2.A0H(20.0F);

        // Children are attached in order, so the first badge comes before the second in the row.
        create.attachChild(create2);
        ComponentBuilderCBuilderShape0_0S0100000 create3 = Badge.create(componentContext);

        int secondColor = ColorResolver2.resolve(componentContext.context, colorToken);
        ((Badge) create3.A00).color = secondColor;
        create3.A1e(2132149860, 9);
        create3.A1d(20.0F, 7);
        // Id -1918876090 links this badge's clicks to the EmptyEvent case in dispatchOnEvent.
        create3.A04(ComponentUtils.newEventHandler(componentContext, -1918876090, new Object[]{componentContext}));
        create3.A0Y(2131828690);
        create3.A1D(YogaEdge.TOP, 12.0F);
        create3.A0T(20.0F);
        create3.A0C(1.0F);
        create3.A0H(20.0F);

        create.attachChild(create3);
        ((LayoutBuilder2) create).setBackgroundColor(ColorResolver.resolve(componentContext.context, 2131100021));
        ((LayoutBuilder2) create).setWidth(pixels);

        // The background and width are set on the builder before its node is returned.
        return create.node;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1918876090: {
                // Reads the handler from the event's target component rather than from this
                // instance, so the props of the component that registered the click are used.
                EventHandler handler = ((EditCoverSlideshowActionBarComponent) (Object) eventHandler.target).secondButtonHandler;
                EmptyEvent emptyEvent = new EmptyEvent();
                handler.target.getEventDispatcher().dispatchOnEvent(handler, emptyEvent);
                return null;
            }
            // Routes an ErrorEvent with id -1048037474 to ComponentUtils.dispatchClick, using the
            // context stored in params[0].
            case -1048037474:
                ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            case 1504659883: {
                ClickEvent clickEvent = (ClickEvent) obj;
                HasEventDispatcher holder = eventHandler.target;
                View view = clickEvent.view;
                EventHandler handler = ((EditCoverSlideshowActionBarComponent) (Object) holder).firstButtonHandler;
                // Wraps the clicked View so that the first handler's owner can see which view
                // fired.
                ViewEvent viewEvent = new ViewEvent();
                viewEvent.view = view;
                handler.target.getEventDispatcher().dispatchOnEvent(handler, viewEvent);
                return null;
            }
            default:
                return null;
        }
    }

    public EditCoverSlideshowActionBarComponent(Context context) {
        super("EditCoverSlideshowActionBarComponent");
        // The scope must exist before onCreateLayout runs, since the layout's screen-metrics
        // lookup reads it.
        this.injectorScope = new ScopeSnapshot(1, ServiceLocator.get(context));
    }
}
