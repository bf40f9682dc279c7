package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModel;

/**
 * The footer under a carousel page: names the source of the open article, and is shown while an
 * article or a call-to-action help tip is set.
 */
public class CarouselFooterView extends FrameLayout {
    private final TextView sourceView;
    public StyleDataSource richDocumentInfo;
    public Object carouselCtaHelpTip;

    public CarouselFooterView(Context context) {
        this(context, null);
    }

    public CarouselFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.sourceView = new TextView(context);
        addView(this.sourceView);
    }

    public void setRichDocumentInfo(StyleDataSource info) {
        this.richDocumentInfo = info;
        update();
    }

    public void setCarouselCtaHelpTip(GSTModel helpTip) {
        this.carouselCtaHelpTip = helpTip;
        update();
    }

    /** A help tip given as a shaped model, as the page-like and paywall CTAs keep it. */
    public void setCarouselCtaHelpTip(GraphQLModel helpTip) {
        this.carouselCtaHelpTip = helpTip;
        update();
    }

    private void update() {
        this.sourceView.setText(this.richDocumentInfo != null ? this.richDocumentInfo.sourceName : null);
        setVisibility(this.richDocumentInfo != null || this.carouselCtaHelpTip != null ? VISIBLE : GONE);
    }
}
