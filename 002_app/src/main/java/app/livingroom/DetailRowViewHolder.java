package app.livingroom;

import android.view.View;

public final class DetailRowViewHolder extends BaseViewHolder implements ViewHolderBinder {
    public final View rowView;
    public final ColorableButton titleView;
    public final ColorableButton valueView;

    public DetailRowViewHolder(View view) {
        super(view);
        this.rowView = ViewFinder2.findView(view, 2131297290);
        this.titleView = (ColorableButton) ViewFinder2.findView(view, 2131297289);
        this.valueView = (ColorableButton) ViewFinder2.findView(view, 2131297291);
    }

    @Override
    public final void bind(Object obj) {
        // The title is set in every case. A null or empty value hides the row and the value view
        // (8 is View.GONE). Otherwise both are shown again (0 is View.VISIBLE), since an earlier
        // bind may have hidden them.
        DetailRow detailRow = (DetailRow) obj;
        this.titleView.setText(detailRow.title);
        if (StringUtil.isNullOrEmpty(detailRow.value)) {
            this.rowView.setVisibility(8);
            ((FbTextView) this.valueView).setVisibility(8);
            return;
        }
        this.rowView.setVisibility(0);
        ((FbTextView) this.valueView).setVisibility(0);
        this.valueView.setText(detailRow.value);
    }
}
