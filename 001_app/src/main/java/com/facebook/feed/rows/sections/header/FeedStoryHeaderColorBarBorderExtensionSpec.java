/*
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
package com.facebook.feed.rows.sections.header;

public final class FeedStoryHeaderColorBarBorderExtensionSpec {}
