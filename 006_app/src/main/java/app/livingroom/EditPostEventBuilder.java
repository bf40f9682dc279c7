package app.livingroom;

import com.facebook.composer.publish.api.model.EditPostParams;

/** Builds the params of an EditPostEvent; it goes back to BuilderPool once built. */
public final class EditPostEventBuilder {
    public Integer postType;
    public EditPostParams editPostParams;

    public final EditPostEventParams build() {
        EditPostEventParams params = new EditPostEventParams(this.postType, this.editPostParams);
        this.postType = null;
        this.editPostParams = null;
        BuilderPool.pool.release(this);
        return params;
    }
}
