/*
 * Shows a single in-app message surface for one event recipient. createIntent packs the event id,
 * recipient id and name, an InAppMessagingEventParams and a NavigationTrigger into the launch
 * extras. onActivityCreate reads the id and params back, picks the keyboard mode from whether the
 * params' message list is empty, and mounts an InAppMessagingComponent into the layout's
 * LithoView. onStart then titles the bar with the recipient name and wires its back button.
 * inputMethodManager is set in onActivityCreate and used by finish to close the keyboard.
 */
package com.facebook.events.inappmessaging;

import app.livingroom.R;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import app.livingroom.ActionBarContainer;
import app.livingroom.ActionLogger;
import app.livingroom.InAppMessagingComponent;
import app.livingroom.NavigationTriggerType;
import app.livingroom.ResourcesProvider;
import app.livingroom.ServiceLocator;
import app.livingroom.SmsRetrieverStarter;
import app.livingroom.ActivityBackHandler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.litho.LithoView;
import com.facebook.messaging.send.trigger.NavigationTrigger;

public class EventsInAppMessagingActivity extends FbFragmentActivity {
  public String eventId;
  /**
   * Built from the service locator in onActivityCreate; nothing else in the class reads it.
   */
  public ActionLogger eventsLauncher;
  /**
   * Set in onActivityCreate, so finish relies on creation having run first.
   */
  public InputMethodManager inputMethodManager;

  /**
   * Builds the launch intent. The extra keys written here are read back by key in onActivityCreate
   * and onStart, so a renamed key must change on both sides.
   */
  public static Intent createIntent(Context context, String eventId, String recipientId,
      String recipientName, InAppMessagingEventParams iamParams, NavigationTrigger trigger) {
    Intent intent = new Intent(context, EventsInAppMessagingActivity.class);
    Bundle extras = new Bundle();
    extras.putString("event_id", eventId);
    extras.putString("extra_events_message_recipient_id", recipientId);
    extras.putString("extra_events_message_recipient_name", recipientName);
    extras.putParcelable("extra_in_app_messaging_event_params", iamParams);
    // This extra's key comes from the enum's value, not from a string literal like the other keys.
    extras.putParcelable(NavigationTriggerType.EVENT_MESSAGING.value, trigger);
    intent.putExtras(extras);
    return intent;
  }

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    ServiceLocator lcContext = ServiceLocator.get(this);
    inputMethodManager = ResourcesProvider.getInputMethodManager(lcContext);
    eventsLauncher = new ActionLogger(lcContext);

    String recipientId = getIntent().getStringExtra("extra_events_message_recipient_id");
    eventId = getIntent().getStringExtra("event_id");
    // The params extra must be present: a missing extra comes back null and the isEmpty call below
    // throws.
    InAppMessagingEventParams iamParams = (InAppMessagingEventParams) getIntent()
        .getParcelableExtra("extra_in_app_messaging_event_params");

    // The soft keyboard is shown when the list is empty and hidden otherwise.
    if (iamParams.messages.isEmpty()) {
      // Both branches keep ADJUST_RESIZE so the window resizes around the keyboard; they differ
      // only in the keyboard's starting visibility.
      getWindow().setSoftInputMode(
          WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
              | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    } else {
      getWindow().setSoftInputMode(
          WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
              | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    // The layout must be set before findViewById, or the lookup returns null.
    setContentView(R.layout.events_in_app_messaging_activity_layout);
    LithoView lithoView = (LithoView) findViewById(R.id.events_in_app_messenger_surface);

    ComponentContext componentContext = new ComponentContext(this);
    // The component is made from the context's own fields; when the context has a current
    // component, that component's A06 is copied into the new one's A08.
    InAppMessagingComponent dialogComponent = new InAppMessagingComponent(componentContext.A09);
    Component scope = componentContext.A04;
    if (scope != null) {
      ((Component) dialogComponent).A08 = scope.A06;
    }
    dialogComponent.recipientId = recipientId;
    dialogComponent.eventId = eventId;
    dialogComponent.iamParams = iamParams;

    // Setting the component renders it into the surface with the three props just filled.
    lithoView.setComponent(dialogComponent);
  }

  @Override
  public final void finish() {
    // Hiding needs a window token, which comes from the focused view; with no view in focus there
    // is nothing to hide and the call is skipped.
    View focus = getCurrentFocus();
    if (focus != null) {
      inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    super.finish();
  }

  @Override
  public final void onStart() {
    super.onStart();
    String recipientName = getIntent().getStringExtra("extra_events_message_recipient_name");
    if (recipientName == null) {
      // A missing name extra shows an empty title rather than passing null to setTitle.
      recipientName = "";
    }

    SmsRetrieverStarter.start(this);

    // This lookup depends on the layout that onActivityCreate set.
    ActionBarContainer titleBar = (ActionBarContainer) findViewById(R.id.view_title_bar);
    titleBar.setTitle(recipientName);
    titleBar.setOnBackPressedListener(new ActivityBackHandler(this));
  }
}
