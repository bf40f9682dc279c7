/*
 * Opens a web page when the banner text is clicked, choosing the address from feature flags read
 * through the banner's listener and its controller's injector. If the banner has no listener, the
 * click does nothing.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class DialtoneBannerClickListener
  implements View.OnClickListener
{
  public final DialtoneBannerView bannerView;
  
  public DialtoneBannerClickListener(DialtoneBannerView bannerView)
  {
    this.bannerView = bannerView;
  }
  
  public final void onClick(View view)
  {
    DialtoneBannerListener listener = bannerView.listener;
    if (listener != null)
    {
      Context context = bannerView.getContext();
      Intent intent = new Intent();
      String formattedUrl;
      // When the auto-flex banner flag is on, only the carrier page can open, and only if its own
      // flag is also on; otherwise the click is dropped. With auto-flex off, the help URL with a
      // help_button location query is used.
      if (((DialtoneFeatureGate)ServiceLocator.getService(0, 26167, listener.controller.injector)).isFeatureEnabled(DialtoneFeature.AUTOFLEX_BANNER))
      {
        if (!((DialtoneFeatureGate)ServiceLocator.getService(0, 26167, listener.controller.injector)).isFeatureEnabled(DialtoneFeature.ZERO_CARRIER_PAGE)) {
          return;
        }
        formattedUrl = StringResources2.ZERO_CARRIER_PAGE_URL;
      }
      else
      {
        formattedUrl = StringUtil2.appendPath(StringResources2.HELP_URL_BASE, "/?location=help_button");
      }
      intent.setData(Uri.parse(formattedUrl));
      IntentLauncher.launch(intent, context);
    }
  }
}
