package app.livingroom;

import android.view.View;

/**
 * Shows and hides a view stub. Its child sections are bound when it inflates, through the listener
 * set in the constructor. Events and state changes are ignored.
 */
public final class CameraEntryViewController implements ComposerStateListener3 {
   public ScopeSnapshot scope;
   private final ViewStubHolder2 stubHolder;
   public final ComposerViewModel viewModel;
   /** The composer whose overlays the camera entry shows; null when made from a view model alone. */
   public final ComposerModelHolder overlayProvider;

   public CameraEntryViewController(InjectorContext injectorContext, ViewStubHolder2 stubHolder, ComposerViewModel viewModel) {
      this.scope = new ScopeSnapshot(0, injectorContext);
      this.stubHolder = stubHolder;
      stubHolder.setOnInflateListener(new ViewStubInflateListener(this));
      this.viewModel = viewModel;
      this.overlayProvider = null;
   }

   /** For the composer overlayProvider; its sections share a view model of their own, with no palette. */
   public CameraEntryViewController(InjectorContext injectorContext, ViewStubHolder2 stubHolder, ComposerModelHolder overlayProvider) {
      this.scope = new ScopeSnapshot(0, injectorContext);
      this.stubHolder = stubHolder;
      stubHolder.setOnInflateListener(new ViewStubInflateListener(this));
      this.viewModel = new ComposerViewModel();
      this.overlayProvider = overlayProvider;
   }

   @Override
   public final void onEvent(ComposerEvent event) {
   }

   @Override
   public final void onHide() {
      this.stubHolder.hide();
   }

   @Override
   public final void onStateChanged(Object previous, Object current) {
   }

   @Override
   public final void onShow() {
      this.stubHolder.getView().setVisibility(View.VISIBLE);
   }
}
