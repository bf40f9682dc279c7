/*
 * Creates the data fetch for a single discover category. create builds a FetchContext2 from the
 * params, takes a ScopeSnapshot of the application context's ServiceLocator, and copies the
 * category id and name onto the instance.
 */
package com.facebook.groups.tab.discover.category.data;

import X.DiscoverCategoryParams;
import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

import android.content.Context;

public class GroupsTabDiscoverCategoryDataFetch extends FetchQueryBase {
	public FetchContext2 dataFetchContext;

	@com.facebook.litho.annotations.Comparable(type = 13)
	public String categoryId;

	@com.facebook.litho.annotations.Comparable(type = 13)
	public String categoryName;

	public ScopeSnapshot injector;

	/**
	 * The constructor is private, so create is the only way to get an instance with its fetch
	 * context and category fields filled in.
	 */
	private GroupsTabDiscoverCategoryDataFetch(Context context) {
		ServiceLocator glf = ServiceLocator.get(context);
		this.injector = new ScopeSnapshot(2, glf);
	}

	public static GroupsTabDiscoverCategoryDataFetch create(
			Context context, DiscoverCategoryParams params) {
		FetchContext2 fetchContext = new FetchContext2(context, params);
		GroupsTabDiscoverCategoryDataFetch fetch = new GroupsTabDiscoverCategoryDataFetch(context.getApplicationContext());
		fetch.dataFetchContext = fetchContext;
		fetch.categoryId = params.categoryId;
		fetch.categoryName = params.categoryName;
		return fetch;
	}
}
