/*
 * Hosts a location search for a local group and returns the updated list of chosen places to its
 * caller. On creation it loads the current places from the intent into a name-keyed map, reads the
 * group id, and attaches the data controller with an empty query before building the LithoView.
 * Each onQueryChanged call sends a network-only typeahead query through the same controller.
 * Selecting or deselecting a place writes the new list back into the intent under the same key,
 * sets an OK result and finishes, while cancelling sets a cancelled result.
 */
package com.facebook.groups.editsettings.location.activity;

import app.livingroom.CachePolicy4;
import app.livingroom.ComponentContext2;
import app.livingroom.FetchPolicyBuilder;
import app.livingroom.FriendListDataController;
import app.livingroom.IntentExtras;
import app.livingroom.KeyboardHelper;
import app.livingroom.LocalGroupEditLocationTypeaheadArgs;
import app.livingroom.LocalGroupEditLocationTypeaheadArgsBuilder;
import app.livingroom.LocationController;
import app.livingroom.LocationTypeaheadComponentFactory;
import app.livingroom.Logger2;
import app.livingroom.PropsBase;
import app.livingroom.ServiceLocator;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.calls.GQLCallInputCInputShapeParams;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.query.GQSQStringShapeQuery;
import com.facebook.litho.LithoView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class LocalGroupTypeaheadActivity extends FbFragmentActivity implements LocationController {
   public FriendListDataController dataController;
   public String groupId;
   /**
    * Keyed by page name in insertion order, so two pages with the same name keep only the later
    * one.
    */
   public LinkedHashMap currentLocations = new LinkedHashMap<>();

   @Override
   public final void onActivityCreate(Bundle savedInstanceState) {
      super.onActivityCreate(savedInstanceState);
      dataController = FriendListDataController.create(ServiceLocator.get(this));
      List locations = null;
      // A ClassCastException is logged, and the screen then goes on with an empty map rather than
      // failing.
      try {
         locations = IntentExtras.getList(getIntent(), "groups_current_locations_map");
      } catch (ClassCastException e) {
         Logger2.error(getClass().getSimpleName(), "Error retrieving current locations in place picker ", e);
      }

      // Cleared first so that only the places passed in the intent are present.
      currentLocations.clear();
      if(locations != null) {
         for(GraphQLPage page : (List<GraphQLPage>) locations) {
            currentLocations.put(page.getName(), page);
         }
      }

      groupId = getIntent().getExtras().getString("local_group_edit_location_id");
      FriendListDataController controller = dataController;
      ComponentContext2 componentContext = new ComponentContext2(this);
      LocalGroupEditLocationTypeaheadArgsBuilder argsBuilder = new LocalGroupEditLocationTypeaheadArgsBuilder();
      LocalGroupEditLocationTypeaheadArgs args = new LocalGroupEditLocationTypeaheadArgs();
      argsBuilder.init(componentContext, args);
      argsBuilder.args = args;
      argsBuilder.requiredProps.clear();
      String id = groupId;
      argsBuilder.args.groupId = id;
      argsBuilder.requiredProps.set(0);
      // The first load uses an empty query, and both required props are marked before the check.
      argsBuilder.args.query = "";
      argsBuilder.requiredProps.set(1);
      PropsBase.checkRequiredProps(2, argsBuilder.requiredProps, argsBuilder.requiredPropNames);
      controller.attachToActivity(this, argsBuilder.args, null);
      LithoView view = dataController.buildView(new LocationTypeaheadComponentFactory(this));
      view.setBackgroundResource(2131099846);
      setContentView(view);
   }

   @Override
   public final void onTypeaheadCancelled() {
      KeyboardHelper.hideKeyboard(this);
      // Result code 0 is Android's cancelled result, so the caller receives no list.
      setResult(0);
      finish();
   }

   @Override
   public final void onLocationSelected(GraphQLPage page, boolean selected) {
      Intent intent = getIntent();
      // This default list is returned as-is when an already-present place is selected again.
      ArrayList locations = new ArrayList<>(currentLocations.values());
      if(selected) {
         LinkedHashMap map = currentLocations;
         String key = page.getName();
         // For example, with map A,B and a new pick C, the returned list is C,A,B while the map
         // order becomes A,B,C.
         if(!map.containsKey(key)) {
            locations = new ArrayList<>(currentLocations.values());
            currentLocations.put(key, page);
            // Newly picked location goes first.
            locations.add(0, page);
         }
      } else {
         // Deselecting A from A,B returns just B, and removing a name that is not in the map
         // leaves it unchanged.
         currentLocations.remove(page.getName());
         locations = new ArrayList<>(currentLocations.values());
      }

      IntentExtras.putList(intent, "groups_current_locations_map", locations);
      // Result code -1 is Android's OK result, which carries the intent holding the list.
      setResult(-1, intent);
      KeyboardHelper.hideKeyboard(this);
      finish();
   }

   @Override
   public final void onQueryChanged(String query) {
      // The input carries the typed query text and the group id, and the query always bypasses the
      // cache.
      GQLCallInputCInputShapeParams input = new GQLCallInputCInputShapeParams(136);
      input.setStringField(query, 109);
      input.setStringField(groupId, 58);
      GQSQStringShapeQuery typeaheadQuery = new GQSQStringShapeQuery(444);
      typeaheadQuery.putInputArgument(input, 3);
      typeaheadQuery.putIntArgument(4, 57);
      typeaheadQuery.putIntArgument(4, 56);
      typeaheadQuery.putIntArgument(4, 58);
      FetchPolicyBuilder fetchPolicy = FetchPolicyBuilder.create(typeaheadQuery).setCachePolicy(CachePolicy4.NETWORK_ONLY);
      dataController.mutate("UpdateLocalGroupEditLocationTypeahead", fetchPolicy);
   }
}
