/*
 * Handles the accept button. It takes the checked entry's data from the view tag and returns it as
 * the result of the pending JS bridge request. It then marks the entry as selected in the session,
 * stamps its last-used time and logs an ACCEPTED_AUTOFILL event. Finally it dismisses the dialog
 * and dispatches the entry's parameters through the bridge.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.View;

import com.facebook.browser.lite.bridge.BrowserLiteJSBridgeProxy;
import com.facebook.browser.lite.extensions.autofill.base.AutofillSharedJSBridgeProxy;
import com.facebook.browser.lite.extensions.autofill.model.AutofillData;

import java.util.Collections;

import org.json.JSONException;

public final class EntryAcceptListener implements View.OnClickListener {
  public final AutofillFragment dialog;
  public final EntryListLayout entryList;
  public final int entryIndex;

  public EntryAcceptListener(AutofillFragment dialog, EntryListLayout entryList, int entryIndex) {
    this.dialog = dialog;
    this.entryList = entryList;
    this.entryIndex = entryIndex;
  }

  @Override
  public final void onClick(View view) {
    // Without a bridge, the click does nothing and the dialog stays open.
    if (dialog.bridgeProxy != null) {
      EntryListLayout entryList = this.entryList;
      // The tag was set to the AutofillData when the entry view was built.
      AutofillData selected = (AutofillData) entryList.findViewById(entryList.checkedId).getTag();
      String callback = dialog.requestCall.A03();
      String stringResult = selected.A01().toString();
      Bundle result = new Bundle();
      result.putString("callbackID", callback);
      result.putString("callback_result", stringResult);
      dialog.bridgeProxy.A0B(dialog.requestCall, result);
      dialog.session.setSelectedEntry(selected);

      long currentTimeMillis = AppClock.clock.now();

      // This changes the entry's own map in place, so later readers of this entry see the new
      // time.
      selected.A00.put("last_used_time", String.valueOf(currentTimeMillis));

      String sessionId = dialog.session.sessionId;
      AutofillEventBuilder event = new AutofillEventBuilder("ACCEPTED_AUTOFILL", sessionId);
      event.formId = dialog.formId;
      event.requestFields = AutofillLogUtil.join(dialog.requestCall.A05());
      event.entryKeys = AutofillLogUtil.join(Collections.unmodifiableMap(dialog.entries.get(0).A00).keySet());
      event.origin = dialog.origin;
      // The offset is zero when the initially checked entry is the one accepted.
      event.entryOffset = entryList.checkedId - entryIndex;
      event.entryCount = dialog.entries.size();
      AutofillLogUtil.log(event.build());
      dialog.dismiss();

      // A JSONException is ignored, so the dialog has already been dismissed and the result
      // already returned even if dispatch fails.
      try {
        AutofillSharedJSBridgeProxy proxy = dialog.bridgeProxy;
        BrowserLiteJSBridgeProxy.dispatch(proxy.A0A(AutofillLogUtil.toParams(selected)), proxy.A07);
      } catch (final JSONException ignored) { }
    }
  }
}
