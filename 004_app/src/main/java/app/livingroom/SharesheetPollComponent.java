/*
 * Renders the shared SharesheetComponent with the poll editor on and the footer shown. Each layout
 * pass builds a new sheet from this component's fields. It differs from the legacy variant in
 * passing the message draft and the post listener, which the poll flow needs to keep and send its
 * draft.
 */
package app.livingroom;

import android.content.Context;
import android.text.TextWatcher;

import com.facebook.common.messagedraft.model.MessageDraftViewModel;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** The new layout's share sheet with the poll editor: the sheet with polls on, posting through postListener. */
public final class SharesheetPollComponent extends Component {
  public String sessionId;
  public SharesheetProps props;
  public TextWatcher textWatcher;
  public MessageDraftViewModel messageDraft;
  public PostListener postListener;

  public SharesheetPollComponent(Context context) {
    super("SharesheetPollComponent");
  }

  @Override
  public final Component onCreateLayout(ComponentContext c) {
    SharesheetComponent sheet = new SharesheetComponent(c.androidContext);
    sheet.sessionId = this.sessionId;
    sheet.props = this.props;
    sheet.textWatcher = this.textWatcher;
    sheet.messageDraftViewModel = this.messageDraft;
    sheet.postListener = this.postListener;
    // Turning pollEnabled on is what makes the sheet offer poll editing. The other fields match
    // the legacy variant.
    sheet.pollEnabled = true;
    sheet.showFooter = true;
    return sheet;
  }
}
