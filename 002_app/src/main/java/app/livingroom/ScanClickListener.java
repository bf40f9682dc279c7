/*
 * Starts a scan flow when a title bar button is tapped. On each click it looks up a QR funnel
 * logger and a scan intent builder from the title bar state's injector. It starts a funnel for the
 * scan-click event and tags it with a constant owner id. It then builds a scan intent with the
 * scanner page title and launches it through the app's intent launcher in the title bar state's
 * context.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.content.SecureContextHelper;

public final class ScanClickListener implements View.OnClickListener {
  public final TitleBarButtonBinder parent;

  public ScanClickListener(TitleBarButtonBinder parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(View view) {
    QrFunnelLogger qrFunnelLogger = (QrFunnelLogger) ServiceLocator.getService(4, 41608, parent.titleBarState.injectorContext);
    // The same owner id is used as the funnel tag and as an argument to the intent builder.
    String ownerId = StringConstants5.getConstString(292);

    qrFunnelLogger.funnelLogger.startFunnel(AnalyticsEvent5.SCAN_CLICK);
    qrFunnelLogger.funnelLogger.addTag(AnalyticsEvent5.SCAN_CLICK, ownerId);

    ScanIntentBuilder scanIntentBuilder = (ScanIntentBuilder) ServiceLocator.getService(5, 16619, parent.titleBarState.injectorContext);
    // Passes the builder both as the first argument and as the source of its own target and
    // context.
    Intent intent = ScanIntentBuilder.build(
        scanIntentBuilder,
        scanIntentBuilder.scanTarget,
        ownerId,  // String
        scanIntentBuilder.context.getString(
            R.string.qrcode_scanner_page_title),  // String
        "scan",  // String
        false);  // boolean

    SecureContextHelper instance = AppServices.getInstance().getIntentLauncher();
    Context context = parent.titleBarState.getContext();

    instance.launch(intent, context);
  }
}
