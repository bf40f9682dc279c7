/*
 * Reads the author subtree of a comment node and keeps its id, name and profile picture URI as
 * final fields. Fields are looked up by the hash codes of their names. parse returns null for a
 * null node, a missing author, or a null or empty id; name and picture may still be null.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import android.text.TextUtils;

/**
 * The author of a live comment, read from the comment node: id, name and profile picture. A
 * comment without an author id gives none.
 */
public final class CommentAuthorParser {
    /**
     * String.hashCode is fixed by the language, so these keys are the same on every run.
     */
    public static final int AUTHOR_KEY = "author".hashCode();
    public static final int ID_KEY = "id".hashCode();
    public static final int NAME_KEY = "name".hashCode();
    public static final int PROFILE_PICTURE_KEY = "profile_picture_uri".hashCode();

    public final String id;
    public final String name;
    public final String profilePictureUri;

    public CommentAuthorParser(String id, String name, String profilePictureUri) {
        this.id = id;
        this.name = name;
        this.profilePictureUri = profilePictureUri;
    }

    public static CommentAuthorParser parse(GSTModelShape1S0000000 commentNode) {
        if (commentNode == null) {
            return null;
        }
        GSTModelShape1S0000000 author = commentNode.getTreeField(AUTHOR_KEY, GSTModelShape1S0000000.class, 0);
        if (author == null) {
            return null;
        }
        String id = author.getString(ID_KEY);
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        return new CommentAuthorParser(id, author.getString(NAME_KEY), author.getString(PROFILE_PICTURE_KEY));
    }
}
