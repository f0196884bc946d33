// Stand-in for the maker's statistics library (com.blizzard.tool.statistics): how a crash report is brought
// to the user's attention; the app asks for a notification.
package com.blizzard.tool.statistics.internal.crashreport;

public enum ReportingInteractionMode {
    NOTIFICATION
}
