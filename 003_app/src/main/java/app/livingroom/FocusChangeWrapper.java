package app.livingroom;

import android.view.View;

/** When the amount field loses focus, the typed amount's recommendation is fetched after the base handling. */
public final class FocusChangeWrapper implements View.OnFocusChangeListener {
    public final BudgetPresenter presenter;
    public final View.OnFocusChangeListener base;

    public FocusChangeWrapper(BudgetPresenter presenter, View.OnFocusChangeListener base) {
        this.presenter = presenter;
        this.base = base;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (this.base != null) {
            this.base.onFocusChange(view, hasFocus);
        }
        if (!hasFocus) {
            BudgetPresenter.updateBudgetFromText(this.presenter);
        }
    }
}
