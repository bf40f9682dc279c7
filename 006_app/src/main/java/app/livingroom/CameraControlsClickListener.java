package app.livingroom;

public final class CameraControlsClickListener extends InterstitialTriggerBase {
   public final CameraControlsBinder controlsBinder;

   public CameraControlsClickListener(CameraControlsBinder controlsBinder) {
      super();
      this.controlsBinder = controlsBinder;
   }

   /**
    * Turns the palette controller off when the view model has one, and otherwise does nothing.
    */
   @Override
   public final void onClick() {
      PaletteStateController controller = this.controlsBinder.viewModel.paletteController;
      if (controller != null) {
         controller.setEnabled(false);
      }
   }
}
