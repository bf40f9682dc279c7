/*
 * A clickable text span tied to one entity. On click it reads the entity's type name, builds a URL
 * for a User or a Hashtag, opens that URL through FeedIntentBuilder and logs a text_with_entities
 * click with the stored tracking id. Any other type name, an empty type name or a null type name
 * produces no navigation and no log.
 */
package app.livingroom;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

public final class TextEntityClickableSpan extends ClickableSpan {
    private final FeedIntentBuilder navigator;
    private final Context context;
    public final InteractiveItemLogger analyticsLogger;
    private final FeedClickHandler textFormatter;
    public String trackingId;
    private Object entity;

    /**
     * The entity is kept as an Object and cast to GraphQLNode3 only when clicked, so a value of
     * the wrong type fails at click time rather than at construction.
     */
    public TextEntityClickableSpan(InjectorContext injectorContext, String trackingId, Object entity) {
        this.navigator = new FeedIntentBuilder(injectorContext);
        this.context = ContextProvider2.getContext(injectorContext);
        this.analyticsLogger = InteractiveItemLogger.getInstance(injectorContext);
        this.textFormatter = FeedClickHandler.getInstance(injectorContext);
        this.trackingId = trackingId;
        this.entity = entity;
    }

    @Override
    public final void onClick(View view) {
        // A null or empty type name ends the click silently.
        if (!Strings.isNullOrEmpty(TreeJNI.typeNameOf((GraphQLNode3) this.entity))) {
            String url;
            switch (TreeJNI.typeNameOf((GraphQLNode3) this.entity)) {
                case "User":
                    // checkNotNull throws a NullPointerException when the field is missing, so a
                    // User entity without that field fails instead of navigating.
                    Preconditions.checkNotNull(GSTModelShape1S0000000.A3Q((GraphQLNode3) this.entity, 231, 1502368380));
                    url = this.textFormatter.getUserUrl(TreeJNI.typeNameOf((GraphQLNode3) this.entity), GSTModelShape1S0000000.A3Q((GraphQLNode3) this.entity, 231, 1502368380));
                    break;
                case "Hashtag":
                    Preconditions.checkNotNull(GSTModelShape1S0000000.A3Q((GraphQLNode3) this.entity, 500, 1502368380));
                    Preconditions.checkNotNull(GSTModelShape1S0000000.A3Q((GraphQLNode3) this.entity, 231, 1502368380));
                    String hashtag = TreeJNI.typeNameOf((GraphQLNode3) this.entity);
                    // The template gets three arguments in order: field 500 as is, the same value
                    // formatted with a "#", and field 231. Both fields were checked for null just
                    // above.
                    Object[] args = {GSTModelShape1S0000000.A3Q((GraphQLNode3) this.entity, 500, 1502368380), StringFormatter.format("#", GSTModelShape1S0000000.A3Q((GraphQLNode3) this.entity, 500, 1502368380)), GSTModelShape1S0000000.A3Q((GraphQLNode3) this.entity, 231, 1502368380)};
                    // The template is chosen from the entity's type name, which on this branch is
                    // the string "Hashtag".
                    url = FeedClickHandler.formatTemplate(UrlTemplates.forTag(hashtag), args);
                    break;
                default:
                    return;
            }
            // A null URL throws here, before the launch and before the click is logged.
            Preconditions.checkNotNull(url);
            this.navigator.launch(this.context, url);
            // The click is logged only after a URL was built and the launch call has returned.
            this.analyticsLogger.logClick("text_with_entities", this.trackingId, "click", null);
        }
    }
}
