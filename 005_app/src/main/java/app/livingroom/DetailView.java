/*
 * A plugin host view that inflates its own layout and, in setUpView, fills a title and a subtitle.
 * It shows a custom label only when one is given and an experiment flag is on; otherwise it uses
 * default strings with the item's name. It then gives itself card styling.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class DetailView extends PluginHost {
    public ScopeSnapshot scopeSnapshot;

    public DetailView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.scopeSnapshot = new ScopeSnapshot(2, ServiceLocator.get(getContext()));
        setContentView(2131492898);
    }

    public void setUpView(FieldLinkData fieldLinkData) {
        NameProvider detailInfo = fieldLinkData.fieldInfo;
        TextView textView = (TextView) findChildView(2131304602);
        TextView textView2 = (TextView) findChildView(2131304317);
        // Either condition failing picks the default path; for example, a null label never reaches
        // the flag lookup.
        if (fieldLinkData.label == null || !((ExperimentConfig3) ((ConfigHolder2) ServiceLocator.lookup(0, 33589, this.scopeSnapshot)).config).getBoolean(289811508373089L)) {
            textView.setText(getContext().getString(2131827180));
            // fieldInfo is cast to ItemModel only on this path, so it must be one whenever the
            // label path is not taken.
            textView2.setText(getContext().getString(2131827179, ((ItemModel) detailInfo).getName()));
        } else {
            textView.setText(fieldLinkData.label);
            textView.setPadding(0, 0, 0, (int) getResources().getDimension(2132082700));
            textView2.setVisibility(View.GONE);
        }
        // applyCardStyle replaces this view's layout params with new LinearLayout params.
        ViewUtils.applyCardStyle(this, getContext());
    }
}
