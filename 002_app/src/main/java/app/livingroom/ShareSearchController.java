package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The share sheet's friend search (assisted kind 26332): the search box shows the sheet's hint,
 * and what is typed in it goes to the sheet's source of people, the invite typeahead or the token
 * filter.
 */
public final class ShareSearchController extends ViewBindingController implements TextWatcher {
    public final ActionSheetDialogBuilder builder;
    public final Object source;

    public ShareSearchController(InjectorContext injectorContext, ActionSheetDialogBuilder builder, Object source) {
        super(QuickPerfLoggerProvider.getInstance(injectorContext));
        this.builder = builder;
        this.source = source;
    }

    @Override
    public void onViewLoaded(Object view) {
        ShareSearchLayout.SearchBox searchBox = ((ShareSearchLayout) view).getSearchBox();
        searchBox.editText.setHint(this.builder.actionSheetConfig.hintRes);
        searchBox.editText.addTextChangedListener(this);
    }

    @Override
    public void releaseView() {
        ((ShareSearchLayout) this.view).getSearchBox().editText.removeTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        if (this.source instanceof TokenDataSource) {
            ((TokenDataSource) this.source).setSearchText(text);
        } else if (this.source instanceof TokenFilter) {
            ((TokenFilter) this.source).loadMatches(text);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
