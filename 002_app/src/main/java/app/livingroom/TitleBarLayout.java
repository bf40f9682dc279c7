/*
 * Holds an injector, a provider factory, a title bar controller, a context, a view, a
 * navigation-page flag and a long, each set once in the constructor, and has no behaviour of its
 * own.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import com.facebook.inject.APAProviderShape0S0000000;

public class TitleBarLayout {
    public final InjectorLike injector;
    public final APAProviderShape0S0000000 providerShapeFactory;
    /**
     * The controller through which the title, button and back button are set.
     */
    public final TitleBarController titleBarController;
    public final Context context;
    public final View titleBarSipsWindow;
    public final boolean isNavigationPage;
    public final long until;

    public TitleBarLayout(InjectorLike injector, APAProviderShape0S0000000 providerShapeFactory, TitleBarController titleBarController, Context context, View titleBarSipsWindow, boolean isNavigationPage, long until) {
        this.injector = injector;
        this.providerShapeFactory = providerShapeFactory;
        this.titleBarController = titleBarController;
        this.context = context;
        this.titleBarSipsWindow = titleBarSipsWindow;
        this.isNavigationPage = isNavigationPage;
        this.until = until;
    }
}
