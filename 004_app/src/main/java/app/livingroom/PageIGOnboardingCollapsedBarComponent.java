/*
 * Builds a collapsed bar as a row. The row holds a button inside a separately positioned inner
 * row, plus a centered single-line text that is cut at the end. Tapping the button opens a
 * confirmation dialog. The click handler uses id 1279782570 and carries the context in params[0].
 * dispatchOnEvent reads pageId, bottomSheetLayout and entryPoint from the target component. It
 * gets a logger, shared preferences and a clock from this component's scope and hands all six to
 * the positive button's listener. The negative button gets a close listener.
 */
package app.livingroom;
import com.facebook.litho.HasEventDispatcher;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class PageIGOnboardingCollapsedBarComponent extends Component {

    /**
     * Passed to the positive dialog button's listener.
     */
    @Comparable(type = 13)
    public BottomSheetLayout bottomSheetLayout;

    /**
     * Shown as the bar's single line of text, truncated at the end.
     */
    @Comparable(type = 13)
    public CharSequence text;

    /**
     * Passed to the positive button's listener along with pageId.
     */
    @Comparable(type = 13)
    public Integer entryPoint;

    @Comparable(type = 13)
    public String pageId;

    /**
     * Created with size 4 in the constructor, and dispatchOnEvent looks up indices 0, 1 and 2 from
     * it.
     */
    public ScopeSnapshot injectorScope;

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        CharSequence charSequence = this.text;
        FlexLayoutBuilder create = RowFactory.create(componentContext);
        create.applyJustify(YogaJustify.A01);
        create.applyAlignItems(YogaAlign.A03);
        create.applyAlignContent(YogaAlign.A05);
        ((LayoutBuilder2) create).setFlexGrow(1.0f);
        ((LayoutBuilder2) create).setMinHeightRes(2132083029);
        ((LayoutBuilder2) create).setMinHeight(100.0f);
        FlexLayoutBuilder create2 = RowFactory.create(componentContext);
        create2.applyJustify(YogaJustify.A03);
        create2.applyAlignContent(YogaAlign.A05);
        ((LayoutBuilder2) create2).setMarginRes(YogaEdge.TOP, 2132082699);
        ((LayoutBuilder2) create2).setPositionType(YogaPositionType.A01);
        ((LayoutBuilder2) create2).setPositionRes(YogaEdge.LEFT, 2132082719);
        ((LayoutBuilder2) create2).setFlexShrink(0.0f);
        ComponentBuilderCBuilderShape0_0S0100000 create3 = ButtonComponentBuilder2.create(componentContext);
        create3.A1e(2131100109, 7);
        create3.A1e(2131233282, 8);
        create3.A1R(YogaPositionType.A01);
        // Id 1279782570 ties the button's clicks to the dialog-opening branch of dispatchOnEvent.
        create3.A04(ComponentUtils.newEventHandler(componentContext, 1279782570, new Object[]{componentContext}));
        create2.attachChildNode((ButtonComponentBuilder2) create3.A00);
        create.attachChildNode(create2.node);
        ComponentBuilderCBuilderShape0_0S0300000 create4 = TextBuilderFactory.create(componentContext);
        create4.A1R(YogaPositionType.A01);
        create4.A2n(false, 2);
        create4.A29(130, 71);
        create4.A2l(charSequence, 5);
        create4.A2H(Layout.Alignment.ALIGN_CENTER);
        create4.A29(1, 29);
        create4.A0G(1.0F);
        create4.A2J(TextUtils.TruncateAt.END, 1);
        create4.A1L(YogaEdge.BOTTOM, 2132082719);
        create4.A1L(YogaEdge.TOP, 2132083025);
        create4.A1L(YogaEdge.LEFT, 2132082719);
        // The text is attached after the inner row, so it follows the button in the outer row.
        create.attachChildNode(create4.A1v());
        return create.node;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        int i = eventHandler.id;
        // Any id other than these two returns null without acting, and -1048037474 routes an
        // ErrorEvent to ComponentUtils.dispatchClick.
        if (i != 1279782570) {
            if (i != -1048037474) {
                return null;
            }
            ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
            return null;
        }
        HasEventDispatcher holder = eventHandler.target;
        ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
        // Props come from the event's target component, while the service lookups below use this
        // instance's injectorScope.
        PageIGOnboardingCollapsedBarComponent pageIGOnboardingCollapsedBarComponent = (PageIGOnboardingCollapsedBarComponent) (Object) holder;
        String str = pageIGOnboardingCollapsedBarComponent.pageId;
        BottomSheetLayout bottomSheetLayout = pageIGOnboardingCollapsedBarComponent.bottomSheetLayout;
        Integer num = pageIGOnboardingCollapsedBarComponent.entryPoint;
        ScopeSnapshot scopeSnapshot = this.injectorScope;
        IGOnboardingLogger iGOnboardingLogger = (IGOnboardingLogger) ServiceLocator.getInstance(2, 8649, scopeSnapshot);
        FbSharedPreferences fbSharedPreferences = (FbSharedPreferences) ServiceLocator.getInstance(1, 25872, scopeSnapshot);
        Clock4 clock = (Clock4) ServiceLocator.getInstance(0, 10, scopeSnapshot);
        // The dialog is built on the context stored in params[0] when the handler was created.
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(componentContext.context);
        alertDialogBuilder.setTitle(2131828901);
        alertDialogBuilder.setMessage(2131828898);
        alertDialogBuilder.setPositiveButton(2131828899, new IgPageOnboardingBusinessActionBarOnClickListener(bottomSheetLayout, iGOnboardingLogger, str, num, fbSharedPreferences, clock));
        alertDialogBuilder.setNegativeButton(2131828900, new IgPageOnboardingCloseActionOnClickListener());
        // The dialog is shown at once, and the event returns null whichever button is later
        // chosen.
        alertDialogBuilder.create().show();
        return null;
    }

    public PageIGOnboardingCollapsedBarComponent(Context context) {
        super("PageIGOnboardingCollapsedBarComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        // Four scope slots are reserved, while only indices 0 to 2 are read in this class.
        this.injectorScope = new ScopeSnapshot(4, serviceLocator);
    }
}
