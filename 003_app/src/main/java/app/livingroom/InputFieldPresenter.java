package app.livingroom;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * A boost flow presenter whose view holds text fields: binding hands the view on typed, a field
 * that loses focus hides the soft keyboard, and destroying the view drops it.
 */
public abstract class InputFieldPresenter<V extends View> extends BasePresenter {
    public final InputMethodManager inputMethodManager;
    public V view;

    public InputFieldPresenter(InputMethodManager inputMethodManager) {
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bind(View view, RowState rowState) {
        super.bind(view, rowState);
        bindView((V) view, rowState);
    }

    public void bindView(V view, RowState rowState) {
        this.view = view;
    }

    @Override
    public void unbind() {
        onDestroyView();
        super.unbind();
    }

    public void onDestroyView() {
        this.view = null;
    }

    public View.OnFocusChangeListener getFocusChangeListener() {
        return (field, hasFocus) -> {
            if (!hasFocus) {
                this.inputMethodManager.hideSoftInputFromWindow(field.getWindowToken(), 0);
            }
        };
    }
}
