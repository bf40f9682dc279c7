/*
 * Declares an empty final class that has no members or behavior of its own.
 */
package com.facebook.feed.rows.sections.content;

public final class FeedStoryMultilingualStoryExtensionSpec {}
