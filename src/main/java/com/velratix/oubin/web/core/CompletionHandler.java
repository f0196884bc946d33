/*
 * Callback contract that finishes with or without a string result, or reports intermediate string
 * data.
 */
package com.velratix.oubin.web.core;

public interface CompletionHandler {
    void complete();
    void complete(String  retValue);
    void setProgressData(String  retValue);
}
