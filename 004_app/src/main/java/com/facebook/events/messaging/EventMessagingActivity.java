/*
 * Base screen for picking users to message about an event. It keeps the picked tokens in
 * selectedUserTokens and the latest name in lastSelectedName; the token add and remove callbacks
 * update both and call updateComponent. updateComponent builds a new EventMessagingComponent and
 * sets it on the LithoView. onResume also rebuilds and logs a view event, and onBackPressed logs a
 * cancel event and then leaves or asks for confirmation. updateComponent picks a handler by
 * subclass: the stories feedback screen gets the row models and story id, any other gets a
 * UserTokenHandler. onActivityCreate must set the layout and lithoView before the later lifecycle
 * methods use them.
 */
package com.facebook.events.messaging;

import app.livingroom.R;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import app.livingroom.ActionBarContainer;
import app.livingroom.AnalyticsEvent;
import app.livingroom.BackConfirmListener;
import app.livingroom.BaseDialog;
import app.livingroom.AnalyticsEventBuilder;
import app.livingroom.AlertDialogBuilder;
import app.livingroom.DialogDismissListener;
import app.livingroom.EventMessagingAnalyticsHelper;
import app.livingroom.EventMessagingBackListener;
import app.livingroom.EventMessagingComponent;
import app.livingroom.EventMessagingDialogController;
import app.livingroom.EventMessagingListener;
import app.livingroom.ResourcesProvider;
import app.livingroom.ServiceLocator;
import app.livingroom.SmsRetrieverStarter;
import app.livingroom.StoriesFeedbackHandler;
import app.livingroom.SuggestionItem;
import app.livingroom.UserTokenHandler;

import android.os.Bundle;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.facebook.analytics.structuredlogger.base.StructuredLogEvent;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.litho.LithoView;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import com.facebook.litho.sections.SectionContext;

