/*
 * Runs the address step of page creation. It restores a saved address, or a "not applicable"
 * choice, from the PageCreationStore entry for the fragment's uuid, and it lets the user type an
 * address or pick one in a typeahead activity. Continuing moves to a website step or to the
 * following step. A back press waits for a page id: until one is known, it shows a loading dialog
 * and sets continueRequested. When an event of type 51 delivers the id, saveAddress stores it, may
 * submit an address mutation, and then replays the back press. An unsaved change to the address
 * opens the flow controller's discard prompt unless the flow is marked finished.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.Address;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.addresstypeahead.AddressTypeAheadActivity;
import com.facebook.addresstypeahead.simpleaddresstypeahead.AddressTypeAheadInput;
import com.facebook.addresstypeahead.simpleaddresstypeahead.AddressTypeAheadParams;
import com.facebook.graphql.calls.GQLCallInputCInputShape;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.inject.APAProviderShape;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

public final class PageCreationAddressFragment extends BaseFragment implements BackPressHandler2, ResultHandler, ChannelRequestListener {
   public static final String __redex_internal_original_name = "com.facebook.pages.common.pagecreation.page_creation_flow_v2.PageCreationAddressFragment";
   /**
    * Read from the progress_bar_length argument in onFragmentCreate and used both as the bar's
    * length and as input to ProgressCalculator.
    */
   public int progressBarLength;
   private PageCreationTaskManager taskManager;
   public ErrorReporter7 logger;
   public EventBus flowController;
   public PageCreationStore pageCreationStore;
   public ScopeSnapshot injectorScope;
   public APAProviderShape providerShape;
   public PageCreationFlowController navigationState;
   public PageLogger analyticsLogger;
   public WebsiteUrlBuilder graphQlService;
   public PageCreationData pageCreationData;
   /**
    * Key into PageCreationStore and into providerShape.createForUuid, taken from the
    * page_creation_fragment_uuid argument.
    */
   public String pageCreationUuid;
   /**
    * Every call to onBackPressed sets this, and once it is true each type-51 event replays the
    * back press after saving.
    */
   public boolean continueRequested;
   /**
    * Stays null until the stored data carries a page id or a type-51 event supplies one, and
    * onBackPressed blocks behind the loading dialog while it is null.
    */
   public String pageId;
   public ContinueButton continueButton;
   public ClearableEditText addressInput;
   public CheckableView notApplicableCheckBox;

   // An empty address with the "not applicable" box checked is stored as a marker value.
   public static String getAddressText(PageCreationAddressFragment fragment) {
      String text = fragment.addressInput.getText().toString();
      // Example: with empty input and the box unchecked this returns "", which onBackPressed
      // treats the same as no address.
      return Strings.isNullOrEmpty(text) && fragment.notApplicableCheckBox.isChecked() ? "<<not-applicable>>" : text;
   }

   /**
    * Clears finished so a later back press can reach showDiscardPrompt again.
    */
   public static void advanceToNextStep(PageCreationAddressFragment fragment) {
      fragment.navigationState.finished = false;
      PageCreationData data = fragment.pageCreationData;
      // Step logging is skipped when no data was loaded, but the keyboard and navigation work
      // below still runs.
      if (data != null) {
         ((FunnelLogger) ServiceLocator.getScopedInstance(0, 17496, fragment.injectorScope)).logStep("finish_step", "address_step", data.sessionId, data.pageId, data.flowType);
      }

      // The soft keyboard is hidden through the input's window token before the transition, so it
      // is not left open over the next screen.
      Activity activity = fragment.getHostActivity();
      ClearableEditText input = fragment.addressInput;
      ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(input.getWindowToken(), 0);
      // A null Bundle fails here before any transaction starts, and the same Bundle is then handed
      // to whichever fragment comes next through A1M.
      Preconditions.checkNotNull(fragment.A0H);
      Fragment nextFragment;
      // When has_website_step is absent, getBoolean yields false, so PageCreationNextStepFragment
      // is chosen.
      if (fragment.A0H.getBoolean("has_website_step")) {
         Bundle arguments = fragment.A0H;
         nextFragment = new PageCreationWebsiteFragment();
         nextFragment.A1M(arguments);
      } else {
         Bundle arguments = fragment.A0H;
         nextFragment = new PageCreationNextStepFragment();
         nextFragment.A1M(arguments);
      }

      FragmentTransaction transaction = fragment.A0S.beginTransaction();
      transaction.setCustomAnimations(2130772129, 2130772136, 2130772128, 2130772137);
      transaction.replace(fragment.A0F, nextFragment);
      // Adding the replace to the back stack lets a system back from the next step return to this
      // fragment.
      transaction.addToBackStack(null);
      transaction.commit();
   }

   public static void launchAddressTypeAhead(PageCreationAddressFragment fragment) {
      // The scoped service may return a null LocationSpec, in which case the form state carries no
      // location.
      LocationSpec locationSpec = ((ImageLoader) ServiceLocator.getScopedInstance(2, 33717, fragment.injectorScope)).getLocationSpec();
      AddressFormState formState = new AddressFormState();
      formState.zipCode = "PageCreationAddressFragment";
      formState.params = AddressTypeAheadParams.DEFAULT;
      formState.cityName = ConstStrings.getString(225);
      if (locationSpec != null) {
         formState.location = locationSpec.getLocation();
      }

      // getContext() is null while the fragment is detached, and the check fails before an intent
      // is built with it.
      Preconditions.checkNotNull(fragment.getContext());
      // Request code 142 is handled in onActivityResult.
      Launchers.launchActivity(AddressTypeAheadActivity.createIntent(fragment.getContext(), new AddressTypeAheadInput(formState)), 142, fragment);
   }

   /**
    * Does real work only when pageId is set. It writes the page id into the stored data, posts
    * this fragment on the event bus and, when the stored address is non-empty, submits a mutation
    * with the page id and the address. With a null pageId both branches lead to an immediate
    * return.
    */
   public static void saveAddress(PageCreationAddressFragment fragment) {
      String currentPageId = fragment.pageId;
      if (currentPageId != null) {
         // The store is re-read instead of trusting the field, so data written by other steps
         // under the same uuid is kept, and a missing entry throws.
         Preconditions.checkNotNull(fragment.pageCreationData = fragment.pageCreationStore.getPageCreationData(fragment.pageCreationUuid));
         PageCreationData previousData = fragment.pageCreationData;
         PageCreationDataBuilder builder = new PageCreationDataBuilder(previousData);
         builder.pageId = fragment.pageId;
         // The data is rebuilt through its builder rather than changed in place, and the new
         // object replaces the old one under the same uuid.
         PageCreationData updatedData = fragment.pageCreationData = new PageCreationData(builder);
         fragment.pageCreationStore.putPageCreationData(fragment.pageCreationUuid, updatedData);
      } else {
         if (currentPageId == null) {
            return;
         }

         if (fragment.pageCreationData.address == null) {
            return;
         }
      }

      // The post happens even when the address is empty and always before any mutation is
      // submitted.
      fragment.flowController.post(fragment);
      String address = fragment.pageCreationData.address;
      // A null or empty stored address skips the network call, while the not-applicable marker is
      // non-empty and goes out as the address text.
      if (!StringUtil.isNullOrEmpty(address)) {
         PageCreationTaskManager tasks = fragment.taskManager;
         WebsiteUrlBuilder service = fragment.graphQlService;
         String savedPageId = fragment.pageId;
         // The page id is set on the input shape by numeric field and the address by the name
         // single_line_address, and the shape is then wrapped as the query's "input" argument.
         GQLCallInputCInputShape input = new GQLCallInputCInputShape(379);
         input.setStringField(savedPageId, 162);
         ((GraphQlCallInput) input).setStringField("single_line_address", address);
         AddressQueryInput query = new AddressQueryInput();
         ((GraphQLQuery2) query).putArgument("input", input);
         MutationRequest request = new MutationRequest(query);
         ListenableFuture future = service.serviceClient.mutate(request);
         // SaveAddressCallback receives the outcome along with both the task manager and this
         // fragment.
         tasks.taskExecutor.submit("save_address_gql_task_key", future, new SaveAddressCallback(tasks, fragment));
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(2131492921, container, false);
   }

   @Override
   public final void A18() {
      super.A18();
      // Without a SearchCapable title bar none of this setup runs, including the reset of
      // finished.
      SearchCapable titleBar = (SearchCapable) this.getCapability(SearchCapable.class);
      if (titleBar != null) {
         titleBar.setHasBackButton(true);
         TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.newBuilder();
         builder.title = this.A0x(2131825902);
         titleBar.setButtonSpec(builder.build());
         titleBar.setOnButtonClick(new AddressTitleBarListener(this));
         // Resetting finished each time the title bar is set up re-arms the discard prompt in
         // onBackPressed when the user returns to this step.
         this.navigationState.finished = false;
      }
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only RESULT_OK for request 142 is used; a cancelled typeahead leaves the form
      // untouched.
      if (resultCode == Activity.RESULT_OK && 142 - requestCode == 0) {
         Address address = (Address) data.getParcelableExtra(ConstStrings.getString(351));
         if (address != null) {
            // Both branches set only the first address line. An Address with no lines reports -1
            // here and leaves the text unchanged, but it still clears the checkbox and enables
            // continue.
            if (address.getMaxAddressLineIndex() == 0) {
               this.addressInput.setText(address.getAddressLine(0));
            } else if (address.getMaxAddressLineIndex() > 0) {
               this.addressInput.setText(address.getAddressLine(0));
            }

            // Picking a real address cancels an earlier not-applicable choice.
            this.notApplicableCheckBox.setChecked(false);
            this.continueButton.setEnabled(true);
            return;
         }

         // Reached only when RESULT_OK arrived without the address extra.
         Toast.makeText(this.getContext(), "Failed to get address.", Toast.LENGTH_LONG).show();
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // onFragmentCreate already required a store entry, and this re-read picks up any change made
      // since then.
      Preconditions.checkNotNull(this.pageCreationData = this.pageCreationStore.getPageCreationData(this.pageCreationUuid));
      String savedPageId = this.pageCreationData.pageId;
      // A page id already stored, for example when the user returns to this step, unblocks back
      // presses without waiting for an event.
      if (savedPageId != null) {
         this.pageId = savedPageId;
      }

      FadingView header = (FadingView) this.findViewById(2131301790);
      String pageName = this.pageCreationData.pageName;
      Preconditions.checkNotNull(pageName);
      String headerText = this.getString(2131828697, pageName);
      SpannableString styledHeader = new SpannableString(headerText);
      StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
      // The span covers the last pageName.length() + 1 characters. For example, a 20-character
      // header with a 4-character name is bolded from index 15 to 20.
      int length = headerText.length();
      // Bold the page name at the end of the header text.
      styledHeader.setSpan(boldSpan, length - pageName.length() - 1, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      header.setText(styledHeader);
      this.addressInput = (ClearableEditText) this.findViewById(2131301672);
      this.notApplicableCheckBox = (CheckableView) this.findViewById(2131296568);
      (this.continueButton = (ContinueButton) this.findViewById(2131301796)).setEnabled(this.pageCreationData.address != null);
      this.continueButton.setOnClickListener(new AddressStepContinueListener(this));
      String address = this.pageCreationData.address;
      if (address != null) {
         // The marker is shown as a checked box with empty text, which is the inverse of what
         // getAddressText produces.
         if (StringUtil.isEqual(address, "<<not-applicable>>")) {
            this.notApplicableCheckBox.setChecked(true);
         } else {
            this.addressInput.setText(address);
         }
      }

      this.addressInput.setOnFocusChangeListener(new AddressFocusLogger(this));
      this.addressInput.setOnClickListener(new SubmitClickListener(this));
      this.notApplicableCheckBox.setOnCheckedChangeListener(new AddressNotApplicableListener(this));
      ProgressBarView progressBar = (ProgressBarView) this.findViewById(2131302636);
      progressBar.setLength(this.progressBarLength);
      progressBar.setProgress(ProgressCalculator.calculate(VisibilityState2.PAGE, this.progressBarLength, null));
      PageCreationData data = this.pageCreationData;
      if (data != null) {
         this.analyticsLogger.log(PageLogger.createEvent("pages_creation_view", "add_address", data.flowType, data.entryPoint, "success", data.pageId));
      }
   }

   @Override
   public final void onFragmentCreate(Bundle savedInstanceState) {
      super.onFragmentCreate(savedInstanceState);
      ServiceLocator injector = ServiceLocator.get(this.getContext());
      // The funnel logger, the loading dialog and the location service are all resolved later
      // through this scope snapshot.
      this.injectorScope = new ScopeSnapshot(3, injector);
      this.pageCreationStore = PageCreationStore.get(injector);
      this.providerShape = new APAProviderShape(injector, 1806);
      this.graphQlService = new WebsiteUrlBuilder(injector);
      this.logger = LoggerProvider2.get(injector);
      this.flowController = EventBus.get(injector);
      this.navigationState = PageCreationFlowController.getInstance(injector);
      this.analyticsLogger = PageLogger.get(injector);
      Bundle arguments = this.A0H;
      Preconditions.checkNotNull(arguments);
      // After this subscription, onEvent can receive the type-51 event that registerEvents lists.
      this.flowController.subscribe(this);
      this.pageCreationUuid = arguments.getString("page_creation_fragment_uuid");
      this.progressBarLength = arguments.getInt("progress_bar_length");
      // The task manager is created only after the uuid has been read, since createForUuid takes
      // it.
      this.taskManager = this.providerShape.createForUuid(this.pageCreationUuid);
      // A flow with no stored entry for this uuid fails here during creation.
      Preconditions.checkNotNull(this.pageCreationData = this.pageCreationStore.getPageCreationData(this.pageCreationUuid));
      PageCreationData data = this.pageCreationData;
      if (data != null) {
         ((FunnelLogger) ServiceLocator.getScopedInstance(0, 17496, this.injectorScope)).logStep("start_step", "address_step", data.sessionId, data.pageId, data.flowType);
      }
   }

   public final void registerEvents(EventRegistrar registrar) {
      registrar.register(51);
   }

   public final void onEvent(Event2 event) {
      if (event.getType() == 51) {
         // The event's value becomes the page id without further checks, and saveAddress then
         // writes it into the stored data.
         this.pageId = ((FixedCodeProvider) event).value;
         saveAddress(this);
         // Replays a back press that was blocked earlier behind the loading dialog.
         if (this.continueRequested) {
            this.onBackPressed();
         }
      }
   }

   @Override
   public final boolean onBackPressed() {
      Preconditions.checkNotNull(this.pageCreationData);
      // The flag is set before the page id check, so a later type-51 event knows that a back press
      // is pending.
      this.continueRequested = true;
      // Without a page id the back press is consumed, and the dialog stays up until onEvent
      // replays the call.
      if (this.pageId == null) {
         ((LoadingDialog) ServiceLocator.getScopedInstance(1, 17415, this.injectorScope)).show(this.getContext(), null, this.A0x(2131827576));
         return true;
      }

      ((LoadingDialog) ServiceLocator.getScopedInstance(1, 17415, this.injectorScope)).dismiss();
      String addressText = getAddressText(this);
      // Empty text counts as null. Example: with no saved address, empty input and the box
      // unchecked there is no prompt. Checking the box alone yields the marker, which differs from
      // null and prompts unless finished is set.
      if (!StringUtil.isEqual(StringUtil.isNullOrEmpty(addressText) ? null : addressText, this.pageCreationData.address)) {
         PageCreationFlowController controller = this.navigationState;
         if (!controller.finished) {
            PageCreationFlowController.showDiscardPrompt(controller, this, null);
            return true;
         }
      }

      PageCreationData data = this.pageCreationData;
      if (data != null) {
         this.analyticsLogger.log(PageLogger.createEvent("pages_creation_back", "add_address", data.flowType, data.entryPoint, "success", data.pageId));
         FunnelLogger stepLogger = (FunnelLogger) ServiceLocator.getScopedInstance(0, 17496, this.injectorScope);
         PageCreationData currentData = this.pageCreationData;
         stepLogger.logStep("tap_back", "address_step", currentData.sessionId, currentData.pageId, currentData.flowType);
      }

      // Returning false leaves the back press unhandled here after the back events are logged.
      return false;
   }

   public final void onSaveError(Throwable error, String message) {
      // The class name is used as the log tag, together with the failure message and its cause.
      this.logger.log("PageCreationAddressFragment", message, error);
      PageCreationData data = this.pageCreationData;
      if (data != null) {
         ((FunnelLogger) ServiceLocator.getScopedInstance(0, 17496, this.injectorScope)).logStep("save_failed", "address_step", data.sessionId, data.pageId, data.flowType);
      }
   }

   public final void onSaveComplete(String result) {
   }
}
