package app.livingroom;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Where the viewer is in the contact importer's legal screens: the screens in order, the one shown
 * and the fragment manager whose back stack holds them.
 */
public final class LegalScreenNavigator {
    public final List<LegalScreenType> screens = new ArrayList<>();
    public int index;
    public FragmentManager fragmentManager;

    public static LegalScreenNavigator create(InjectorContext injector) {
        return new LegalScreenNavigator();
    }
}
