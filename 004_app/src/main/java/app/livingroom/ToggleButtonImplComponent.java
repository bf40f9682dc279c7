/*
 * Litho component that renders a toggle button by building a standard button whose emphasis and
 * placement depend on selected, and by wiring two event handlers back to itself. A tap becomes a
 * ClickEvent2 carrying the inverted selection and is sent to the parent's clickHandler. The
 * accessibility handler sets A0W and the checked state on the node when no content description was
 * given. Props are set by ToggleButtonBuilder, and contextChain is filled only by bindContext.
 */
package app.livingroom;

import androidx.core.view.AccessibilityDelegateCompat;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.OnInitializeAccessibilityNodeInfoEvent;

public final class ToggleButtonImplComponent extends Component {
    @Comparable(type = 13)
    public ButtonStyle colorToken;
    @Comparable(type = 13)
    public Theme themeRef;
    @Comparable(type = 3)
    public boolean selected;
    @Comparable(type = 13)
    public ContextChain contextChain;
    @Comparable(type = 13)
    public CharSequence label;
    @Comparable(type = 13)
    public ButtonEmphasis buttonStyle;
    @Comparable(type = 13)
    public String contentDescription;
    @Comparable(type = 13)
    public ButtonSize buttonSize;
    @Comparable(type = 13)
    public ButtonStyleMode widthMode;
    public EventHandler clickHandler;

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        ButtonStyle buttonStyle = this.colorToken;
        Theme newTheme = this.themeRef;
        String str = this.contentDescription;
        CharSequence charSequence = this.label;
        boolean z = this.selected;
        ButtonEmphasis fdsButtonEmphasisChooser = this.buttonStyle;
        ButtonStyleMode size = this.widthMode;
        ButtonSize fdsButtonSizeChooser = this.buttonSize;
        ButtonBuilder create = ButtonBuilders.create(c);
        create.setColorToken(buttonStyle);
        create.setLabel(charSequence);
        create.setContentDescription(str);
        // Selected picks the emphasis's active variant and unselected picks its inactive one; with
        // selected true, buttonStyle.active is used.
        if (z) {
            fdsButtonEmphasisChooser = fdsButtonEmphasisChooser.active;
        } else {
            fdsButtonEmphasisChooser = fdsButtonEmphasisChooser.inactive;
        }
        create.setEmphasis(fdsButtonEmphasisChooser);
        create.setSize(fdsButtonSizeChooser);
        create.setWidthMode(size);
        // Placement is filled when selected and outline otherwise.
        ButtonPlacement placement = z ? ButtonPlacement.FILLED : ButtonPlacement.OUTLINE;
        if (placement != null) {
            create.placement = placement;
        }
        // prepare is called here, before the handlers are attached, and again just before build.
        create.prepare();
        // Clicks return to dispatchOnEvent under id -1351902487, with the context as the only
        // parameter.
        create.setClickHandler(ComponentUtils.createEvent(c, -1351902487, new Object[]{c}));
        create.setLabel(charSequence);
        create.setAccessibilityClassName("android.widget.ToggleButton");
        // The accessibility handler captures selected and the content description at layout time,
        // so the node reflects the values from this layout pass.
        EventHandler createEvent = ComponentUtils.createEvent(c, 466811311, new Object[]{c, z, str});
        // The accessibility handler is set on the underlying layout builder rather than through a
        // button setter.
        LayoutBuilder2 base2 = (LayoutBuilder2) ComponentBuilder3.getBuilderBase(create);
        base2.setEventHandler(createEvent);
        create.prepare();
        // themeRef must be non-null, because its caller context is used to build the button.
        return create.build(newTheme.getCallerContext());
    }

    /**
     * Fills contextChain from the given container when that container is non-null; a null
     * container leaves the field unchanged.
     */
    public final void bindContext(StateContainer2 stateContainer2) {
        if (stateContainer2 != null) {
            this.contextChain = (ContextChain) stateContainer2.getState(ContextChain.class);
        }
    }

    public ToggleButtonImplComponent() {
        super("FDSToggleButtonImplComponent");
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        AccessibilityNodeInfoCompat accessibilityNodeInfoCompat;
        switch (eventHandler.id) {
            case -1351902487:
                ClickEvent clickEvent = (ClickEvent) obj;
                ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                View view = clickEvent.view;
                // selected comes from the handler's component, and the parent handler comes from
                // the context's current component.
                boolean z = ((ToggleButtonImplComponent) eventHandler.component).selected;
                EventHandler clickHandler;
                // A context without a component yields no handler, so the tap is dropped.
                if (componentContext.component == null) {
                    clickHandler = null;
                } else {
                    clickHandler = ((ToggleButtonImplComponent) componentContext.component).clickHandler;
                }
                if (clickHandler != null) {
                    ClickEvent2 k = new ClickEvent2();
                    k.view = view;
                    // toggled is the inverse of selected, so selected false sends true.
                    k.toggled = !z;
                    clickHandler.component.getEventDispatcher().dispatchOnEvent(clickHandler, k);
                    break;
                }
                break;
            // Runs the default delegate first, then adds toggle details on top.
            case 466811311:
                OnInitializeAccessibilityNodeInfoEvent u = (OnInitializeAccessibilityNodeInfoEvent) obj;
                Object[] objArr = eventHandler.params;
                View view2 = u.host;
                accessibilityNodeInfoCompat = u.info;
                AccessibilityDelegateCompat delegate = u.superDelegate;
                delegate.onInitializeAccessibilityNodeInfo(view2, accessibilityNodeInfoCompat);
                // Only when there is no content description does the node get A0W(true) and its
                // checked flag set from the captured selected value. With a description, the
                // default info is kept.
                if (((String) objArr[2]) == null) {
                    accessibilityNodeInfoCompat.A0W(true);
                    accessibilityNodeInfoCompat.mInfo.setChecked(((Boolean) objArr[1]).booleanValue());
                    break;
                }
                break;
            // Error events are passed on to the context given at handler creation.
            case -1048037474:
                ComponentUtils.dispatchEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                break;
        }
        return null;
    }
}
