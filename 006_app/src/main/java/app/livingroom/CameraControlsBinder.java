/*
 * Composer section for the camera controls. Its click action is a CameraControlsClickListener,
 * built on the first getClickAction call and cached, so every later call returns that same
 * listener.
 */
package app.livingroom;

public final class CameraControlsBinder extends ComposerSection {
   private ClickAction2 clickAction;
   public ScopeSnapshot scope;
   public final ComposerViewModel viewModel;

   public CameraControlsBinder(InjectorContext injectorContext, ComposerViewModel viewModel) {
      this.scope = new ScopeSnapshot(1, injectorContext);
      this.viewModel = viewModel;
   }

   @Override
   public final ClickAction2 getClickAction() {
      if (this.clickAction == null) {
         this.clickAction = new CameraControlsClickListener(this);
      }

      return this.clickAction;
   }
}
