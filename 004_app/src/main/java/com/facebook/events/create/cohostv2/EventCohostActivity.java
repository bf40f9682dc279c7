/*
 * Lets the user pick cohosts for an event. The current selection arrives in the Intent, a Litho
 * EventCohostContainer shows the list and reports each change back through onItemsChanged, and
 * returnCohostList turns the selection into EventCreationCohostItem objects and finishes with
 * RESULT_OK. The latest selection lives in cohostItems, which both seeds the component and
 * supplies the returned list. A context-scoped EventActionLogger2 is fetched on create and logs
 * when the picker opens and when cohosts are chosen.
 */
package com.facebook.events.create.cohostv2;

import app.livingroom.ActionBarContainer;
import app.livingroom.ArgumentChecks;
import app.livingroom.CohostActivityHolder;
import app.livingroom.CohostBackClickListener;
import app.livingroom.CohostItemBuilder;
import app.livingroom.CohostListListener;
import app.livingroom.ContextScopedInjection;
import app.livingroom.EventActionLogger2;
import app.livingroom.EventCohostContainer;
import app.livingroom.InjectorContext;
import app.livingroom.IntentExtras;
import app.livingroom.ServiceLocator;
import app.livingroom.SmsRetrieverStarter;
import app.livingroom.TitleBarButtonSpecBuilder;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.events.create.cohostv2.model.CohostSelectedItem;
import com.facebook.events.create.v2.model.EventCreationCohostItem;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;
import com.facebook.litho.LithoView;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public class EventCohostActivity extends FbFragmentActivity implements CohostListListener {
  private ViewGroup container;
  public LithoView lithoView;
  public List cohostItems;
  public Set cohostIds;
  public boolean hostIsPage;
  public ComponentContext componentContext;
  public EventActionLogger2 logger;

  /**
   * Empty defaults let the activity run when the Intent carries no cohost list and no page flag.
   */
  public EventCohostActivity() {
    this.cohostItems = new ArrayList();
    this.cohostIds = new HashSet();
    this.hostIsPage = false;
  }

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    ServiceLocator injector = ServiceLocator.get(this);
    // Context-scoped singleton lookup of the action logger
    synchronized(EventActionLogger2.class) {
      EventActionLogger2.sInstanceCache = ContextScopedInjection.obtain(EventActionLogger2.sInstanceCache);

      try {
        if (EventActionLogger2.sInstanceCache.enter(injector)) {
          InjectorContext scopeInjector = (InjectorContext) EventActionLogger2.sInstanceCache.getScopeAwareInjector();
          EventActionLogger2.sInstanceCache.value = new EventActionLogger2(scopeInjector);
        }

        ContextScopedInjection cache = EventActionLogger2.sInstanceCache;
        this.logger = (EventActionLogger2) cache.value;
      } catch (Throwable e) {
        // release runs on both the failure path, before the rethrow, and the normal path, so the
        // scope is left exactly once either way.
        EventActionLogger2.sInstanceCache.release();
        throw e;
      }

      EventActionLogger2.sInstanceCache.release();
    }

    // The flag is overwritten only when the extra exists, so a missing extra keeps it false.
    if (this.getIntent().hasExtra("extra_host_is_page")) {
      this.hostIsPage = this.getIntent().getBooleanExtra("extra_host_is_page", false);
    }
    if (this.getIntent().hasExtra("extra_cohost_list")) {
      this.cohostItems = IntentExtras.getList(this.getIntent(), "extra_cohost_list");
      // cohostIds is built once from the incoming items; onItemsChanged later replaces cohostItems
      // but leaves this set unchanged.
      this.cohostIds = new HashSet(this.cohostItems);
    }
    this.setContentView(2132214315);

    componentContext = new ComponentContext(this);
    container = (ViewGroup)findView(2131304763);
    this.lithoView = new LithoView(componentContext);
    if (this.lithoView != null) {
      ComponentContext context = componentContext;
      EventCohostContainer component = new EventCohostContainer(context.baseContext);
      Component scope = context.componentScope;
      // Ties the new component's key to the enclosing component scope when one exists.
      if (scope != null) {
        ((Component) component).parentKey = scope.key;
      }
      component.listener = this;
      // hostIsPage is passed on as showSelected, and the incoming items become the initial
      // selection.
      component.showSelected = this.hostIsPage;
      component.selectedItems = this.cohostItems;
      this.lithoView.setComponentAsync(component);
    }

    container.addView(this.lithoView);
    SmsRetrieverStarter.start(this);
    ActionBarContainer actionBarContainer = (ActionBarContainer)findView(2131304626);
    actionBarContainer.setShowDividers(true);
    actionBarContainer.setTitle(2131824296);
    TitleBarButtonSpecBuilder buttonSpec = TitleBarButtonSpec.newBuilder();
    // The only toolbar button gets id 1; its clicks go to the CohostActivityHolder listener set
    // below.
    buttonSpec.buttonId = 1;
    buttonSpec.title = this.getString(2131824016);
    buttonSpec.width = -2;
    actionBarContainer.setButtonSpecs(ImmutableList.of(buttonSpec.build()));
    actionBarContainer.setOnToolbarButtonListener(new CohostActivityHolder(this));
    actionBarContainer.setBackButtonListener(new CohostBackClickListener(this));
    this.logger.logAction(GraphQLEventsLoggerActionType.COHOST_PICKER_OPENED, "2394208250674033");
  }

  /**
   * Copies each selected item's id, name and imageUri into a builder, checking each for null, so a
   * missing value throws before any result is set; the list keeps the selection order. Every
   * element of cohostItems must be a CohostSelectedItem, or the cast in the loop fails.
   */
  public static void returnCohostList(EventCohostActivity activity) {
    Intent intent = new Intent();
    ArrayList list = new ArrayList();
    for (CohostSelectedItem selectedItem : (List<CohostSelectedItem>) activity.cohostItems) {
      CohostItemBuilder builder = new CohostItemBuilder();
      ArgumentChecks.checkNotNull(builder.id = selectedItem.id, "id");
      ArgumentChecks.checkNotNull(builder.name = selectedItem.name, "name");
      ArgumentChecks.checkNotNull(builder.photoUri = selectedItem.imageUri, "photoUri");
      EventCreationCohostItem cohostItem = new EventCreationCohostItem(builder);
      list.add(cohostItem);
    }

    activity.logger.logAction(GraphQLEventsLoggerActionType.COHOSTS_SELECTED, "502053573867525");
    IntentExtras.putList(intent, "extra_cohost_list", list);
    // -1 is Activity.RESULT_OK; the converted list goes back under the same extra_cohost_list key
    // the activity was started with.
    activity.setResult(-1, intent);
    activity.finish();
  }

    @Override
  public final void onItemsChanged(List list) {
    // Replaces the reference outright, so the list returned later is whatever the component last
    // reported.
    this.cohostItems = list;
  }
}
