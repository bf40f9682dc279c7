/*
 * Shows the multiple-choice questions of a lead gen form page, plus one appointment booking card
 * when the section has date/time picker fields. bindField builds an McqSelectInputView for each
 * SELECT or INLINE_SELECT field, adds a PickerClickListener to each, and hands picker fields to
 * the shared booking card. getLeadGenFieldInputs is the single ordered input list, choice
 * questions first and then the picker, that getFields, getFieldAt, validateInputs and
 * addPendingInput walk. BooleanToggleEvent(true) is posted when validation passes or the bottom is
 * reached with answers; refresh subscribes formUpdateCallback and bindField ends by unsubscribing
 * it.
 */
package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputType;
import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Iterator;

public final class LeadGenQuestionsView extends ContentViewBase implements LeadGenFormHost {
   /**
    * Created once in the constructor so that refresh and bindField subscribe and unsubscribe the
    * same instance.
    */
   public final BaseFormEventHandler formUpdateCallback;
   /**
    * Date/time picker fields of the bound section, appended in section order by
    * getCustomQuestionsInfoFields; each entry adds the booking card's picker to the input list.
    */
   public final ArrayList customQuestionsInfoFields;
   /**
    * Holds the choice question views; a child count of exactly 1 marks a single-question page,
    * which changes what happens after validation.
    */
   public LinearLayout questionsContainer;
   public int position;
   /**
    * One card, created by the constructor and reused for every picker field; it is added to
    * appointmentContainer only while it has no parent.
    */
   private final AppointmentBookingView appointmentBookingView;
   public EventBus eventBus;
   private LinearLayout appointmentContainer;
   private LeadGenDeferredAction deferredAction;
   public LeadGenFormModel formModel;
   public FormFieldValidator validator;
   public LeadGenLinkDetails linkDetails;
   public LeadGenLogger logger;
   public ScrollableContainer scrollView;
   /**
    * Scope used to look up the view utilities and the config holder.
    */
   public ScopeSnapshot injector;

   @Override
   public void refresh() {
      this.eventBus.subscribe(this.formUpdateCallback);
   }

   @Override
   public ImmutableMap getFieldValues() {
      return null;
   }

   @Override
   public ImmutableList getFields() {
      // Turns the inputs, in getLeadGenFieldInputs order, into entries through
      // InputFieldEntry.flattenInputs.
      return InputFieldEntry.flattenInputs(getLeadGenFieldInputs(this));
   }

   @Override
   public String getFieldLabel(int index) {
      // Ignores index and returns one of two fixed strings from scrollView's bottom flag, so
      // bindField must already have set scrollView.
      boolean scrolledToBottom;
      if (this.scrollView.scrolledToBottom) {
         scrolledToBottom = true;
      } else {
         scrolledToBottom = false;
      }

      String status;
      if (scrolledToBottom) {
         status = "HAS_SCROLLED_TO_BOTTOM";
      } else {
         status = "HAS_NOT_SCROLLED_TO_BOTTOM";
      }

      return status;
   }

   /** The type of the field at index, or NONE past the page's fields. */
   @Override
   public FieldInputType getFieldAt(int index) {
      // Indexes follow getLeadGenFieldInputs, so with three choice questions and one picker, index
      // 3 is the picker, while 4 or any negative index gives NONE.
      ImmutableList inputs = getLeadGenFieldInputs(this);
      if (index < 0 || index >= inputs.size()) {
         return FieldInputType.NONE;
      }
      return FieldInputType.fromField(((LeadGenInputView) inputs.get(index)).getBoundedInfoFieldData());
   }

   /**
    * Checks inputs in order and clears the error of each valid one; the first invalid input shows
    * its error, sets the result to its field type and ends the loop. With no inputs the result
    * stays VALID.
    */
   public FieldInputType validateInputs(int index) {
      LeadGenInputView invalidInput = null;
      FieldInputType result = FieldInputType.VALID;
      Iterator iterator = getLeadGenFieldInputs(this).iterator();

      while(iterator.hasNext()) {
         LeadGenInputView inputView = (LeadGenInputView)iterator.next();
         InputFieldEntry userData = new InputFieldEntry(inputView.getInputValue(), inputView.getBoundedInfoFieldData());
         if (!this.validator.isValid(userData.value, userData.fieldInfo)) {
            result = FieldInputType.fromField(userData.fieldInfo);
            invalidInput = inputView;
         } else {
            inputView.clearError();
         }

         // Only the first invalid input is highlighted.
         if (invalidInput != null) {
            // Inputs after this one are not visited and keep whatever error state they had.
            invalidInput.showError();
            break;
         }
      }

      // On success the page scrolls down and posts the toggle, except on a single-question page
      // with the config flag off; PickerClickListener handles that exact case itself.
      if (result == FieldInputType.VALID) {
         boolean singleQuestion;
         if (this.questionsContainer != null && this.questionsContainer.getChildCount() == 1) {
            singleQuestion = true;
         } else {
            singleQuestion = false;
         }

         if (!singleQuestion || ((ConfigHolder2) ServiceLocator.lookup(1, 33589, this.injector)).config.getBoolean(289811508700774L)) {
            this.scrollView.fullScroll(130);
            this.eventBus.post(new BooleanToggleEvent(true));
         }
      }

      if (result == FieldInputType.VALID) {
         this.logger.logEvent("new_design_mcq_all_answered");
      }

      return result;
   }

