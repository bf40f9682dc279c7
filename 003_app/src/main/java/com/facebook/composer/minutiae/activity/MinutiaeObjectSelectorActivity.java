/*
 * Builds a Litho-based object picker from intent extras: a verb, an optional check-in place, a
 * surface and a session id. The title bar text comes from the verb, then the place, then a default
 * string, and a check-in action button is added only when a place is present. A provider-built
 * section builder and model holder feed the component tree that the LithoView mounts. Random id
 * values survive recreation through the saved bundle. A successful result for request 1 is passed
 * back to the caller.
 */
package com.facebook.composer.minutiae.activity;

import android.app.Activity;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import app.livingroom.MinutiaeCheckInClickListener;
import app.livingroom.ActivityBackClickListener;
import app.livingroom.CheckinPlace;
import app.livingroom.ComponentListener;
import app.livingroom.FaqLayoutManager;
import app.livingroom.IntentExtras;
import app.livingroom.MinutiaeObjectSelectorComponent;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.RecyclerScrollListener;
import app.livingroom.ScopeSnapshot;
import app.livingroom.MinutiaeObjectScrollListener;
import app.livingroom.SectionCallback;
import app.livingroom.SelectionHandler;
import app.livingroom.SelectorCallback;
import app.livingroom.SelectorCallbackImpl;
import app.livingroom.SelectorModelHolder;
import app.livingroom.SelectorSections;
import app.livingroom.SelectorState;
import app.livingroom.ServiceLocator;
import app.livingroom.StringTable;
import app.livingroom.TitleBarButtonSpecBuilder;
import app.livingroom.TitleBarView;
import app.livingroom.VideoPlayerHost3;
import app.livingroom.VisibilityState2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.MergedAPAProvider;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

import java.util.Random;

