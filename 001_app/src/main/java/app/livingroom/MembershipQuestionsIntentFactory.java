package app.livingroom;

import android.content.Intent;
import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/**
 * Builds the intent of a group's membership questions screen: the group, its name, the text above
 * the questions and the questions themselves.
 */
public final class MembershipQuestionsIntentFactory {

    public final Intent create(String groupId, String groupName, String sectionText, ImmutableList questions) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://group/" + groupId + "/membership_questions"));
        intent.putExtra("group_id", groupId);
        intent.putExtra("group_name", groupName);
        intent.putExtra("section_text", sectionText);
        ArrayList<String> texts = new ArrayList<>();
        if (questions != null) {
            for (Object question : questions) {
                texts.add(String.valueOf(question));
            }
        }
        intent.putStringArrayListExtra("questions", texts);
        return intent;
    }
}
