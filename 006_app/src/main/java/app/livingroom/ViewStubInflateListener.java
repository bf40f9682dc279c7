/*
 * Binds the two nested stubs of the inflated camera entry view: the controls stub gets a
 * CameraControlsBinder and the preview stub a CameraPreviewBinder. Each binder is built with its
 * own provider injector, but both share the controller's view model, so state set through one
 * section is seen by the other.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewStub;

import com.facebook.inject.APAProviderShape0S0000000;

public final class ViewStubInflateListener implements ViewBinder {
   public final CameraEntryViewController controller;

   public ViewStubInflateListener(CameraEntryViewController controller) {
      this.controller = controller;
   }

   @Override
   public final void onInflate(View view) {
      CameraEntryViewController controller = this.controller;
      ViewInflater inflater = (ViewInflater)ServiceLocator.getService(18123, controller.scope);
      APAProviderShape0S0000000 controlsInjector = (APAProviderShape0S0000000)ServiceLocator.getService(26756, controller.scope);
      ViewStub controlsStub = (ViewStub)ViewFinder2.findView(view, 2131300076);
      inflater.bind(controlsStub, new CameraControlsBinder(controlsInjector, controller.viewModel));
      APAProviderShape0S0000000 previewInjector = (APAProviderShape0S0000000)ServiceLocator.getService(26581, controller.scope);
      ViewStub previewStub = (ViewStub)ViewFinder2.findView(view, 2131300143);
      inflater.bind(previewStub, new CameraPreviewBinder(previewInjector, controller.viewModel));
   }
}
