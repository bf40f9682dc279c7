/*
 * Lays out a text-only sharesheet preview for a story with no attachments. It builds a column of
 * up to three rows: the actor's name, the story text and the story's hint, each shown according to
 * flags from SharesheetStoryUtil. hasPreviewText gates both the selector's choice and this layout.
 * onCreateLayout then recomputes the same flags to decide which rows to attach.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import java.util.ArrayList;
import java.util.BitSet;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class SharesheetTextPreviewComponent extends Component
{
    /**
     * Text size for the body and hint rows; the selector sets 2.25.
     */
    @com.facebook.litho.annotations.Comparable(type = 0)
    public float textSize;
    
    /**
     * Padding applied to the vertical edges of each row; the selector sets 1.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int verticalPadding;
    
    /**
     * Holder whose value is the story. It must be non-null because hasPreviewText reads its value
     * directly.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryAttachmentHolder storyProps;
    
    public SharesheetTextPreviewComponent() {
        super("SharesheetTextPreviewComponent");
    }
    
    /**
     * Only stories whose attachment list is empty qualify. Both mention checks receive a null text
     * object, so they return false here. hasSingleTextSection can then be true only when
     * hasShareablePrivacy is true. The result therefore reduces to hasShareablePrivacy or
     * hasSharePrivacyForText.
     */
    public static boolean hasPreviewText(final StoryAttachmentHolder storyAttachmentHolder) {
        final GraphQLStory graphQLStory = (GraphQLStory)storyAttachmentHolder.value;
        if (graphQLStory != null && graphQLStory.getAttachments().isEmpty()) {
            final GraphQLActor actor = AudienceValidator.getActor(graphQLStory);
            final String text = StoryTextExtractor.extractText(graphQLStory);
            final GraphQLTextWithEntities hint = graphQLStory.getHint();
            final boolean hasShareablePrivacy = SharesheetStoryUtil.hasShareablePrivacy(graphQLStory, null, actor);
            final boolean hasSharePrivacyForText = SharesheetStoryUtil.hasSharePrivacyForText(graphQLStory, null, text);
            final boolean hasUnmentionedEntities = SharesheetStoryUtil.hasUnmentionedEntities(null, text, null, actor);
            final boolean hasUnmentionedText = SharesheetStoryUtil.hasUnmentionedText(null, actor, null, null, hasShareablePrivacy, hasSharePrivacyForText, hasUnmentionedEntities);
            final boolean hasSingleTextSection = SharesheetStoryUtil.hasSingleTextSection(hint, hasShareablePrivacy, hasSharePrivacyForText, hasUnmentionedEntities, hasUnmentionedText);
            return hasShareablePrivacy || hasSharePrivacyForText || hasUnmentionedEntities || hasUnmentionedText || hasSingleTextSection;
        }
        return false;
    }
    
    @Override
    public Component onCreateLayout(final ComponentContext componentContext) {
        final StoryAttachmentHolder storyProps = this.storyProps;
        final float textSize = this.textSize;
        final int verticalPadding = this.verticalPadding;
        Column column = null;
        if (hasPreviewText(storyProps)) {
            final GraphQLStory graphQLStory = (GraphQLStory)storyProps.value;
            final GraphQLActor actor = AudienceValidator.getActor(graphQLStory);
            final String text = StoryTextExtractor.extractText(graphQLStory);
            final GraphQLTextWithEntities headerText = graphQLStory.getHint();
            final boolean hasShareablePrivacy = SharesheetStoryUtil.hasShareablePrivacy(graphQLStory, null, actor);
            final boolean hasSharePrivacyForText = SharesheetStoryUtil.hasSharePrivacyForText(graphQLStory, null, text);
            // Both mention flags are passed as false here. So the hint row is chosen when the
            // actor row shows, the body row does not, and the hint has non-empty text.
            final boolean hasSingleTextSection = SharesheetStoryUtil.hasSingleTextSection(headerText, hasShareablePrivacy, hasSharePrivacyForText, false, false);
            // n3 counts the chosen rows. Three or more selects 1, and fewer selects 2, as the
            // first argument of the A29 call keyed 30 on the body and hint builders. Example:
            // actor and body rows chosen give n3 = 2, so the value is 2.
            int n = 0;
            if (hasShareablePrivacy) {
                n = 1;
            }
            int n2 = n;
            if (hasSharePrivacyForText) {
                n2 = n + 1;
            }
            int n3 = n2;
            if (hasSingleTextSection) {
                n3 = n2 + 1;
            }
            // The column's one required prop is "children". Its bit is set once the inner column
            // is added, and checkArgs checks it before the column is returned.
            final String[] requiredProps = {"children"};
            final BitSet required = new BitSet(1);
            column = new Column();
            final Component scope = componentContext.componentScope;
            if (scope != null) {
                ((Component) column).ownerGlobalKey = scope.globalKey;
            }
            required.clear();
            column.alignItems = YogaAlign.A05;
            final ColumnLayoutBuilder create = ColumnLayout.create(componentContext);
            TextComponent actorText;
            // The actor row appears only when there is an actor and hasShareablePrivacy holds,
            // which also means the actor's display name is non-empty.
            if (actor == null || !hasShareablePrivacy) {
                actorText = null;
            }
            else {
                final ComponentBuilderCBuilderShape0_0S0300000 actorBuilder = TextComponent.create(componentContext, 0, 2132411501);
                actorBuilder.A2l(actor.getDisplayName(), 6);
                actorBuilder.A29(1, 30);
                actorBuilder.A1F(YogaEdge.VERTICAL, verticalPadding);
                actorBuilder.A2J(TextUtils.TruncateAt.END, 2);
                actorText = actorBuilder.A21();
            }
            create.attachChildNode(actorText);
            TextComponent bodyText = null;
            // The body row appears only when hasSharePrivacyForText holds, so its text is
            // non-empty.
            if (hasSharePrivacyForText) {
                final ComponentBuilderCBuilderShape0_0S0300000 bodyBuilder = TextComponent.create(componentContext, 0, 2132411527);
                bodyBuilder.A2l(text, 6);
                int n4;
                if (n3 >= 3) {
                    n4 = 1;
                }
                else {
                    n4 = 2;
                }
                bodyBuilder.A29(n4, 30);
                bodyBuilder.A28(textSize, 14);
                bodyBuilder.A1F(YogaEdge.VERTICAL, verticalPadding);
                bodyBuilder.A2J(TextUtils.TruncateAt.END, 2);
                bodyText = bodyBuilder.A21();
            }
            create.attachChildNode(bodyText);
            TextComponent hintText;
            if (headerText != null && hasSingleTextSection) {
                final ComponentBuilderCBuilderShape0_0S0300000 hintBuilder = TextComponent.create(componentContext, 0, 2132411527);
                hintBuilder.A2l(headerText.getText(), 6);
                hintBuilder.A29(2130969543, 50);
                int n5;
                if (n3 >= 3) {
                    n5 = 1;
                }
                else {
                    n5 = 2;
                }
                hintBuilder.A29(n5, 30);
                hintBuilder.A28(textSize, 14);
                hintBuilder.A1F(YogaEdge.VERTICAL, verticalPadding);
                hintBuilder.A2J(TextUtils.TruncateAt.END, 2);
                hintText = hintBuilder.A21();
            }
            else {
                hintText = null;
            }
            create.attachChildNode(hintText);
            ((LayoutBuilder2) create).paddingDip(YogaEdge.VERTICAL, 7.0F);
            ((LayoutBuilder2) create).paddingDip(YogaEdge.HORIZONTAL, 8.0F);
            // The inner column, with 7 dip vertical and 8 dip horizontal padding, becomes the
            // outer column's single child.
            if (create != null) {
                final Component child = ((LayoutBuilder2) create).build();
                if (child != null) {
                    if (column.children == null) {
                        column.children = new ArrayList<>();
                    }
                    column.children.add(child);
                    required.set(0);
                }
                required.set(0);
            }
            LayoutBuilder2.checkArgs(1, required, requiredProps);
        }
        // Null when hasPreviewText is false; otherwise the aligned column.
        return column;
    }
}
