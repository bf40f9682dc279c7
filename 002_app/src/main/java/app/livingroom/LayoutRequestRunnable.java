/*
 * Runnable that asks the given SearchEditText2 to run layout again when it executes, so a layout
 * request can be posted for later.
 */
package app.livingroom;

public final class LayoutRequestRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.widget.tokenizedtypeahead.TokenizedAutoCompleteTextView$1";
    public final SearchEditText2 view;

    public LayoutRequestRunnable(SearchEditText2 view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.requestLayout();
    }
}
