package app.livingroom;

import com.facebook.composer.publish.api.model.EditPostParams;

/** The edit of a post and how the post is shown, as an EditPostEvent carries them. */
public final class EditPostEventParams {
    public final Integer postType;
    public final EditPostParams editPostParams;

    public EditPostEventParams(Integer postType, EditPostParams editPostParams) {
        this.postType = postType;
        this.editPostParams = editPostParams;
    }
}
