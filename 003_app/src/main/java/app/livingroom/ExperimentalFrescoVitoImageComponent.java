/*
 * Declares a Litho component that carries image props for diffing and a service scope built from
 * the Android context. Its mount content pool comes from
 * FrescoVitoImageComponent.computeLayoutProps, fed with the VitoContext looked up through that
 * scope. A shallow copy keeps the compared props but drops the image controller and gets its own
 * fresh state holder.
 */
package app.livingroom;

import com.facebook.litho.MountContentPool;
import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;

public final class ExperimentalFrescoVitoImageComponent extends BaseComponent {
  @com.facebook.litho.annotations.Comparable(type = 13)
  public Uri uri;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public CallerContext callerContext;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ContextChain contextChain;
  public ImageController imageInfo;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ImageListener listener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ImageAttachmentOptions imageOptions;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public MultiImageSource imageOrigin;
  public ScopeSnapshot scope;
  @com.facebook.litho.annotations.Comparable(type = 14)
  public ImageStateHolder stateContainer;

  public ExperimentalFrescoVitoImageComponent(Context context) {
    super("FbExperimentalFrescoVitoImage");
    ServiceLocator injector = ServiceLocator.get(context);
    // The scope snapshot wraps the injector found for this context and is the lookup key for every
    // later ServiceLocator.getInstance call.
    scope = new ScopeSnapshot(1, injector);
    stateContainer = new ImageStateHolder();
  }

  @Override
  public final int poolSize() {
    return 3;
  }

  @Override
  public final MountContentPool onCreateMountContentPool() {
    // If the lookup yields null, computeLayoutProps falls back to a pool of size 3 with its flag
    // set to true.
    return FrescoVitoImageComponent.computeLayoutProps((VitoContext) ServiceLocator.getInstance(0, 41629, scope));
  }

  @Override
  public final BaseComponent makeShallowCopy() {
    ExperimentalFrescoVitoImageComponent component = (ExperimentalFrescoVitoImageComponent) super.makeShallowCopy();
    // A copy must not reuse the original's controller or state holder, so both are reset here.
    component.imageInfo = null;
    component.stateContainer = new ImageStateHolder();
    return component;
  }
}
