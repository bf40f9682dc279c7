package app.livingroom;

import android.content.Context;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * The movie footer's alternative call to action: a showtimes button without handlers of its own,
 * as a tap on the footer opens the showtimes. buttonText, when set, replaces the button's label.
 */
public final class MovieAttachmentFooterAltCtaComponent extends Component {
	@Comparable(type = 13)
	public GQLTypeModelWTreeShape1S0000000 storyModel;
	@Comparable(type = 13)
	public String showtimesText;
	@Comparable(type = 3)
	public boolean isPromoted;
	@Comparable(type = 13)
	public FeedProps movieProps;
	@Comparable(type = 13)
	public String buttonText;

	public MovieAttachmentFooterAltCtaComponent(Context context) {
		super("MovieAttachmentFooterAltCtaComponent");
	}

	public final Component render(ComponentContext c) {
		ComponentBuilderCBuilderShape0_0S0300000 button = ButtonBuilder.create(c);
		button.A29(2131827920, 55);
		button.A29(8193, 68);
		if (this.buttonText != null) {
			((ButtonComponent) button.A02).text = this.buttonText;
		}
		return button.A1q();
	}
}
