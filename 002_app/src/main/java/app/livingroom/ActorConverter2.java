package app.livingroom;

import android.net.Uri;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphservice.tree.TreeJNI;

/** Reads an actor's id, name and profile picture, and builds a bare actor from those three. */
public final class ActorConverter2 {
    private static final int ACTOR_TYPE_TAG = 482887193;
    private static final int IMAGE_TYPE_TAG = -1101815724;
    private static final int ID = 3355;
    private static final int NAME = 3373707;
    private static final int PROFILE_PICTURE = 886660829;
    private static final int IMAGE_URI = 116076;

    private ActorConverter2() {
    }

    public static String getId(GraphQLActor actor) {
        return actor == null ? null : actor.getId();
    }

    public static String getName(GraphQLActor actor) {
        return actor == null ? null : actor.getName();
    }

    public static String toName(GraphQLActor actor) {
        return getName(actor);
    }

    /** The actor's profile picture as a Uri; null when the actor or its picture has none. */
    public static Uri toImageUri(GraphQLActor actor) {
        GraphQLImage picture = actor == null ? null : actor.getProfilePicture();
        String uri = picture == null ? null : picture.getUri();
        return uri == null ? null : Uri.parse(uri);
    }

    public static Uri getProfilePictureUri(GraphQLActor actor) {
        return toImageUri(actor);
    }

    public static Uri getProfileImageUri(GraphQLActor actor) {
        return toImageUri(actor);
    }

    /** A user actor holding just the id, the display name and (when given) the picture url. */
    public static GraphQLActor createActor(String id, String name, String pictureUrl) {
        GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(ACTOR_TYPE_TAG);
        builder.putField(ID, id);
        builder.putField(NAME, name);
        if (pictureUrl != null) {
            GQLTypeModelMBuilderShape0S0000000 image = new GQLTypeModelMBuilderShape0S0000000(IMAGE_TYPE_TAG);
            image.putField(IMAGE_URI, pictureUrl);
            builder.putField(PROFILE_PICTURE, image.build(GraphQLImage.class));
        }
        return builder.build(GraphQLActor.class);
    }

    /** The actor a fetched tree holds, read as an actor whatever its type. */
    public static GraphQLActor convert(TreeJNI tree) {
        return tree.reinterpret(GraphQLActor.class, ACTOR_TYPE_TAG);
    }
}
