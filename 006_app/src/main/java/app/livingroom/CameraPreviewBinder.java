/*
 * Composer section for the camera preview. Its click action, a CameraSinkClickListener, is made on
 * the first getClickAction call and reused afterwards.
 */
package app.livingroom;

public final class CameraPreviewBinder extends ComposerSection {
   private ClickAction2 clickAction;
   public ScopeSnapshot scope;
   public final ComposerViewModel viewModel;

   public CameraPreviewBinder(InjectorContext injectorContext, ComposerViewModel viewModel) {
      this.scope = new ScopeSnapshot(1, injectorContext);
      this.viewModel = viewModel;
   }

   @Override
   public final ClickAction2 getClickAction() {
      if (this.clickAction == null) {
         this.clickAction = new CameraSinkClickListener(this);
      }

      return this.clickAction;
   }
}
