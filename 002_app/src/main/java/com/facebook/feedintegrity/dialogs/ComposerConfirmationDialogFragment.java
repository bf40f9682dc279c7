/*
 * Builds a confirmation dialog from a graph model and logs its analytics. newInstance copies the
 * title, body, confirm and cancel labels, and parallel lists of extra button labels and URIs into
 * the argument bundle, and stores the two listeners on the instance. onCreateDialog reads the
 * bundle back through A0H to build an alert dialog with an optional column of extra buttons. Every
 * "shown" and "cancel" event carries the session id made in onCreateDialog and the location set in
 * newInstance. handledClick keeps a button click from also being logged as a background cancel
 * when the dialog is dismissed.
 */
package com.facebook.feedintegrity.dialogs;

import app.livingroom.StringConstants2;
import com.google.common.collect.ImmutableList;
import app.livingroom.AlertDialogBuilder2;
import app.livingroom.AnalyticsEvent;
import app.livingroom.AnalyticsLogger4;
import app.livingroom.CancelClickListener;
import app.livingroom.ConfirmClickListener2;
import app.livingroom.ExpandButton;
import app.livingroom.ListenerDialogFragment;
import app.livingroom.OtherButtonClickListener;
import app.livingroom.ResourcesProvider;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.StringConstants5;
import app.livingroom.UuidGenerator;
import app.livingroom.ViewAction;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ComposerConfirmationDialogFragment extends ListenerDialogFragment {
  public static final ViewAction VIEW_ACTION = new ViewAction("android.intent.action.VIEW");

  /**
   * Set in newInstance, and swapped with cancelListener when the model's boolean flag is true.
   */
  public DialogInterface.OnClickListener confirmListener;
  public DialogInterface.OnClickListener cancelListener;
  /**
   * Set by handleConfirm and read and reset by onDismiss, so each dismissal logs at most one
   * cancel event.
   */
  public boolean handledClick = false;
  /**
   * Pixel size of a dimension resource, used as the left, top and right margin of each extra
   * button.
   */
  public int margin;
  public String eventLocation;
  private String sessionId;
  public ScopeSnapshot scopeSnapshot;

  /**
   * Returns null when the logger reports the event is not loggable, so callers must null-check. A
   * null session id or location is logged as an empty string. scopeSnapshot and sessionId are only
   * assigned in onCreateDialog.
   */
  public static AnalyticsEvent createEvent(ComposerConfirmationDialogFragment composerConfirmationDialogFragment,
                                           String eventName) {
    AnalyticsEvent loggingData = ((AnalyticsLogger4) ServiceLocator.getService(0, 33633, composerConfirmationDialogFragment.scopeSnapshot))
            .newEvent(StringConstants2.$const$string(208), false);
    if (loggingData.isLoggable()) {
      loggingData.put(StringConstants5.$const$string(63), eventName);
      String sessionId = composerConfirmationDialogFragment.sessionId;
      if (sessionId == null) {
        sessionId = "";
      }
      loggingData.put(StringConstants2.$const$string(694), sessionId);
      String eventLocation = composerConfirmationDialogFragment.eventLocation;
      if (eventLocation == null) {
        eventLocation = "";
      }
      loggingData.put("location", eventLocation);
    } else {
      loggingData = null;
    }
    return loggingData;
  }

  public static ComposerConfirmationDialogFragment newInstance(GSTModelShape1S0000000 dialogModel,
                                                               DialogInterface.OnClickListener onConfirmListener,
                                                               DialogInterface.OnClickListener onCancelListener,
                                                               String location) {
    ComposerConfirmationDialogFragment dialogFragment = new ComposerConfirmationDialogFragment();
    Bundle arguments = new Bundle();
    String title = dialogModel.getStringField(-605251147);
    arguments.putString("title", title);
    // When the flag is true, the listeners and labels trade places: the confirm slot gets
    // onCancelListener and string value 70, and the cancel slot gets onConfirmListener and string
    // value 94. When it is false, confirm gets 94 and cancel gets 70.
    if (dialogModel.getBooleanValue(-1607843691)) {
      dialogFragment.confirmListener = onCancelListener;
      dialogFragment.cancelListener = onConfirmListener;
      arguments.putString("confirm", dialogModel.getStringValue(70));
      arguments.putString("cancel", dialogModel.getStringValue(94));
    } else {
      dialogFragment.confirmListener = onConfirmListener;
      dialogFragment.cancelListener = onCancelListener;
      arguments.putString("confirm", dialogModel.getStringValue(94));
      arguments.putString("cancel", dialogModel.getStringValue(70));
    }
    dialogFragment.eventLocation = location;
    arguments.putString("title", title);
    arguments.putString("body", dialogModel.getStringField(1237074329));
    List<String> labelsList = new ArrayList<String>();
    List<String> urisList = new ArrayList<String>();
    Iterator iterator = ((ImmutableList) dialogModel.getModelList(
            -311210381,
            GSTModelShape1S0000000.class,
            -304424098)).iterator();
    // Each extra-button model adds exactly one label and one URI, so index i of both lists refers
    // to the same button.
    while (iterator.hasNext()) {
      GSTModelShape1S0000000 additionalButtonModel = (GSTModelShape1S0000000) iterator.next();
      labelsList.add(additionalButtonModel.getStringValue(257));
      urisList.add(additionalButtonModel.getStringValue(538));
    }
    // The casts hold because both lists were created as ArrayList just above.
    arguments.putStringArrayList("other_button_labels", (ArrayList<String>) labelsList);
    arguments.putStringArrayList("other_button_uris", (ArrayList<String>) urisList);
    dialogFragment.A1M(arguments);
    return dialogFragment;
  }

  @Override
  public final void A18() {
    super.A18();
    // Logged only when createEvent returned a loggable event.
    AnalyticsEvent shownEvent = createEvent(this, "shown");
    if (shownEvent != null) {
      shownEvent.log();
    }
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    ServiceLocator glFinder = ServiceLocator.get(getContext());
    // These must be set before any event is built, because createEvent reads both the snapshot and
    // the session id.
    this.scopeSnapshot = new ScopeSnapshot(1, glFinder);
    this.margin = ResourcesProvider.get(glFinder).getDimensionPixelSize(2132082719);
    // A new id is made each time the dialog is created, so a re-created dialog logs under a fresh
    // session.
    this.sessionId = UuidGenerator.generate().toString();

    AlertDialogBuilder2 builder = new AlertDialogBuilder2(getContext());
    // set title and body
    builder.setTitle(A0H.getString("title"));
    builder.setMessage(A0H.getString("body"));
    builder.setPositiveButton(A0H.getString("confirm"), new ConfirmClickListener2(this));
    builder.setNegativeButton(A0H.getString("cancel"), new CancelClickListener(this));
    builder.setCancelable(true);
    // create the extra button view
    List stringArrayList = A0H.getStringArrayList("other_button_labels");
    List stringArrayList2 = A0H.getStringArrayList("other_button_uris");
    LinearLayout linearLayout;
    // Extra buttons appear only if the labels are non-empty and the URI list has the same size.
    // For example, 2 labels with 1 URI gives no extra buttons at all.
    if (stringArrayList != null &&
            stringArrayList.size() != 0 &&
            stringArrayList2 != null &&
            stringArrayList2.size() == stringArrayList.size()) {
      linearLayout = new LinearLayout(getContext());
      linearLayout
              .setLayoutParams(new LinearLayout.LayoutParams(
                      ViewGroup.LayoutParams.MATCH_PARENT,
                      ViewGroup.LayoutParams.MATCH_PARENT));
      linearLayout.setGravity(Gravity.CENTER);
      linearLayout.setOrientation(LinearLayout.VERTICAL);
      for (int i = 0; i < stringArrayList.size(); i++) {
        ExpandButton button = new ExpandButton(getContext());
        // The URI at the same index as the label is passed to that button's click listener.
        final String itemText = (String) stringArrayList2.get(i);
        button.setText((CharSequence) stringArrayList.get(i));
        button.setType(8194);
        button.setOnClickListener(new OtherButtonClickListener(this, itemText));
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                              ViewGroup.LayoutParams.MATCH_PARENT);
        // The bottom margin is 0, so the buttons stack with spacing only above them.
        params.setMargins(margin, margin, margin, 0);
        linearLayout.addView(button, params);
      }
    } else {
      linearLayout = null;
    }
    if (linearLayout != null) {
      builder.setView(linearLayout);
    }
    return builder.create();
  }

  @Override
  public final void onDismiss(final DialogInterface dialogInterface) {
    // A dismissal that no button handled is logged as a background cancel.
    if (!handledClick) {
      logCancel(false);
    }
    handledClick = false;
    super.onDismiss(dialogInterface);
  }

  /**
   * The order matters: handledClick is set before the superclass back-press handling, so the
   * dismissal that follows does not log a second cancel. The listener receives -1 as the button
   * index.
   */
  public static void handleConfirm(
          final ComposerConfirmationDialogFragment composerConfirmationDialogFragment,
          DialogInterface dialogInterface) {
    composerConfirmationDialogFragment.logCancel(true);
    composerConfirmationDialogFragment.handledClick = true;
    if (composerConfirmationDialogFragment.cancelListener != null) {
      composerConfirmationDialogFragment.cancelListener.onClick(dialogInterface, -1);
    }
    composerConfirmationDialogFragment.callSuperOnBackPressed();
  }

  private void logCancel(boolean isFromClick) {
    AnalyticsEvent cancelEvent = createEvent(this, "cancel");
    if (cancelEvent != null) {
      cancelEvent.put(StringConstants2.$const$string(1061), isFromClick ? "button" : "background");
      cancelEvent.log();
    }
  }

  /**
   * Gives the static handleConfirm access to the superclass onBackPressed.
   */
  private void callSuperOnBackPressed() {
    super.onBackPressed();
  }
}
