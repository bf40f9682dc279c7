/*
 * Renders a section header in one of two forms. Without sectionData it is a plain Text carrying
 * text, the action handler and vertical padding. With sectionData it is a ContainerComponent whose
 * title and subtitle come from the data and whose tap and menu handlers wrap ScopedComponent
 * actions. Those handlers route back through dispatchOnEvent, which runs the action stored as the
 * handler's second parameter.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

public final class SectionHeaderComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentProps2 sectionData;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public TemplateContext sectionLogger;
    // A header made without section data shows text alone, firing action when tapped, with
    // topSpacing and bottomSpacing dips above and below it.
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CharSequence text;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventHandler action;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int topSpacing;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int bottomSpacing;

    public SectionHeaderComponent() {
        super("FigNTSectionHeaderComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        ComponentProps2 sectionData = this.sectionData;
        TemplateContext sectionLogger = this.sectionLogger;
        if (sectionData == null) {
            Text label = new Text();
            label.text = this.text;
            // topSpacing and bottomSpacing are applied as dip padding on the text itself.
            Component.getCommonProps(label).clickHandler(this.action).paddingDip(YogaEdge.TOP, this.topSpacing).paddingDip(YogaEdge.BOTTOM, this.bottomSpacing);
            return label;
        }

        // Both handlers are built from key 53 of the data; a null result means that handler is not
        // attached.
        ScopedComponent clickHandler = ComponentFactoryWithData.createScopedComponent(sectionData, 53, sectionLogger);
        ScopedComponent contextMenuHandler = ComponentFactoryWithData.createScopedComponent(sectionData, 53, sectionLogger);

        String title = sectionData.getString(56);
        String subtitle = sectionData.getString(55);

        ContainerComponent component = new ContainerComponent(c.androidContext);
        Component parentComponent = c.parentComponent;
        if (parentComponent != null) {
            ((Component) component).parentKey = parentComponent.key;
        }

        // In this form, the container is enabled and shows no divider.
        component.enabled = true;
        component.title = title;
        component.subtitle = subtitle;
        component.showDivider = false;
        component.menuHandler = contextMenuHandler == null ? null : ComponentUtils.createHandler(c, -102980405, new Object[]{c, contextMenuHandler});

        // The context and the action are stored as the handler's parameters, and dispatchOnEvent
        // reads the action back from position 1.
        EventHandler clickHandler2 = clickHandler != null ? ComponentUtils.createHandler(c, 2036748691, new Object[]{c, clickHandler}) : null;
        Component.getCommonProps(component).setClickHandler(clickHandler2);
        return component;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object o) {
        // The menu and click ids are handled the same way; the remaining id forwards an ErrorEvent
        // to ComponentUtils.dispatchClick, and every path returns null.
        switch (eventHandler.id) {
            case -1048037474:
                ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) o);
                break;
            case -102980405:
            case 2036748691:
                ScopedComponent action = (ScopedComponent) eventHandler.params[1];
                // A handler whose action is null does nothing.
                if (action != null) {
                    action.run();
                }
                break;
        }
        return null;
    }
}
