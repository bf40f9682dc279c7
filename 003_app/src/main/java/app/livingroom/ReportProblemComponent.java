/*
 * Shows a report-a-problem row. Binding fills a text view with resolved text in which a
 * placeholder becomes a colored link to an advertiser support page. It also wires a button to a
 * click listener that the constructor creates once.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public final class ReportProblemComponent extends BasePresenter {
    public LinearLayout rootLayout;

    private final View.OnClickListener reportClickListener;

    public final NavigationHelper navigator;

    public ReportProblemComponent(InjectorContext lp) {
        this.navigator = NavigationHelper.create(lp);

        // Created once here, so each bind attaches the same listener instance.
        this.reportClickListener = new ReportClickListener(this);
    }

    @Override
    public void bind(View view2, RowState rx) {
        LinearLayout linearLayout = (LinearLayout) view2;
        super.bind(linearLayout, rx);
        // Kept as the bound root; the button lookup at the end of bind searches it.
        this.rootLayout = linearLayout;
        TextView textView = (TextView) linearLayout.findViewById(2131302997);
        // Without link movement the span would still be drawn, but taps would not reach it.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        NavigationHelper navigator = this.navigator;
        Context context = this.rootLayout.getContext();
        Resources resources = context.getResources();
        Spanned resolvedText = TextResolver.resolve(new ResourceTextProviderG(resources), new String[0]);
        String linkText = resources.getString(2131820887);
        // The support link is put in place of the placeholder in the resolved text.
        SpannableBuilder spanBuilder = new SpannableBuilder(resources);
        spanBuilder.append(resolvedText);
        int linkColor = resources.getColor(2131100076);
        // Puts the support link text in place of the placeholder.
        spanBuilder.replaceWithSpan("[[report_a_problem_advertiser_support_link]]", linkText,
                new UrlClickableSpan(navigator, "https://www.facebook.com/business/resources/", context, linkColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The built text replaces whatever the text view held before, so rebinding does not stack
        // links.
        textView.setText(spanBuilder.build());
        ((GlyphButton) this.rootLayout.findViewById(2131297485)).setOnClickListener(
                this.reportClickListener);
    }

    @Override
    public void setDataModel(AdInterfacesBoostedComponentDataModel model) {
    }
}
