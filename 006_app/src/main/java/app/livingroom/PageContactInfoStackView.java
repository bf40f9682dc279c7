/*
 * Vertical layout of a title text view and four ColorableButton rows (subtitle, link, detail,
 * action) for one contact-info item. The constructor inflates the layout, looks up each row and
 * pads the container; bindRow then fills or hides one row at a time. familyBridgesUtils and
 * pagesExperimentUtils are public and are filled in by the part definition's bind before that code
 * reads them.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

public final class PageContactInfoStackView extends BaseLinearLayout {
    public FamilyBridgesUtils familyBridgesUtils;
    private final int horizontalPadding;
    public PagesExperimentUtils pagesExperimentUtils;
    public LinkableTextView titleView;
    public ColorableButton subtitleView;
    public ColorableButton linkView;
    public ColorableButton detailView;
    public ColorableButton actionView;
    /**
     * Full vertical spacing in pixels; the container and each shown row use half of it, so 16
     * gives 8 above and 8 below, and 15 gives 7 because >> 1 rounds down.
     */
    public final int verticalPadding;

    public PageContactInfoStackView(Context context) {
        super(context);
        Resources resources = getResources();
        setContentView(2132215315);
        // 1 is LinearLayout.VERTICAL, so the rows stack top to bottom.
        setOrientation(1);
        this.horizontalPadding = resources.getDimensionPixelSize(2132082891);
        this.verticalPadding = resources.getDimensionPixelSize(2132083005);
        ViewBackgrounds.apply(this, resources.getDrawable(2132150669));
        setPadding(this.horizontalPadding, this.verticalPadding >> 1, this.horizontalPadding, this.verticalPadding >> 1);
        this.titleView = (LinkableTextView) ViewFinder2.find(this, 2131301769);
        this.subtitleView = (ColorableButton) ViewFinder2.find(this, 2131301770);
        this.linkView = (ColorableButton) ViewFinder2.find(this, 2131301771);
        this.detailView = (ColorableButton) ViewFinder2.find(this, 2131301773);
        this.actionView = (ColorableButton) ViewFinder2.find(this, 2131301772);
        setFontFamily(this.titleView, FontFamily.ROBOTO, Integer.valueOf(1));
    }

    public static void bindRow(PageContactInfoStackView pageContactInfoStackView, TextView textView, String str, View.OnClickListener onClickListener) {
        // Only null hides the row; an empty string is still shown, so callers turn empty text into
        // null first.
        Object obj = str != null ? 1 : null;
        if (obj != null) {
            textView.setText(str);
            textView.setOnClickListener(onClickListener);
            textView.setPadding(0, pageContactInfoStackView.verticalPadding >> 1, 0, pageContactInfoStackView.verticalPadding >> 1);
        }
        textView.setVisibility(obj == null ? View.GONE : View.VISIBLE);
    }

    private static void setFontFamily(LinkableTextView linkableTextView, FontFamily fontFamily, Integer num) {
        FontResolver.applyFont(linkableTextView, fontFamily, num, linkableTextView.getTypeface());
    }

    public void setFamilyBridgesUtils(FamilyBridgesUtils familyBridgesUtils) {
        this.familyBridgesUtils = familyBridgesUtils;
    }

    public void setPagesExperimentUtils(PagesExperimentUtils pagesExperimentUtils) {
        this.pagesExperimentUtils = pagesExperimentUtils;
    }
}
