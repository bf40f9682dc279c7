/*
 * Shows a dialog for a debug feed story and sends a query about that story. onCreate resolves
 * services from the ServiceLocator, builds a query from the fragment arguments and the story's
 * serialized payload, and fetches it. The response goes to a StoryUnderstandingCallback built with
 * this fragment. onCreateDialog then builds a FrameLayout with two LithoViews: a top one rendering
 * a StoryUnderstandingComponent, and a bottom feedback bar that starts hidden. The callback, the
 * settings listener and the bar's click handler all receive this fragment, so its public fields
 * are state they can reach.
 */
package com.facebook.feed.storyunderstanding;
import app.livingroom.TextComponent;

import com.facebook.litho.EventHandler;

import app.livingroom.BackgroundExecutor2;
import app.livingroom.BaseDialog2;
import app.livingroom.ButtonComponentBuilder2;
import app.livingroom.ColorResolver2;
import app.livingroom.ColorToken;
import app.livingroom.StoryUnderstandingCallback;
import app.livingroom.ConstantStrings;
import app.livingroom.DebugFeedUnit;
import app.livingroom.DialogAnimation;
import app.livingroom.EventHandlerHolder;
import app.livingroom.ExecutorProvider;
import app.livingroom.FlexLayoutBuilder;
import app.livingroom.FragmentEventHandler;
import app.livingroom.FutureCallbacks;
import app.livingroom.GraphQLQuery2;
import app.livingroom.GraphQLRequest;
import app.livingroom.GraphServiceClient;
import app.livingroom.IconBackground;
import app.livingroom.IconComponent;
import app.livingroom.IntentExtras;
import app.livingroom.ListenerDialogFragment;
import app.livingroom.RecyclerScrollController;
import app.livingroom.RowFactory;
import app.livingroom.ScopeSnapshot;
import app.livingroom.SerializedFieldExtractor;
import app.livingroom.SettingsClickListener;
import app.livingroom.StoryUnderstandingComponent;
import app.livingroom.StringConstants5;
import app.livingroom.ServiceLocator;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.LithoView;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;

