/*
 * On click, enables the PaletteStateController held by the preview binder's view model. When that
 * field is null, the click does nothing.
 */
package app.livingroom;

public final class CameraSinkClickListener extends InterstitialTriggerBase {
   public final CameraPreviewBinder previewBinder;

   public CameraSinkClickListener(CameraPreviewBinder previewBinder) {
      super();
      this.previewBinder = previewBinder;
   }

   @Override
   public final void onClick() {
      Object controller = this.previewBinder.viewModel.paletteController;
      if (controller != null) {
         ((PaletteStateController)controller).setEnabled(true);
      }

   }
}
