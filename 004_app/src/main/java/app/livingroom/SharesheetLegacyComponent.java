/*
 * Renders the shared SharesheetComponent with polls switched off and the footer shown. Each layout
 * pass builds a new sheet and copies the session id, props and text watcher into it. Unlike the
 * poll variant, it passes no message draft and no post listener.
 */
package app.livingroom;

import android.content.Context;
import android.text.TextWatcher;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** The new layout's share sheet without polls; closing goes through the legacy listener. */
public final class SharesheetLegacyComponent extends Component {
  public String sessionId;
  public SharesheetProps props;
  public TextWatcher textWatcher;
  public LegacySheetListener legacyListener;

  public SharesheetLegacyComponent(Context context) {
    super("SharesheetLegacyComponent");
  }

  @Override
  public final Component onCreateLayout(ComponentContext c) {
    SharesheetComponent sheet = new SharesheetComponent(c.androidContext);
    sheet.sessionId = this.sessionId;
    sheet.props = this.props;
    sheet.textWatcher = this.textWatcher;
    // Setting pollEnabled to false is the only way this variant keeps the poll editor out of the
    // sheet.
    sheet.pollEnabled = false;
    sheet.showFooter = true;
    return sheet;
  }
}
