package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * The fragment factories of resolved screens, by the first character of the screen model's type
 * name. A type with no factory of its own is shown as a native template screen.
 */
public final class Reporter3 {
    public static final FragmentFactory2 TEMPLATE_SCREEN = arguments -> {
        ScreenFragment fragment = new ScreenFragment();
        fragment.setArguments(arguments);
        return fragment;
    };

    public final Map<Character, FragmentFactory2> factories = new HashMap<>();

    public final FragmentFactory2 getFactory(char typeInitial) {
        FragmentFactory2 factory = this.factories.get(typeInitial);
        return factory != null ? factory : TEMPLATE_SCREEN;
    }
}
