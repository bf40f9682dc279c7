/*
 * Immutable holder that passes a create helper, its input params and a cover image URI to a
 * FailureHandler subclass.
 */
package app.livingroom;

import android.net.Uri;

public final class GroupCreateParams extends FailureHandler {

    public final Uri imageUri;

    public final InputParams inputParams;

    public final GroupCreateHelper fragmentHelper;

    public GroupCreateParams(GroupCreateHelper groupCreateFragmentHelper, InputParams inputParams, Uri imageUri) {
        super();

        this.fragmentHelper = groupCreateFragmentHelper;
        this.inputParams = inputParams;
        this.imageUri = imageUri;
    }
}
