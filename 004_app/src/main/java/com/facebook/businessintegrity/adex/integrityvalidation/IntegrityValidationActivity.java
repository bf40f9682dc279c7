/*
 * Builds an integrity validation screen from its launch intent. It resolves two inputs: feed
 * props, taken from a parcelable extra or fetched by story id with a blocking GraphQL call, and a
 * guided edit action, taken from a serializable extra or built by wrapping a URL-decoded JSON
 * action into a validation response and deserializing it. Only when both resolve does it set the
 * layout, configure the title bar and hand the campaign ids, feed props and action to a Litho
 * component. The LithoView is kept in a field so destroy can release it, and any returned activity
 * result is relayed before finishing.
 */
package com.facebook.businessintegrity.adex.integrityvalidation;

import android.app.Activity;
import app.livingroom.ConstStrings;
import app.livingroom.StringTable;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import app.livingroom.TitleBarBackClickListener;
import app.livingroom.BundleHelper;
import app.livingroom.ActionBarContainer;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;
import app.livingroom.ComposerPrefsInitializer;
import app.livingroom.ConstantStrings;
import app.livingroom.ErrorBuilder;
import app.livingroom.ErrorReporter7;
import app.livingroom.FeedProps;
import app.livingroom.GraphQLQuery2;
import app.livingroom.GraphQLRequest;
import app.livingroom.GraphServiceClient;
import app.livingroom.IntArrayDelegate;
import app.livingroom.IntegrityValidationComponent;
import app.livingroom.IntentExtras;
import app.livingroom.LoggerProvider2;
import app.livingroom.ReactionDataResult;
import app.livingroom.ServiceLocator;
import app.livingroom.SmsRetrieverStarter;
import app.livingroom.StringUtil2;
import app.livingroom.ValidationQuery;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.interfaces.TreeJsonSerializer;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.concurrent.ExecutionException;

public class IntegrityValidationActivity extends FbFragmentActivity {
    /**
     * Used only on the path that rebuilds the guided edit action from a JSON string extra.
     */
    public TreeJsonSerializer mTreeJsonSerializer;
    /**
     * Used only on the story_id path, where the fetch is awaited synchronously.
     */
    public GraphServiceClient mStoryFetcher;
    public ErrorReporter7 logger;
    /**
     * Assigned only when both inputs resolve, so it stays null when the screen is not built.
     */
    public LithoView mLithoView;

