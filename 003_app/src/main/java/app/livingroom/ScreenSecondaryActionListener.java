/*
 * On a secondary action, starts the template's bottom bar component, built each time with a fresh
 * context from the fragment's route context; with no bottom bar nothing happens.
 */
package app.livingroom;

public final class ScreenSecondaryActionListener implements SecondaryActionListener {
    public final ScreenFragment screen;

    public ScreenSecondaryActionListener(ScreenFragment fragment) {
        this.screen = fragment;
    }

    @Override
    public final void onSecondaryAction(ScreenActionEvent event) {
        ScreenFragment fragment = this.screen;
        ComponentProps2 bottomBar = fragment.template.bottomBar;
        if (bottomBar != null) {
            ComponentFactoryWithData.createComponent(bottomBar, fragment.routeContext.createContext()).start();
        }
    }
}
