/*
 * Composer tool for switching camera orientation. Its single CameraSwitchClickListener is made in
 * the constructor and returned by every getClickAction call, and the icon comes from the injected
 * Context's resources. The state holder is kept through a WeakReference, so this tool does not
 * keep it reachable. The click listener and getLabel read the composer model through that
 * reference.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class ComposerCameraAction implements ComposerTool, ComposerIconProvider {
   public static final Logger3 LOGGER;
   public ScopeSnapshot scope;
   public final WeakReference stateHolderRef;
   public final InspirationLogger2 inspirationLogger;
   private final ClickAction2 clickAction;

   static {
      LOGGER = Logger3.forClass(ComposerCameraAction.class);
   }

   public ComposerCameraAction(InjectorContext injectorContext, ComposerStateHolder stateHolder, InspirationLogger2 inspirationLogger) {
      this.scope = new ScopeSnapshot(2, injectorContext);
      // A null state holder is rejected here, before any weak reference is made.
      Preconditions.checkNotNull(stateHolder);
      this.stateHolderRef = new WeakReference(stateHolder);
      this.inspirationLogger = inspirationLogger;
      this.clickAction = new CameraSwitchClickListener(this);
   }

   @Override
   public final void bindView(View view) {
      ((DraweeImageView)ViewFinder2.findView(view, 2131297247)).setImageDrawable(this.getIcon());
   }

   @Override
   public final ClickAction2 getClickAction() {
      return this.clickAction;
   }

   @Override
   public final Integer getToolType() {
      return MediaItemType.SECONDARY;
   }

   @Override
   public final Drawable getIcon() {
      return ((Context)ServiceLocator.getServiceAt(0, 41360, this.scope)).getResources().getDrawable(2131230881);
   }

   @Override
   public final String getLabel(Context context) {
      // A set A09 flag on the model's A06() result selects the other of the two label strings.
      boolean flag = ((ComposerModelImpl)((ComposerModelHolder)(ComposerStateHolder)this.stateHolderRef.get()).getComposerModel()).A06().A09;
      int labelId = 2131831682;
      if (flag) {
         labelId = 2131831681;
      }

      return context.getResources().getString(labelId);
   }
}