public class MinutiaeObjectSelectorActivity extends FbFragmentActivity implements VideoPlayerHost3 {
    /**
     * Built during field initialization with this activity and later copied into the root
     * component by buildConfig.
     */
    private final SelectorCallback mCallback = new SelectorCallbackImpl(this);
    public ComponentContext mComponentContext;
    public SelectorSections mComponentBuilder;
    public ComponentTree mComponentTree;
    public RecyclerScrollListener mController;
    public SelectorState mState;
    public TitleBarView mTitleBar;
    public CheckinPlace mCheckinPlace;
    public MergedAPAProvider mBuilderProvider;
    public MergedAPAProvider mControllerProvider;
    public Object mVerb;
    /**
     * Reused across recreation via onSaveInstanceState, so the model holder receives the same id
     * after a configuration change, while a fresh start draws a new random int.
     */
    public int mRandomId;
    public String mSurface;
    public String mSessionId;
    public LithoView mLithoView;
    public String mTitleText;
    public SelectorModelHolder mModelHolder;
    public ScopeSnapshot mInjector;

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(this);
        mInjector = new ScopeSnapshot(2, serviceLocator);
        mBuilderProvider = new MergedAPAProvider(serviceLocator, 303);
        mControllerProvider = new MergedAPAProvider(serviceLocator, 304);
        if (bundle != null) {
            mRandomId = bundle.getInt(StringTable.getStringConstant(35));
        } else {
            mRandomId = new Random().nextInt();
        }
        // Kept as Object and cast to PrivacyOptionSource only where its texts are read.
        mVerb = IntentExtras.get(getIntent(), "verb");
        mCheckinPlace = (CheckinPlace) IntentExtras.get(getIntent(), "checkin_place_model");
        mSurface = getIntent().getStringExtra("surface");
        mSessionId = getIntent().getStringExtra("session_id");
        mState = new SelectorState();
        // The layout must be set before the findView calls below, which look up its views.
        setContentView(2132215126);
        mTitleBar = (TitleBarView) findView(2131301069);
        String verb2;
        String checkinTitle;
        // Title fallback chain: the verb's title text, then field 381 of the place's field model
        // 1530, then a default string. For example, with no verb and a place lacking model 1530,
        // the default string is used.
        if (mVerb != null && GSTModelShape1S0000000.getTitleText((PrivacyOptionSource) mVerb) != null)
            verb2 = GSTModelShape1S0000000.getTitleText((PrivacyOptionSource) mVerb);
        else {
            GSTModelShape1S0000000 placeModel = mCheckinPlace != null ? mCheckinPlace.getPlaceModel() : null;
            GSTModelShape1S0000000 titleModel = placeModel != null ? placeModel.getFieldModel(1530) : null;
            if (titleModel != null) {
                checkinTitle = titleModel.getFieldString(381);
                verb2 = checkinTitle == null ? getString(2131822906) : checkinTitle;
            }
            else
                verb2 = getString(2131822906);
        }
        mTitleBar.setTitle(verb2);
        mTitleBar.setBackButtonListener(new ActivityBackClickListener(this));
        // The check-in button exists only when a place was passed in the intent.
        if (mCheckinPlace != null) {
            TitleBarButtonSpecBuilder btnBuilder = TitleBarButtonSpec.newBuilder();
            btnBuilder.buttonId = 1;
            btnBuilder.title = getString(2131822904);
            btnBuilder.width = -2;
            btnBuilder.showTextOnly = true;
            TitleBarButtonSpec btn = btnBuilder.build();
            mTitleBar.setButtonSpecs(ImmutableList.of(btn));
            mTitleBar.setActionButtonOnClickListener(new MinutiaeCheckInClickListener(this));
        }
        mLithoView = (LithoView) findView(2131301070);
        // The same layout manager is shared by the section builder and the scroll listener created
        // below.
        FaqLayoutManager faqLayoutManager = new FaqLayoutManager();
        mComponentBuilder = mBuilderProvider.createComponentSection(faqLayoutManager, new SectionCallback(this), mVerb);
        // Depends on mComponentBuilder, so it must run after the section builder is created.
        mModelHolder = mControllerProvider.createModelHolder(mComponentBuilder, mVerb, new SelectionHandler(this),
                new ComponentListener(this), mRandomId, mSessionId, mCheckinPlace, mSurface);
        // The variable is reused for the prompt text: the model's prompt text, then field 400 of
        // the place's model 1530, then a default string.
        checkinTitle = null;
        if (mModelHolder.model != null && GSTModelShape1S0000000.getPromptText((PrivacyOptionSource) mModelHolder.model) != null)
            checkinTitle = GSTModelShape1S0000000.getPromptText((PrivacyOptionSource) mModelHolder.model);
        else {
            GSTModelShape1S0000000 placeModel = null;
            if (mModelHolder.checkinPlace != null) {
                placeModel = mModelHolder.checkinPlace.getPlaceModel();
            }
            if (placeModel != null && placeModel.getFieldModel(1530) != null && placeModel.getFieldModel(1530).getFieldString(400) != null)
                checkinTitle = placeModel.getFieldModel(1530).getFieldString(400);
        }
        mTitleText = checkinTitle;
        if (mTitleText == null) {
            checkinTitle = getResources().getString(2131822901);
        } else {
            checkinTitle = mTitleText;
        }
        // From here on mTitleText is never null, which buildConfig relies on when it copies the
        // text.
        mTitleText = checkinTitle;
        mModelHolder.setQuery(null);
        // mComponentContext and mController must be assigned before buildConfig runs, because it
        // reads both from the activity.
        ComponentContext context = new ComponentContext(this);
        mComponentContext = context;
        mController = new MinutiaeObjectScrollListener(this, faqLayoutManager);
        ComponentTree.Builder componentTreeBuilder = ComponentTree.A04(context, buildConfig(this, VisibilityState2.DEFAULT, null));
        // Layout runs on the calling thread, and the whole tree mounts at once instead of
        // incrementally.
        componentTreeBuilder.asyncLayout = false;
        componentTreeBuilder.incrementalMount = false;
        mComponentTree = componentTreeBuilder.build();
        mLithoView.setComponentTree(mComponentTree);
    }

    /**
     * Copies the activity's current field values into a new root component, so later field changes
     * only show up in a component built afterwards.
     */
    public static Component buildConfig(MinutiaeObjectSelectorActivity activity, Integer mediaItemType, View.OnClickListener clickListener) {
        ComponentContext c = activity.mComponentContext;
        MinutiaeObjectSelectorComponent component = new MinutiaeObjectSelectorComponent();
        Component rootComponent = c.A04;
        // When the context already holds a component in A04, that component's A06 is copied to the
        // new component's A08.
        if (rootComponent != null) {
            ((Component) component).A08 = rootComponent.A06;
        }
        component.componentBuilder = activity.mComponentBuilder;
        component.controller = activity.mController;
        component.titleText = activity.mTitleText;
        component.callback = activity.mCallback;
        component.mediaItemType = mediaItemType;
        component.clickListener = clickListener;
        return component;
    }

    @Override
    public final String getAnalyticsName() {
        return "minutiae_object_selector";
    }

    @Override
    public final void finish() {
        // The soft keyboard is hidden against the LithoView's window before closing; if the view
        // was never inflated, this step is skipped.
        if (mLithoView != null) {
            InputMethodManager imm = (InputMethodManager) ServiceLocator.getInstance(1, 25864, mInjector);
            if (imm != null) {
                imm.hideSoftInputFromWindow(mLithoView.getWindowToken(), 0);
            }
        }
        super.finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with RESULT_OK and non-null data is forwarded, and it closes the picker;
        // other results are ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onActivityCreate reads back.
        outState.putInt(StringTable.getStringConstant(35), mRandomId);
    }
}
