/*
 * Builds a review screen for one lead-gen form section and validates the viewer's answers on it.
 * bindField stores the form model, adds one input view for each section field that survives two
 * filters, sets up the header and starts the entry animation. addPendingInput later copies cached
 * phone and email answers into two read-only text views. getFieldAt walks the inputs bindField
 * created, validates each answer, prefills failing fields from the form's defaults and shows the
 * first error; when every field passes, it caches the answers under the form id with a modified
 * flag. The country field is shared state that is set only while the input list is collected, so
 * the phone check in getFieldAt depends on that collection running first in the same call.
 */
package app.livingroom;

import android.content.Context;
import android.os.Build;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.facebook.common.locale.Country;
import com.facebook.graphql.enums.GraphQLLeadGenInfoField;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputDomain;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputType;
import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;
import com.facebook.leadgen.cache.LeadGenFormSubmittedDataEntry;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class LeadGenReviewScreen extends ContentViewBase implements LeadGenFormHost {

  /**
   * Builds a fresh set on each call. bindField skips any field whose input type is in this set.
   */
  private static Set<GraphQLLeadGenInfoFieldInputType> getExcludedInputType() {
    // select inputs are not shown on the review screen
    Set<GraphQLLeadGenInfoFieldInputType> excludedInputType = new HashSet<>();
    excludedInputType.add(GraphQLLeadGenInfoFieldInputType.SELECT);
    excludedInputType.add(GraphQLLeadGenInfoFieldInputType.INLINE_SELECT);
    return excludedInputType;
  }

  /**
   * Fields whose info field is in this set are skipped by bindField even when their input type
   * would otherwise be shown.
   */
  private static Set<GraphQLLeadGenInfoField> getExcludedFieldType() {
    Set<GraphQLLeadGenInfoField> excludedFieldType = new HashSet<>();
    excludedFieldType.add(GraphQLLeadGenInfoField.A05);
    excludedFieldType.add(GraphQLLeadGenInfoField.A01);
    return excludedFieldType;
  }

  /**
   * Backs every ServiceLocator.getService lookup in this class; the indices used are 0, 1, 3, 4, 5
   * and 6, all below the snapshot size given in the constructor.
   */
  public ScopeSnapshot injector;
  /**
   * Set by bindField. Its section decides which inputs exist, and its fieldDefaults supply the
   * prefill values for failing fields in getFieldAt.
   */
  public LeadGenFormModel formState;
  private ScrollableContainer scrollView;
  /**
   * Copied into each submitted-data entry; nothing in this class assigns it.
   */
  public boolean isInstantForm;
  /**
   * Written only while getLeadGenFieldInputs runs. It stays null until a PhoneInputView is seen,
   * and it keeps its previous value when the current list has none.
   */
  private Country country;
  /**
   * Deferred action from bindField. Its data decides whether the header is set up, and its
   * getFormId keys the cache entry.
   */
  public LeadGenDeferredAction formModel;
  public LeadGenLinkDetails callbacks;
  /** The latest value the viewer gave a field, from the form's FieldUpdateEvents. */
  public String fieldUpdateValue;
  /**
   * The funnelWatermarkIconType given to bindField, reused as the header blur and as the value
   * each input view binds with.
   */
  public int blurLevel;

  public LeadGenReviewScreen(Context context) {
    super(context);
    injector = new ScopeSnapshot(7, ServiceLocator.get(getContext()));
    setContentView(2131492905);
  }

  /**
   * Returns the input container's children in layout order, cast to LeadGenInputView, so every
   * child added there must be one. Returns an empty list when the container is not found.
   */
  private ImmutableList<LeadGenInputView> getLeadGenFieldInputs() {
    ImmutableList.Builder<LeadGenInputView> leadGenInputBuilder = new ImmutableList.Builder<>();
    LinearLayout inputContainer = (LinearLayout) ViewFinder2.findView(this, 2131302708);
    if (inputContainer != null) {
      for (int i = 0; i < inputContainer.getChildCount(); ++i) {
        View field = inputContainer.getChildAt(i);
        if ((Object) field instanceof PhoneInputView) {
          // remember the country chosen in the phone input, used to validate the phone number
          country = ((PhoneInputView) (Object) field).getCountry();
        }
        leadGenInputBuilder.add((LeadGenInputView) field);
      }
    }
    return leadGenInputBuilder.build();
  }

  /**
   * Puts the summary into the email review view and makes that view visible; the text is passed to
   * setText without any check.
   */
  private void setupEmailReviewView(String summary) {
    FbTextView email = (FbTextView) ViewFinder2.findView(this, 2131298350);
    email.setText(summary);
    email.setVisibility(View.VISIBLE);
  }

  private void setupPhoneNumberReviewView(String summary) {
    FbTextView phoneNumber = (FbTextView) ViewFinder2.findView(this, 2131302231);
    phoneNumber.setText(summary);
    phoneNumber.setVisibility(View.VISIBLE);
  }

  public ScrollableContainer getContentScrollView() {
    return scrollView;
  }

  /**
   * Registers scrollListener with the event bus from index 1. bindField unregisters the same
   * listener, so the order of these two calls decides whether it ends up subscribed.
   */
  @Override
  public final void refresh() {
    ((ContextScopedHolder2) ServiceLocator.getService(1, 24659, injector)).register(scrollListener);
  }

  /**
   * Rebuilds the input list on each call, which also refreshes country, and flattens it through
   * InputFieldEntry.
   */
  @Override
  public final ImmutableList<InputFieldEntry> getFields() {
    ImmutableList<LeadGenInputView> inputs = getLeadGenFieldInputs();
    return InputFieldEntry.flattenInputs(inputs);
  }

  @Override
  public final ImmutableMap<FieldInputType, String> getFieldValues() {
    return null;
  }

  /**
   * Ignores buttonPosition and reports only whether the scroll view has reached its bottom.
   * scrollView is assigned in bindField, so this needs bindField to have run.
   */
  @Override
  public final String getFieldLabel(int buttonPosition) {
    return (scrollView.scrolledToBottom) ? "HAS_SCROLLED_TO_BOTTOM" : "HAS_NOT_SCROLLED_TO_BOTTOM";
  }

  /**
   * Shows the pending phone number and email answers in their review views.
   */
  @Override
  public final void addPendingInput(LeadGenFormPendingInputEntry pendingInput) {
    String phoneNumber;
    String validatedPhone;
    String email;
    // With no section there are no fields to read, so both review views keep their current state.
    LeadGenSection section = formState.section;
    if (section == null) {
      return;
    }
    Iterator iterator = section.fields.iterator();
    while (iterator.hasNext()) {
      InputFieldInfo field = (InputFieldInfo) iterator.next();
      // Fields in domain NATIONAL_NUMBER fill the phone review view and fields in EMAIL fill the
      // email view. All other fields are ignored.
      boolean isPhoneField =
          field.inputDomain == GraphQLLeadGenInfoFieldInputDomain.NATIONAL_NUMBER;
      if (isPhoneField) {
        // A phone field without a hint has no key to look up in the pending entry.
        if (field.hint == null) {
          continue;
        }
        phoneNumber = pendingInput.getValue(field.hint);
        PhoneNumberNormalizer phoneNormalizer =
            (PhoneNumberNormalizer) ServiceLocator.getService(3, 24989, injector);
        // The number is formatted only when normalization returns non-null; a null result still
        // reaches the phone view unchanged.
        validatedPhone = phoneNormalizer.normalize(phoneNumber);
        if (validatedPhone != null) {
          // From API 21 the number is formatted with the device locale's country code as the
          // default region; older versions use the one-argument overload.
          if (Build.VERSION.SDK_INT >= 21) {
            LocaleProvider localeProvider =
                (LocaleProvider) ServiceLocator.getService(4, 17613, injector);
            validatedPhone = PhoneNumberUtils.formatNumber(validatedPhone, localeProvider.getLocale().getCountry());
          } else {
            validatedPhone = PhoneNumberUtils.formatNumber(validatedPhone);
          }
        }
        // With several phone fields, each one writes the same view, so the last field in section
        // order wins; the same holds for email fields.
        setupPhoneNumberReviewView(validatedPhone);
      } else {
        boolean isEmailField =
            field.inputDomain == GraphQLLeadGenInfoFieldInputDomain.EMAIL;
        if (!isEmailField) {
          continue;
        }
        if (field.hint == null) {
          continue;
        }
        email = pendingInput.getValue(field.hint);
        setupEmailReviewView(email);
      }
    }
  }

  @Override
  public final void bindField(FormModel screenModel, int position,
      LeadGenDeferredAction deferredAction, LinkSectionModels sectionModels,
      LeadGenLinkDetails attribution,
      int funnelWatermarkIconType) {
    // The arguments are stored first because getFieldAt, addPendingInput and the header setup read
    // these fields.
    this.formModel = deferredAction;
    this.formState = (LeadGenFormModel) screenModel;
    this.callbacks = attribution;
    this.blurLevel = funnelWatermarkIconType;
    Animation animator;
    boolean emptyData;
    scrollView = (ScrollableContainer) ViewFinder2.findView(this, 2131297835);
    LinearLayout container = (LinearLayout) ViewFinder2.findView(this, 2131297807);
    // Pads the container's top by the inset from the view-utility service, so the content starts
    // below that inset.
    int topPadding = ((ViewUtils) ServiceLocator.getService(0, 33572,
        injector)).getTopInset();
    container.setPadding(0, topPadding, 0, 0);

    ItemModel metadata = this.formState.header;
    ImageHeaderView header = (ImageHeaderView) ViewFinder2.findView(this, 2131299705);
    // The header is configured only when the deferred action carries data; otherwise it stays as
    // inflated.
    emptyData = deferredAction.data.isEmpty();
    if (!emptyData) {
      header.setBlurForImageNewDesign(blurLevel);
      header.setUpView(metadata, deferredAction);
    }

    LinearLayout inputContainer = (LinearLayout) ViewFinder2.findView(this, 2131302708);
    Set<GraphQLLeadGenInfoFieldInputType> excludedInputType = getExcludedInputType();
    Set<GraphQLLeadGenInfoField> excludedFieldtype = getExcludedFieldType();
    if (this.formState != null) {
      LeadGenSection section = this.formState.section;
      if (section != null) {
        // Each field must pass the input-type filter and then the info-field filter. Views are
        // appended in section order, which is the order that getLeadGenFieldInputs and validation
        // later see.
        Iterator infoFields = section.fields.iterator();
        while (infoFields.hasNext()) {
          InputFieldInfo info = (InputFieldInfo) infoFields.next();
          GraphQLLeadGenInfoFieldInputType inputType = info.inputType;
          if (excludedInputType.contains(inputType)) {
            continue;
          }
          GraphQLLeadGenInfoField fieldType = info.infoField;
          if (excludedFieldtype.contains(fieldType)) {
            continue;
          }
          // The factory gets this screen as its host. The result is cast to LeadGenInputView,
          // matching the cast in getLeadGenFieldInputs.
          View field = LeadGenInputFactory.createInputView(this, info);
          ((LeadGenInputView) field).bindInfoField(info, this.callbacks, blurLevel);
          inputContainer.addView(field);
        }
        // With zero surviving fields the container keeps its inflated visibility.
        int fieldSize = inputContainer.getChildCount();
        if (fieldSize > 0) {
          inputContainer.setVisibility(View.VISIBLE);
        }
      }
    }
    Context animatorContext = getContext();
    // The entry animation plays on the scroll view each time bindField runs.
    animator = AnimationUtils.loadAnimation(animatorContext, 2130772142);
    View scrollContainer = scrollView;
    scrollContainer.startAnimation(animator);

    // Removes scrollListener from the bus; refresh is the call that adds it.
    ContextScopedHolder2 eventBus = (ContextScopedHolder2) ServiceLocator.getService(1,
        24659, injector);
    eventBus.unregister(scrollListener);
  }

  @Override
  public final FieldInputType getFieldAt(int position) {
    // Starts as NONE, and each failing field overwrites it, so with several failures the last
    // failing field's type is returned.
    FieldInputType result = FieldInputType.NONE;
    LeadGenInputView errorView = null;

    // Both maps are keyed by field hint. Fields that share a hint overwrite each other's entries.
    HashMap<String, String> answerMap = new HashMap<>();
    HashMap<String, String> prefillMap = new HashMap<>();
    ImmutableList<LeadGenInputView> inputs = getLeadGenFieldInputs();
    Iterator<LeadGenInputView> fieldInputs = ((ImmutableList) inputs).iterator();
    while (fieldInputs.hasNext()) {
      LeadGenInputView fieldInput = fieldInputs.next();
      InputFieldInfo boundedInfo = fieldInput.getBoundedInfoFieldData();
      String boundedInfoHint = boundedInfo.hint;
      String prefilledValue = fieldInput.getInputValue();
      answerMap.put(boundedInfoHint, prefilledValue);
      prefilledValue = fieldInput.getPrefillValue();
      prefillMap.put(boundedInfoHint, prefilledValue);
      InputFieldInfo dataModel = fieldInput.getBoundedInfoFieldData();
      String answer = fieldInput.getInputValue();
      InputFieldEntry fieldEntry = new InputFieldEntry(answer, dataModel);
      // The validator is looked up again for each field from service index 5.
      FormFieldValidator validator = (FormFieldValidator) ServiceLocator.getService(5, 33595, injector);
      String answerValue = fieldEntry.value;
      InputFieldInfo dataModelInfo = fieldEntry.fieldInfo;
      boolean validAnswer = validator.isValid(answerValue, dataModelInfo);
      // validPhone stays false when validAnswer fails, so a field passes only when both are true.
      // Fields outside domain PHONE count as passing the phone check.
      boolean validPhone = false;
      if (validAnswer) {
        InputFieldInfo fieldInfo = fieldEntry.fieldInfo;
        GraphQLLeadGenInfoFieldInputDomain domain = fieldInfo.inputDomain;
        GraphQLLeadGenInfoFieldInputDomain phoneDomain =
            GraphQLLeadGenInfoFieldInputDomain.PHONE;
        if (domain == phoneDomain) {
          FormFieldValidator phoneValidator = (FormFieldValidator) ServiceLocator.getService(5, 33595, injector);
          String value = fieldEntry.value;
          Country inputCountry = country;
          validPhone = phoneValidator.isValidNationalNumber(value, inputCountry);
        } else {
          validPhone = true;
        }
      }
      if (!validAnswer || !validPhone) {
        // only the first failing field shows its error
        if (errorView == null) {
          errorView = fieldInput;
        }
        // Example: if fieldDefaults is {TEXT: "x"} and the failing field's type is not a key, the
        // prefill becomes "x"; if neither key is present, it becomes "".
        FieldInputType inputType = FieldInputType.fromField(fieldEntry.fieldInfo);
        result = inputType;
        String value = "";
        Map<FieldInputType, String> defaults = this.formState.fieldDefaults;
        boolean containsType =
            defaults.containsKey(inputType);
        if (containsType) {
          defaults = this.formState.fieldDefaults;
          value = defaults.get(inputType);
        } else {
          boolean containsText =
              this.formState.fieldDefaults.containsKey((FieldInputType)
              FieldInputType.TEXT);
          if (containsText) {
            defaults = this.formState.fieldDefaults;
            value = defaults.get(FieldInputType.TEXT);
          }
        }
        fieldInput.setPrefillValue(value);
      } else {
        fieldInput.clearError();
      }
    }
    // Runs after the loop, so only one view displays an error, while every failing view has
    // already received its prefill.
    if (errorView != null) {
      errorView.showError();
    }
    if (result != FieldInputType.NONE) {
      // some field input didn't pass our validation
      return result;
    }
    // check whether any answer differs from its prefilled value
    boolean modified = false;
    // Null answers are skipped. An answer counts as modified when equals fails against the prefill
    // for the same hint; for example, answer "a" with prefill null sets modified to true and stops
    // the scan.
    Iterator<Map.Entry<String, String>> iterator = answerMap.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry<String, String> entry = iterator.next();
      if (entry.getValue() == null) {
        continue;
      }
      String key = entry.getKey();
      String prefilledValue = prefillMap.get(key);
      boolean valuesEqual = entry.getValue().equals(prefilledValue);
      if (!valuesEqual) {
        modified = true;
        break;
      }
    }
    // the form id may be missing
    String formId = formModel.getFormId();
    if (formId != null) {
      // ImmutableMap.copyOf rejects null keys and values, so every hint and answer must be
      // non-null when this line is reached.
      ImmutableMap<String, String> answerImmutableMap = ImmutableMap.copyOf(answerMap);
      LeadGenFormSubmittedDataEntry entry = new LeadGenFormSubmittedDataEntry(formId, modified,
          isInstantForm, answerImmutableMap);
      SubmittedDataCache submittedDataCache =
          (SubmittedDataCache) ServiceLocator.getService(6, 33593, injector);
      // An empty form id skips the store. A non-empty id replaces any earlier entry under that id.
      if (!Strings.isNullOrEmpty(formId)) {
        submittedDataCache.store.put(formId, entry);
      }
    }
    // Only NONE reaches this line, because any failure returned earlier.
    return result;
  }

  /**
   * Subscriber bound to this screen; refresh registers it and bindField unregisters it.
   */
  public final TypedEventSubscriber scrollListener = new ContactEventSubscriber(this);
}
