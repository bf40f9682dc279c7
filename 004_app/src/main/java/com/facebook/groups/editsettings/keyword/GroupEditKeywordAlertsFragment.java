/*
 * Runs the screen where a group's keyword alerts are edited, and keeps the title bar's save button
 * and the back button in step with unsaved edits. onFragmentCreate must run first: it pulls every
 * service from the ServiceLocator, reads the group id and attaches the data controller, which
 * onCreateView then uses to build the LithoView. The edited keyword in pendingKeyword is compared
 * with the saved one in keywordAlertsData to decide whether the save button is enabled and whether
 * back asks before leaving. Closing the screen always hides the soft keyboard first when a view
 * exists.
 */
package com.facebook.groups.editsettings.keyword;

import app.livingroom.AlertDialogBuilder;
import app.livingroom.AlertDialogBuilder2;
import app.livingroom.BackPressHandler2;
import app.livingroom.ComponentContext2;
import app.livingroom.DiscardChangesListener;
import app.livingroom.ErrorDismissListener;
import app.livingroom.FeedFetcher;
import app.livingroom.FriendListDataController;
import app.livingroom.InterfaceProvider;
import app.livingroom.FutureCallbackRunner;
import app.livingroom.GraphServiceClient;
import app.livingroom.KeywordAlertsArgs;
import app.livingroom.KeywordAlertsArgsBuilder;
import app.livingroom.KeywordAlertsComponentFactory;
import app.livingroom.KeywordAlertsBinder;
import app.livingroom.KeywordAlertsDataFetchFactory;
import app.livingroom.KeywordAlertsFragmentHolder;
import app.livingroom.MainThreadExecutor;
import app.livingroom.MainThreadExecutor2;
import app.livingroom.ComponentBuilder;
import app.livingroom.ResourcesProvider;
import app.livingroom.KeywordAlertsSaveListener;
import app.livingroom.ServiceLocator;
import app.livingroom.SettingsBaseFragment;
import app.livingroom.TitleBarButtonSpecBuilder;
import app.livingroom.TitleBarController;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class GroupEditKeywordAlertsFragment extends SettingsBaseFragment implements BackPressHandler2 {
   /**
    * Hides the soft keyboard against the LithoView's window token whenever the screen is left or
    * destroyed.
    */
   public InputMethodManager inputMethodManager;
   public MainThreadExecutor2 mainThreadExecutor;
   /**
    * Holds the loaded settings; the saved keyword is read from nested models inside it, and any
    * missing level counts as a difference.
    */
   public GSTModelShape1S0000000 keywordAlertsData;
   public FeedFetcher feedFetcher;
   public KeywordAlertsFragmentHolder fragmentHolder;
   public KeywordAlertsDataFetchFactory dataFetchFactory;
   public LithoView lithoView;
   public FriendListDataController dataController;
   public TitleBarController titleBarController;
   /**
    * Built in A18 with its enabled flag taken from hasUnsavedChanges at that moment, so it is a
    * snapshot rather than a live state.
    */
   public TitleBarButtonSpec saveButtonSpec;
   public String groupId;
   /**
    * Stays null until a keyword is edited, and while null the screen reports no unsaved changes.
    */
   public String pendingKeyword;
   // Sends the keywords with the expected monitoring state applied at once, and runs the reply's callback.
   public KeywordAlertsBinder keywordAlertsBinder;
   public FutureCallbackRunner futureRunner;

   /**
    * Hides the keyboard only if the view was created, then calls finish() on what A0t() returns.
    */
   public static void closeScreen(GroupEditKeywordAlertsFragment fragment) {
      LithoView view = fragment.lithoView;
      // lithoView is null until onCreateView runs, so an early close skips the keyboard step.
      if(view != null) {
         fragment.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }

      fragment.A0t().finish();
   }

   public static void showGenericError(GroupEditKeywordAlertsFragment fragment) {
      showErrorDialog(fragment, fragment.getContext().getResources().getString(2131826164), fragment.getContext().getResources().getString(2131826328));
   }

   /**
    * Shows a dialog with a single positive button, whose ErrorDismissListener handles the tap.
    */
   public static void showErrorDialog(GroupEditKeywordAlertsFragment fragment, String title, String message) {
      AlertDialogBuilder builder = new AlertDialogBuilder(fragment.getContext());
      builder.params.title = title;
      builder.setMessage(message);
      String okText = fragment.getContext().getResources().getString(2131828485);
      ErrorDismissListener dismissListener = new ErrorDismissListener();
      AlertDialogBuilder.Params params = builder.params;
      params.positiveText = okText;
      params.positiveListener = dismissListener;
      builder.show();
   }

   // True when an edited keyword differs from the one currently saved for the group.
   public static boolean hasUnsavedChanges(GroupEditKeywordAlertsFragment fragment) {
      boolean changed = false;
      // A null pendingKeyword returns false at once, whatever the loaded data holds.
      if(fragment.pendingKeyword != null) {
         GSTModelShape1S0000000 data = fragment.keywordAlertsData;
         // For example, an edit of "sale" against a saved "sale" gives false, against a saved
         // "rent" gives true, and with no data or a missing nested model it also gives true.
         if(data == null || data.getModel(493) == null || fragment.keywordAlertsData.getModel(493).getModel(821) == null
               || !fragment.pendingKeyword.equals(fragment.keywordAlertsData.getModel(493).getModel(821).getString(256))) {
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Keeps the view in lithoView so that closeScreen and A16 can later reach its window token.
      return lithoView = dataController.buildView(new KeywordAlertsComponentFactory(this));
   }

   @Override
   public final void A16() {
      // The keyboard is hidden before the superclass call, while the view still has its window
      // token.
      LithoView view = lithoView;
      if(view != null) {
         inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }

      super.A16();
   }

   @Override
   public final void A18() {
      super.A18();
      TitleBarButtonSpecBuilder buttonBuilder = TitleBarButtonSpec.newBuilder();
      buttonBuilder.title = getContext().getResources().getString(2131825899);
      // The save button starts disabled unless an edit already differs from the saved keyword.
      buttonBuilder.enabled = hasUnsavedChanges(this);
      saveButtonSpec = buttonBuilder.build();
      KeywordAlertsSaveListener saveListener = new KeywordAlertsSaveListener(this);
      String title = getContext().getResources().getString(2131826165);
      // If no TitleBarController is provided, the title, button and listener are not set up at
      // all.
      TitleBarController controller = (TitleBarController) ((InterfaceProvider) this).getInterface(TitleBarController.class);
      titleBarController = controller;
      if(controller != null) {
         controller.setShowTitleBar(true);
         titleBarController.setTitle(title);
         titleBarController.setButtonSpec(saveButtonSpec);
         titleBarController.setOnToolbarButtonListener(saveListener);
      }
   }

   @Override
   public final void onFragmentCreate(Bundle savedInstanceState) {
      super.onFragmentCreate(savedInstanceState);
      ServiceLocator locator = ServiceLocator.get(getContext());
      feedFetcher = new FeedFetcher(locator);
      dataController = FriendListDataController.create(locator);
      dataFetchFactory = new KeywordAlertsDataFetchFactory(locator);
      inputMethodManager = ResourcesProvider.getInputMethodManager(locator);
      mainThreadExecutor = MainThreadExecutor2.create(locator);
      keywordAlertsBinder = new KeywordAlertsBinder(new GraphQLServiceFactory(), GraphServiceClient.getInstance(locator));
      futureRunner = new FutureCallbackRunner(MainThreadExecutor.getInstance());
      // The group id comes from the argument key group_feed_id and feeds both the feed fetcher and
      // the data fetch arguments.
      groupId = A0H.getString("group_feed_id");
      feedFetcher.forFragment(this).setGroup(groupId);
      Context context = getContext();
      KeywordAlertsArgsBuilder argsBuilder = KeywordAlertsArgs.builder(new ComponentContext2(context));
      String feedId = groupId;
      argsBuilder.args.groupFeedId = feedId;
      // Marks the one required prop, the group feed id, as supplied before the required-props
      // check runs.
      argsBuilder.requiredProps.set(0);
      ComponentBuilder.checkRequiredProps(1, argsBuilder.requiredProps, argsBuilder.requiredPropNames);
      KeywordAlertsArgs args = argsBuilder.args;
      LoggingConfiguration configuration = LoggingConfiguration.A00("GroupEditKeywordAlertsFragment").A00();
      // Attaching here, before onCreateView, is what lets buildView later produce the view from
      // this controller.
      dataController.attach(this, args, configuration);
      fragmentHolder = new KeywordAlertsFragmentHolder(this);
   }

   @Override
   public final String getAnalyticsName() {
      return "keyword_alerts_setting";
   }

   @Override
   public final boolean onBackPressed() {
      // Without unsaved changes the screen closes at once and false is returned; otherwise a
      // discard dialog is shown and true is returned.
      if(!hasUnsavedChanges(this)) {
         closeScreen(this);
         return false;
      }

      DiscardChangesListener discardListener = new DiscardChangesListener(this);
      AlertDialogBuilder2 dialogBuilder = new AlertDialogBuilder2(getContext());
      dialogBuilder.setTitle(getContext().getResources().getString(2131826162));
      dialogBuilder.setMessage(getContext().getResources().getString(2131826161));
      // Only the positive button carries a listener, DiscardChangesListener; the negative button
      // is given null.
      dialogBuilder.setPositiveButton(getContext().getResources().getString(2131823576), discardListener);
      dialogBuilder.setNegativeButton(getContext().getResources().getString(2131826163), null);
      dialogBuilder.show();
      return true;
   }

   @Override
   public final void onResume() {
      super.onResume();
      // The soft input mode is set again on every resume, so it applies each time the screen comes
      // back to the foreground.
      A0t().getWindow().setSoftInputMode(32);
   }
}
