/*
 * Static checks that scan a GraphQL story's attachments for fun fact style info.
 * findAskedFunFactStyleInfo and findFunFactStyleInfo return the first attachment's style info of a
 * given name. findStyleInfoWithFunFactStack also requires that attachment's first style to be
 * FUN_FACT_STACK. hasAskedFunFactPrompt and hasFunFactPrompt build on the stack lookup and also
 * need API level 16 or higher plus a type label carrying a string at a fixed index.
 * hasFunFactPrompt further requires every attachment to be a fun fact prompt or a photo.
 */
package app.livingroom;

import android.os.Build;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class FunFactStoryHelper {

    public ScopedProvider injector;
    private FunFactStoryHelper(InjectorContext injectorContext) {
        // The scoped provider is the only instance state; every check in this class is static.
        this.injector = new ScopedProvider(3, injectorContext);
    }

    public static GraphQLStoryAttachmentStyleInfo findAskedFunFactStyleInfo(GraphQLStory story) {

        // Attachments are scanned in order and the first non-null style info wins. A story with no
        // attachments yields null.
        Iterator iterator = story.getAttachments().iterator();
        while (iterator.hasNext()) {
            GraphQLStoryAttachmentStyleInfo styleInfo =
                    AttachmentUtil2.getStyleInfo(
                            (GraphQLStoryAttachment) iterator.next(), "AskedFunFactPromptAttachmentStyleInfo");

            if (styleInfo != null) {
                return styleInfo;
            }
        }
        return null;
    }

    public static GraphQLStoryAttachmentStyleInfo findFunFactStyleInfo(GraphQLStory story) {
        Iterator iterator = story.getAttachments().iterator();
        while (iterator.hasNext()) {
            GraphQLStoryAttachmentStyleInfo styleInfo =
                    AttachmentUtil2.getStyleInfo(
                            (GraphQLStoryAttachment) iterator.next(), "FunFactPromptAttachmentStyleInfo");
            if (styleInfo != null) {
                return styleInfo;
            }
        }
        return null;
    }

    /**
     * Here an attachment that has the style info but whose styles list is empty, or starts with
     * another style, is skipped rather than returned. The scan then goes on, so a later attachment
     * can still match.
     */
    private static GraphQLStoryAttachmentStyleInfo findStyleInfoWithFunFactStack(GraphQLStory story, String str) {
        Iterator iterator = story.getAttachments().iterator();
        while (iterator.hasNext()) {
            GraphQLStoryAttachment graphQLStoryAttachment = (GraphQLStoryAttachment) iterator.next();
            GraphQLStoryAttachmentStyleInfo styleInfo = AttachmentUtil2.getStyleInfo(graphQLStoryAttachment, str);
            if (styleInfo != null) {
                ImmutableList styles = graphQLStoryAttachment.getStyles();
                // Only the first style counts. Example: styles [FUN_FACT_STACK, X] match, while
                // [X, FUN_FACT_STACK] do not.
                if (!styles.isEmpty() && GraphQLStoryAttachmentStyle.FUN_FACT_STACK.equals(styles.get(0))) {
                    return styleInfo;
                }
            }
        }
        return null;
    }

    /**
     * Creates a new helper bound to the given injector context on each call; nothing is cached.
     */
    public static final FunFactStoryHelper create(InjectorContext injectorContext) {
        return new FunFactStoryHelper(injectorContext);
    }

    public static boolean hasAskedFunFactPrompt(FeedProps feedProps) {

        GraphQLStoryAttachmentStyleInfo findStyleInfoWithFunFactStack = findStyleInfoWithFunFactStack((GraphQLStory) feedProps.feedUnit, "AskedFunFactPromptAttachmentStyleInfo");
        // Below API level 16 this returns false whatever the attachments hold.
        if (Build.VERSION.SDK_INT >= 16) {
            if (findStyleInfoWithFunFactStack != null) {

                GQLTypeModelWTree typeLabel = findStyleInfoWithFunFactStack.getTypeLabel();
                // The type label must exist and return a non-null string for index 342; a missing
                // label or value fails the check.
                if (typeLabel != null && typeLabel.getStringValue(342) != null) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean hasFunFactPrompt(FeedProps feedProps) {
        GraphQLStoryAttachmentStyleInfo findStyleInfoWithFunFactStack = findStyleInfoWithFunFactStack((GraphQLStory) feedProps.feedUnit, "FunFactPromptAttachmentStyleInfo");
        // This loop is independent of the stack lookup and stops at the first attachment that is
        // neither a fun fact prompt nor a photo. With no attachments the flag stays true, but the
        // stack lookup then returns null, so the result is still false.
        Iterator iterator = ((GraphQLStory) feedProps.feedUnit).getAttachments().iterator();
        // Every attachment must be a fun fact prompt or otherwise compatible with it
        boolean allAttachmentsSupported = true;
        while (iterator.hasNext()) {
            GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) iterator.next();
            if (!AttachmentStyleChecker.hasStyle(attachment, GraphQLStoryAttachmentStyle.FUN_FACT_PROMPT) && !AttachmentUtil2.isPhoto(attachment)) {
                allAttachmentsSupported = false;
                break;
            }
        }

        if (Build.VERSION.SDK_INT >= 16) {
            if (findStyleInfoWithFunFactStack != null) {
                GQLTypeModelWTree typeLabel = findStyleInfoWithFunFactStack.getTypeLabel();
                // Example: a stack prompt attachment with a labelled type plus one photo returns
                // true. Adding any attachment that is neither a prompt nor a photo sets
                // allAttachmentsSupported to false, and the method returns false.
                if (!(typeLabel == null || typeLabel.getStringValue(342) == null) && allAttachmentsSupported) {
                    return true;
                }
            }
        }


        return false;
    }
}
