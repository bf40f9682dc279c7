/*
 * Renders nothing: each render logs a deprecation warning, binds keys 44 and 51 of the props to
 * the template context, and returns no component.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class DeprecatedLikeButtonComponent extends Component {
    @com.facebook.litho.annotations.Comparable(
        type = 13
    )
    public ComponentProps2 props;
    @com.facebook.litho.annotations.Comparable(
        type = 13
    )
    public TemplateContext state;

    public DeprecatedLikeButtonComponent() {
        super("FBSearchVoyagerLikeButtonComponent");
    }

    public final Component render(ComponentContext componentContext) {
        ComponentProps2 likeButtonComponentSpec$props = this.props;
        TemplateContext likeButtonComponentSpec$state = this.state;
        Logger2.warn("FBSearchVoyagerLikeButtonComponentSpec", "This component is deprecated.");

        // Both bindings run before the null return, on every render, and the warning is logged
        // each time too.
        ComponentUtils2.bindProp(likeButtonComponentSpec$props, likeButtonComponentSpec$state, 44);
        ComponentUtils2.bindValue(likeButtonComponentSpec$props, likeButtonComponentSpec$state, 51);

        return null;
    }
}