import java.util.BitSet;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public class StoryUnderstandingFragment extends ListenerDialogFragment {

    public ScopeSnapshot injector13;

    /**
     * Both are assigned in onCreate and used there at once: queryRunner runs the fetch and
     * executor runs the callback.
     */
    public BackgroundExecutor2 executor;
    public GraphServiceClient queryRunner;
    public APAProviderShape0S0000000 dataProvider;

    /**
     * Created in onCreateDialog; every component builder there takes it, so it must be set before
     * any of them is created.
     */
    public ComponentContext componentContext;

    /**
     * Read from the "feed_unit" argument and cast to DebugFeedUnit in onCreate, so any other
     * FeedUnit type fails there with a ClassCastException.
     */
    public FeedUnit feedUnit;
    /**
     * The top view shows the main component; the bottom view holds the feedback bar, pinned to the
     * container's lower edge and first set to GONE.
     */
    public LithoView topLithoView;
    public LithoView bottomLithoView;
    public FrameLayout container;
    public RecyclerScrollController stateTracker;
    public BaseDialog2 dialog;
    /**
     * Made on the first onCreateDialog call and reused on later calls, so a recreated dialog gets
     * the same listener instance.
     */
    public View.OnClickListener clickListener;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ServiceLocator locator = ServiceLocator.get(getContext());
        this.injector13 = new ScopeSnapshot(2, locator);
        this.queryRunner = GraphServiceClient.getInstance(locator);
        this.executor = ExecutorProvider.getExecutor(locator);
        this.dataProvider = new APAProviderShape0S0000000(locator, 656);

        // The unit's serialized data is parsed for its "serialized" field, and that value becomes
        // the zombie_story query variable.
        this.feedUnit = (FeedUnit) IntentExtras.getFromBundle(getArguments(), "feed_unit");
        final String serializedZombieStory = SerializedFieldExtractor.parseJsonField(((DebugFeedUnit) feedUnit).getSerializedData(), "serialized");
        // Bundle getters return 0 for a missing int and false for a missing boolean, so absent
        // arguments still produce a query.
        final int storyPos = getArguments().getInt(StringConstants5.$const$string(43));
        final boolean isNative = getArguments().getBoolean(StringConstants5.$const$string(100));
        GraphQLQuery2 query = new GQSQStringShape0S0000000_0(363);
        query.putString("zombie_story", serializedZombieStory);
        query.putInt(ConstantStrings.$const$string(446), storyPos);
        // The key that read the flag from the arguments is reused here as the query variable name,
        // so both stay in step.
        query.putBoolean(StringConstants5.$const$string(100), isNative);

        final GraphQLRequest request = GraphQLRequest.create(query);
        // The response is handled by StoryUnderstandingCallback on this.executor, so executor and
        // queryRunner must be assigned before this call, as they are above.
        FutureCallbacks.addCallback(this.queryRunner.fetch(request), new StoryUnderstandingCallback(this), this.executor);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final Context context = getContext();
        // A new context and controller are created on each call, so a rebuilt dialog doesn't share
        // them with an earlier one.
        this.componentContext = new ComponentContext(context);
        this.stateTracker = new RecyclerScrollController();

        this.container = new FrameLayout(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height following the
        // content.
        this.container.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));

        this.topLithoView = new LithoView(context);
        this.topLithoView.setLayoutParams(
                new FrameLayout.LayoutParams(-1, -2));
        LithoView localLithoView = this.topLithoView;
        ComponentContext localComponentContext = this.componentContext;
        StoryUnderstandingComponent component = new StoryUnderstandingComponent();
        // The value is copied onto the component only when the context's field is non-null, which
        // avoids a null dereference.
        if (localComponentContext.A04 != null) {
            ((Component) component).A08 = localComponentContext.A04.A06;
        }
        // Lazy creation: the listener wraps this fragment and is stored, so later dialogs reuse
        // it.
        View.OnClickListener listener = this.clickListener;
        if (listener == null) {
            listener = new SettingsClickListener(this);
            this.clickListener = listener;
        }
        component.settingsClickListener = listener;
        localLithoView.setComponent(component);
        this.container.addView(this.topLithoView);

        this.bottomLithoView = new LithoView(context);
        // Gravity 80 is Gravity.BOTTOM. FrameLayout stacks its children, so the bar is drawn over
        // the bottom part of the top view.
        this.bottomLithoView.setLayoutParams(
                new FrameLayout.LayoutParams(
                        -1, -2, 80));

        final LithoView localLithoView4 = this.bottomLithoView;

        // The outer row holds the title row and the feedback row and is painted with the surface
        // background colour.
        FlexLayoutBuilder layoutBuilder = RowFactory.create(
                this.componentContext);
        layoutBuilder.applyAlignContent(YogaAlign.A03);
        layoutBuilder.applyJustify(YogaJustify.A05);

        final ComponentContext localComponentContext2 = this.componentContext;
        layoutBuilder.backgroundColor(
                ColorResolver2.resolve(
                        localComponentContext2.A09,
                        ColorToken.SURFACE_BACKGROUND));

