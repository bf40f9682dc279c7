/*
 * Builds the autofill bottom sheet and logs a decline when the user cancels it. onCreateDialog
 * inflates one entry view per item in entries and checks the first one. It shows checkboxes and an
 * overlay button bar only when the multiple-entries intent extra is set and there is more than one
 * entry. Both button bars share one EntryAcceptListener and one SecondaryClickListener. The shared
 * session links cancel and accept: cancel clears the selected entry, while accept sets it. The
 * class must be an AutofillFragment, because onCreateDialog casts this to that type.
 */
package app.livingroom;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import com.facebook.browser.lite.extensions.autofill.base.AutofillSharedJSBridgeProxy;
import com.facebook.browser.lite.extensions.autofill.model.AutofillData;
import com.facebook.businessextension.jscalls.RequestAutofillJSBridgeCall;

import java.util.Collections;
import java.util.List;

/**
 * Bottom sheet dialog that offers saved autofill entries and logs whether one was accepted or declined.
 */
public abstract class AutofillDialog extends BaseDialogFragment {
  public AutofillSharedJSBridgeProxy bridgeProxy;
  public List<AutofillData> entries = Collections.emptyList();
  public String formId;
  public RequestAutofillJSBridgeCall requestCall;
  public AutofillSession session;
  public String origin;

  @Override
  public final void onCancel(DialogInterface dialog) {
    // Logs a DECLINED_AUTOFILL event, then clears the session's selected entry. The logged entry
    // keys come from the first entry only, so entries must hold at least one item here.
    String sessionId = session.sessionId;
    AutofillEventBuilder event = new AutofillEventBuilder("DECLINED_AUTOFILL", sessionId);
    event.formId = formId;
    event.requestFields = AutofillLogUtil.join(requestCall.A05());
    event.entryKeys = AutofillLogUtil.join(Collections.unmodifiableMap(entries.get(0).A00).keySet());
    event.entryCount = entries.size();
    event.origin = origin;
    AutofillLogUtil.log(event.build());
    session.setSelectedEntry(null);
    super.onCancel(dialog);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // A recreated instance is dismissed at once. This class neither writes these fields to the
    // bundle nor reads them back, so a restored dialog would have no bridge, entries or session.
    if (savedInstanceState != null) {
      dismiss();
    }

    super.onCreate(savedInstanceState);
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    // The cast fails unless the concrete class is AutofillFragment, which also holds stickyPanel
    // and multipleEntries.
    AutofillFragment fragment = (AutofillFragment) this;
    Activity activity = fragment.getActivity();
    LayoutInflater inflater = LayoutInflater.from(activity);
    View contentView = inflater.inflate(R.layout.autofill_sheet, null);
    BottomSheetLayout sheet = contentView.findViewById(R.id.autofill_sheet_container);
    View sheetContentView = sheet.findViewById(R.id.autofill_sheet_content);

    fragment.stickyPanel = new StickyPanelController(sheet);

    // This is false when there is no activity or intent, so missing context falls back to the
    // single-entry layout.
    fragment.multipleEntries = activity != null
        && activity.getIntent() != null
        && activity.getIntent().getBooleanExtra("BrowserLiteIntent.EXTRA_AUTOFILL_MULTIPLE_ENTRIES_ENABLED", false);

    ViewStub entryContainerStub = sheetContentView.findViewById(R.id.autofill_entry_list_stub);
    int entryLayout = fragment.multipleEntries
        ? R.layout.autofill_multiple_entry_container
        : R.layout.autofill_container;
    entryContainerStub.setLayoutResource(entryLayout);
    entryContainerStub.inflate();

    View acceptButton = sheetContentView.findViewById(R.id.autofill_accept_button);
    View dismissButton = sheetContentView.findViewById(R.id.autofill_dismiss_button);

    if (acceptButton != null) {
      acceptButton.setOnClickListener(new AutofillPrimaryClickListener(fragment));
    }

    if (dismissButton != null) {
      dismissButton.setOnClickListener(new SecondaryClickListener(fragment));
    }

    EntryListLayout entryList = sheetContentView.findViewById(R.id.autofill_entry_list);
    // Checkboxes appear only when the user has a real choice: multi-entry mode and at least two
    // entries.
    boolean showSelectors = fragment.multipleEntries && fragment.entries.size() > 1;

    for (int i = 0; i < fragment.entries.size(); i++) {
      AutofillData entry = fragment.entries.get(i);
      AutofillEntryView entryView = AutofillEntryViewFactory.create(fragment.getActivity(), entry);
      View selector = entryView.findViewById(R.id.autofill_entry_checkbox);

      selector.setVisibility(showSelectors ? View.VISIBLE : View.GONE);

      View info = entryView.findViewById(R.id.autofill_entry_info_button);

      // Because showSelectors implies multipleEntries, the info button shows only in single-entry
      // mode. For example, multi mode with one entry hides both the checkbox and the info button,
      // while single mode hides the checkbox and shows the info button.
      info.setVisibility(showSelectors || fragment.multipleEntries
          ? View.GONE
          : View.VISIBLE);

      info.setOnClickListener(new EntryClickListener(fragment, i));
      // EntryAcceptListener reads the accepted entry back from this tag.
      entryView.setTag(entry);

      Accessibility.announce(entryView, 2);
      entryList.addView(entryView);

      // Pre-checking the first entry ensures that checkedId is set before it is read below.
      if (i == 0) {
        entryView.setChecked(true);
      }
    }

    // The initially checked id is captured here, so the accept event can log how far the final
    // choice moved from it.
    int positionInList = entryList.checkedId;
    EntryAcceptListener acceptListener = new EntryAcceptListener(fragment, entryList, positionInList);
    SecondaryClickListener dismissListener = new SecondaryClickListener(fragment);

    AutofillButtonBar primaryButtons = sheetContentView.findViewById(R.id.autofill_button_bar);

    AutofillFragment.bindButtons(fragment, primaryButtons, acceptListener, dismissListener);

    AutofillButtonBar overlayButtons = contentView.findViewById(R.id.autofill_button_bar_overlay);

    // The overlay bar is hidden by default and appears, with a white background, only in
    // multi-selection mode. It reuses the same listener instances as the primary bar.
    overlayButtons.setVisibility(View.GONE);

    if (fragment.multipleEntries && fragment.entries.size() > 1) {
      overlayButtons.setVisibility(View.VISIBLE);
      AutofillFragment.bindButtons(fragment, overlayButtons, acceptListener, dismissListener);
      overlayButtons.setBackgroundColor(Color.WHITE);
    }

    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setView(contentView);

    AlertDialog dialog = builder.create();
    StickyPanelController stickyPanel = fragment.stickyPanel;

    // The sheet opens at ANCHOR_THIRD. The position listener ties sheet movement to the returned
    // dialog.
    stickyPanel.sheet.setAnchors(new AnchorPosition[]{StickyPanelController.ANCHOR_FIRST, StickyPanelController.ANCHOR_THIRD, StickyPanelController.ANCHOR_SECOND});
    BottomSheetLayout stickySheet = stickyPanel.sheet;
    stickySheet.setOnOuterAreaClickListener(new StickyPanelOuterAreaClickListener(stickyPanel));
    stickySheet.setPositionChangeListener(new SheetDialogPositionListener(dialog));
    stickySheet.setStickyChild(true);
    stickyPanel.sheet.snapTo(StickyPanelController.ANCHOR_THIRD);

    return dialog;
  }
}
