/*
 * Acts as the Syncer with id 477. It compares the tab configuration string read before a fresh
 * fetch with the one the fetch returns. When the newly parsed tab list is non-null, non-empty and
 * different, it logs fb4a_tab_bar_updated with both strings, removes the user's clicked_tabs
 * preference and clears both TargetedTabsNuxStore maps. of builds a new syncer on each call.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

public final class TabConfigSyncer implements Syncer{
	private static final String TAG = TabConfigSyncer.class.getName();
	private ScopeSnapshot services;

	private TabConfigSyncer(InjectorContext injectorContext)
	{
		this.services = new ScopeSnapshot(4, injectorContext);
	}
	public static final TabConfigSyncer of(InjectorContext inj)
	{
		return new TabConfigSyncer(inj);
	}
	
	public final int getSyncId()
	{
		return 477;
	}
	
	public final void runSync(int i)
	{
        GatekeeperStore gate = (GatekeeperStore) ServiceLocator.getService(1, 41425, this.services);
        // Read first, with NO_CHANGES, so the old value is captured before the fetchFresh read
        // below.
        String oldTabConfigStr = gate.getString(846473631891711L, ConfigDefaults.NO_CHANGES);
        gate = (GatekeeperStore) ServiceLocator.getService(1, 41425, this.services);
        ConfigDefaults freshData = ConfigDefaults.copy(new ConfigDefaults());
        freshData.fetchFresh = true;
        freshData = ConfigDefaults.copy(freshData);
        freshData.allowStale = true;
        String newTabConfigStr = gate.getString(846473631891711L, freshData);
        
        // Parsing is skipped only when both strings equal the empty-tabs literal; if just one
        // matches, both are still parsed and compared.
        if(oldTabConfigStr.equals("{\"tabs\":[],\"tracking_id\":\"\"}") && newTabConfigStr.equals("{\"tabs\":[],\"tracking_id\":\"\"}"))
        {
        	//both configs are empty
        }
        
        else
        {	
			TabConfigParser tabsParser = (TabConfigParser) ServiceLocator.getService(3,17232, this.services);
			ImmutableList oldTabs = tabsParser.parseTabs(tabsParser.buildKey(oldTabConfigStr, "mobile_config", TAG), oldTabConfigStr, "mobile_config", TAG);
	
			tabsParser = (TabConfigParser) ServiceLocator.getService(3,17232, this.services);
			ImmutableList newExpTabs = tabsParser.parseTabs(tabsParser.buildKey(newTabConfigStr, "mobile_config", TAG), newTabConfigStr, "mobile_config", TAG);
			
	        // A null result from parseTabs ends the sync with nothing reset.
	        if(newExpTabs != null) //if parsed
	        {
	        	// For example, old tabs [A, B] and new tabs [A, C] trigger the reset, while a new
	        	// list equal to the old one, or an empty new list, changes nothing. A null old
	        	// list never equals a non-null new one.
	        	if(!newExpTabs.equals(oldTabs) && !newExpTabs.isEmpty())
	        	{
	        		//something changed
	        		TabBarUpdateHandler tabUpdateHandler = (TabBarUpdateHandler) ServiceLocator.getService(2, 16990, this.services);
	        		
	        		AnalyticsLogger4 analyticsLog = (AnalyticsLogger4) ServiceLocator.getService(1, 33633, tabUpdateHandler.services);
	        		AnalyticsEvent cla = analyticsLog.newEvent("fb4a_tab_bar_updated", false);
	        		// Attributes are set and the event is sent only when it is enabled; the
	        		// preference and store resets below run either way.
	        		if(cla.isEnabled())
	        		{
						cla.putString("prev_nav_config", oldTabConfigStr);
						cla.putString("current_nav_config", newTabConfigStr);
						cla.send();
	        		}
	        		
					// The clicked_tabs key sits under the per-user prefix built from the user id
					// string found in the handler's services.
					PrefKey pref = PrefKeyFactories.forUser((String) ServiceLocator.getService(2, 17111, tabUpdateHandler.services));
					PrefKey clickedTabPerf = pref.get("clicked_tabs");
					PrefsEditor show = ((FbSharedPreferences) ServiceLocator.getService(0, 25872, tabUpdateHandler.services)).edit();
					show.remove(clickedTabPerf);
					show.apply();
	        			        		
					// Both stores empty their in-memory map and remove their preference, so the
					// next load of either starts empty.
					TargetedTabsNuxStore targetNUX = (TargetedTabsNuxStore) ServiceLocator.getService(0, 16996, this.services);
					targetNUX.sparkledTabsStore.clearAndPersist();
					targetNUX.targetedTabsStore.clearAndPersist();
	        	}
	        }
	        
		}
	}
}
