/*
 * A photo tile that hosts a live camera preview. The constructor prepares a controller provider, a
 * presenter and the camera surface view. The controller itself is created only during measurement,
 * once the tile has a non-zero size. It is then started on the preview view, made non-interactive
 * and given a click listener. Camera mode swaps which child views are shown, and the adapter
 * stores a click listener here when it binds this tile.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;

public final class LiveCameraTileView extends PhotoTileView {
   public LiveCamController liveCamController;
   public APAProviderShape0S0000000 liveCamProvider;
   public LiveCamPresenter liveCamPresenter;
   public CameraSurface cameraView;
   public boolean measured;
   public boolean dismissed;
   public FragmentRef liveCamClickListenerField;

   public LiveCameraTileView(Context context) {
      super(context);
      ServiceLocator serviceLocator = ServiceLocator.get(this.getContext());
      this.liveCamProvider = new APAProviderShape0S0000000(serviceLocator, 1886);
      this.liveCamPresenter = new LiveCamPresenter(serviceLocator, ContextProvider.getAppContext(serviceLocator));
      this.cameraView = (CameraSurface)ViewFinder.find(this, 2131302528);
      AccessibilityUtils.setContentType(this, VisibilityState.VISIBLE);
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // measured becomes true only when a controller is created. Until the tile has a positive
      // width and height, each measure pass repeats the preview lookup and adds another attach
      // listener.
      if (!this.measured) {
         LiveCamView liveCameraView = (LiveCamView)ViewFinder.find(this, 2131304360);
         liveCameraView.addOnAttachStateChangeListener(new LiveCamAttachListener(this));
         if (this.liveCamController == null && this.getMeasuredHeight() > 0 && this.getMeasuredWidth() > 0) {
            // The preview starts at the measured pixel size, so it matches the tile as first laid
            // out. Later size changes do not restart it, because measured is true by then.
            LiveCamController controller = this.liveCamProvider.A2X(new LiveCamListener(), this.liveCamPresenter, null, "-1", true);
            this.liveCamController = controller;
            controller.start(liveCameraView, this.getMeasuredWidth(), this.getMeasuredHeight(), true);
            this.liveCamController.options.interactive = false;
            this.liveCamController.options.clickListener = new ClearClickListener(this);
            this.measured = true;
         }
      }
   }

   @Override
   public final void setCameraMode(boolean enabled) {
      super.setCameraMode(enabled);
      // Camera mode hides one view and shows two others. Turning it off
      // reverses this.
      ViewFinder.find(this, 2131299901).setVisibility(enabled ? View.GONE : View.VISIBLE);
      ViewFinder.find(this, 2131297339).setVisibility(enabled ? View.VISIBLE : View.GONE);
      ViewFinder.find(this, 2131297340).setVisibility(enabled ? View.VISIBLE : View.GONE);
   }

   @Override
   public int getLayoutResourceId() {
      return 2132215495;
   }

   @Override
   public PickerItemType getItemType() {
      return PickerItemType.LIVE_CAMERA;
   }

   /**
    * Looks the surface up again by the same id the constructor used to fill cameraView.
    */
   public void setInitialCameraFacing(CameraLens facing) {
      ((CameraSurface)ViewFinder.find(this, 2131302528)).setInitialCameraFacing(facing);
   }

   public void setLiveCamClickListener(FragmentRef cameraListener) {
      this.liveCamClickListenerField = cameraListener;
   }
}
