package app.livingroom;

/** Hears the reaction education tooltip go away (binding 10304), and logs it in the education funnel. */
public final class TooltipCallback implements ConsumableDismissListener {
    public final ScopeSnapshot scope;

    public TooltipCallback(InjectorLike injectorLike) {
        this.scope = new ScopeSnapshot(1, injectorLike);
    }

    @Override
    public final boolean onDismiss(PopoverWindow popoverWindow) {
        ((EducationLogger) ServiceLocator.getService(0, 10299, this.scope)).funnelLogger.logAction(EducationLogger.FUNNEL, "tooltip_dismiss");
        return false;
    }
}