public abstract class EventMessagingActivity extends FbFragmentActivity
        implements EventMessagingListener {
  /**
   * Kept in pick order; the contains checks stop duplicates, going by the tokens' equals.
   */
  public List<SimpleUserToken> selectedUserTokens = new ArrayList<>();
  public String eventId;
  /**
   * The text of the last picked token, or null when nothing is picked.
   */
  public String lastSelectedName;
  public LithoView lithoView;
  public InputMethodManager inputMethodManager;
  /**
   * Starts empty; the stories subclass replaces it, even with null, and only
   * StoriesFeedbackHandler reads it.
   */
  public ArrayList<UserRowModel> userRowModels = new ArrayList<>();
  /**
   * Caches the back-confirmation dialog in its dialog field, so the dialog is built at most once.
   */
  public EventMessagingDialogController dialogController;
  public EventMessagingAnalyticsHelper analyticsHelper;
  /**
   * Null unless a subclass sets it; it goes to the analytics events and the stories component.
   */
  public String storyId;

  // Lets listeners outside this class run the default back behaviour.
  public static void callSuperOnBackPressed(EventMessagingActivity activity) {
    // Calls the private bridge, so the default back runs without this class's logging and
    // confirmation.
    activity.superOnBackPressed();
  }

  @Override
  public void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    // Must come before the lithoView lookup below.
    setContentView(R.layout.event_messaging_connected_users_activity_layout);

    ServiceLocator ctx = ServiceLocator.get(this);
    dialogController = new EventMessagingDialogController(ctx);
    analyticsHelper = new EventMessagingAnalyticsHelper(ctx);
    inputMethodManager = ResourcesProvider.getInputMethodManager(ctx);

    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    // May be null if the extra is missing; it still flows into logging and the component.
    eventId = getIntent().getStringExtra("event_id");
    lithoView = (LithoView) findViewById(R.id.events_in_app_messenger_surface);
  }

  @Override
  public final void onTokenRemoved(SimpleUserToken token) {
    // Removing a token that was never picked does nothing and skips the rebuild.
    if (!selectedUserTokens.contains(token)) {
      return;
    }

    selectedUserTokens.remove(token);
    // After removal the newest remaining token names the selection: removing C from [A, B, C]
    // gives B, removing B gives C, and removing the only token gives null.
    lastSelectedName =
            selectedUserTokens.isEmpty() ? null
                    : selectedUserTokens.get(selectedUserTokens.size() - 1).getText();
    updateComponent();
  }

  @Override
  public final void onTokenAdded(SimpleUserToken token) {
    // Adding a token twice is ignored.
    if (selectedUserTokens.contains(token)) {
      return;
    }

    selectedUserTokens.add(token);
    // The token must also be a SuggestionItem, or this cast throws.
    lastSelectedName = ((SuggestionItem) token).getText();
    updateComponent();
  }

  @Override
  public final void onBackPressed() {
    // The cancel event is logged before deciding whether to leave; its fields are filled and sent
    // only when the event is sampled.
    AnalyticsEvent cancelEvent =
            analyticsHelper.logger.createEvent("events_message_dialog_cancel_button_click");
    StructuredLogEvent loggerEvent = new StructuredLogEvent(cancelEvent, 239);
    if (((AnalyticsEventBuilder) loggerEvent).isSampled()) {
      loggerEvent.setString("events_message_dialog_cancel_button_click", 3);
      loggerEvent.setString("cancel_button", 5);
      loggerEvent.setString("click", 6);
      loggerEvent.setString("cancel_button", 228);
      loggerEvent.setString(eventId, 135);
      loggerEvent.setString("event_message_dialog", 407);
      loggerEvent.setString(storyId, 393);
      loggerEvent.setString("personal", 143);
      ((AnalyticsEventBuilder) loggerEvent).log();
    }
    // With nothing picked there is nothing to lose, so the screen leaves at once.
    if (selectedUserTokens.isEmpty()) {
      superOnBackPressed();
    } else {
      // Ask for confirmation before leaving with selected users; the dialog is built once.
      BackConfirmListener confirmListener = new BackConfirmListener(this);
      EventMessagingDialogController controller = dialogController;
      BaseDialog dialog = controller.dialog;
      if (dialog == null) {
        DialogDismissListener dismissListener = new DialogDismissListener();
        AlertDialogBuilder builder = new AlertDialogBuilder(controller.context);
        builder.setTitle(2131825510);
        builder.setMessage(2131825509);
        builder.setNegativeButton(2131825512, dismissListener);
        builder.setPositiveButton(2131825511, confirmListener);
        // Not cancelable, so the dialog closes only through its negative (dismiss) button or its
        // positive (confirm) button.
        builder.setCancelable(false);
        dialog = builder.create();
        controller.dialog = dialog;
      }
      dialog.show();
    }
    // The keyboard is hidden in both branches, after the dialog shows or the default back runs.
    inputMethodManager.hideSoftInputFromWindow(lithoView.getWindowToken(), 0);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Rebuilding on every resume keeps the component in step with the current selection.
    updateComponent();

    AnalyticsEvent viewEvent = analyticsHelper.logger.createEvent("events_message_dialog_view");
    StructuredLogEvent loggerEvent = new StructuredLogEvent(viewEvent, 242);
    if (((AnalyticsEventBuilder) loggerEvent).isSampled()) {
      loggerEvent.setString("events_message_dialog_view", 3);
      loggerEvent.setString("event_message_dialog", 5);
      loggerEvent.setString("view", 6);
      loggerEvent.setString("event_message_dialog", 228);
      loggerEvent.setString(eventId, 135);
      loggerEvent.setString("event_message_dialog", 407);
      loggerEvent.setString(storyId, 393);
      loggerEvent.setString("personal", 143);
      ((AnalyticsEventBuilder) loggerEvent).log();
    }
  }

  /**
   * Bridges to the parent's back handling, bypassing the override above.
   */
  private void superOnBackPressed() {
    super.onBackPressed();
  }

  @Override
  public final void onStart() {
    super.onStart();

    SmsRetrieverStarter.start(this);

    ActionBarContainer titleBar = (ActionBarContainer) findView(R.id.view_title_bar);
    // The title bar's back button goes to EventMessagingBackListener, not straight to
    // onBackPressed.
    titleBar.setOnBackPressedListener(new EventMessagingBackListener(this));
    titleBar.setTitle(R.string.event_messaging_activity_title);
  }

  private void updateComponent() {
    // Any activity that is not the stories screen is cast to the connected-users screen; another
    // subclass would throw ClassCastException here.
    if (this instanceof EventMessagingStoriesFeedbackActivity) {
      EventMessagingActivity activity = (EventMessagingStoriesFeedbackActivity) this;
      ComponentContext componentContext = activity.lithoView.A0K;
      String[] requiredProps =
              {"eventId", "sectionComponent", "selectedUserTokens", "shownProfilePic"};
      // One bit for each name in requiredProps; each set(i) marks the prop at that position, and
      // checkArgs fails unless all four are set.
      BitSet setProps = new BitSet(4);
      EventMessagingComponent component = new EventMessagingComponent();
      Component scope = componentContext.A04;
      if (scope != null) {
        ((Component) component).A08 = scope.A06;
      }
      setProps.clear();
      component.eventId = activity.eventId;
      setProps.set(0);
      // Set without a bit, so checkArgs does not cover it.
      component.storyId = activity.storyId;
      new SectionContext(activity.lithoView.A0K);
      StoriesFeedbackHandler handler = new StoriesFeedbackHandler();
      // The handler shares the activity's list reference rather than a copy.
      handler.userRowModels = activity.userRowModels;
      handler.activity = activity;
      component.handler = handler;
      setProps.set(1);
      component.selectedUserTokens = activity.selectedUserTokens;
      setProps.set(2);
      component.lastSelectedName = activity.lastSelectedName;
      setProps.set(3);
      // Verifies that every required prop has been set.
      Component.Builder.checkArgs(4, setProps, requiredProps);
      // Replacing the component re-renders the surface with the current selection.
      activity.lithoView.setComponent(component);
    } else {
      EventMessagingActivity activity = (EventMessagingConnectedUsersActivity) this;
      ComponentContext componentContext = activity.lithoView.A0K;
      String[] requiredProps =
              {"eventId", "sectionComponent", "selectedUserTokens", "shownProfilePic"};
      BitSet setProps = new BitSet(4);
      EventMessagingComponent component = new EventMessagingComponent();
      Component scope = componentContext.A04;
      if (scope != null) {
        ((Component) component).A08 = scope.A06;
      }
      setProps.clear();
      component.eventId = activity.eventId;
      setProps.set(0);
      new SectionContext(activity.lithoView.A0K);
      UserTokenHandler handler = new UserTokenHandler();
      handler.activity = activity;
      // This branch passes the event id to the handler and no story id or row models.
      handler.eventId = activity.eventId;
      component.handler = handler;
      setProps.set(1);
      component.selectedUserTokens = activity.selectedUserTokens;
      setProps.set(2);
      component.lastSelectedName = activity.lastSelectedName;
      setProps.set(3);
      Component.Builder.checkArgs(4, setProps, requiredProps);
      activity.lithoView.setComponent(component);
    }
  }
}
