/*
 * Immutable value holding what a story ring needs: the ring type that picks its color and label,
 * the camera-post flag and type, the bucket id to open, the display surface and the actor whose
 * display name goes into the description.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.facebook.graphql.model.GraphQLActor;

public final class StoryRingData {

    public final Integer ringType;

    public final boolean cameraPostEnabled;

    public final GraphQLCameraPostTypesEnum cameraPostType;

    public final String bucketId;

    public final Integer surface;

    public final GraphQLActor actor;

    public StoryRingData(
            Integer ringType,
            boolean cameraPostEnabled,
            GraphQLCameraPostTypesEnum cameraPostTypesEnum,
            String bucketId,
            Integer surface,
            GraphQLActor actor) {
        this.ringType = ringType;
        this.cameraPostEnabled = cameraPostEnabled;
        this.cameraPostType = cameraPostTypesEnum;
        this.bucketId = bucketId;
        this.surface = surface;
        this.actor = actor;
    }
}
