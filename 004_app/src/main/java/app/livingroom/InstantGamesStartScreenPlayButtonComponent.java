/*
 * Litho component that draws the start screen's play button as a black card holding centered text,
 * and sends its click to the controller's action listener. A0a builds the layout tree and
 * registers a click handler under a numeric id. Ak4 dispatches incoming events by that id. The
 * playButtonModel field supplies the controller whose listener receives the click.
 */
package app.livingroom;

import android.graphics.Color;
import android.text.Layout;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import X.GTS;
import com.facebook.litho.Component;
import X.GmA;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import X.Card;
import com.facebook.litho.ErrorEvent;

public final class InstantGamesStartScreenPlayButtonComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayButtonModel playButtonModel;

    public InstantGamesStartScreenPlayButtonComponent() {
        super("InstantGamesStartScreenPlayButtonComponent");
    }

    public final Component A0a(ComponentContext componentContext) {
        GTS A002 = GmA.A00(componentContext);
        ComponentBuilderCBuilderShape0_0S0300000 A01 = Card.create(componentContext);
        A01.A1D(YogaEdge.TOP, 6.0f);
        Card backgroundComponent = (Card) A01.A02;
        backgroundComponent.cardBackgroundColor = Color.BLACK;
        backgroundComponent.clippingColor = Color.BLACK;
        A01.A28(6.0f, 9);
        GTS A003 = GmA.A00(componentContext);
        A003.A0X(2131099682);
        A003.A1F(YogaEdge.VERTICAL, 8.0f);
        // Registers the click handler under -1351902487 with the context as its parameter. Ak4
        // matches on the same id, so the two values must change together.
        A003.A04(Component.A0S(componentContext, -1351902487, new Object[]{componentContext}));
        ComponentBuilderCBuilderShape0_0S0300000 A012 = TextComponent.A01(componentContext);
        A012.A1B(YogaAlign.A03);
        A012.A29(2131825671, 58);
        A012.A2I(Layout.Alignment.ALIGN_CENTER);
        A012.A28(15.0f, 24);
        A012.A28(20.0f, 17);
        A012.A29(1, 63);
        A012.A29(2131099718, 52);
        A003.A1j(A012);
        A01.A2d(A003, 3);
        A002.A1j(A01);
        return A002.A00;
    }

    public final Object Ak4(EventHandler eventHandler, Object obj) {
        switch (eventHandler.A01) {
            case -1351902487: {
                PlayButtonModel playButtonModel = ((InstantGamesStartScreenPlayButtonComponent) eventHandler.A00).playButtonModel;
                // The click is reported as BUTTON, which tells it apart from the GESTURE type sent
                // by taps and flings on the screen.
                Integer num = MediaItemType.BUTTON;
                StartScreenActionListener actionListener = playButtonModel.controller.actionListener;
                // With no listener set, the click is dropped and the method falls through to
                // return null.
                if (actionListener != null) {
                    actionListener.onAction(num);
                    return null;
                }
                break;
            }
            // Error events go to the shared Component error handler, which gets the context from
            // the handler's first parameter.
            case -1048037474:
                Component.A0U((ComponentContext) eventHandler.A02[0], (ErrorEvent) obj);
                return null;
            default:
                break;
        }
        return null;
    }
}
