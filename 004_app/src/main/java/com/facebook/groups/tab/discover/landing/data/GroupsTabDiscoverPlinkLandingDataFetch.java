/*
 * Holds what the plink landing fetch needs: a FetchContext2 built from the context and
 * PlinkLandingProps, the props' plink URL, and a ScopeSnapshot over the application context's
 * ServiceLocator. Instances come only from create, because the constructor is private.
 */
package com.facebook.groups.tab.discover.landing.data;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.PlinkLandingProps;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import android.content.Context;

import com.facebook.litho.annotations.Comparable;

public class GroupsTabDiscoverPlinkLandingDataFetch extends FetchQueryBase {

	public FetchContext2 loader;

	@Comparable(type = 13)
    public String plinkUrl;

	public ScopeSnapshot injector;

	private GroupsTabDiscoverPlinkLandingDataFetch(final Context context) {
		injector = new ScopeSnapshot(1, ServiceLocator.get(context));
	}

	public static GroupsTabDiscoverPlinkLandingDataFetch create(
			   final Context context ,  final PlinkLandingProps props) {

	    FetchContext2 loader = new FetchContext2(context, props);
	    // The ScopeSnapshot is built from the application context rather than the context passed
	    // in.
	    GroupsTabDiscoverPlinkLandingDataFetch c = new GroupsTabDiscoverPlinkLandingDataFetch(context.getApplicationContext());
	    c.loader = loader;
	    c.plinkUrl = props.plinkUrl;
		return c;
	}
}
