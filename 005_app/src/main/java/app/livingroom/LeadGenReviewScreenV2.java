/*
 * Review screen variant whose inputs sit inside a footer section view bound from a
 * ReviewFormModelV2. bindField binds the header and the footer section, and also a form summary
 * view when the icon type is 0 and a config flag is on; it then registers scrollListener.
 * addPendingInput copies cached answers into the inputs and gives conditional inputs the cached
 * values of their keys. getFieldAt validates every input, including each key of a conditional
 * input, prefills failures from the defaults and shows the first error. When all fields pass, it
 * caches the answers and logs two counters. The validator, event bus and cache are resolved once
 * in the constructor and shared by these methods.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.facebook.common.locale.Country;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputDomain;
import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;
import com.facebook.leadgen.cache.LeadGenFormSubmittedDataEntry;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class LeadGenReviewScreenV2 extends ContentViewBase implements LeadGenFormHost {

  /**
   * Resolved in the constructor and reused for both the general and the phone check on every
   * field.
   */
  public FormFieldValidator validator;
  public ContextScopedHolder2 eventBus;
  public SubmittedDataCache submittedDataCache;
  public ScopeSnapshot injector;
  /**
   * Reset to 0 only in bindField and incremented on failures, so it accumulates across validation
   * attempts until the next bind; it is logged after a passing attempt.
   */
  public int failedSubmitCount;
  /**
   * Holds the funnelWatermarkIconType from bindField and is passed on to the footer section
   * binding.
   */
  public int disabledClickCount;
  public ReviewFormModelV2 formState;
  private ScrollableContainer scrollView;
  /**
   * Parent of the input container. getLeadGenFieldInputs searches under it, so bindField must have
   * assigned it first.
   */
  public LeadGenSectionView footerView;
  public LeadGenFormSummaryView conditionalView;
  public boolean isInstantForm;
  /**
   * Written only while getLeadGenFieldInputs runs, from the last PhoneInputView found. It keeps
   * its old value when none is present.
   */
  private Country country;
  private LeadGenDeferredAction formModel;

  public LeadGenLinkDetails callbacks;
  /** The latest value the viewer gave a field, from the form's FieldUpdateEvents. */
  public String fieldUpdateValue;

  public LeadGenReviewScreenV2(Context context) {
    super(context);
    // The shared services are resolved eagerly here. The scope snapshot still backs the lookups at
    // indices 0, 1 and 2.
    ServiceLocator locator = ServiceLocator.get(getContext());
    injector = new ScopeSnapshot(3, locator);
    this.validator = FormFieldValidator.getInstance(locator);
    this.eventBus = ContextScopedHolder2.getInstance(locator);
    this.submittedDataCache = SubmittedDataCache.getInstance(locator);
    setContentView(2132214993);
  }

  /**
   * Same collection as the first review screen, but searched under footerView rather than the
   * whole screen.
   */
  private ImmutableList<LeadGenInputView> getLeadGenFieldInputs() {
    ImmutableList.Builder<LeadGenInputView> inputBuilder = new ImmutableList.Builder<>();
    LinearLayout leadGenFields = (LinearLayout) footerView.findViewById(2131302708);
    if (leadGenFields != null) {
      for (int i = 0; i < leadGenFields.getChildCount(); i++) {
        View field = leadGenFields.getChildAt(i);
        if ((Object) field instanceof PhoneInputView) {
          // remember the country chosen in the phone input, used to validate the phone number
          country = ((PhoneInputView) (Object) field).getCountry();
        }
        inputBuilder.add((LeadGenInputView) field);
      }
    }
    return inputBuilder.build();
  }

  /**
   * Reads formState and formModel, so bindField assigns both before calling this. The header is
   * touched only when the deferred action has data.
   */
  private void setupHeaderView(int funnelWatermarkIconType) {
    ItemModel metadata = this.formState.metadata;
    ImageHeaderView header = (ImageHeaderView) ViewFinder2.findView(this, 2131299705);
    boolean emptyData = this.formModel.data.isEmpty();
    if (!emptyData) {
      header.setBlurForImageNewDesign(funnelWatermarkIconType);
      header.setUpView(metadata, this.formModel);
    }
  }

  /**
   * Registers scrollListener with the shared event bus; bindField registers it as well.
   */
  @Override
  public final void refresh() {
    ((EventBus2) eventBus).register(scrollListener);
  }

  @Override
  public final ImmutableList<InputFieldEntry> getFields() {
    ImmutableList<LeadGenInputView> inputs = getLeadGenFieldInputs();
    return InputFieldEntry.flattenInputs(inputs);
  }

  @Override
  public final ImmutableMap<FieldInputType, String> getFieldValues() {
    return null;
  }

  @Override
  public final String getFieldLabel(int buttonPosition) {
    return (scrollView.scrolledToBottom) ? "HAS_SCROLLED_TO_BOTTOM" : "HAS_NOT_SCROLLED_TO_BOTTOM";
  }

  /**
   * Fills the inputs with their pending answers and refreshes the conditional inputs
   * from the answers to their keys.
   */
  @Override
  public final void addPendingInput(LeadGenFormPendingInputEntry pendingInput) {
    ImmutableList<LeadGenInputView> inputs = getLeadGenFieldInputs();
    Iterator<LeadGenInputView> iterator = ((ImmutableList) inputs).iterator();
    while (iterator.hasNext()) {
      LeadGenInputView field = iterator.next();
      // A cached answer replaces the input value only when the field has bound data with a hint
      // and the cache returns a non-null value for that hint.
      if (field != null && field.getBoundedInfoFieldData() != null
          && field.getBoundedInfoFieldData().hint != null) {
        String answer = pendingInput.getValue(field.getBoundedInfoFieldData().hint);
        if (answer != null) {
          field.setInputValue(answer);
        }
      }
      // For a conditional input, the values list is index-aligned with conditionalKeys and holds
      // whatever the cache returns for each key. refreshConditionals runs after the values are
      // set.
      if (((Object) field instanceof ConditionalInputView)) {
        ConditionalInputView conditionalInputView = (ConditionalInputView) field;
        ArrayList<String> conditionalValues = new ArrayList<>();
        ImmutableList<String> conditionalKeysList = ImmutableList.copyOf(conditionalInputView.conditionalKeys);
        Iterator<String> keyIterator = ((ImmutableList) conditionalKeysList).iterator();
        while (keyIterator.hasNext()) {
          String conditionalKey = keyIterator.next();
          conditionalValues.add(pendingInput.getValue(conditionalKey));
        }
        conditionalInputView.setConditionalValues(conditionalValues);
        conditionalInputView.refreshConditionals();
      }
    }
  }

  @Override
  public final void bindField(FormModel screenModel, int position,
      LeadGenDeferredAction deferredAction, LinkSectionModels sectionModels,
      LeadGenLinkDetails attribution,
      int funnelWatermarkIconType) {
    // The arguments are stored first because setupHeaderView and the footer binding read these
    // fields.
    this.formModel = deferredAction;
    this.formState = (ReviewFormModelV2) screenModel;
    this.callbacks = attribution;
    this.disabledClickCount = funnelWatermarkIconType;

    scrollView = (ScrollableContainer) ViewFinder2.findView(this, 2131297835);
    LinearLayout container = (LinearLayout) ViewFinder2.findView(this, 2131297807);
    int topPadding = ((ViewUtils) ServiceLocator.getService(0, 33572,
        injector)).getTopInset();
    container.setPadding(0, topPadding, 0, 0);

    setupHeaderView(funnelWatermarkIconType);
    // Resets the counter, so the value logged by getFieldAt covers only the attempts made since
    // this bind.
    failedSubmitCount = 0;
    this.footerView = (LeadGenSectionView) ViewFinder2.findView(this, 2131299935);
    this.footerView.bindSection(this.formState, this.callbacks, disabledClickCount);
    // The summary view is set up only when the icon type is 0, the config reports the flag
    // enabled, and formState has a form model; otherwise it keeps its inflated state.
    if (funnelWatermarkIconType == 0 && ((ExperimentConfig3) ((ConfigHolder2) ServiceLocator.getService(1, 33589, injector)).config).isEnabled(289811508635237L)) {
      conditionalView = (LeadGenFormSummaryView) ViewFinder2.findView(this, 2131297817);
      if (formState.formModel != null) {
        conditionalView.setupView(this.formState.formModel);
        conditionalView.setVisibility(View.VISIBLE);
      }
    }
    Context animatorContext = getContext();
    Animation animator = AnimationUtils.loadAnimation(animatorContext, 2130772142);
    View scrollContainer = scrollView;
    // Plays the entry animation on the scroll view on every bind.
    scrollContainer.startAnimation(animator);

    ((EventBus2) this.eventBus).register(scrollListener);
  }

  @Override
  public final FieldInputType getFieldAt(int position) {
    FieldInputType result = FieldInputType.NONE;
    LeadGenInputView errorView = null;

    HashMap<String, String> answerMap = new HashMap<>();
    HashMap<String, String> prefillMap = new HashMap<>();
    ImmutableList<LeadGenInputView> inputs = getLeadGenFieldInputs();

    // Sum of count over all conditional inputs, whether they pass or fail; it is logged at the
    // end.
    int disabledClickCountConditional = 0;
    Iterator<LeadGenInputView> iterator = ((ImmutableList) inputs).iterator();
    while (iterator.hasNext()) {
      LeadGenInputView field = iterator.next();
      InputFieldInfo boundedInfo = field.getBoundedInfoFieldData();
      String boundedInfoHint = boundedInfo.hint;
      String prefilledValue = field.getInputValue();
      answerMap.put(boundedInfoHint, prefilledValue);
      prefilledValue = field.getPrefillValue();
      prefillMap.put(boundedInfoHint, prefilledValue);
      InputFieldInfo dataModel = field.getBoundedInfoFieldData();
      String answer = field.getInputValue();
      InputFieldEntry fieldEntry = new InputFieldEntry(answer, dataModel);
      FormFieldValidator validator = this.validator;
      String answerValue = fieldEntry.value;
      InputFieldInfo dataModelInfo = fieldEntry.fieldInfo;
      boolean validAnswer = validator.isValid(answerValue, dataModelInfo);
      boolean validPhone = false;
      if (validAnswer) {
        InputFieldInfo fieldInfo = fieldEntry.fieldInfo;
        GraphQLLeadGenInfoFieldInputDomain domain = fieldInfo.inputDomain;
        GraphQLLeadGenInfoFieldInputDomain phoneDomain =
            GraphQLLeadGenInfoFieldInputDomain.PHONE;
        if (domain == phoneDomain) {
          FormFieldValidator phoneValidator = this.validator;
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
          errorView = field;
        }

        // Example: two failing conditional inputs with counts 2 and 3 add 2 to failedSubmitCount
        // and 5 to disabledClickCountConditional.
        if (field instanceof ConditionalInputView) {
          failedSubmitCount++;
          disabledClickCountConditional += (((ConditionalInputView) field).count);
        }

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
        field.setPrefillValue(value);
      } else {
        field.clearError();

        // A conditional input that passes is still checked key by key. The first index whose
        // isValidAt is false sets result, counts one failed submit and stops the check, but the
        // field receives no default prefill.
        if (field instanceof ConditionalInputView) {
          disabledClickCountConditional += ((ConditionalInputView) field).count;
          ImmutableList<String> conditionalKeysList = ImmutableList.copyOf(((ConditionalInputView) field).conditionalKeys);
          for (int i = 0; i < conditionalKeysList.size(); i++) {
            boolean isValidAt = ((ConditionalInputView) field).isValidAt(i);
            if (!isValidAt) {
              result = FieldInputType.fromField(fieldEntry.fieldInfo);
              if (errorView == null) {
                errorView = field;
              }
              failedSubmitCount++;
              break;
            }
          }
        }
      }
    }
    if (errorView != null) {
      errorView.showError();
    }
    if (result != FieldInputType.NONE) {
      // some field input didn't pass our validation
      return result;
    }
    // check whether any answer differs from its prefilled value
    boolean modified = false;
    // Null answers are skipped. The first answer that does not equal its prefill under the same
    // hint sets modified.
    Set<Map.Entry<String, String>> entries = answerMap.entrySet();
    Iterator<Map.Entry<String, String>> entryIterator =
        ((Set<Map.Entry<String, String>>) entries).iterator();
    while (entryIterator.hasNext()) {
      Map.Entry<String, String> entry = entryIterator.next();
      if (entry.getValue() != null) {
        String key = entry.getKey();
        String prefilledValue = prefillMap.get(key);
        boolean valuesEqual = entry.getValue().equals(prefilledValue);
        if (!valuesEqual) {
          modified = true;
          break;
        }
      }
    }
    // The entry is built even when formId is null; only the store step checks for null or empty.
    // ImmutableMap.copyOf needs every hint and answer to be non-null.
    String formId = this.formModel.getFormId();
    ImmutableMap<String, String> answerImmutableMap = ImmutableMap.copyOf(answerMap);
    LeadGenFormSubmittedDataEntry entry = new LeadGenFormSubmittedDataEntry(formId, modified,
          isInstantForm, answerImmutableMap);
    SubmittedDataCache submittedDataCache = this.submittedDataCache;
    if (!Strings.isNullOrEmpty(formId)) {
      submittedDataCache.store.put(formId, entry);
    }

    // Both counters are logged only after a passing attempt, because failures return earlier.
    LeadGenLogger disabledLogger = (LeadGenLogger) ServiceLocator.getService(2, 33592, injector);
    String disabledMessage = StringUtil2.format("cq_disabled_clicks_num:", disabledClickCountConditional);
    disabledLogger.logMessage(disabledMessage);

    LeadGenLogger failedLogger = (LeadGenLogger) ServiceLocator.getService(2, 33592, injector);
    String failedMessage = StringUtil2.format("cq_failed_submit_num:", failedSubmitCount);
    failedLogger.logMessage(failedMessage);

    return result;
  }

  /**
   * Subscriber bound to this screen; refresh and bindField register it with the event bus.
   */
  public final TypedEventSubscriber scrollListener = new AnswerEventSubscriber(this);
  public ScrollableContainer getContentScrollView() {
    return scrollView;
  }
}
