// Replacement for the OkHttp logging library com.ihsanbal.logging: how much of each call is logged,
// named as in okhttp3.logging.HttpLoggingInterceptor.Level, which does the logging.
package com.ihsanbal.logging;

/**
 * Only BASIC here; the library's Level also has NONE, HEADERS and BODY.
 */
public enum Level {
    BASIC
}
