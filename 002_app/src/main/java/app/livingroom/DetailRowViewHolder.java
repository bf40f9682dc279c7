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
        // The title is set in every case. A null or empty value hides the row and the value view.
        // Otherwise both are shown again, since an earlier bind may have hidden them.
        DetailRow detailRow = (DetailRow) obj;
        this.titleView.setText(detailRow.title);
        if (StringUtil.isNullOrEmpty(detailRow.value)) {
            this.rowView.setVisibility(View.GONE);
            ((FbTextView) this.valueView).setVisibility(View.GONE);
            return;
        }
        this.rowView.setVisibility(View.VISIBLE);
        ((FbTextView) this.valueView).setVisibility(View.VISIBLE);
        this.valueView.setText(detailRow.value);
    }
}
