/*
 * Lays out a unit's title and description texts in a container, followed by the menu component
 * when one is set. makeShallowCopy also copies the nested menu, so a copy does not share the menu
 * instance with its source.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.photos.creativelab.params.CreativeLabParams;

/** A creative lab unit's title and description above its prompts menu. */
public final class CreativeLabUnitContentComponent extends Component {
    @Comparable(type = 13)
    public ProfilePicSuggestionUnitData data;
    @Comparable(type = 10)
    public Component menuComponent;
    @Comparable(type = 13)
    public CreativeLabLogger creativeLabLogger;
    @Comparable(type = 13)
    public CreativeLabParams creativeLabParams;

    public CreativeLabUnitContentComponent() {
        super("CreativeLabUnitContentComponent");
    }

    public final Component onCreateLayout(ComponentContext c) {
        LayoutBuilder2 container = ContainerFactory.create(c);
        ComponentBuilderCBuilderShape0_0S0300000 title = TextComponent.create(c);
        // data must be non-null, because its title and description are read directly.
        title.A2l(data.unitTitle, 6);
        container.attachChild(title);
        ComponentBuilderCBuilderShape0_0S0300000 description = TextComponent.create(c);
        description.A2l(data.unitDescription, 6);
        container.attachChild(description);
        // With no menu, the unit shows only its two texts.
        if (menuComponent != null) {
            container.attachChildNode(menuComponent);
        }
        return container.node;
    }

    @Override
    public final Component makeShallowCopy() {
        CreativeLabUnitContentComponent copy = (CreativeLabUnitContentComponent) super.makeShallowCopy();
        // The menu gets its own shallow copy in place of the reference the superclass copied.
        // Changes made to the copy's menu then don't reach this component's menu.
        copy.menuComponent = menuComponent != null ? menuComponent.makeShallowCopy() : null;
        return copy;
    }
}
