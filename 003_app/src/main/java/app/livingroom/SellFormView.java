package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.text.DecimalFormatSymbols;
import java.util.List;

/**
 * The sell form of the composer: title, price with its suggested range, description, category,
 * location and zip code, and the groups the listing can also be posted to.
 */
public final class SellFormView extends BaseLinearLayout {
    public final EditText titleInput;
    public final EditText priceInput;
    public final TextView priceTipView;
    public final EditText descriptionInput;
    public final TextView categoryView;
    public final TextView locationView;
    public final EditText zipcodeInput;
    public final View groupsSection;
    public final ViewGroup groupsContainer;
    public String categoryID;
    public boolean priceEdited;
    public boolean priceTipLoaded;
    public Bundle listingArgs;
    public boolean crossPostAvailable;
    private List<CrossPostGroup> crossPostGroups = ImmutableList.of();

    public SellFormView(Context context) {
        this(context, null);
    }

    public SellFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setContentView(R.layout.livingroom_sell_form);
        titleInput = ViewFinder2.find(this, R.id.livingroom_sell_form_title);
        priceInput = ViewFinder2.find(this, R.id.livingroom_sell_form_price);
        priceTipView = ViewFinder2.find(this, R.id.livingroom_sell_form_price_tip);
        descriptionInput = ViewFinder2.find(this, R.id.livingroom_sell_form_description);
        categoryView = ViewFinder2.find(this, R.id.livingroom_sell_form_category);
        locationView = ViewFinder2.find(this, R.id.livingroom_sell_form_location);
        zipcodeInput = ViewFinder2.find(this, R.id.livingroom_sell_form_zipcode);
        groupsSection = ViewFinder2.find(this, R.id.livingroom_sell_form_groups_section);
        groupsContainer = ViewFinder2.find(this, R.id.livingroom_sell_form_groups);
        priceInput.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                priceEdited = true;
                // The tip waits for the suggested range; once that is in, it shows with the price.
                if (priceTipLoaded) {
                    priceTipView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public final String getTitle() {
        return titleInput.getText().toString().trim();
    }

    public final String getDescription() {
        return descriptionInput.getText().toString().trim();
    }

    /** The price typed in, in whole units; absent while the field holds no digits. */
    public final Optional<Long> getPrice() {
        String text = priceInput.getText().toString();
        int separator = text.indexOf(DecimalFormatSymbols.getInstance().getDecimalSeparator());
        String digits = (separator >= 0 ? text.substring(0, separator) : text).replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return Optional.absent();
        }
        try {
            return Optional.of(Long.parseLong(digits));
        } catch (NumberFormatException e) {
            return Optional.absent();
        }
    }

    public final void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
        categoryView.setActivated(!TextUtils.isEmpty(categoryID));
    }

    public final void setStructuredLocationText(String text) {
        locationView.setText(text);
    }

    public final void setZipcodeText(String zipcode) {
        zipcodeInput.setText(zipcode);
    }

    /** The range similar items sell for; the tip stays hidden until the price is touched. */
    public final void setPriceTip(Integer lowerLimit, Integer upperLimit) {
        priceTipView.setText(getResources().getString(R.string.livingroom_sell_form_price_tip, lowerLimit, upperLimit));
    }

    /** One check box a group, in the order given; a group checked before stays checked. */
    public final void setCrossPostGroups(List<CrossPostGroup> groups) {
        List<String> checked = getSelectedGroupIds();
        crossPostGroups = ImmutableList.copyOf(groups);
        groupsContainer.removeAllViews();
        for (CrossPostGroup group : crossPostGroups) {
            CheckBox box = new CheckBox(getContext());
            box.setText(TextUtils.isEmpty(group.subtitle) ? group.name : group.name + "\n" + group.subtitle);
            box.setChecked(checked.contains(group.id));
            box.setTag(group.id);
            groupsContainer.addView(box);
        }
        groupsSection.setVisibility(crossPostAvailable && !crossPostGroups.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public final ImmutableList<String> getSelectedGroupIds() {
        ImmutableList.Builder<String> ids = ImmutableList.builder();
        for (int i = 0; i < groupsContainer.getChildCount(); i++) {
            CheckBox box = (CheckBox) groupsContainer.getChildAt(i);
            if (box.isChecked()) {
                ids.add((String) box.getTag());
            }
        }
        return ids.build();
    }

    /**
     * Sets up the groups section for the listing the args describe: it shows only when cross
     * posting is available and groups are listed, at most maxGroups of them checked by default
     * when checkAll is set; clearSelection unchecks every group first.
     */
    public final void loadListings(Bundle listingArgs, boolean crossPostAvailable, boolean checkAll, int maxGroups, boolean clearSelection) {
        this.listingArgs = listingArgs;
        this.crossPostAvailable = crossPostAvailable;
        for (int i = 0; i < groupsContainer.getChildCount(); i++) {
            CheckBox box = (CheckBox) groupsContainer.getChildAt(i);
            if (clearSelection) {
                box.setChecked(false);
            }
            if (checkAll && i < maxGroups) {
                box.setChecked(true);
            }
        }
        groupsSection.setVisibility(crossPostAvailable && !crossPostGroups.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
