/*
 * Turns a list of SettingsRow entries into vertical LinearLayouts, building each row's child views
 * afresh on every bind from that row's model. Every view type gets the same kind of holder, an
 * OptionViewHolder over an empty layout. getItemViewType passes the row's type on, and
 * onBindViewHolder chooses what to add by comparing that type with the three VisibilityState2 row
 * kinds. Callers fill mSettingsRows and notify the adapter themselves, because nothing here
 * changes the list.
 */
package app.livingroom;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the page notification settings: each setting's title, its on/off options and its
 * radio list. Taps on an option send the change through the controller's fragment.
 */
public final class SettingsAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TITLE_KEY = "title".hashCode();
    /**
     * An option's selection flag is looked up by the hash code of the field name "is_selected".
     */
    private static final int IS_SELECTED_KEY = "is_selected".hashCode();

    public final List<SettingsRow> mSettingsRows = new ArrayList<>();
    public GSTModelShape1S0000000 model;
    public final APAProviderShape0S0000000 providerFactory;
    public final Context context;
    public final SettingsController controller;

    public SettingsAdapter(APAProviderShape0S0000000 providerFactory, Context context, SettingsController controller) {
        this.providerFactory = providerFactory;
        this.context = context;
        this.controller = controller;
    }

    @Override
    public int getItemCount() {
        return mSettingsRows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // viewType is an Integer, so a row with a null type throws NullPointerException when it is
        // unboxed here.
        return mSettingsRows.get(position).viewType.intValue();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // viewType is not consulted: every row shares one holder kind, since the bind step fills
        // in all of the content.
        return new OptionViewHolder(controller, context, layout);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        SettingsRow row = mSettingsRows.get(position);
        OptionViewHolder optionHolder = (OptionViewHolder) holder;
        // Holders are recycled between rows, so the old children are cleared first; without this,
        // views from an earlier row would stay under the new ones.
        optionHolder.layout.removeAllViews();
        // Types are compared with equals because they are Integer objects; a type that matches
        // none of the three kinds leaves the layout empty.
        if (VisibilityState2.SETTING_ROW.equals(row.viewType)) {
            TextView title = new TextView(context);
            title.setText(GSTModelShape1S0000000.getTitleText(row.model));
            optionHolder.layout.addView(title);
        } else if (VisibilityState2.OPTIONS_ROW.equals(row.viewType)) {
            // One switch is added per option in list 376 of the row's model, checked as its
            // is_selected flag says; its listener receives the holder, the option and the switch
            // itself.
            for (Object item : row.model.getModelList(376)) {
                GSTModelShape1S0000000 option = (GSTModelShape1S0000000) item;
                SettingsToggle toggle = new SettingsToggle(context);
                toggle.setText(GSTModelShape1S0000000.getTitleText(option));
                toggle.setChecked(option.getBooleanValue(IS_SELECTED_KEY));
                toggle.setOnClickListener(new NotificationOptionClickListener(optionHolder, option, toggle));
                optionHolder.layout.addView(toggle);
            }
        } else if (VisibilityState2.NESTED_OPTIONS_ROW.equals(row.viewType)) {
            // Nested options sit one level down, in model 1324, whose list 377 gives one radio
            // button per option; each listener receives the whole radio list together with its own
            // option.
            GSTModelShape1S0000000 radioList = row.model.getModel(1324);
            for (Object item : radioList.getModelList(377)) {
                GSTModelShape1S0000000 radioOption = (GSTModelShape1S0000000) item;
                RadioButton button = new RadioButton(context);
                button.setText(GSTModelShape1S0000000.getTitleText(radioOption));
                button.setChecked(radioOption.getBooleanValue(IS_SELECTED_KEY));
                button.setOnClickListener(new RadioOptionClickListener(optionHolder, radioList, radioOption));
                optionHolder.layout.addView(button);
            }
        }
    }
}
