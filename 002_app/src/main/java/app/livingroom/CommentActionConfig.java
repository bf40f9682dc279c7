package app.livingroom;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.tagging.model.TaggingProfile;
import com.facebook.ufiservices.flyout.params.PopoverParams;

/**
 * What the actions on a comment open: a fragment shown over the screen the comment is in, and the
 * tagging profile a reply to the comment mentions.
 */
public class CommentActionConfig {
    /** The profile the last reply opened mentions; null until one is opened. */
    public TaggingProfile taggingProfile;

    public TaggingProfile getTaggingProfile(GraphQLComment comment) {
        return this.taggingProfile = new TaggingProfileResolver().getTaggingProfile(comment);
    }

    /** Shows the fragment over the content of the context's activity, back closing it. */
    public void show(Fragment fragment, Context context, PopoverParams popoverParams) {
        FragmentActivity activity = (FragmentActivity) ContextInstanceFinder.findContextOfType(context, FragmentActivity.class);
        if (activity == null) {
            return;
        }
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).commit();
    }
}
