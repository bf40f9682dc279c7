/*
 * Shows the phone and email questions of a lead gen contact section, with a pill that counts the
 * ones still unanswered. bindField drives setup: it stores the model and action, builds the
 * header, and for each phone (NATIONAL_NUMBER) or email (EMAIL) field in the section finds its
 * input view and gives it a numbered progress label and a change listener. hasPhoneField and
 * hasEmailField also cache the matching field in phoneFieldData and emailFieldData, which later
 * reads rely on. scrollView, formModel and unansweredPill are set only by bindField, so the
 * counting, scrolling and label methods need it to run first.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputDomain;
import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;

public final class LeadGenContactInfoView extends ContentViewBase implements LeadGenFormHost {
   /**
    * Bound action whose formConfig decides whether the image header is shown.
    */
   private LeadGenDeferredAction deferredAction;
   /**
    * Like phoneInputView below, stays null unless bindField found a matching field, and the
    * methods here check for null before using it.
    */
   public EmailMcqInputView emailInputView;
   public PhoneMcqInputView phoneInputView;
   public FieldLinkData formModel;
   /**
    * Scope over the context's ServiceLocator, used to look up the view utilities, the event bus
    * and the logger.
    */
   public ScopeSnapshot injector;
   public ScrollableContainer scrollView;
   /**
    * Cached by hasEmailField on a match; its hint is the key for pending input.
    */
   public InputFieldInfo emailFieldData;
   public InputFieldInfo phoneFieldData;
   public FadingView unansweredPill;

   @Override
   public void refresh() {
   }

   @Override
   public ImmutableMap getFieldValues() {
      return null;
   }

   /**
    * Collects the answered entries, phone before email; a missing view or a null entry adds
    * nothing, so the list holds zero to two items.
    */
   @Override
   public ImmutableList getFields() {
      ImmutableList.Builder builder = ImmutableList.builder();
      if (this.phoneInputView != null && this.phoneInputView.getInfoFieldUserData() != null) {
         builder.add(this.phoneInputView.getInfoFieldUserData());
      }

      if (this.emailInputView != null && this.emailInputView.getInfoFieldUserData() != null) {
         builder.add(this.emailInputView.getInfoFieldUserData());
      }

      return builder.build();
   }

   /**
    * Ignores index and reports only whether scrollView has reached its bottom, as one of two fixed
    * strings; scrollView is set in bindField, so call this only after binding.
    */
   @Override
   public String getFieldLabel(int index) {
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

   /**
    * Every index gives VALID; this page reports no per-field type.
    */
   @Override
   public FieldInputType getFieldAt(int index) {
      return FieldInputType.VALID;
   }

   @Override
   public ScrollableContainer getContentScrollView() {
      return this.scrollView;
   }

   /**
    * Fills each bound input from the pending entry, keyed by the cached field's hint; a null entry
    * is ignored and a field without a view is skipped.
    */
   @Override
   public void addPendingInput(LeadGenFormPendingInputEntry entry) {
      if (entry != null) {
         if (this.phoneFieldData != null && this.phoneInputView != null) {
            this.phoneInputView.setInputValue(entry.getValue(this.phoneFieldData.hint));
         }

         if (this.emailFieldData != null && this.emailInputView != null) {
            this.emailInputView.setInputValue(entry.getValue(this.emailFieldData.hint));
         }
      }

   }

   @Override
   public void bindField(FormModel pageModel, int index, LeadGenDeferredAction action, LinkSectionModels linkSections, LeadGenLinkDetails details, int position) {
      // Stored first because setupHeaderView reads it to decide whether to show the header.
      this.deferredAction = action;
      this.formModel = (FieldLinkData)pageModel;
      this.scrollView = (ScrollableContainer)ViewFinder.find(this, 2131297835);
      ((LinearLayout)ViewFinder.find(this, 2131297807)).setPadding(0, ((ViewUtils)ServiceLocator.lookup(2, 33572, this.injector)).getTopInset(), 0, 0);
      this.setupHeaderView(position);
      ((DetailView)ViewFinder.find(this, 2131297817)).setUpView(this.formModel);
      // hasPhoneField also fills phoneFieldData, which the setup below reads.
      if (this.hasPhoneField(this.formModel)) {
         this.phoneInputView = (PhoneMcqInputView)ViewFinder.find(this, 2131302505);
         FieldLinkData model = this.formModel;
         InputFieldInfo fieldData = this.phoneFieldData;
         String progressLabel = null;
         if (this.hasPhoneField(model)) {
            // Counts the page's questions: 1 for phone, plus 1 when email exists. With both, the
            // phone label gets arguments 1 and 2; with phone only, it gets 1 and 1.
            int questionCount = 0;
            if (this.hasPhoneField(model)) {
               questionCount = 1;
            }

            if (this.hasEmailField(model)) {
               ++questionCount;
            }

            switch(questionCount) {
            case 1:
               progressLabel = this.getContext().getString(2131827195, questionCount, questionCount);
               break;
            case 2:
               progressLabel = this.getContext().getString(2131827195, questionCount - 1, questionCount);
               break;
            default:
               break;
            }
         }

         this.phoneInputView.setUpView(model, fieldData, progressLabel);
         this.phoneInputView.setVisibility(View.VISIBLE);
         this.phoneInputView.setPhoneDataChangeListener(new PhoneDataChangeListener(this));
      }

      if (this.hasEmailField(this.formModel)) {
         this.emailInputView = (EmailMcqInputView)ViewFinder.find(this, 2131302503);
         FieldLinkData model = this.formModel;
         InputFieldInfo fieldData = this.emailFieldData;
         String progressLabel = null;
         if (this.hasEmailField(model)) {
            // Same count seen from email: with phone present, email gets arguments 2 and 2; alone,
            // it gets 1 and 1. So email is always numbered after phone.
            int questionCount = 0;
            if (this.hasPhoneField(model)) {
               questionCount = 1;
            }

            if (this.hasEmailField(model)) {
               ++questionCount;
            }

            switch(questionCount) {
            case 1:
            case 2:
               progressLabel = this.getContext().getString(2131827195, questionCount, questionCount);
               break;
            default:
               break;
            }
         }

         this.emailInputView.setUpView(model, fieldData, progressLabel);
         this.emailInputView.setVisibility(View.VISIBLE);
         this.emailInputView.setEmailDataChangeListener(new EmailDataChangeListener(this));
      }

      // The pill must be found before updateUnansweredPill, which sets its text or hides it.
      this.unansweredPill = (FadingView)ViewFinder.find(this, 2131304795);
      this.unansweredPill.setOnClickListener(new UnansweredPillClickListener(this));
      updateUnansweredPill(this);
   }

   /**
    * Inflates the layout up front so bindField can find the child views by id.
    */
   public LeadGenContactInfoView(Context context) {
      super(context);
      ServiceLocator serviceLocator = ServiceLocator.get(this.getContext());
      this.injector = new ScopeSnapshot(3, serviceLocator);
      this.setContentView(2131492899);
   }

   /**
    * With no unanswered question, posts DividerVisibilityEvent(true), hides the pill and schedules
    * a scroll to the bottom 200 ms later; otherwise posts false and shows the count. The
    * no-argument Handler needs a Looper on the calling thread, such as the UI thread.
    */
   public static void updateUnansweredPill(LeadGenContactInfoView contactInfoView) {
      int unansweredQuestionNumber = contactInfoView.getUnansweredQuestionNumber();
      if (unansweredQuestionNumber == 0) {
         ((EventBus)ServiceLocator.lookup(0, 61104, contactInfoView.injector)).post(new DividerVisibilityEvent(true));
         contactInfoView.unansweredPill.setVisibility(View.GONE);
         (new Handler()).postDelayed(new ContactInfoScrollToBottomRunnable(contactInfoView), 200L);
      } else {
         ((EventBus)ServiceLocator.lookup(0, 61104, contactInfoView.injector)).post(new DividerVisibilityEvent(false));
         // The count both selects the plural form and fills the text, so a count of 1 and a count
         // of 2 can read differently.
         contactInfoView.unansweredPill.setText(contactInfoView.getContext().getResources().getQuantityString(2131689658, unansweredQuestionNumber, Integer.valueOf(unansweredQuestionNumber)));
      }

   }

   /**
    * Computes the view's y position inside container by adding getTop of the view and of each
    * ancestor below container, then smooth-scrolls there minus a fixed dimension. Example: a view
    * at top 40 in a card at top 300 that sits directly in container gives 340. The view must sit
    * inside container, or the upward walk reaches a parent that is not a ViewGroup and a cast
    * fails.
    */
   private void scrollToView(ScrollableContainer container, View view) {
      Point offset = new Point();
      ViewGroup parent = (ViewGroup)view.getParent();
      offset.y += view.getTop();
      if (!parent.equals(container)) {
         ViewGroup grandParent = (ViewGroup)parent.getParent();
         offset.y += parent.getTop();
         if (!grandParent.equals(container)) {
            this.accumulateOffset(container, grandParent.getParent(), grandParent, offset);
         }
      }

      container.smoothScrollTo(0, offset.y - (int)this.getResources().getDimension(2132082998));
   }

   // Adds the top offset of each ancestor until the root view is reached.
   private void accumulateOffset(ViewGroup root, ViewParent parent, View child, Point offset) {
      ViewGroup parentGroup = (ViewGroup)parent;
      // Container's own top is never added, because the walk stops once the parent is container,
      // so the offset is relative to container's content.
      offset.y += child.getTop();
      if (!parentGroup.equals(root)) {
         this.accumulateOffset(root, parentGroup.getParent(), parentGroup, offset);
      }

   }

   /**
    * Returns true at the first field whose input domain is EMAIL and caches that field in
    * emailFieldData; a null section or no match gives false and leaves any earlier cached field in
    * place.
    */
   private boolean hasEmailField(FieldLinkData model) {
      LeadGenSection section = model.linkData;
      if (section != null) {
         Iterator iterator = section.fields.iterator();

         while(iterator.hasNext()) {
            InputFieldInfo fieldData = (InputFieldInfo)iterator.next();
            if (fieldData.inputDomain == GraphQLLeadGenInfoFieldInputDomain.EMAIL) {
               this.emailFieldData = fieldData;
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Same search as hasEmailField, but for NATIONAL_NUMBER, caching the match in phoneFieldData.
    */
   private boolean hasPhoneField(FieldLinkData model) {
      LeadGenSection section = model.linkData;
      if (section != null) {
         Iterator iterator = section.fields.iterator();

         while(iterator.hasNext()) {
            InputFieldInfo fieldData = (InputFieldInfo)iterator.next();
            if (fieldData.inputDomain == GraphQLLeadGenInfoFieldInputDomain.NATIONAL_NUMBER) {
               this.phoneFieldData = fieldData;
               return true;
            }
         }
      }

      return false;
   }

   /**
    * A question counts as invalid when its field exists and its view has no user data; phone is
    * checked before email, and null means both are answered or absent.
    */
   private View getFirstInvalidChildView() {
      if (this.phoneInputView != null) {
         InputFieldEntry userData = this.phoneInputView.getInfoFieldUserData();
         if (this.hasPhoneField(this.formModel) && userData == null) {
            return this.phoneInputView;
         }
      }

      if (this.emailInputView != null) {
         InputFieldEntry userData = this.emailInputView.getInfoFieldUserData();
         if (this.hasEmailField(this.formModel) && userData == null) {
            return this.emailInputView;
         }
      }

      return null;
   }

   /**
    * Uses the same test as getFirstInvalidChildView but counts the matches, giving a result from 0
    * to 2. Example: both fields present with only email answered gives 1.
    */
   public int getUnansweredQuestionNumber() {
      int count = 0;
      if (this.phoneInputView != null) {
         InputFieldEntry userData = this.phoneInputView.getInfoFieldUserData();
         if (this.hasPhoneField(this.formModel) && userData == null) {
            count = 1;
         }
      }

      if (this.emailInputView != null) {
         InputFieldEntry userData = this.emailInputView.getInfoFieldUserData();
         if (this.hasEmailField(this.formModel) && userData == null) {
            ++count;
         }
      }

      return count;
   }

   /**
    * With nothing unanswered it scrolls to the bottom; both instanceof checks are false for null,
    * so no second scroll follows.
    */
   public static void scrollToFirstInvalidField(LeadGenContactInfoView contactInfoView) {
      View firstInvalidChildView = contactInfoView.getFirstInvalidChildView();
      if (firstInvalidChildView == null) {
         contactInfoView.scrollView.fullScroll(130);
      }

      if (firstInvalidChildView instanceof PhoneMcqInputView) {
         contactInfoView.scrollToView(contactInfoView.scrollView, contactInfoView.phoneInputView);
      } else if (firstInvalidChildView instanceof EmailMcqInputView) {
         contactInfoView.scrollToView(contactInfoView.scrollView, contactInfoView.emailInputView);
      }

   }

   /**
    * The header image is blurred and bound only when the form config does not hide it; position is
    * passed to the blur setup.
    */
   private void setupHeaderView(int position) {
      ItemModel header = this.formModel.header;
      ImageHeaderView imageHeaderView = (ImageHeaderView)ViewFinder.find(this, 2131299705);
      LeadGenDeferredAction action = this.deferredAction;
      if (!action.formConfig.isHeaderHidden()) {
         imageHeaderView.setBlurForImageNewDesign(position);
         imageHeaderView.setUpView(header, action);
      }

   }
}
