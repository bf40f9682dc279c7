package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Edits a published post, sent as story_edit with its arguments under "input"; the edited story
 * comes back as its result.
 */
public final class EditPostQuery extends GraphQLMutationBase {

    public EditPostQuery() {
        super(GSTModelShape1S0000000.class, -1308573594, 2986393702L, false, true, 96, "EditPostCoreMutation", "story_edit", "input", 2986393702L);
    }
}
