package app.livingroom;

import com.facebook.graphql.model.GraphQLNativeTemplateScreenIntent;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Reads a group's membership questions model as the screen intent that asks them. */
public final class MembershipQuestionsMapper {
    private MembershipQuestionsMapper() {
    }

    public static GraphQLNativeTemplateScreenIntent toIntent(GSTModelShape1S0000000 questions) {
        return ModelConverter.convert(questions, GraphQLNativeTemplateScreenIntent.class, -1813737181);
    }

    public static GraphQLNativeTemplateScreenIntent map(GSTModelShape1S0000000 questions) {
        return toIntent(questions);
    }
}
