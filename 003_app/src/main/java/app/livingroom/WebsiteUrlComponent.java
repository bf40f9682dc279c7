/*
 * Presents the website URL row of a boost. setDataModel picks the URL, using the call-to-action
 * link when a website call to action already has one. bind sets texts and focus, may fill the
 * field, checks the URL, attaches the watcher and a handler, and pushes the result to the state
 * holder's INVALID_URL entry and a ToggleFlagHolder event. validateUrl normalises the text and
 * checks its form, and setInputFocus and showUrlFooter turn that result into visibility, keyboard
 * and footer changes.
 */
package app.livingroom;

import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Pair;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.facebook.adinterfaces.model.CreativeAdModel;
import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.enums.GraphQLBoostedComponentObjective;
import com.facebook.graphql.enums.GraphQLCallToActionType;

public final class WebsiteUrlComponent extends BasePresenter {
    public ClearableEditText mUrlEditText;
    public BoostedComponentStateHolder mFormCallback;
    public RowState mFormView;
    public TextWatcher mTextWatcher;


    public AdInterfacesBoostedComponentDataModel mModel;
    /**
     * An unfocused row always reports its URL as valid to the state holder.
     */
    public boolean mIsFocused;
    public boolean mIsValidated;
    public String mValidFooterText;
    public String mFormatErrorText;
    public String mWebsiteUrl;
    public final GraphServiceClient mErrorLogger;
    public final BackgroundTaskManager mNavigationHelper;
    private final InputMethodManager mInputMethodManager;
    public String mUnusedText;


    @Override
    public final void bind(View view, RowState componentContext) {
        ClearableEditText editText = (ClearableEditText) view;

        super.bind(editText, componentContext);
        mFormView = componentContext;
        componentContext.setCallToActionText(2131821434);
        // The call to action starts hidden.
        mFormView.setCallToActionVisibility(View.GONE);
        mUrlEditText = editText;
        mFormCallback = super.stateHolder;


        // Both footer strings are loaded before setInputFocus below, because its focused path may
        // pass them to showUrlFooter.
        mValidFooterText = editText.getResources().getString(2131821440);
        mFormatErrorText = mUrlEditText.getResources().getString(2131821439);

        boolean isFocusedByDefault = mModel.isFocusedByDefault();
        setInputFocus(this, isFocusedByDefault);
        if (mFormView != null) {
            mFormView.setCallToActionClickListener(new PageWebsiteEditClickListener(this));
        }

        mFormView.setHeaderTitle(mUrlEditText.getContext().getString(mModel.getHeaderTitleRes()));
        mUrlEditText.setHint(mUrlEditText.getContext().getString(mModel.getHintRes()));

        AdInterfacesBoostedComponentDataModel model = mModel;

        // This fill happens before the watcher is attached, so it does not fire the watcher, but
        // the later setText of mWebsiteUrl does.
        if (model.objective == GraphQLBoostedComponentObjective.GET_BOOKING) {
            if (!StringUtil.isNullOrEmpty(model.creativeAdModel.callToActionLink)) {
                mUrlEditText.setText(mModel.creativeAdModel.callToActionLink);
            }
        }

        // An empty URL counts as invalid here without calling validateUrl. Otherwise validateUrl
        // decides, and a failure posts false on both the state holder and the event.
        if (mModel.isFocusedByDefault() && BoostCtaType.isWebsiteTarget(mModel.targetingType)
                && (StringUtil.isNullOrEmpty(mWebsiteUrl) || validateUrl(this,
                mWebsiteUrl).first != UrlValidationResult.VALID)) {
            super.stateHolder.setRequestActiveWithCallback(BoostErrorType.INVALID_URL,
                    false, new UrlValidationListener(this));

            super.stateHolder.postEvent(new ToggleFlagHolder(false));
        }

        if (validateUrl(this, mWebsiteUrl).first == UrlValidationResult.VALID) {
            mIsValidated = true;
        }

        UrlTextWatcher textWatcher = (UrlTextWatcher) (mTextWatcher = new UrlTextWatcher(this));
        mUrlEditText.addTextChangedListener(textWatcher);


        mUrlEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        // The watcher is attached by now, so this setText fires it.
        if (!StringUtil.isNullOrEmpty(mWebsiteUrl)) {
            mUrlEditText.setText(mWebsiteUrl);
        }

        mFormCallback.addHandler(new ContextUpdateSubscriber(this));

        boolean focusFilterEnabled = mIsFocused;
        // Repeats the state holder update for a focused row, calling validateUrl twice with the
        // same URL.
        if (focusFilterEnabled) {
            BoostedComponentStateHolder stateHolder = super.stateHolder;
            BoostErrorType errorType = BoostErrorType.INVALID_URL;
            Object firstPair = validateUrl(this, this.mWebsiteUrl).first;
            boolean isValid = (firstPair == UrlValidationResult.VALID);
            stateHolder.setRequestActive(errorType, isValid);
            super.stateHolder.postEvent(new ToggleFlagHolder(validateUrl(this, mWebsiteUrl).first ==
                    UrlValidationResult.VALID));
        }

    }