    /**
     * The result is passed back only for request code 1758 with RESULT_OK. Any other outcome,
     * including a cancel, finishes without setting a result. The activity finishes in every case.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i2 == Activity.RESULT_OK && i == 1758) {
            setResult(i2, intent);
        }
        finish();
    }

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        // The services must be assigned here, before the story fetch below reads mStoryFetcher.
        ServiceLocator serviceLocator = ServiceLocator.get(this);
        this.mTreeJsonSerializer = ComposerPrefsInitializer.getTreeJsonSerializer(serviceLocator);
        this.mStoryFetcher = GraphServiceClient.get(serviceLocator);
        this.logger = LoggerProvider2.get(serviceLocator);
        GraphServiceTreeModel guidedEditAction = null;
        FeedProps feedProps = null;
        // The feed_props extra takes precedence, so when both extras are present the story is
        // never fetched.
        if (getIntent().hasExtra("feed_props")) {
            feedProps = BundleHelper.getParcelable(getIntent(), "feed_props");
        } else if (getIntent().hasExtra("story_id")) {
            String stringExtra = getIntent().getStringExtra("story_id");
            try {
                GQSQStringShape0S0000000_0 storyQuery = new GQSQStringShape0S0000000_0(91);
                // The id arrives URL-encoded; for example "a%3Ab" decodes to "a:b" before being
                // set as the query parameter.
                stringExtra = URLDecoder.decode(stringExtra, "UTF-8");
                storyQuery.setParam(stringExtra, 105);
                // get() blocks the calling thread until the fetch finishes. A null story leaves
                // feedProps null, so the content is never built.
                GraphQLStory graphQLStory = (GraphQLStory) ((ReactionDataResult) (Object) (GraphQLResult) this.mStoryFetcher.fetch(GraphQLRequest.create(storyQuery)).get()).value;
                if (graphQLStory != null) {
                    feedProps = FeedProps.fromStory(graphQLStory);
                }
            } catch (ExecutionException | InterruptedException | UnsupportedEncodingException e) {
                String str = "IntegrityValidationActivity: ";
                String str2 = "Error fetching story";
                ErrorReporter7 errorReporter7 = this.logger;
                ErrorBuilder create = ErrorBuilder.create(str, str2);
                create.errorCode = 100;
                create.cause = e;
                errorReporter7.report(create.build());
            }
        }
        // A serializable action extra wins over the string form, which is parsed only when this
        // extra is absent.
        if (getIntent().hasExtra("guided_edit_action")) {
            guidedEditAction = (GraphServiceTreeModel) IntentExtras.getSerializable(getIntent(), "guided_edit_action");
        } else if (getIntent().getStringExtra(ConstStrings.getString(379)) != null) {
            try {
                GraphQLQuery2 validationQuery = new ValidationQuery();
                // The action JSON is URL-decoded before being spliced into the wrapper string
                // below.
                String decode = URLDecoder.decode(getIntent().getStringExtra(ConstStrings.getString(379)), "UTF-8");
                // Wraps the decoded action JSON into a validation message response before deserializing it
                TreeJNI treeJNI = this.mTreeJsonSerializer.deserializeFromJson(ConstantStrings.getString(82), validationQuery.rootField, TreeJNI.class, 0, StringUtil2.concat("{\"boosted_component_create\":{\"validation_messages\":[{\"action\":", decode, "}]}}"));
                // checkNotNull throws NullPointerException, which the IOException handler below
                // does not catch, so a null here leaves onActivityCreate.
                Preconditions.checkNotNull(treeJNI);
                Class cls = IntArrayDelegate.class;
                // Walks root tree, then the validation_messages list, then the first element's
                // action model. This mirrors the nesting of the wrapper JSON, which always holds
                // exactly one message.
                IntArrayDelegate intArrayDelegate = (IntArrayDelegate) treeJNI.getTree(validationQuery.treeField, cls, -1869469225);
                Preconditions.checkNotNull(intArrayDelegate);
                guidedEditAction = ((GraphServiceTreeModel) intArrayDelegate.getTreeListField(786063954, GraphServiceTreeModel.class, -324547410).get(0)).getTreeModel(27);
                Preconditions.checkNotNull(guidedEditAction);
            } catch (IOException e2) {
                String str4 = "IntegrityValidationActivity: ";
                String str5 = "Error deserializing AYMTNativeMobileActionFragment";
                ErrorReporter7 errorReporter72 = this.logger;
                ErrorBuilder create2 = ErrorBuilder.create(str4, str5);
                create2.errorCode = 100;
                create2.cause = e2;
                errorReporter72.report(create2.build());
                // Clearing the action keeps the content from being built after a parse failure.
                guidedEditAction = null;
            }
        }
        // Both campaign ids may be null when their extras are absent; they are passed to the
        // component unchanged.
        String stringExtra2 = getIntent().getStringExtra(StringTable.getString(2));
        String stringExtra3 = getIntent().getStringExtra("ad_campaign_group_id");
        // Both inputs are required; otherwise the activity sets no content view of its own.
        if (feedProps != null && guidedEditAction != null) {
            setContentView(2132213988);
            SmsRetrieverStarter.start(this);
            ActionBarContainer titleBarView = (ActionBarContainer) getViewById(2131296911);
            titleBarView.setHasBackButton(true);
            titleBarView.setTitle(getString(2131827082));
            titleBarView.setBackButtonListener(new TitleBarBackClickListener(this));
            ComponentContext componentContext = new ComponentContext(this);
            LithoView lithoView = this.mLithoView = (LithoView) findViewById(2131297658);
            IntegrityValidationComponent integrityValidationComponent = new IntegrityValidationComponent();
            Component component = componentContext.component;
            // The new component inherits the global key of the context's current component when
            // one exists.
            if (component != null) {
                ((Component) integrityValidationComponent).key = component.globalKey;
            }
            integrityValidationComponent.campaignId = stringExtra2;
            integrityValidationComponent.campaignGroupId = stringExtra3;
            integrityValidationComponent.feedProps = feedProps;
            integrityValidationComponent.guidedEditAction = guidedEditAction;
            lithoView.setComponent(integrityValidationComponent);
        }
    }

    @Override
    public final void onActivityDestroy() {
        super.onActivityDestroy();
        // The view exists only if the content was built, hence the null check; clearing the field
        // drops the reference after destroy.
        LithoView lithoView = this.mLithoView;
        if (lithoView != null) {
            lithoView.A0T();
        }
        this.mLithoView = null;
    }
}
