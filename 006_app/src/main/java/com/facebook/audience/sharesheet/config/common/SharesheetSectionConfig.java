package com.facebook.audience.sharesheet.config.common;

/** The settings of one section of the share sheet, such as the news feed or the voice section. */
public interface SharesheetSectionConfig {
}
