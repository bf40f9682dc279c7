package app.livingroom;

import com.facebook.litho.Component;

/**
 * Litho's component builder under the name the generated components cast to. Every builder of
 * the app is a LayoutBuilder2, which extends this, so such casts hold.
 */
public abstract class ComponentBuilder extends Component.Builder<LayoutBuilder2> {
}
