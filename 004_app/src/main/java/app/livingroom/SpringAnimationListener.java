package app.livingroom;

/**
 * Moves the inline sprouts sheet with its spring: each new spring value becomes the sheet's
 * vertical translation.
 */
public final class SpringAnimationListener implements ExternalSpringListener {
    public final InlineSproutsSheetController controller;

    public SpringAnimationListener(InlineSproutsSheetController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSpringUpdate(Spring spring) {
        InlineSproutsSheetController.setTranslation(this.controller, (float) spring.getCurrentValue());
    }

    @Override
    public final void onSpringAtRest(Spring spring) {
    }

    @Override
    public final void onSpringActivate(Spring spring) {
    }

    @Override
    public final void onSpringEndStateChange(Spring spring) {
    }
}
