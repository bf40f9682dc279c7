/*
 * Hosts screens on input built in each test and checks the texts, buttons and states they show.
 * Most go through Start.host, by class name with an intent or as an instance, and a few activities
 * are built directly with Robolectric and driven through their lifecycle. The page-creation steps
 * read their drafts from PageCreationStore: storedPage saves one under a fresh UUID and pageStep
 * passes that key on, so each test reads only its own draft. shownDialog drains the main looper
 * before taking the newest dialog, and several tests poll with real sleeps until work done off the
 * main thread has answered.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import com.facebook.base.activity.FragmentChromeHostActivity;
import com.jalsator.runtime.Start;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Part 003's screens that no screen of the build opens, each hosted on input made here. */
@RunWith(RobolectricTestRunner.class)
public class HostedScreens003Test {

  /**
   * Pre-order search, children in index order: returns the first TextView whose text equals the
   * string exactly, whatever its visibility, or null when none does.
   */
  private static TextView findText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return (TextView) view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        TextView found = findText(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /**
   * Visibility is not checked here, so tests that need a view shown assert isShown or
   * getVisibility separately.
   */
  private static boolean hasText(View view, String text) {
    return findText(view, text) != null;
  }

  /**
   * The activity's content container rather than the fragment's view, so a search covers
   * everything added to it.
   */
  private static View content(FragmentChromeHostActivity host) {
    return host.findViewById(android.R.id.content);
  }

  /**
   * The onboarding needs no arguments; its first page's texts and the Next button are expected
   * straight after hosting.
   */
  @Test
  public void selfieOnboardingShowsItsPagesAndTheNextButton() throws Exception {
    FragmentChromeHostActivity host = Start.host("app.livingroom.DefaultSelfieOnboardingFragment", new Intent());
    assertTrue(hasText(content(host), "Confirm it's you with a selfie"));
    assertTrue(hasText(content(host), "Keep your face in the frame"));
    assertEquals("Next", ((TextView) host.findViewById(R.id.next_button)).getText().toString());
  }

  @Test
  public void selfieReviewShowsThePreviewFrameAndTheRetakeButton() throws Exception {
    FragmentChromeHostActivity host = Start.host("app.livingroom.DefaultSelfieReviewFragment", new Intent());
    // The framing view must exist, and the preview frame holds exactly one child.
    assertNotNull(host.findViewById(R.id.framing_view));
    View preview = host.findViewById(R.id.footer_media_frame);
    assertEquals(1, ((ViewGroup) preview).getChildCount());
    // The square preview stands in the middle of the screen, its frame around it.
    View screen = (View) preview.getParent();
    // Equal margins on both sides: for a width of 1080 and a preview from 140 to 940, the left
    // edge 140 equals 1080 - 940.
    assertEquals(screen.getWidth() - preview.getRight(), preview.getLeft());
    assertEquals(screen.getWidth() - host.findViewById(R.id.framing_view).getRight(), host.findViewById(R.id.framing_view).getLeft());
    assertEquals("Retake", ((TextView) host.findViewById(R.id.retry_button)).getText().toString());
  }

  /**
   * Builds a draft with page id 1234, session-1 and the given name, address and website, saves it
   * under a random UUID and returns that UUID as the step's key.
   */
  private static String storedPage(String name, String address, String website) {
    PageCreationDataBuilder builder = new PageCreationDataBuilder();
    builder.pageId = "1234";
    builder.pageName = name;
    builder.address = address;
    builder.websiteUrl = website;
    builder.sessionId = "session-1";
    String uuid = java.util.UUID.randomUUID().toString();
    PageCreationStore.get(null).putPageCreationData(uuid, new PageCreationData(builder));
    return uuid;
  }

  /**
   * The UUID selects the stored draft, and progress_bar_length 4 is passed as the flow's length.
   */
  private static Intent pageStep(String uuid) {
    return new Intent().putExtra("page_creation_fragment_uuid", uuid).putExtra("progress_bar_length", 4);
  }

  /**
   * Drains the looper first so a dialog shown by posted work counts; returns null when no dialog
   * was shown.
   */
  private static Dialog shownDialog() {
    shadowOf(Looper.getMainLooper()).idle();
    return ShadowDialog.getLatestDialog();
  }

  @Test
  public void pageAddressStepNamesThePageAndEnablesContinueOnlyWithAnAddress() throws Exception {
    FragmentChromeHostActivity host = Start.host("app.livingroom.PageCreationAddressFragment",
        pageStep(storedPage("Corner Shop", null, null)));
    // The header embeds the draft's page name, Corner Shop.
    assertEquals("Where can people find Corner Shop?",
        ((TextView) host.findViewById(R.id.page_creation_address_header)).getText().toString());
    View next = host.findViewById(R.id.page_creation_photo_primary_action);
    // The draft has no address, so the primary action starts disabled.
    assertFalse(next.isEnabled());
    ((TextView) host.findViewById(R.id.page_creation_address_input)).setText("12 Main St");
    ((CompoundButton) host.findViewById(R.id.page_creation_address_not_applicable)).setChecked(true);
    // After an address is typed and the not-applicable box is checked, the primary action must be
    // enabled.
    assertTrue(next.isEnabled());
  }

  @Test
  public void pageAddressStepTakesTheAddressPickedInTheTypeahead() throws Exception {
    FragmentChromeHostActivity host = Start.host("app.livingroom.PageCreationAddressFragment",
        pageStep(storedPage("Corner Shop", null, null)));
    // Tapping the input asks for the address typeahead for a result, and the test builds that
    // activity from the very intent it asked with.
    host.findViewById(R.id.page_creation_address_input).performClick();
    org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
    Activity typeahead = org.robolectric.Robolectric.buildActivity(
        com.facebook.addresstypeahead.AddressTypeAheadActivity.class, asked.intent).setup().get();
    android.location.Address address = new android.location.Address(java.util.Locale.US);
    address.setAddressLine(0, "12 Main St");
    ((com.facebook.addresstypeahead.AddressTypeAheadActivity) typeahead).pickAddress(address);
    // Hands the typeahead's result code and intent back to the host as if it had returned, which
    // must fill the input and enable the primary action.
    shadowOf(host).receiveResult(asked.intent, shadowOf(typeahead).getResultCode(), shadowOf(typeahead).getResultIntent());
    assertEquals("12 Main St", ((TextView) host.findViewById(R.id.page_creation_address_input)).getText().toString());
    assertTrue(host.findViewById(R.id.page_creation_photo_primary_action).isEnabled());
  }

  @Test
  public void pageAddressStepTakesTheStreetLineOfAnAddressWithSeveralLines() throws Exception {
    FragmentChromeHostActivity host = Start.host("app.livingroom.PageCreationAddressFragment",
        pageStep(storedPage("Corner Shop", null, null)));
    host.findViewById(R.id.page_creation_address_input).performClick();
    org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
    Activity typeahead = org.robolectric.Robolectric.buildActivity(
        com.facebook.addresstypeahead.AddressTypeAheadActivity.class, asked.intent).setup().get();
    android.location.Address address = new android.location.Address(java.util.Locale.US);
    address.setAddressLine(0, "12 Main St");
    address.setAddressLine(1, "Springfield, IL 62701");
    ((com.facebook.addresstypeahead.AddressTypeAheadActivity) typeahead).pickAddress(address);
    shadowOf(host).receiveResult(asked.intent, shadowOf(typeahead).getResultCode(), shadowOf(typeahead).getResultIntent());
    assertEquals("12 Main St", ((TextView) host.findViewById(R.id.page_creation_address_input)).getText().toString());
  }

  @Test
  public void pageWebsiteStepShowsTheStoredWebsiteWithNextEnabled() throws Exception {
    // The draft's stored website fills the input, so the step opens with its primary action
    // enabled.
    FragmentChromeHostActivity host = Start.host("app.livingroom.PageCreationWebsiteFragment",
        pageStep(storedPage("Corner Shop", null, "cornershop.example")));
    assertEquals("Does Corner Shop have a website?",
        ((TextView) host.findViewById(R.id.page_creation_website_header)).getText().toString());
    assertEquals("cornershop.example",
        ((TextView) host.findViewById(R.id.page_creation_website_input)).getText().toString());
    assertTrue(host.findViewById(R.id.page_creation_photo_primary_action).isEnabled());
  }

  @Test
  public void pageCoverPhotoStepShowsThePageNameAndItsButtons() throws Exception {
    FragmentChromeHostActivity host = Start.host("app.livingroom.PageCreationCoverPhotoFragment",
        pageStep(storedPage("Corner Shop", null, null)));
    // The cover photo step repeats the page name from the draft alongside its title.
    assertTrue(hasText(content(host), "Add a cover photo"));
    assertTrue(hasText(content(host), "Corner Shop"));
    assertEquals("Add Cover Photo",
        ((TextView) host.findViewById(R.id.page_creation_photo_secondary_action)).getText().toString());
  }

  @Test
  public void pageProfilePictureStepShowsItsTitleAndButtons() throws Exception {
    FragmentChromeHostActivity host = Start.host("app.livingroom.PageCreationProfilePictureFragment",
        pageStep(storedPage("Corner Shop", null, null)));
    assertTrue(hasText(content(host), "Add a profile picture"));
    assertEquals("Add Profile Picture",
        ((TextView) host.findViewById(R.id.page_creation_photo_secondary_action)).getText().toString());
    // The profile picture step's primary action reads Skip, as nothing has been picked yet.
    assertEquals("Skip", ((TextView) host.findViewById(R.id.page_creation_photo_primary_action)).getText().toString());
  }

  @Test
  public void pageAppointmentStepShowsItsComponentAndBackCompletesTheCreation() throws Exception {
    FragmentChromeHostActivity host = Start.host("app.livingroom.PageCreationFbAppointmentFragment",
        pageStep(storedPage("Corner Shop", null, null)));
    PageCreationFbAppointmentFragment fragment = (PageCreationFbAppointmentFragment)
        host.getSupportFragmentManager().findFragmentById(android.R.id.content);
    // The appointment component sits in a LithoView that must be attached to the window once
    // hosted.
    assertTrue(fragment.lithoView.isAttachedToWindow());
    // Back is handled, returning true, and finishes the host.
    assertTrue(fragment.onBackPressed());
    assertTrue(host.isFinishing());
  }

  @Test
  public void pageDetailsSeedsItsOwnDraftAndShowsTheWebsiteField() throws Exception {
    // This step gets its ids as extras instead of a stored UUID and builds its own draft from
    // them.
    FragmentChromeHostActivity host = Start.host("com.facebook.pages.common.pagecreation.PageCreationDetailsFragment",
        new Intent().putExtra("page_id", "1234").putExtra("super_category_id", "10").putExtra("sub_category_id", "11"));
    // The title is searched in the decor view, since it sits in the host's chrome rather than the
    // content.
    assertTrue(hasText(host.getWindow().getDecorView(), "Page details"));
    assertTrue(hasText(content(host), "Add your website"));
    assertEquals(View.VISIBLE, host.findViewById(R.id.page_creation_details_website).getVisibility());
  }

  @Test
  public void pageWelcomeShowsTheTermsAndTheCloseButton() throws Exception {
    FragmentChromeHostActivity host = Start.host(
        "com.facebook.pages.common.pagecreation.page_creation_flow_v2.PageCreationWelcomeFragment",
        new Intent().putExtra("referrer", "bookmark"));
    assertTrue(hasText(content(host), "By creating a Page, you agree to the Pages Terms"));
    assertTrue(hasText(content(host), "Close"));
  }

  @Test
  public void pagePublishDialogOffersPublishingOrAddingPhotos() throws Exception {
    // The publish dialog is hosted as an instance and must show both of its choices.
    Start.host(new com.facebook.pages.common.pagecreation.page_creation_flow_v2.PageCreationPublishDialogFragment());
    Dialog dialog = shownDialog();
    assertTrue(dialog.isShowing());
    assertTrue(hasText(dialog.getWindow().getDecorView(), "Publish page"));
    assertTrue(hasText(dialog.getWindow().getDecorView(), "Add photos first"));
  }

  @Test
  public void spinnerDialogShowsItsTextsAndOkDismissesIt() throws Exception {
    // The texts are static fields, so they are set before hosting for the fragment to read them.
    SpinnerDialogFragment.headerText = "Data saver is on";
    SpinnerDialogFragment.bodyText = "Videos play once you tap them.";
    Start.host("app.livingroom.SpinnerDialogFragment", new Intent());
    Dialog dialog = shownDialog();
    // Its theme is a dialog's, so it floats over the screen instead of filling it.
    assertTrue(dialog.getWindow().isFloating());
    View decor = dialog.getWindow().getDecorView();
    assertTrue(hasText(decor, "Data saver is on"));
    assertTrue(hasText(decor, "Videos play once you tap them."));
    // Tapping OK and then idling runs the dismissal, after which the dialog is no longer showing.
    findText(decor, "OK").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(dialog.isShowing());
  }

  @Test
  public void promoSignupWithoutAHeadingShowsThePromoTitle() throws Exception {
    UpsellHost upsell = new UpsellHost();
    FragmentChromeHostActivity host = Start.host(upsell);
    // The component is made with null logger and dependencies; its host and promo data are set
    // directly on its fields.
    PromoSignupComponent signup = new PromoSignupComponent((AnalyticsLogger5) null, null, null);
    signup.host = upsell;
    signup.promoData = new com.facebook.iorg.common.upsell.model.PromoDataModel();
    // An empty heading is the case under test: the title must still end up visible.
    signup.promoData.heading = "";
    signup.promoData.title = "Free Facebook for a week";
    UpsellView view = new UpsellView(host);
    // bindPromo fills a fresh UpsellView built on the host, apart from the hosted fragment's own
    // views.
    signup.bindPromo(view);
    assertEquals(View.VISIBLE, findText(view, "Free Facebook for a week").getVisibility());
  }

  @Test
  public void getQuoteConfirmationShowsTheDescriptionAndTheFormTitle() throws Exception {
    // The description, page id and form data all travel as extras; the form's title must show
    // inside the form view.
    FragmentChromeHostActivity host = Start.host("app.livingroom.GetQuoteFormBuilderConfirmationFragment", new Intent()
        .putExtra("arg_get_quote_description", "We reply within a day")
        .putExtra("arg_page_id", "77")
        .putExtra("arg_form_data", new com.facebook.messaging.professionalservices.getquote.model.FormData("Wedding quote")));
    assertEquals("We reply within a day",
        ((TextView) host.findViewById(R.id.get_quote_confirmation_description)).getText().toString());
    assertTrue(hasText(host.findViewById(R.id.get_quote_confirmation_form), "Wedding quote"));
    assertTrue(hasText(host.getWindow().getDecorView(), "Review your form"));
  }

  @Test
  public void universalFeedbackShowsItsThreePagesInAPopoverAndNoneWithoutAController() throws Exception {
    com.facebook.universalfeedback.ui.UniversalFeedbackDialogFragment fragment =
        new com.facebook.universalfeedback.ui.UniversalFeedbackDialogFragment();
    // The controller is set before hosting, so the fragment builds its popover with three pages,
    // the first a star rating page.
    fragment.uiController = new X.UniversalFeedbackUIController();
    Start.host(fragment);
    assertTrue(fragment.uiController.popover.isShowing());
    assertEquals(3, fragment.uiController.pages.size());
    assertTrue(fragment.uiController.pages.get(0) instanceof X.StarRatingPage);

    com.facebook.universalfeedback.ui.UniversalFeedbackDialogFragment bare =
        new com.facebook.universalfeedback.ui.UniversalFeedbackDialogFragment();
    // Without a controller the fragment leaves uiController null but still shows a dialog.
    Start.host(bare);
    assertNull(bare.uiController);
    assertTrue(shownDialog().isShowing());
  }

  @Test
  public void fingerprintDialogPromptsForAFingerWhenASensorHasOneEnrolled() throws Exception {
    android.hardware.fingerprint.FingerprintManager sensor =
        RuntimeEnvironment.getApplication().getSystemService(android.hardware.fingerprint.FingerprintManager.class);
    org.robolectric.shadows.ShadowFingerprintManager shadow = org.robolectric.shadow.api.Shadow.extract(sensor);
    // The fingerprint shadow reports hardware and one enrolled fingerprint, so the dialog takes
    // its prompt path rather than a missing-sensor one.
    shadow.setIsHardwareDetected(true);
    shadow.setDefaultFingerprints(1);
    Start.host("com.facebook.payments.auth.fingerprint.FingerprintAuthenticationDialogFragment", new Intent());
    Dialog dialog = shownDialog();
    View decor = dialog.getWindow().getDecorView();
    assertTrue(hasText(decor, "Confirm your fingerprint"));
    assertTrue(hasText(decor, "Try again"));
    // The prompt fades in (anim 0x7f010068) as the sensor starts listening.
    assertTrue(hasText(decor, "Touch the fingerprint sensor"));
    assertTrue(dialog.isShowing());
  }

  @Test
  public void fingerprintV2DialogPromptsForAFingerAndOffersThePin() throws Exception {
    android.hardware.fingerprint.FingerprintManager sensor =
        RuntimeEnvironment.getApplication().getSystemService(android.hardware.fingerprint.FingerprintManager.class);
    org.robolectric.shadows.ShadowFingerprintManager shadow = org.robolectric.shadow.api.Shadow.extract(sensor);
    shadow.setIsHardwareDetected(true);
    shadow.setDefaultFingerprints(1);
    Start.host("com.facebook.payments.auth.fingerprint.FingerprintAuthenticationV2DialogFragment", new Intent());
    // Same sensor setup as above; the V2 dialog adds the PIN as a second way in.
    Dialog dialog = shownDialog();
    View decor = dialog.getWindow().getDecorView();
    assertTrue(dialog.isShowing());
    assertTrue(hasText(decor, "Confirm with your fingerprint"));
    assertTrue(hasText(decor, "Touch the fingerprint sensor, or use your PIN instead."));
    assertTrue(hasText(decor, "Touch the fingerprint sensor"));
    // Its buttons take the accent colour, which reads on the dialog's light surface.
    TextView usePin = findText(decor, "Use PIN");
    // Compared as a full ARGB value, alpha byte FF included, so a translucent version of the
    // colour would not match.
    assertEquals(0xFF1877F2, usePin.getCurrentTextColor());
  }

  @Test
  public void paymentPinSettingsShowsThePinRowsAndItsSwitch() throws Exception {
    PinSettingsParamsBuilder builder = new PinSettingsParamsBuilder();
    // Default decorators are the only params set on the builder before it is wrapped into
    // PaymentPinSettingsParams.
    builder.decoratorParams = com.facebook.payments.decorator.PaymentsDecoratorParams.createDefault();
    FragmentChromeHostActivity host = Start.host("app.livingroom.PaymentPinSettingsFragment", new Intent()
        .putExtra("payment_pin_settings_params", new com.facebook.payments.auth.settings.PaymentPinSettingsParams(builder)));
    // The switch must be the CheckBoxView2 widget, and the status row reads Change PIN.
    assertTrue(host.findViewById(R.id.pin_settings_pin_switch) instanceof CheckBoxView2);
    assertEquals("Change PIN", ((TextView) host.findViewById(R.id.pin_settings_pin_status)).getText().toString());
  }

  /**
   * A logging session for the event-ticketing flow, shared by the shipping and checkout params
   * below.
   */
  private static com.facebook.payments.logging.PaymentsLoggingSessionData session() {
    return new com.facebook.payments.logging.PaymentsLoggingSessionData(
        new LoggingSessionDataBuilder(com.facebook.payments.logging.PaymentsFlowName.EVENT_TICKETING));
  }

  /**
   * Assembles checkout params in layers: analytics holding the session, a core for event ticketing
   * with default decorators, receiver, order, merchant name and pay text, then common params with
   * two entry actions. The merchant name and pay text are what the checkout test expects in its
   * body and title.
   */
  private static com.facebook.payments.checkout.model.CheckoutCommonParams checkoutCommon() {
    CheckoutAnalyticsParamsBuilder ab = new CheckoutAnalyticsParamsBuilder();
    ab.loggingSessionData = session();
    CheckoutCommonParamsCoreBuilder core = com.facebook.payments.checkout.model.CheckoutCommonParamsCore.newBuilder(
        new com.facebook.payments.checkout.model.CheckoutAnalyticsParams(ab), PaymentsFlowConfig.EVENT_TICKETING,
        com.facebook.payments.model.PaymentItemType.EVENT_TICKETING);
    core.decoratorParams = com.facebook.payments.decorator.PaymentsDecoratorParams.createDefault();
    core.receiverId = "merchant-5";
    core.orderId = "order-8";
    core.merchantName = "Corner Theatre";
    core.payButtonText = "Pay $20.00";
    CheckoutCommonParamsBuilder cb = new CheckoutCommonParamsBuilder(core.build(),
        com.google.common.collect.ImmutableSet.of(ActionType.ENTRY_PRIMARY, ActionType.ENTRY_SECONDARY));
    return new com.facebook.payments.checkout.model.CheckoutCommonParams(cb);
  }

  @Test
  public void shippingAddressFormShowsItsFieldsWithTheDefaultCountry() throws Exception {
    // The shipping form gets SIMPLE style, default decorators and the upfront shipping step, with
    // no address passed in.
    FragmentChromeHostActivity host = Start.host(ShippingAddressFragment.newInstance(
        new com.facebook.payments.shipping.model.ShippingCommonParams(com.facebook.payments.shipping.model.ShippingStyle.SIMPLE,
            com.facebook.payments.decorator.PaymentsDecoratorParams.createDefault(),
            com.facebook.payments.form.model.PaymentsFormDecoratorParams.create(null), null, null, null,
            com.facebook.payments.model.PaymentItemType.EVENT_TICKETING,
            com.facebook.payments.logging.PaymentsFlowStep.UPFRONT_SHIPPING_ADDRESS, session())));
    assertTrue(host.findViewById(R.id.shipping_name_input).isShown());
    assertTrue(host.findViewById(R.id.shipping_city_input).isShown());
    assertEquals("City", ((FormInputField) host.findViewById(R.id.shipping_city_input)).editText.getHint().toString());
    assertTrue(hasText(host.findViewById(R.id.shipping_form_root), "Make this my default address"));
    assertTrue(hasText(host.findViewById(R.id.shipping_country_selector), "United States"));
    // The progress view is GONE, so the form is not waiting on a load.
    assertEquals(View.GONE, host.findViewById(R.id.shipping_form_progress).getVisibility());
  }

  @Test
  public void checkoutNavigationShowsItsBodyOnceTheEmptyFetchEnds() throws Exception {
    FragmentChromeHostActivity host = Start.host("app.livingroom.CheckoutNavigationFragment",
        new Intent().putExtra("checkout_params", new com.facebook.payments.checkout.model.SimpleCheckoutParams(checkoutCommon())));
    assertTrue(host.findViewById(R.id.title_bar).isShown());
    assertEquals(View.GONE, host.findViewById(R.id.checkout_loading_view).getVisibility());
    View body = host.findViewById(R.id.checkout_body_container);
    assertTrue(hasText(body, "Corner Theatre") && hasText(body, "Pay $20.00"));
    // The title bar's first child is a TitleBarView whose title is the merchant name.
    assertEquals("Corner Theatre", ((TitleBarView) ((ViewGroup) host.findViewById(R.id.title_bar)).getChildAt(0)).getTitle());
    // The component container's first child must be a LithoView.
    assertTrue(((ViewGroup) host.findViewById(R.id.checkout_component_container)).getChildAt(0) instanceof com.facebook.litho.LithoView);
  }

  @Test
  public void checkoutNavigationV2ShowsItsLoadingErrorWhenTheSessionFetchFails() throws Exception {
    FragmentChromeHostActivity host = Start.host("app.livingroom.CheckoutNavigationFragmentV2",
        new Intent().putExtra("checkout_params", new com.facebook.payments.checkout.model.SimpleCheckoutParams(checkoutCommon())));
    // Polls up to 100 times, sleeping 20 ms and draining the looper each pass, about 2 s of sleep,
    // until the component container shows; the session fetch is expected to fail here.
    for (int i = 0; i < 100 && !host.findViewById(R.id.checkout_component_container).isShown(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(host.findViewById(R.id.title_bar).isShown());
    assertEquals(View.GONE, host.findViewById(R.id.checkout_loading_view).getVisibility());
    View container = host.findViewById(R.id.checkout_component_container);
    TextView error = findText(container, host.getString(R.string.checkout_loading_error));
    // Shown, laid out with a width above zero, and not fully transparent: color >>> 24 is the
    // alpha byte, so text in 0x00RRGGBB would fail.
    assertTrue(error.isShown() && error.getWidth() > 0 && error.getCurrentTextColor() >>> 24 != 0);
    assertTrue(findText(container, host.getString(R.string.action_retry)).isShown());
  }

  @Test
  public void reauthHandsThePasswordToTheSignInServiceAndSaysItIsRefused() throws Exception {
    // Built directly with an explicit component intent; the message extra must appear in the
    // content.
    Activity host = org.robolectric.Robolectric.buildActivity(com.facebook.auth.reauth.ReauthActivity.class, new Intent(
        RuntimeEnvironment.getApplication(), com.facebook.auth.reauth.ReauthActivity.class)
        .putExtra("message", "Enter your password to continue")).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(hasText(host.findViewById(android.R.id.content), "Enter your password to continue"));
    View next = host.findViewById(R.id.reauth_continue_button);
    // Continue stays disabled until the password field has text.
    assertFalse(next.isEnabled());
    ((TextView) host.findViewById(R.id.reauth_password)).setText("correct horse");
    assertTrue(next.isEnabled());
    next.performClick();
    // Up to 250 waits of 20 ms, about 5 s, for the refused answer to come back as an alert dialog.
    for (int i = 0; i < 250 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(host.getString(R.string.reauth_refused), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    // After the refusal the activity stays open.
    assertFalse(host.isFinishing());
  }

  @Test
  public void reauthForgotPasswordOpensTheAccountRecoveryPage() throws Exception {
    Activity host = org.robolectric.Robolectric.buildActivity(com.facebook.auth.reauth.ReauthActivity.class, new Intent(
        RuntimeEnvironment.getApplication(), com.facebook.auth.reauth.ReauthActivity.class)).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    View forgot = host.findViewById(R.id.reauth_forgot_password_button);
    assertTrue(hasText(forgot, host.getString(R.string.reauth_forgot_password)));
    forgot.performClick();
    // Forgot password starts an ACTION_VIEW intent with an https address, which a browser or any
    // other handler can open.
    Intent opened = shadowOf(host).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    assertEquals("https", opened.getData().getScheme());
  }

  @Test
  public void placePickerShowsItsSearchFieldAndAnEmptyResultList() throws Exception {
    // The device's own package is signed, as an installed app is.
    android.content.pm.PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
    shadowOf(packageManager).getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).signatures =
        new android.content.pm.Signature[] {new android.content.pm.Signature("0a0b0c")};
    FragmentChromeHostActivity host = Start.host("app.livingroom.PlacePickerFragment", new Intent().putExtra(
        "place_picker_configuration", new com.facebook.places.checkin.ipc.PlacePickerConfiguration(new PlacePickerConfigurationBuilder())));
    View picker = host.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
    assertTrue(hasText(picker, "Choose a Place"));
    assertEquals("Search for a place", ((TextView) host.findViewById(R.id.place_picker_search)).getHint().toString());
    // The result list is the picker view's last child; footer rows are subtracted so only results
    // count, and none are expected before a search.
    android.widget.ListView results = (android.widget.ListView) ((ViewGroup) picker).getChildAt(((ViewGroup) picker).getChildCount() - 1);
    assertEquals(0, results.getCount() - results.getFooterViewsCount());
  }

  @Test
  public void paymentPinScreensAskForANewPinAndEndWithItOnceConfirmed() throws Exception {
    // The CREATE flow with an empty existing PIN and default decorators; the same params drive
    // both activities below.
    PaymentPinParamsBuilder builder = new PaymentPinParamsBuilder(PinFlowAction.CREATE);
    builder.pin = com.facebook.payments.auth.pin.model.PaymentPin.EMPTY;
    builder.decoratorParams = com.facebook.payments.decorator.PaymentsDecoratorParams.createDefault();
    com.facebook.payments.auth.pin.newpin.PaymentPinParams params = new com.facebook.payments.auth.pin.newpin.PaymentPinParams(builder);
    // PinIntentFactory builds the launch intent for the first activity from the params.
    Activity pin = org.robolectric.Robolectric.buildActivity(com.facebook.payments.auth.pin.newpin.PaymentPinActivity.class,
        new PinIntentFactory().createIntent(RuntimeEnvironment.getApplication(), params)).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Create PIN", ((TitleBarView) ((ViewGroup) pin.findViewById(R.id.title_bar)).getChildAt(0)).getTitle());
    assertEquals(View.GONE, pin.findViewById(R.id.page_creation_progress).getVisibility());
    androidx.viewpager.widget.ViewPager pager = pin.findViewById(R.id.payment_pin_pager);
    View page = pager.getChildAt(0);
    assertEquals("Enter your PIN", ((TextView) page.findViewById(R.id.pin_input)).getHint().toString());
    ((TextView) page.findViewById(R.id.pin_input)).setText("1357");
    page.findViewById(R.id.pin_submit).performClick();
    // Submitting the first entry moves the pager to page 1, the confirmation page.
    assertEquals(1, pager.getCurrentItem());
    View confirm = pager.getChildAt(1);
    ((TextView) confirm.findViewById(R.id.pin_input)).setText("1357");
    confirm.findViewById(R.id.pin_submit).performClick();
    // Confirming with the same PIN finishes the activity and returns the PIN under
    // user_entered_pin.
    assertTrue(pin.isFinishing());
    assertEquals("1357", shadowOf(pin).getResultIntent().getStringExtra("user_entered_pin"));

    // The V2 activity takes the params and its fragment tag straight as extras.
    Activity pinV2 = org.robolectric.Robolectric.buildActivity(com.facebook.payments.auth.pin.newpinv2.PaymentPinV2Activity.class,
        new Intent(RuntimeEnvironment.getApplication(), com.facebook.payments.auth.pin.newpinv2.PaymentPinV2Activity.class)
            .putExtra("payment_pin_params", params).putExtra("fragment_tag", "payment_pin_fragment")).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    View pageV2 = ((ViewGroup) pinV2.findViewById(R.id.payment_pin_v2_pager)).getChildAt(0);
    assertTrue(pageV2.findViewById(R.id.pin_input).isShown());
    // As in the first activity, the progress view stays GONE.
    assertEquals(View.GONE, pinV2.findViewById(R.id.page_creation_progress).getVisibility());
  }
}
