/*
 * Validates the website URL field after every edit and keeps the component's model and views in
 * step. Each new text is compared with the last normalized value this watcher recorded, and a
 * match skips the work; otherwise validateUrl returns a result and a normalized URL. A valid URL
 * is stored in the model, may update the ad's link and call-to-action link, and is written back
 * into the field if normalization changed it. Any result updates the invalid-URL error, posts a
 * toggle event and refreshes the footer.
 */
package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;

import android.view.View;
import com.facebook.adinterfaces.model.CreativeAdModel;

public final class UrlTextWatcher implements TextWatcher {
    public final WebsiteUrlComponent presenter;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public UrlTextWatcher(WebsiteUrlComponent presenter) {
        this.presenter = presenter;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.presenter.mWebsiteUrl = editable.toString();

        // mUnusedText holds the normalized URL from the previous run, which is set at the end of
        // this method.
        if (!this.presenter.mWebsiteUrl.equals(this.presenter.mUnusedText)) {
            String urlTemp = this.presenter.mWebsiteUrl;
            Pair<UrlValidationResult, String> urlPair = WebsiteUrlComponent.validateUrl(presenter, urlTemp);

            if (urlPair.first == UrlValidationResult.VALID) {
                // The ad's links change only while the field is focused or the action type is
                // WEBSITE; the model's website URL below is set in either case.
                if (this.presenter.mIsFocused ||
                        this.presenter.mModel.actionType == BoostActionType.WEBSITE) {
                    CreativeAdModel creativeAdModel = this.presenter.mModel.creativeAdModel;
                    creativeAdModel.link = urlPair.second;
                    creativeAdModel.callToActionLink = urlPair.second;
                    if (!this.presenter.mIsValidated) {
                        this.presenter.mFormView.setCallToActionVisibility(View.VISIBLE);
                    }
                }
                this.presenter.mModel.setWebsiteUrl(urlPair.second);
                // The text is compared first so the field is rewritten only when normalization
                // produced different text.
                if (!this.presenter.mWebsiteUrl.equals(urlPair.second)) {
                    editable.replace(0, editable.length(), urlPair.second);
                }
                ((BasePresenter) this.presenter).componentContext.setError(
                        BoostErrorType.INVALID_URL, urlPair.first == UrlValidationResult.VALID);
                ((BasePresenter) this.presenter).componentContext.post(
                        new ToggleFlagHolder(urlPair.first == UrlValidationResult.VALID));
                ((BasePresenter) this.presenter).componentContext.post(new ComponentRefreshEvent());

            } else {
                // An invalid URL hides the call to action and leaves the model's
                // last valid URL in place.
                this.presenter.mFormView.setCallToActionVisibility(View.GONE);
                ((BasePresenter) this.presenter).componentContext.setError(
                        BoostErrorType.INVALID_URL, urlPair.first == UrlValidationResult.VALID);
                ((BasePresenter) this.presenter).componentContext.post(
                        new ToggleFlagHolder(urlPair.first == UrlValidationResult.VALID));
            }
            // Recorded for both results, so entering the same text again does not revalidate it.
            this.presenter.mUnusedText = urlPair.second;
            WebsiteUrlComponent.showUrlFooter(this.presenter, urlPair.first);
        }
    }
}
