package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.graphql.model.GraphQLNativeTemplateScreenIntent;
import com.google.common.collect.ImmutableList;

/**
 * Opens a group's membership questions when a join needs answers first, in the context the join
 * was started from; config holds the flags that pick how they open.
 */
public final class MembershipQuestionsLauncher {
    public final Context context;
    public final Object config;
    public final IntentLauncher linkLauncher;
    public final MembershipQuestionsIntentFactory questionsIntentFactory;

    public MembershipQuestionsLauncher(Context context, Object config) {
        this(context, config, null, new MembershipQuestionsIntentFactory());
    }

    public MembershipQuestionsLauncher(Context context, Object config, IntentLauncher linkLauncher, MembershipQuestionsIntentFactory questionsIntentFactory) {
        this.context = context;
        this.config = config;
        this.linkLauncher = linkLauncher;
        this.questionsIntentFactory = questionsIntentFactory;
    }

    /**
     * Opens the group's questions screen, drawn from the native template the join's screen intent
     * names, when the join is sent; the questions are fetched by that screen, so none are passed
     * here.
     */
    public final void launch(String groupId, GraphQLNativeTemplateScreenIntent screenIntent, boolean fromJoin) {
        Intent intent = this.questionsIntentFactory.create(groupId, null, null, ImmutableList.of());
        if (screenIntent != null) {
            intent.putExtra("native_template_id", screenIntent.getString2(-415170268, 1));
        }
        intent.putExtra("from_join", fromJoin);
        IntentLauncher.start(intent, this.context);
    }
}
