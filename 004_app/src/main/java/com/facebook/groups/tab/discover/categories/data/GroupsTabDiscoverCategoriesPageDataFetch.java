/*
 * Creates the data fetch for the discover-categories page. create wraps the page params in a
 * FetchContext2 and attaches it to a new instance, whose private constructor takes a ScopeSnapshot
 * of the ServiceLocator for the application context.
 */
package com.facebook.groups.tab.discover.categories.data;

import X.DiscoverCategoriesPageParams;
import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

import android.content.Context;

public class GroupsTabDiscoverCategoriesPageDataFetch extends FetchQueryBase {
	public FetchContext2 dataFetchContext;
	public ScopeSnapshot injector;

	private GroupsTabDiscoverCategoriesPageDataFetch(Context context) {
		ServiceLocator glf = ServiceLocator.get(context);
		this.injector = new ScopeSnapshot(1, glf);
	}

	/**
	 * The params go only into the FetchContext2; no param field is copied onto the instance.
	 */
	public static GroupsTabDiscoverCategoriesPageDataFetch create(
			Context context, DiscoverCategoriesPageParams params) {
		FetchContext2 fetchContext = new FetchContext2(context, params);
		GroupsTabDiscoverCategoriesPageDataFetch fetch = new GroupsTabDiscoverCategoriesPageDataFetch(context.getApplicationContext());
		fetch.dataFetchContext = fetchContext;
		return fetch;
	}
}
