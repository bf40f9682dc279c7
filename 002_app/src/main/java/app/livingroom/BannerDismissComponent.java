/*
 * Litho component that lays out banner content and lets a fling in one chosen direction dismiss
 * it. A0a builds a child component from the payload and banner model. It attaches a touch handler
 * with id -1336101728, whose parameters are the context and a GestureDetector. Ak4 later receives
 * that handler and forwards each touch to the detector, which calls FlingDismissListener. The four
 * props are assigned by whoever creates the component before layout.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.TouchEvent;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.ErrorEvent;

public final class BannerDismissComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public BannerModel bannerModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object dismissPayload;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public BannerPopupHolder touchHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer dismissDirection;

    public BannerDismissComponent() {
        super("LivingRoomBannerComponent");
    }

    /**
     * The props are copied to locals first. A null dismissDirection yields a null detector, so
     * touches are reported as unhandled and no fling can dismiss the banner.
     */
    public final Component A0a(ComponentContext context) {
        final Object object = dismissPayload;
        final BannerModel model = bannerModel;
        final BannerPopupHolder holder = touchHandler;
        final Integer direction = dismissDirection;
        final ComponentBuilderCBuilderShape1_0S0300000 component = ComponentBuilderFactory2.create(context);
        component.A1g(object);
        ((ComponentBuilderFactory2) component.A02).bannerModel = model;
        ((LayoutBuilder2) component).setEventHandler(Component.A0S(context, -1336101728, new Object[]{context,
                    direction != null ? new GestureDetector(context.A09, new FlingDismissListener(holder, direction)) : null}));
        return component.A1d();
    }

    /**
     * Dispatches on the handler's id: the touch id set up in A0a, then the error id. Any other id
     * returns null.
     */
    public final Object Ak4(EventHandler handler, Object obj) {
        switch (handler.A01) {
            case -1336101728: {
                TouchEvent touchEvent = (TouchEvent) obj;
                MotionEvent motionEvent = touchEvent.motionEvent;
                // Slot 1 of the parameters is the detector stored in A0a and slot 0 is the
                // context. The detector is null when no direction was set.
                GestureDetector gestureDetector = (GestureDetector) handler.A02[1];
                boolean handled = false;
                if (gestureDetector != null) {
                    handled = gestureDetector.onTouchEvent(motionEvent);
                }
                // True marks the touch as consumed. With no detector the result is always false.
                return handled;
            }
            case -1048037474:
                // Passes the error on with the context taken from slot 0.
                Component.A0U((ComponentContext) handler.A02[0], (ErrorEvent) obj);
                return null;
            default:
                return null;
        }
    }
}
