/*
 * Robolectric tests for the contact info form and a spread of other features. The contact info
 * tests send form params and inputs through a Parcel, check what the params constructor rejects,
 * and drive the form activity through focus changes and the Done action. The remaining tests cover
 * ad image re-upload, the boost-live card's hand-off to its bound service, budget conversion,
 * future cancellation, the compass fade, a snapping tab row and several model conversions. The
 * shared helpers build on each other: emailForm gives a builder that passes the params' checks,
 * launchForm turns such params into a running activity, and savedByDone drives that activity to
 * its result.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.inputmethod.EditorInfo;
import com.facebook.payments.contactinfo.form.ContactInfoCommonFormParams;
import com.facebook.payments.contactinfo.form.ContactInfoFormActivity;
import com.facebook.payments.contactinfo.model.EmailContactInfo;
import com.facebook.payments.contactinfo.model.EmailContactInfoFormInput;
import com.facebook.payments.model.PaymentItemType;
import com.google.common.collect.ImmutableList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import android.content.ComponentName;
import android.view.View;
import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShapeTree;

/**
 * Part 003: the contact info form's params, their checks and the form's input rules; the video player service's
 * events through their parcel and the boost-live card's hand-off to its service.
 */
@RunWith(RobolectricTestRunner.class)
public class Part003RulesTest {

  /**
   * Writes value into a fresh Parcel and reads it back through creator. The result is an Object,
   * so callers cast it to the type they expect.
   */
  private static Object throughParcel(Parcelable value, Parcelable.Creator creator) {
    Parcel parcel = Parcel.obtain();
    try {
      value.writeToParcel(parcel, 0);
      // Writing leaves the position at the end of the data, so it is rewound to 0 before reading;
      // without this the creator would start reading past everything that was written.
      parcel.setDataPosition(0);
      return creator.createFromParcel(parcel);
    } finally {
      // Recycling happens in finally, so the parcel goes back to the pool even when the creator
      // throws on bad data.
      parcel.recycle();
    }
  }

  /**
   * The id is always "contact-1", which is what formParamsComeBackFromAParcelFieldForField checks
   * after the round trip; only the shown value and the verified flag vary between callers.
   */
  private static EmailContactInfo storedEmail(String value, boolean verified) {
    EmailContactInfoBuilder builder = new EmailContactInfoBuilder();
    builder.id = "contact-1";
    builder.displayValue = value;
    builder.verified = verified;
    return new EmailContactInfo(builder);
  }

  /**
   * Sets the two fields the params constructor refuses as null (see
   * formParamsNeedAStyleAnItemTypeAndContactInfoOfTheirOwnStyle) and nothing else, so callers add
   * only what their case needs.
   */
  private static ContactInfoCommonFormParamsBuilder emailForm() {
    ContactInfoCommonFormParamsBuilder builder = new ContactInfoCommonFormParamsBuilder();
    builder.contactInfoFormStyle = ContactInfoFormStyle.EMAIL;
    // The first declared constant is used so the test does not depend on the name of any
    // particular item type.
    builder.paymentItemType = PaymentItemType.values()[0];
    return builder;
  }

