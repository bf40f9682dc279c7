/*
 * Receives the finish-screen query result that onCreateView sends, running on the fragment's
 * executor, and turns it into a new StickerNuxText in the fragment's screenData. A null result, a
 * null value or an absent screen model leaves screenData unchanged, and onFailure does nothing.
 */
package app.livingroom;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShapeGeneric;

public final class FinishDataCallback implements ResultCallback6 {
    public final AvatarEditorFinishFragment fragment;

    public FinishDataCallback(AvatarEditorFinishFragment avatarEditorFinishFragment) {
        this.fragment = avatarEditorFinishFragment;
    }

    // Replaces the screen texts with the fetched ones, keeping the defaults for missing fields.
    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        if (graphQLResult != null) {
            // The result is cast to ReactionDataResult, whose value holds the root model.
            Object obj2 = ((ReactionDataResult) graphQLResult).value;
            if (obj2 != null) {
                GSTModelShapeGeneric screenModel = ((GSTModelShapeGeneric) obj2).getTreeField(1082349707, GSTModelShapeGeneric.class, 936094193);
                if (screenModel != null) {
                    AvatarEditorFinishFragment avatarEditorFinishFragment = this.fragment;
                    String subtitle = screenModel.getStringField(521);
                    if (subtitle == null) {
                        subtitle = AvatarEditorFinishFragment.getSubtitle(this.fragment);
                    }
                    String title = screenModel.getStringField(495);
                    if (title == null) {
                        title = AvatarEditorFinishFragment.getTitle(this.fragment);
                    }
                    String buttonText = screenModel.getStringField(59);
                    if (buttonText == null) {
                        buttonText = ((Fragment) this.fragment).getString(2131825881);
                    }
                    GSTModelShapeGeneric textModel = screenModel.getTreeField(-137694169, GSTModelShapeGeneric.class, 371165527);
                    // Each of the four texts falls back on its own. A reply with only a title
                    // keeps the resource subtitle and button text and leaves the last text empty.
                    String str = "";
                    if (textModel != null) {
                        String text = textModel.getStringField(538);
                        str = text != null ? text : str;
                    }
                    // The fragment reads screenData only inside updatePage, so the new texts show
                    // at the next redraw, such as the timer's onFinish or a page change.
                    avatarEditorFinishFragment.screenData = new StickerNuxText(subtitle, title, buttonText, str);
                }
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
