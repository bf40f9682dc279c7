/*
 * Extends ScopedComponent and keeps the props it was built with in a public field for direct
 * reading.
 */
package app.livingroom;

public final class ActionBinder extends ScopedComponent {

    public final ComponentProps2 props;

    public ActionBinder(ComponentProps2 props, TemplateContext context) {
        super(props, context);
        this.props = props;
    }
}