  /**
   * The params go in under the extra key the activity reads. setup() moves the activity through
   * create, start and resume before the looper is drained.
   */
  private static ContactInfoFormActivity launchForm(ContactInfoCommonFormParams params) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactInfoFormActivity.class)
        .putExtra("extra_contact_info_form_params", params);
    ContactInfoFormActivity activity =
        Robolectric.buildActivity(ContactInfoFormActivity.class, intent).setup().get();
    // Runs whatever the lifecycle posted to the main looper, so the form fragment and its field
    // exist when the caller reaches for them.
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  @Test
  public void formParamsComeBackFromAParcelFieldForField() {
    // Every field is set to a value that differs from its default, so a field that the parcel
    // drops or swaps would fail one of the checks below.
    ContactInfoCommonFormParamsBuilder builder = emailForm();
    builder.contactInfo = storedEmail("ann@example.com", true);
    builder.title = "Email";
    builder.subtitle = "For receipts";
    builder.requestCode = 7;
    builder.items = ImmutableList.of("first", "second");
    builder.enabled = true;
    ContactInfoCommonFormParams read = (ContactInfoCommonFormParams)
        throughParcel(new ContactInfoCommonFormParams(builder), ContactInfoCommonFormParams.CREATOR);

    assertEquals(ContactInfoFormStyle.EMAIL, read.contactInfoFormStyle);
    assertEquals(PaymentItemType.values()[0], read.paymentItemType);
    assertEquals("contact-1", read.contactInfo.getId());
    assertEquals("ann@example.com", read.contactInfo.getDisplayValue());
    assertTrue(read.contactInfo.isVerified());
    // The builder never sets either set of decorator params, so non-null values here mean the
    // params supply their own defaults and those defaults survive the parcel.
    assertNotNull(read.paymentsDecoratorParams);
    assertNotNull(read.paymentsFormDecoratorParams);
    assertEquals(7, read.requestCode);
    assertEquals("Email", read.title);
    assertEquals("For receipts", read.subtitle);
    assertEquals(ImmutableList.of("first", "second"), read.items);
    assertTrue(read.enabled);

    // A builder holding only the required fields checks the empty case: unset contact info and
    // items come back null rather than empty, and enabled comes back false.
    ContactInfoCommonFormParams bare = (ContactInfoCommonFormParams)
        throughParcel(new ContactInfoCommonFormParams(emailForm()), ContactInfoCommonFormParams.CREATOR);
    assertNull(bare.contactInfo);
    assertNull(bare.items);
    assertFalse(bare.enabled);
  }

  @Test
  public void formParamsNeedAStyleAnItemTypeAndContactInfoOfTheirOwnStyle() {
    // Each case starts from a fresh emailForm builder and breaks exactly one rule, so the expected
    // exception can only come from that rule.
    ContactInfoCommonFormParamsBuilder noStyle = emailForm();
    noStyle.contactInfoFormStyle = null;
    assertThrows(NullPointerException.class, () -> new ContactInfoCommonFormParams(noStyle));

    ContactInfoCommonFormParamsBuilder noItemType = emailForm();
    noItemType.paymentItemType = null;
    assertThrows(NullPointerException.class, () -> new ContactInfoCommonFormParams(noItemType));

    // A phone-number form given email contact info must be refused with IllegalArgumentException,
    // not a NullPointerException, because both fields are set.
    ContactInfoCommonFormParamsBuilder phoneWithEmail = emailForm();
    phoneWithEmail.contactInfoFormStyle = ContactInfoFormStyle.PHONE_NUMBER;
    phoneWithEmail.contactInfo = storedEmail("ann@example.com", false);
    assertThrows(IllegalArgumentException.class,
        () -> new ContactInfoCommonFormParams(phoneWithEmail));
  }

  @Test
  public void emailInputComesBackFromAParcelWithItsVerifiedFlag() {
    // The verified flag is set to true, the non-default value, so a flag that the parcel loses
    // would read false and fail the check.
    ValidationState state = new ValidationState();
    state.email = "ann@example.com";
    state.verified = true;
    EmailContactInfoFormInput read = (EmailContactInfoFormInput)
        throughParcel(new EmailContactInfoFormInput(state), EmailContactInfoFormInput.CREATOR);
    assertEquals("ann@example.com", read.email);
    assertTrue(read.isVerified());
  }

  @Test
  public void videoPlayerServiceEventsComeBackFromAParcelAsTheirOwnType() {
    // The event is read back through the base class CREATOR, so the parcel itself has to carry
    // which subtype was written for the instanceof check to pass.
    Object read = throughParcel(new com.facebook.exoplayer.ipc.VpsPrefetchStartEvent(),
        com.facebook.exoplayer.ipc.VideoPlayerServiceEvent.CREATOR);
    assertTrue(read instanceof com.facebook.exoplayer.ipc.VpsPrefetchStartEvent);
  }

  @Test
  public void formShowsItsErrorOnLeavingTheFieldOnlyWhileTheInputIsInvalid() {
    ContactInfoFormActivity activity = launchForm(new ContactInfoCommonFormParams(emailForm()));
    EditFormFragment form = activity.contactInfoFormFragment;
    android.widget.EditText field = form.inputField.editText;

    // Invalid text is entered first. Gaining focus must not show an error, and only losing focus
    // with invalid text may set one.
    form.inputField.setInputText("not an address");
    field.getOnFocusChangeListener().onFocusChange(field, true);
    assertNull(field.getError());
    field.getOnFocusChangeListener().onFocusChange(field, false);
    assertNotNull(field.getError());

    // Once the text is valid, leaving the field again has to clear the error that is already
    // showing, not only avoid adding a new one.
    form.inputField.setInputText("ann@example.com");
    field.getOnFocusChangeListener().onFocusChange(field, false);
    assertNull(field.getError());
    // Only the done action sends the form.
    field.onEditorAction(EditorInfo.IME_ACTION_NEXT);
    assertFalse(form.controller.saved);
    assertFalse(activity.isFinishing());
  }

  /**
   * The same builder is changed between calls. Each savedByDone call builds new params from the
   * builder's current state and launches a new activity.
   */
  @Test
  public void enteredContactIsVerifiedOnlyWhenItIsTheStoredVerifiedOne() {
    ContactInfoCommonFormParamsBuilder builder = emailForm();
    builder.contactInfo = storedEmail("ann@example.com", true);
    // The surrounding spaces are trimmed before the comparison, and the saved email is the trimmed
    // text, as the next assertion shows.
    EmailContactInfoFormInput same = (EmailContactInfoFormInput) savedByDone(builder, " ann@example.com ");
    assertEquals("ann@example.com", same.email);
    assertTrue(same.isVerified());

    assertFalse(savedByDone(builder, "bob@example.com").isVerified());

    // Text that matches a stored contact that is not verified still gives an unverified input.
    builder.contactInfo = storedEmail("ann@example.com", false);
    assertFalse(savedByDone(builder, "ann@example.com").isVerified());

    PhoneNumberContactInfoBuilder phone = new PhoneNumberContactInfoBuilder();
    phone.id = "contact-2";
    phone.displayValue = "+1 555 0100";
    phone.verified = true;
    // Switching the style to phone number together with a phone contact shows that the same rule
    // holds for the other form style.
    builder.contactInfoFormStyle = ContactInfoFormStyle.PHONE_NUMBER;
    builder.contactInfo = new com.facebook.payments.contactinfo.model.PhoneNumberContactInfo(phone);
    assertTrue(savedByDone(builder, "+1 555 0100").isVerified());
  }

  /** Enters the text, presses Done and gives back the input the form ends its activity with. */
  private static com.facebook.payments.contactinfo.model.ContactInfoFormInput savedByDone(
      ContactInfoCommonFormParamsBuilder builder, String text) {
    // The returned input is typed as ContactInfoFormInput, so callers cast it to
    // EmailContactInfoFormInput when they need the email field.
    ContactInfoFormActivity activity = launchForm(new ContactInfoCommonFormParams(builder));
    activity.contactInfoFormFragment.inputField.setInputText(text);
    activity.contactInfoFormFragment.inputField.editText.onEditorAction(EditorInfo.IME_ACTION_DONE);
    // The looper is drained after Done so posted save work runs before the test checks that the
    // activity is finishing and reads its result intent.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
    return shadowOf(activity).getResultIntent().getParcelableExtra("extra_contact_info_form_input");
  }

  @Test
  public void uploadingTheStoredCopyOfAnAdImageAgainKeepsItsBytes() throws Exception {
    java.io.File dir = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "ad_media");
    java.io.File picked = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
    // The picked file holds 4 bytes, and that count is what the last assertion checks on the
    // stored copy.
    java.nio.file.Files.write(picked.toPath(), new byte[] {1, 2, 3, 4});
    com.facebook.adinterfaces.protocol.UploadAdImageMethod.Result first = com.facebook.adinterfaces.protocol.UploadAdImageMethod.upload(
        new com.facebook.adinterfaces.protocol.UploadAdImageMethod.Params(picked.getPath(), false, "act_1"), dir);
    // The stored copy's path comes from the first result's thumbnail URI, so the second upload
    // reads from the file the first upload produced inside dir.
    String stored = android.net.Uri.parse(first.thumbnailUri).getPath();
    com.facebook.adinterfaces.protocol.UploadAdImageMethod.Result again = com.facebook.adinterfaces.protocol.UploadAdImageMethod.upload(
        new com.facebook.adinterfaces.protocol.UploadAdImageMethod.Params(stored, false, "act_1"), dir);
    // Re-uploading the stored copy must give the same hash and leave its 4 bytes in place; a copy
    // onto itself that truncated first would leave a 0-byte file.
    assertEquals(first.imageHash, again.imageHash);
    assertEquals(4, new java.io.File(stored).length());
  }

  @Test
  public void theBoostLiveCardHandsItsModelToTheBoostLiveServiceAndClosesItsActivity() {
    android.app.Application app = RuntimeEnvironment.getApplication();
    // The card binds by the action the manifest registers the service under.
    Intent boost = new Intent("com.facebook.adinterfaces.service.BOOST_LIVE").setPackage(app.getPackageName());
    // Confirms the action resolves to BoostLiveService inside this package before binding, so a
    // manifest mismatch fails here and not later at the click.
    assertEquals(BoostLiveService.class.getName(), app.getPackageManager().resolveService(boost, 0).serviceInfo.name);
    BoostLiveService service = Robolectric.buildService(BoostLiveService.class, boost).create().get();
    // Robolectric binds only when a binder is registered for the intent, so the service's own
    // onBind result is handed to the shadow application.
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        boost, new ComponentName(app, BoostLiveService.class), service.onBind(boost));
    TargetingSelectorActivity host = Robolectric.buildActivity(TargetingSelectorActivity.class).setup().get();
    BoostLiveComponent card = new BoostLiveComponent();
    card.setDataModel(new AdInterfacesBoostedComponentDataModel(new BoostedComponentBuilder()));
    // The view is made with the host activity as its context, and after the click the test expects
    // that same activity to be finishing.
    View view = new View(host);
    card.bind(view, null);
    view.performClick();
    // The looper is drained because the bind and the hand-off are delivered through posted work.
    shadowOf(Looper.getMainLooper()).idle();
    // The service must hold the very instance the card had, not a copy, so assertSame is used.
    assertSame(card.dataModel, service.model);
    assertTrue(host.isFinishing());
  }

  @Test
  public void aBoostBudgetGivenInCentsComesOutInWholeUnits() {
    com.facebook.graphservice.modelutil.GSTModelShape1S0000000 budget =
        new com.facebook.graphservice.modelutil.GSTModelShape1S0000000(0, new int[0]);
    // With the value given as "500" in cents, the expected budget is 500 / 100 = 5.0 whole units,
    // compared with no tolerance.
    budget.setField(336, "500");
    budget.setField(89, 100);
    AdInterfacesBoostedComponentDataModel model = new AdInterfacesBoostedComponentDataModel(new BoostedComponentBuilder());
    model.budgetNode = budget;
    assertEquals(5.0d, BoostBudgetHelper.getBudget(model), 0.0d);
  }

  @Test
  public void cancellingTheTrackedRequestsCancelsEveryOne() {
    FutureTracker tracker = new FutureTracker();
    com.google.common.util.concurrent.SettableFuture first = com.google.common.util.concurrent.SettableFuture.create();
    com.google.common.util.concurrent.SettableFuture second = com.google.common.util.concurrent.SettableFuture.create();
    // The callbacks do nothing, so the only effect being tested is the cancellation itself.
    com.google.common.util.concurrent.FutureCallback ignored = new com.google.common.util.concurrent.FutureCallback() {
      @Override
      public void onSuccess(Object result) {
      }

      @Override
      public void onFailure(Throwable t) {
      }
    };
    tracker.track(first, ignored);
    tracker.track(second, ignored);
    // Both futures must end cancelled; a loop that stopped after the first tracked future would
    // leave the second one running.
    tracker.cancelAll();
    assertTrue(first.isCancelled() && second.isCancelled());
  }

  @Test
  public void anAddressAnswerWithoutTheViewersStateLeavesTheZipCodeAlone() {
    // The test has no assertion: it passes as long as onSuccess returns without throwing for an
    // answer whose model is empty.
    SellComposerHost host = new SellComposerHost(null, ServiceLocator.get(RuntimeEnvironment.getApplication()), 1L);
    new ComposerLocationCallback(host).onSuccess(new com.facebook.graphql.executor.GraphQLResult(
        new com.facebook.graphservice.modelutil.GSTModelShape1S0000000(0, new int[0]), FetchRequestKind.FROM_SERVER, 0L, null));
  }

  @Test
  public void theCompassFadesOutWhileTheMapFacesNorthFromJustBelow360() {
    CompassView compass = new CompassView(RuntimeEnvironment.getApplication());
    // A bearing of 359.8 is only 0.2 degrees short of north and must already give alpha 0, while
    // 90 degrees gives full alpha 1.
    compass.update(359.8);
    assertEquals(0.0f, compass.getAlpha(), 0.0f);
    compass.update(90.0);
    assertEquals(1.0f, compass.getAlpha(), 0.0f);
  }

  /**
   * Three tabs of at least 100 px each sit in a row laid out 100 px wide, so the scroll offsets 0,
   * 100 and 200 each line up with a tab.
   */
  private static com.instagram.common.ui.widget.reboundhorizontalscrollview.ReboundHorizontalScrollView rowOfThreeTabs() {
    com.instagram.common.ui.widget.reboundhorizontalscrollview.ReboundHorizontalScrollView row =
        new com.instagram.common.ui.widget.reboundhorizontalscrollview.ReboundHorizontalScrollView(RuntimeEnvironment.getApplication());
    // Android saves and restores view state only for views that have an id, so without this the
    // row's position would not be part of the saved hierarchy.
    row.setId(1);
    for (int i = 0; i < 3; i++) {
      View tab = new View(RuntimeEnvironment.getApplication());
      tab.setMinimumWidth(100);
      row.addView(tab);
    }
    layOut(row);
    return row;
  }

  private static void layOut(View row) {
    // Both sizes are EXACTLY, so the row is always 100 by 50 no matter what the tabs ask for.
    row.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
    row.layout(0, 0, 100, 50);
  }

  @Test
  public void theTabRowComesBackOnTheTabItWasSettledOnAfterRecreation() {
    com.instagram.common.ui.widget.reboundhorizontalscrollview.ReboundHorizontalScrollView row = rowOfThreeTabs();
    // The row is moved straight to offset 200, the third tab, with the second argument false.
    row.snapScroller.moveTo(200, false);
    android.util.SparseArray<Parcelable> views = new android.util.SparseArray<>();
    row.saveHierarchyState(views);
    android.os.Bundle saved = new android.os.Bundle();
    saved.putSparseParcelableArray("views", views);
    // The saved state is written to a Parcel and read back, as it would be across process
    // recreation, so the row's saved state has to be parcelable and not just kept in memory.
    Parcel parcel = Parcel.obtain();
    saved.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    android.os.Bundle read = android.os.Bundle.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    // The row's saved state class has to be found by a class loader that can see it before the
    // views array is read out.
    read.setClassLoader(getClass().getClassLoader());

    com.instagram.common.ui.widget.reboundhorizontalscrollview.ReboundHorizontalScrollView restored = rowOfThreeTabs();
    restored.restoreHierarchyState(read.getSparseParcelableArray("views"));
    // The row is laid out again after the restore, and the expected scroll of 200 is checked only
    // after that layout.
    layOut(restored);
    assertEquals(200, restored.getScrollX());
  }

  @Test
  public void aTapWhileTheTabRowSettlesLetsItComeToRestOnATab() {
    com.instagram.common.ui.widget.reboundhorizontalscrollview.ReboundHorizontalScrollView row = rowOfThreeTabs();
    // The second argument true leaves the row SETTLING, as the next line checks, instead of
    // landing on 100 at once.
    row.snapScroller.moveTo(100, true);
    assertEquals(ReboundScrollState.SETTLING, row.scrollState);
    row.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 50, 25, 0));
    row.onTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 50, 25, 0));
    // One second of looper time lets the settle that follows the tap finish before the state and
    // position are checked.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    assertEquals(ReboundScrollState.IDLE, row.scrollState);
    // A remainder of 0 modulo the 100 px tab width means the row came to rest exactly on a tab.
    assertEquals(0, row.getScrollX() % 100);
  }

  @Test
  public void selectingAModelDispatchesItAndDeselectingDispatchesNone() {
    java.util.List<BoostSelectionAction> actions = new java.util.ArrayList<>();
    // Each dispatched action is appended to the list in order, so index 0 holds the action from
    // selecting and index 1 the action from deselecting.
    BoostDataListener listener = new BoostDataListener(null, actions::add, null);
    GSTModelShape1S0000000 model = new GSTModelShape1S0000000(0, new int[0]);
    listener.onModelSelected(model);
    listener.onModelDeselected(model);
    assertSame(model, actions.get(0).model);
    assertNull(actions.get(1).model);
  }

  @Test
  public void aLeadGenSpecThatAllowsTheLeadGenCallToActionGetsIt() {
    // The model is built from the inside out, five levels deep, with the allowed call-to-action
    // names in a list at the innermost level, and createDataModel has to find LEAD_GEN_ACTION
    // there.
    GSTModelShapeTree details = new GSTModelShapeTree(0, new int[0]);
    details.setField(24, java.util.List.of("LEAD_GEN_ACTION"));
    GSTModelShapeTree spec = new GSTModelShapeTree(0, new int[0]);
    spec.setField(325, details);
    GSTModelShapeTree holder = new GSTModelShapeTree(0, new int[0]);
    holder.setField(257, java.util.List.of(spec));
    GSTModelShapeTree media = new GSTModelShapeTree(0, new int[0]);
    media.setField(917700655, holder);
    GSTModelShapeTree node = new GSTModelShapeTree(0, new int[0]);
    node.setField(73, media);
    node.setField(231, "Get a quote");
    FetchPromotionMethod creator = new FetchPromotionMethod(
        (InjectorContext) ServiceLocator.get(RuntimeEnvironment.getApplication()), null, null, null, null);
    assertEquals(GraphQLCallToActionType.LEAD_GEN_ACTION, creator.createDataModel(node).callToActionType);
  }

  @Test
  public void aCopiedTemplateWithoutChildrenTakesNewValuesWithoutChangingTheOriginal() {
    NodeWrappingTemplate template = new NodeWrappingTemplate(null, 0);
    template.putValue(5, "before");
    // The copy is made with no children, and writing key 5 on the copy must leave the original's
    // value as "before".
    NodeWrappingTemplate copy = (NodeWrappingTemplate) template.copyNode(null);
    copy.putValue(5, "after");
    assertEquals("before", template.getString(5));
    assertEquals("after", copy.getString(5));
  }

  @Test
  public void theThumbsUpReactionIsNamedLikeTheThumbsDownOne() {
    // Entries 5 and 6 of EMOJIS must map to the two names that differ only in UP and DOWN.
    assertEquals("THUMBSUP", ReactionConstants.NAME_BY_EMOJI.get(ReactionConstants.EMOJIS[5]));
    assertEquals("THUMBSDOWN", ReactionConstants.NAME_BY_EMOJI.get(ReactionConstants.EMOJIS[6]));
  }

  @Test
  public void removingOneOfSeveralVideosKeepsTheCreativesVideo() {
    android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
    SubmitController card = new SubmitController(null);
    // The data helper comes from the state holder for the host's locator, and it is set before the
    // data model and bind.
    card.setDataHelper(BoostedComponentStateHolder.getInstance(ServiceLocator.get(host)));
    BoostedComponentBuilder builder = new BoostedComponentBuilder();
    builder.creativeAdModel = new com.facebook.adinterfaces.model.CreativeAdModel(new CreativeAdBuilder());
    card.setDataModel(new AdInterfacesBoostedComponentDataModel(builder));
    card.bind(new CreativeEditView(host), null);
    // The creative's file path is set to a video file before the two uploads succeed.
    card.creativeAdModel.filePath = new java.io.File(host.getCacheDir(), "picked.mp4").getPath();
    card.videoUploadCallback.onUploadSucceeded(new com.facebook.adinterfaces.protocol.UploadAdImageMethod.Result("hash-1", "file:///one.jpg"));
    card.videoUploadCallback.onUploadSucceeded(new com.facebook.adinterfaces.protocol.UploadAdImageMethod.Result("hash-2", "file:///two.jpg"));
    // After two uploads the primary video is removed; the creative must stay a video and keep the
    // hash and URL from the first upload, hash-1 and one.jpg.
    card.primaryVideo.deleteButton.performClick();
    assertTrue(card.model.creativeAdModel.isVideoCreative);
    assertEquals("hash-1", card.model.creativeAdModel.imageHash);
    assertEquals("file:///one.jpg", card.model.creativeAdModel.imageUrl);
  }
}