//      add title row
        FlexLayoutBuilder subLayoutBuilder1 = RowFactory.create(
                this.componentContext);
        subLayoutBuilder1.applyAlignContent(YogaAlign.A03);
        subLayoutBuilder1.marginDip(YogaEdge.A04, 12);
        subLayoutBuilder1.marginDip(YogaEdge.A09, 8);

        // add title image
        final ComponentContext localComponentContext3 = componentContext;
        IconBackground iconBackground = new IconBackground(
                localComponentContext3.A09,
                -552389,
                -1,
                localComponentContext3.A02().getDrawable(2131232559));
        ComponentBuilderCBuilderShape1_0S0300000 componentBuilder1 = IconComponent.create(componentContext);
        ((IconComponent) componentBuilder1.A00).icon = iconBackground;
        ((BitSet) componentBuilder1.A02).set(1);
        // The icon is tinted with the same surface colour as the bar's background.
        int color = ColorResolver2.resolve(
                localComponentContext3.A09,
                ColorToken.SURFACE_BACKGROUND);
        ((IconComponent) componentBuilder1.A00).tint = color;
        ((BitSet) componentBuilder1.A02).set(0);

        // Fixed 24×24 dp icon, with an 8 dp margin between it and the title text.
        componentBuilder1.widthDip(24);
        componentBuilder1.heightDip(24);

        componentBuilder1.marginDip(YogaEdge.A06, 8);
        subLayoutBuilder1.addChild(componentBuilder1);

        ComponentBuilderCBuilderShape0_0S0300000 textBuilder1 = TextComponent.create(
                this.componentContext);
        textBuilder1.A2l(
                "Did we get it right?",
                6);
        textBuilder1.A28(14.0F, 26);
        final ComponentContext localComponentContext4 = componentContext;
        // The title uses the primary text colour, while the feedback row below uses the secondary
        // one.
        int color2 = ColorResolver2.resolve(
                localComponentContext4.A09,
                ColorToken.PRIMARY_TEXT);

        textBuilder1.A29(color2, 48);

        textBuilder1.A29(1, 63);

        subLayoutBuilder1.addChildNode(
                textBuilder1.A21());
        layoutBuilder.addChildNode(
                subLayoutBuilder1.build());

//      add feedback row

        FlexLayoutBuilder subLayoutBuilder2 = RowFactory.create(
                this.componentContext);

        subLayoutBuilder2.applyAlignContent(YogaAlign.A03);
        subLayoutBuilder2.marginDip(YogaEdge.A04, 12);

        subLayoutBuilder2.marginDip(YogaEdge.A09, 8);

        ComponentBuilderCBuilderShape0_0S0300000 textBuilder2 = TextComponent.create(
                this.componentContext);
        textBuilder2.A2l(
                "Leave Feedback",
                6);
        textBuilder2.A28(14.0F, 26);
        final ComponentContext localComponentContext6 = componentContext;
        int color3 = ColorResolver2.resolve(
                localComponentContext6.A09,
                ColorToken.SECONDARY_TEXT);

        textBuilder2.A29(color3, 48);

        subLayoutBuilder2.addChildNode(
                textBuilder2.A21());

        // The button is tinted with the same secondary text colour as the "Leave Feedback" label
        // beside it.
        ComponentBuilderCBuilderShape0_0S0100000 componentBuilder3 = ButtonComponentBuilder2.create(
                this.componentContext);
        componentBuilder3.A1e(
                2131231487,
                8);
        final ComponentContext localComponentContext5 = this.componentContext;
        int color4 = ColorResolver2.resolve(
                localComponentContext5.A09,
                ColorToken.SECONDARY_TEXT);

        componentBuilder3.A1e(color4, 3);
        componentBuilder3.marginDip(YogaEdge.A05, 4);
        subLayoutBuilder2.addChildNode(
                (ButtonComponentBuilder2) componentBuilder3.A00);
        layoutBuilder.addChildNode(
                subLayoutBuilder2.build());

        // The click handler sits on the outer row, so a tap anywhere on the bar goes to a
        // FragmentEventHandler that wraps this fragment.
        FragmentEventHandler handler = new FragmentEventHandler(this);
        EventHandlerHolder eventHandler = new EventHandlerHolder(handler);
        layoutBuilder.clickHandler(new EventHandler(eventHandler, -1, null));
        localLithoView4.setComponent(layoutBuilder.build());
        // The bar starts hidden and takes no space until its visibility changes.
        localLithoView4.setVisibility(View.GONE);
        this.container.addView(this.bottomLithoView);
        // A new BaseDialog2 is made on each call and replaces any earlier one in dialog. Its
        // content is the container that holds both LithoViews.
        dialog = new BaseDialog2(context);
        dialog.setAnimation(DialogAnimation.DEFAULT);
        dialog.setContentView(this.container);

        return this.dialog;
    }
}
