/*
 * Completes the request started by CtaFetchClickListener. It always hides the loading dialog
 * first, then reacts to a boolean flag in the result. A true flag shows a confirmation toast in
 * SHARE mode and otherwise opens the page URL built from pageId. A missing result, a missing
 * value, a false flag or any failure shows the same error toast.
 */
package app.livingroom;


import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CtaFetchCallback extends BaseProcessCallback {
    public final CtaFetchClickListener clickListener;

    public CtaFetchCallback(CtaFetchClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final void onSuccess(Object result) {
        GraphQLResult response = (GraphQLResult) result;
        this.clickListener.fragment.inputView.setLoading(false);
        if (response != null && response.value != null && ((GSTModelShape1S0000000) response.value).A8j(294)) {
            if (this.clickListener.fragment.shareMode == ActivityStatus.SHARE) {
                this.clickListener.fragment.toaster.show(new ToastMessage(2131829177));
            } else if (this.clickListener.fragment.getContext() != null) {
                DonationLinkHandler followManager = (DonationLinkHandler) ServiceLocator.getService(6, 9766, this.clickListener.fragment.injector);
                ConfigureCtaFragment fragment = this.clickListener.fragment;
                followManager.openUri(fragment.getContext(), StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.PAGE_URL, this.clickListener.fragment.pageId));
            }
        } else {
            this.clickListener.fragment.toaster.show(new ToastMessage(2131825904));
        }
    }

    public final void handleFailure(Throwable e) {
        this.clickListener.fragment.inputView.setLoading(false);
        this.clickListener.fragment.toaster.show(new ToastMessage(2131825904));
    }
}
