package app.livingroom;

import android.view.View;

/** A tap on a form page selects that form: the source hears of it and the pager moves to it. */
public final class FormItemClickListener implements View.OnClickListener {
    public final InspirationFormPager owner;

    public FormItemClickListener(InspirationFormPager owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int position = (Integer) view.getTag();
        CaptureMode formType = ((InspirationTabState) this.owner.adapter.items.get(position)).getTabType();
        this.owner.formItemsSource.onTabSelected(formType);
        InspirationFormPager.selectFormType(this.owner, formType);
    }
}
