/*
 * Exposes the library cover image plugin in this package, passing the context, caller context and
 * image load listener straight to its constructor.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.video.plugins.CoverImagePlugin;
import com.facebook.drawee.controller.ControllerListener;

public final class CoverImageVideoPlugin extends CoverImagePlugin {
   public CoverImageVideoPlugin(Context context, CallerContext callerContext, ControllerListener coverImageCallback) {
      super(context, callerContext, coverImageCallback);
   }
}
