/*
 * Renders one page-info section as a list of rows inside sectionContainer. setSectionData walks
 * the section's model list and picks a layout for each item from its style enums: a linkified
 * label-and-text layout when LINKIFIED_TEXT is present, otherwise a TextPairView when LINE is
 * present, otherwise nothing. A separator view is inflated between rows, and StoryTextBuilder
 * turns the item's text model into the linkified text.
 */
package app.livingroom;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.graphql.enums.GraphQLPageInfoFieldStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public class PageInfoSectionView extends ContentViewBase {
    public final LayoutInflater layoutInflater;
    private final LinearLayout sectionContainer;
    public StoryTextBuilder textBuilder;

    public void setSectionData(GSTModelShape1S0000000 gSTModelShape1S0000000) {
        // Rows are appended; nothing here clears sectionContainer, so a second call adds after the
        // rows already there.
        Iterable modelList = gSTModelShape1S0000000.getModelList(-1274708295, GSTModelShape1S0000000.class, -842678498);
        // Counts rows actually added, not items read; it decides whether a separator is added.
        int i = 0;
        Iterator it = modelList.iterator();
        while (it.hasNext()) {
            GSTModelShape1S0000000 gSTModelShape1S00000002 = (GSTModelShape1S0000000) it.next();
            // Runs before the item's style is checked, so it depends only on whether an earlier
            // item produced a row.
            if (i > 0) {
                View inflate = this.layoutInflater.inflate(2132215352, null);
                inflate.setVisibility(View.VISIBLE);
                this.sectionContainer.addView(inflate);
            }
            ImmutableList enumList = gSTModelShape1S00000002.getEnumList(139866732, GraphQLPageInfoFieldStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            View view;
            // LINKIFIED_TEXT is tested first, so an item listing both styles gets the linkified
            // layout.
            if (enumList.contains(GraphQLPageInfoFieldStyle.LINKIFIED_TEXT)) {
                view = this.layoutInflater.inflate(2132215354, null);
                TextView textView = (TextView) view.findViewById(2131301926);
                LinkableTextView linkableTextView = (LinkableTextView) view.findViewById(2131301925);
                textView.setText(gSTModelShape1S00000002.getStringField(257));
                // LinkMovementMethod makes the link spans in the built text respond to taps.
                linkableTextView.setMovementMethod(LinkMovementMethod.getInstance());
                linkableTextView.setFocusable(false);
                linkableTextView.setText(this.textBuilder.buildText(TextConverter.wrap(ModelConverters.convert(gSTModelShape1S00000002.getModelField(203))), true, null));
            } else if (enumList.contains(GraphQLPageInfoFieldStyle.LINE)) {
                TextPairView textPairView = new TextPairView(getContext());
                view = textPairView;
                textPairView.setTexts(gSTModelShape1S00000002.getStringField(257), ModelConverters.convert(gSTModelShape1S00000002.getModelField(203)));
            } else {
                view = null;
            }
            // Items with neither style add no view and leave the counter unchanged.
            if (view != null) {
                this.sectionContainer.addView(view);
                i++;
            }
        }
    }

    public PageInfoSectionView(Context context) {
        this(context, null);
    }

    public PageInfoSectionView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The other two constructors reach this one with null attributes and style 0; it inflates the
     * content, keeps an inflater for rows and resolves the text builder from the context.
     */
    public PageInfoSectionView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setContentView(2132215355);
        this.layoutInflater = LayoutInflater.from(context);
        this.sectionContainer = (LinearLayout) ViewFinder2.find(this, 2131301927);
        this.textBuilder = StoryTextBuilder.getInstance(ServiceLocator.get(getContext()));
    }
}
