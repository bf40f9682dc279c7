package app.livingroom;

/**
 * Callback for the invite dispatch. It keeps the context that started the invite.
 */
public final class InviteCallback extends BaseProcessCallback {
  public final LayoutContext componentContext;


  public InviteCallback(final LayoutContext componentContext) {
    this.componentContext = componentContext;
  }
}
