package app.livingroom;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

/** The text a movie attachment's node carries, shown under the movie footer's title. */
public final class FooterAttachmentComponent extends Component {
	// The node's text, as the footer checks it.
	private static final int TEXT = 191;

	@Comparable(type = 13)
	public GQLTypeModelWTreeShape1S0000000 attachment;

	public FooterAttachmentComponent() {
		super("MovieAttachmentFooterAttachmentComponent");
	}

	@Override
	public Component onCreateLayout(ComponentContext c) {
		GraphQLTextWithEntities entities = this.attachment == null ? null : this.attachment.getTextWithEntities(TEXT);
		if (entities == null || entities.getText() == null) {
			return null;
		}
		Text text = new Text();
		text.text = entities.getText();
		text.maxLines = 2;
		return text;
	}
}
