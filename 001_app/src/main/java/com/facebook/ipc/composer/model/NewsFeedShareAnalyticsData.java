package com.facebook.ipc.composer.model;

public final class NewsFeedShareAnalyticsData {
}