   @Override
   public ScrollableContainer getContentScrollView() {
      return this.scrollView;
   }

   /**
    * Empty hints and missing pending values are skipped, so an input keeps its current value
    * unless the entry holds one under its hint.
    */
   @Override
   public void addPendingInput(LeadGenFormPendingInputEntry entry) {
      Iterator iterator = getLeadGenFieldInputs(this).iterator();

      while(iterator.hasNext()) {
         LeadGenInputView inputView = (LeadGenInputView)iterator.next();
         String key = inputView.getBoundedInfoFieldData().hint;
         if (!TextUtils.isEmpty(key)) {
            String pendingValue = entry.getValue(key);
            if (pendingValue != null) {
               inputView.setInputValue(pendingValue);
            }
         }
      }

   }

   @Override
   public void bindField(FormModel pageModel, int index, LeadGenDeferredAction action, LinkSectionModels linkSections, LeadGenLinkDetails details, int position) {
      // Model, action, link details and position are stored first because the question views and
      // the booking card read them while being built.
      LeadGenFormModel model = (LeadGenFormModel)pageModel;
      this.formModel = model;
      this.deferredAction = action;
      this.linkDetails = details;
      this.position = position;
      ItemModel header = model.header;
      ((HeaderView)ViewFinder.find(this, 2131297817)).setupView(this.formModel);
      this.scrollView = (ScrollableContainer)ViewFinder.find(this, 2131297835);
      ((LinearLayout)ViewFinder.find(this, 2131297807)).setPadding(0, ((ViewUtils)ServiceLocator.lookup(0, 33572, this.injector)).getTopInset(), 0, 0);
      this.appointmentContainer = (LinearLayout)ViewFinder.find(this, 2131298017);
      ImageHeaderView imageHeaderView = (ImageHeaderView)ViewFinder.find(this, 2131299705);
      LeadGenDeferredAction currentAction = this.deferredAction;
      if (!currentAction.formConfig.isHeaderHidden()) {
         imageHeaderView.setBlurForImageNewDesign(position);
         imageHeaderView.setUpView(header, currentAction);
      }

      this.questionsContainer = (LinearLayout)ViewFinder.find(this, 2131300920);
      LeadGenFormModel currentModel = this.formModel;
      // Each SELECT or INLINE_SELECT field becomes one question view; fields of other input types
      // are skipped here.
      if (currentModel != null) {
         LeadGenSection section = currentModel.section;
         if (section != null) {
            Iterator iterator = section.fields.iterator();
            int pickerEligibleCount = 0;

            while(iterator.hasNext()) {
               InputFieldInfo fieldData = (InputFieldInfo)iterator.next();
               GraphQLLeadGenInfoFieldInputType inputType = fieldData.inputType;
               if (inputType != GraphQLLeadGenInfoFieldInputType.SELECT && inputType != GraphQLLeadGenInfoFieldInputType.INLINE_SELECT) {
                  continue;
               }

               // Questions with more than five options qualify for the picker.
               ImmutableList options = fieldData.selectOptions;
               // Example: option counts of 3, 6 and 8 give a picker-eligible count of 2; the count
               // is only logged.
               if (options != null && !options.isEmpty() && options.size() > 5) {
                  pickerEligibleCount++;
               }

               View inputView = McqSelectInputView.DEFAULT_LISTENER.createView(this.questionsContainer.getContext());
               ((LeadGenInputView)inputView).bindInfoField(fieldData, this.linkDetails, this.position);
               // Full width and wrapped height, with the same margin on every side.
               LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
               int margin = (int)this.getResources().getDimension(2132082719);
               params.setMargins(margin, margin, margin, margin);
               inputView.setLayoutParams(params);
               ((McqSelectInputView)inputView).choiceClickListener = new PickerClickListener(this);
               this.questionsContainer.addView(inputView);
            }

            // Logged once per bound section, even when the count is 0.
            this.logger.logMessage(StringUtil2.formatWithInt("mcq_eligible_for_picker_question_number:", pickerEligibleCount));
         }
      }

      // Collects the picker fields, then sets up the booking card for each one.
      this.getCustomQuestionsInfoFields();
      ArrayList customFields = this.customQuestionsInfoFields;
      if (customFields != null && !customFields.isEmpty()) {
         for (InputFieldInfo fieldData : (ArrayList<InputFieldInfo>)this.customQuestionsInfoFields) {
            if (fieldData.inputType == GraphQLLeadGenInfoFieldInputType.DATE_TIME_PICKER) {
               this.setupAppointmentBookingView(fieldData);
            }
         }
      }

      // The container is hidden when no picker field added the card.
      if (this.appointmentContainer.getChildCount() != 0) {
         this.appointmentContainer.setVisibility(View.VISIBLE);
      } else {
         this.appointmentContainer.setVisibility(View.GONE);
      }

      this.questionsContainer.startAnimation(AnimationUtils.loadAnimation(this.getContext(), 2130772142));
      // Both listeners post the toggle when the scroll view is at its bottom and the form has
      // answers: the layout listener once, the scroll listener on every scroll change.
      this.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new BottomLayoutListener(this));
      this.scrollView.getViewTreeObserver().addOnScrollChangedListener(new BottomScrollListener(this));
      this.eventBus.unsubscribe(this.formUpdateCallback);
   }

   public LeadGenQuestionsView(Context context) {
      super(context);
      this.customQuestionsInfoFields = new ArrayList();
      this.formUpdateCallback = new InputValidationListener(this);
      ServiceLocator serviceLocator = ServiceLocator.get(this.getContext());
      this.injector = new ScopeSnapshot(2, serviceLocator);
      this.validator = FormFieldValidator.getInstance(serviceLocator);
      this.eventBus = EventBus.getInstance(serviceLocator);
      this.logger = LeadGenLogger.getInstance(serviceLocator);
      this.appointmentBookingView = new AppointmentBookingView(this.getContext(), null);
      this.setContentView(2132214977);
   }

   private void getCustomQuestionsInfoFields() {
      LeadGenFormModel model = this.formModel;
      if (model != null) {
         LeadGenSection section = model.section;
         if (section != null) {
            Iterator iterator = section.fields.iterator();

            while(iterator.hasNext()) {
               InputFieldInfo fieldData = (InputFieldInfo)iterator.next();
               if (fieldData.inputType == GraphQLLeadGenInfoFieldInputType.DATE_TIME_PICKER) {
                  this.customQuestionsInfoFields.add(fieldData);
               }
            }
         }
      }

   }

   /**
    * Copies the field, link details, action and position onto the card, binds a new
    * DateTimePickerView with them into the card's picker container and styles the card. A null
    * field does nothing.
    */
   private void setupAppointmentBookingView(InputFieldInfo fieldData) {
      if (fieldData != null) {
         AppointmentBookingView bookingView = this.appointmentBookingView;
         LeadGenLinkDetails details = this.linkDetails;
         LeadGenDeferredAction action = this.deferredAction;
         int currentPosition = this.position;
         ServiceLocator serviceLocator = ServiceLocator.get(bookingView.getContext());
         new ScopeSnapshot(1, serviceLocator);
         bookingView.fieldData = fieldData;
         bookingView.linkDetails = details;
         bookingView.deferredAction = action;
         bookingView.position = currentPosition;
         LinearLayout pickerContainer = (LinearLayout)bookingView.getViewById(2131302708);
         DateTimePickerView pickerView = new DateTimePickerView(bookingView.getContext(), bookingView.deferredAction);
         pickerView.bindInfoField(bookingView.fieldData, bookingView.linkDetails, bookingView.position);
         pickerContainer.addView(pickerView);
         ViewUtils.applyCardStyle(bookingView, bookingView.getContext());
         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
         int margin = (int)this.getResources().getDimension(2132082719);
         params.setMargins(margin, margin, margin, margin);
         this.appointmentBookingView.setLayoutParams(params);
         // Adds the card only once, so later picker fields bind into the same card.
         if (this.appointmentBookingView.getParent() == null) {
            this.appointmentContainer.addView(this.appointmentBookingView);
         }
      }

   }

   /**
    * The order is fixed: McqSelectInputView children in layout order, then, for each picker field,
    * the first child of the card's picker container; other children are skipped. Example: two
    * questions and one picker field give three inputs. Needs questionsContainer from bindField.
    */
   public static ImmutableList getLeadGenFieldInputs(LeadGenQuestionsView questionsView) {
      ImmutableList.Builder builder = new ImmutableList.Builder();

      for(int i = 0; i < questionsView.questionsContainer.getChildCount(); ++i) {
         View child = questionsView.questionsContainer.getChildAt(i);
         if (child instanceof McqSelectInputView) {
            builder.add((LeadGenInputView)child);
         }
      }

      for (InputFieldInfo fieldData : (ArrayList<InputFieldInfo>)questionsView.customQuestionsInfoFields) {
         if (fieldData.inputType == GraphQLLeadGenInfoFieldInputType.DATE_TIME_PICKER) {
            AppointmentBookingView bookingView = questionsView.appointmentBookingView;
            if (bookingView != null) {
               LinearLayout pickerContainer = (LinearLayout)bookingView.findViewById(2131302708);
               if (pickerContainer != null) {
                  builder.add((LeadGenInputView)pickerContainer.getChildAt(0));
               }
            }
         }
      }

      return builder.build();
   }
}