    public static void setInputFocus(WebsiteUrlComponent component, boolean focused) {
        boolean isValid;
        component.mIsFocused = focused;
        if (((BasePresenter) component).isBound) {
            Pair validationPair =
                    WebsiteUrlComponent.validateUrl(component, component.mWebsiteUrl);
            BoostErrorType errorType = BoostErrorType.INVALID_URL;
            // An unfocused row never blocks: isValid is forced to true whatever the URL.
            if (component.mIsFocused) {
                isValid = (validationPair.first == UrlValidationResult.VALID);
            } else
                isValid = true;

            component.mFormCallback.setRequestActive(errorType, isValid);
            BoostedComponentStateHolder stateHolder = ((BasePresenter) component).stateHolder;
            ToggleFlagHolder toggleFlagHolder;
            boolean isNotFocusedOrValueIsValid = true;
            // The event carries the same value as the state holder update above.
            if (component.mIsFocused && validationPair.first != UrlValidationResult.VALID) {
                isNotFocusedOrValueIsValid = false;
            }

            toggleFlagHolder =
                    new ToggleFlagHolder(isNotFocusedOrValueIsValid);
            stateHolder.postEvent(toggleFlagHolder);
            if (!focused) {
                InputMethodManager inputMethodManager = component.mInputMethodManager;
                ClearableEditText clearableEditText = component.mUrlEditText;
                inputMethodManager.hideSoftInputFromWindow(clearableEditText.getWindowToken(), 0);
            } else {
                // Only a focused row gets a validation footer; an unfocused one keeps its footer
                // and hides the keyboard.
                showUrlFooter(component, (UrlValidationResult) validationPair.first);
            }
            ComponentContainerView componentContainerView =
                    (ComponentContainerView) component.mFormView;
            // Focused shows the container (VISIBLE); unfocused removes it (GONE).
            componentContainerView.setVisibility(!focused ? View.GONE : View.VISIBLE);
            if (focused) {
                BoostViewUtils.scrollTo(component.mFormView);
            }
        }
    }

    public static Pair validateUrl(WebsiteUrlComponent component, String url) {
        UrlValidationResult result = UrlValidationResult.VALID;
        if (!StringUtil.areAllEmpty(new CharSequence[] {url})) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = StringUtil2.concat("http://", url);
            }
        } else {
            url = "";
        }
        // A website call to action that already carries a URL skips validation
        if (!component.isWebsiteCtaWithUrl()) {
            if (!Patterns.WEB_URL.matcher(url).matches()) {
                result = UrlValidationResult.FORMAT_ERROR;
            }

            // This check runs after the pattern check, so a URL that fails both ends with this
            // check's result instead of FORMAT_ERROR.
            boolean isFacebookUrl = UriRewriter.isFacebookUrl(Uri.parse(url));
            if (isFacebookUrl) {
                result = UrlValidationResult.FACEBOOK_URL_ERROR;
            }
        }
        return new Pair<>(result, url);
    }


    /**
     * True only when the model and its creative ad exist, the call to action is WEBSITE and its
     * link is non-empty.
     */
    private boolean isWebsiteCtaWithUrl() {
        AdInterfacesBoostedComponentDataModel mModel = this.mModel;
        if (mModel != null) {
            CreativeAdModel model = mModel.creativeAdModel;
            if (model != null && model.callToActionType == GraphQLCallToActionType.WEBSITE &&
                    !StringUtil.isNullOrEmpty(model.callToActionLink)) {
                return true;
            }
        }
        return false;
    }

    public static void showUrlFooter(WebsiteUrlComponent component, UrlValidationResult result) {
        RowState componentContext3;
        Spanned textToShow;
        // The cases follow the declaration order of UrlValidationResult: ordinal 0 gets the valid
        // footer, 1 the format error, 2 clears the footer, and any later constant changes nothing.
        // Reordering the enum changes which footer shows.
        switch (result.ordinal()) {
            case 0:
                componentContext3 = component.mFormView;
                textToShow = Html.fromHtml(component.mValidFooterText);
                break;
            case 1:
                componentContext3 = component.mFormView;
                textToShow = Html.fromHtml(component.mFormatErrorText);
                break;
            case 2:
                component.mFormView.setFooterText(null);
                return;
            default:
                return;

        }
        componentContext3.setFooterSpannableText(textToShow);
    }

    @Override
    public final void unbind() {
        super.unbind();
        this.mFormCallback = null;
        // The watcher is removed before the field is nulled, because removing it needs the edit
        // text.
        this.mUrlEditText.removeTextChangedListener(this.mTextWatcher);
        this.mTextWatcher = null;
        this.mUrlEditText = null;
        this.mFormView = null;
    }

    @Override
    public final void restoreState(Bundle savedState) {
        if (savedState != null) {
            ClearableEditText clearableEditText = this.mUrlEditText;
            // Needs a bound edit text; a missing key gives null, which TextView shows as empty.
            clearableEditText.setText(savedState.getString("website_url_key"));
        }
    }

    @Override
    public final void saveState(Bundle outBundle) {
        // Saves mWebsiteUrl, not the edit text's current contents.
        outBundle.putString("website_url_key", this.mWebsiteUrl);
    }

    @Override
    public final void setDataModel(AdInterfacesBoostedComponentDataModel model) {
        this.mModel = model;
        this.mWebsiteUrl = model.getWebsiteUrl();

        // A website call to action's existing link overrides the model's website URL.
        if (this.isWebsiteCtaWithUrl()) {
            CreativeAdModel model2 = this.mModel.creativeAdModel;
            this.mWebsiteUrl = model2.callToActionLink;
        }
    }


    public WebsiteUrlComponent(InjectorContext context) {
        this.mIsValidated = false;
        this.mInputMethodManager = ResourcesProvider.getInputMethodManager(context);
        this.mErrorLogger = GraphServiceClient.getInstance(context);
        this.mNavigationHelper = BackgroundTaskManager.getInstance(context);
    }

}
