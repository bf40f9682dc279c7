/*
 * Renders one bold, centered text button whose color follows hasSelection. Its tap is routed back
 * through dispatchOnEvent by the NEXT_CLICK id. The handler reads the fragment from the
 * controller's state holder and moves on to the next step only when there is both a selection and
 * a fragment.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.groups.tab.discover.interestwizard.GroupsInterestWizardPickerFragment;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The footer pinned under the wizard picker: its button opens the suggested groups for the
 * selection, and is greyed out and does nothing while nothing is selected.
 */
public final class PickerFooterComponent extends Component {
    /**
     * Id given to the click handler made in onCreateLayout; dispatchOnEvent compares against it to
     * tell this tap from other events sent to the component.
     */
    private static final int NEXT_CLICK = -889014611;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean hasSelection;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CategorySelectionController controller;

    public PickerFooterComponent(Context context) {
        super("PickerFooterComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Text button = new Text();
        button.text = c.androidContext.getString(2131826459);
        button.textSizePx = c.resources.spToPixels(16.0f);
        button.textStyle = Typeface.BOLD;
        button.textAlignment = android.text.Layout.Alignment.ALIGN_CENTER;
        button.textColor = ColorResolver2.get(c.androidContext).getColor(this.hasSelection ? ColorToken.PRIMARY_TEXT : ColorToken.SECONDARY_TEXT);
        Component.getCommonProps(button).paddingPx(YogaEdge.ALL, c.resources.dipsToPixels(16.0f));
        // The button takes taps even with no selection; the grey color is only visual, and the
        // real check happens in dispatchOnEvent.
        Component.getCommonProps(button).clickHandler(ComponentUtils.createEventHandler(c, NEXT_CLICK, new Object[]{c}));
        return button;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id != NEXT_CLICK) {
            return null;
        }
        // The props are read from the component the handler carries, and its hasSelection and
        // controller decide what the tap does.
        PickerFooterComponent self = (PickerFooterComponent) eventHandler.component;
        GroupsInterestWizardPickerFragment fragment = self.controller.stateHolder.fragment;
        // With no selection, or with no fragment in the state holder, the tap does nothing and no
        // listener is made.
        if (self.hasSelection && fragment != null) {
            new InterestWizardNextListener(fragment).onViewClick(null, null);
        }
        return null;
    }
}
