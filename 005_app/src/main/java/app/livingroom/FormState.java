package app.livingroom;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Where a lead-gen form stands: the page models shown in the pager, which one is current, and the
 * answers given so far. A pending input entry restores the page and the answers of an earlier
 * visit.
 */
public final class FormState {
    public final ViewPager pagesContainer;
    public final List<FormModel> formPages;
    public final Map<String, String> answers = new HashMap<>();
    /** Answers a field gives beside its main value, such as the text typed for an "other" choice. */
    public final Map<String, String> secondaryAnswers = new HashMap<>();
    public final LeadGenLogger logger;
    public int currentPageIndex;

    /** The current page's holder; its formHost is the view that shows the page's fields. */
    @Nullable
    public QuestionPage currentPage;

    private final LeadGenFormModel formModel;

    public FormState(APAProviderShape0S0000000 pageProvider, ContextScopedHolder2 eventBus, ViewPager pagesContainer,
            LeadGenFormModel formModel, @Nullable LeadGenFormPendingInputEntry pendingInput, LeadGenLogger logger) {
        this.pagesContainer = pagesContainer;
        this.formModel = formModel;
        this.logger = logger;
        this.formPages = formModel.getPages();
        if (pendingInput != null) {
            // The entry's version is the page the form was left on.
            this.answers.putAll(pendingInput.values);
            this.currentPageIndex = Math.max(0, Math.min(pendingInput.version, this.formPages.size() - 1));
        }
        pagesContainer.setCurrentItem(this.currentPageIndex, false);
    }

    @Nullable
    private FormModel getCurrentPageModel() {
        return this.currentPageIndex < this.formPages.size() ? this.formPages.get(this.currentPageIndex) : null;
    }

    @Nullable
    public LeadGenFormHost getCurrentFormHost() {
        return this.currentPage != null ? this.currentPage.formHost : null;
    }

    public boolean isOnLastPage() {
        return this.currentPageIndex >= this.formPages.size() - 1;
    }

    public boolean isOnPrivacyPolicyPage() {
        return getCurrentPageModel() instanceof PrivacySection;
    }

    public boolean isOnContactInfoPage() {
        return getCurrentFormHost() instanceof LeadGenContactInfoView;
    }

    public boolean isOnQuestionPage() {
        return getCurrentFormHost() instanceof LeadGenQuestionsView;
    }

    /** A multiple-choice page starts with a select field. */
    public boolean isOnMcqPage() {
        FieldInputType type = getCurrentPageType();
        return type == FieldInputType.INLINE_SELECT || type == FieldInputType.SELECT;
    }

    /** Checkout takes the place of the submit on the last page of a form that sells a product. */
    public boolean isOnCheckoutPage() {
        return isOnLastPage() && this.formModel.deferredAction.checkoutProduct != null;
    }

    /** The product the form's checkout sells, or null for a form without one. */
    public CheckoutProductInfo getCheckoutProduct() {
        return this.formModel.deferredAction.checkoutProduct;
    }

    /** A form with a custom disclaimer shows it on its last page, to be accepted before the submit. */
    public boolean isOnCustomDisclaimerPage() {
        return isOnLastPage() && this.formModel.hasDisclaimer();
    }

    /** The form takes layout events only while its pages are on screen. */
    public boolean isActive() {
        return !this.formPages.isEmpty() && this.pagesContainer.isAttachedToWindow();
    }

    public void clearInputs() {
        this.answers.clear();
        this.secondaryAnswers.clear();
    }

    /** Back to the first page. */
    public void reset() {
        this.currentPageIndex = 0;
        this.pagesContainer.setCurrentItem(0, false);
    }

    public boolean isOnConfirmationPage() {
        return getCurrentPageModel() instanceof PersonalInfoReviewSection;
    }

    /** The type of the current page's first field, or NONE for a page without fields. */
    public FieldInputType getCurrentPageType() {
        LeadGenFormHost host = getCurrentFormHost();
        if (host == null || host.getFields() == null || host.getFields().isEmpty()) {
            return FieldInputType.NONE;
        }
        return host.getFieldAt(0);
    }

    /** NO_ERROR when every input on the page is valid, else the type of the first invalid one. */
    public FieldInputType validateCurrentPage() {
        LeadGenFormHost host = getCurrentFormHost();
        if (host instanceof LeadGenQuestionsView) {
            return ((LeadGenQuestionsView) host).validateInputs(this.currentPageIndex);
        }
        if (host instanceof LeadGenContactInfoView) {
            return ((LeadGenContactInfoView) host).getFieldAt(this.currentPageIndex);
        }
        return FieldInputType.NO_ERROR;
    }

    /** Takes the focus, and with it the keyboard, off the field on the current page. */
    public void clearFocus() {
        View focused = this.pagesContainer.findFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }

    public boolean goToNextPage() {
        if (isOnLastPage()) {
            return false;
        }
        showPage(this.currentPageIndex + 1);
        return true;
    }

    public boolean goToPreviousPage() {
        if (this.currentPageIndex <= 0) {
            return false;
        }
        showPage(this.currentPageIndex - 1);
        return true;
    }

    private void showPage(int index) {
        LeadGenFormHost host = getCurrentFormHost();
        if (host != null && host.getFieldValues() != null) {
            this.answers.putAll(host.getFieldValues());
        }
        this.currentPageIndex = index;
        this.pagesContainer.setCurrentItem(index, true);
    }
}
