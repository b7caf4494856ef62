// Replacement for the OkHttp logging library com.ihsanbal.logging: an OkHttp interceptor built by
// LoggingInterceptor.Builder that hands each call on to okhttp3.logging.HttpLoggingInterceptor at
// the chosen level and writes its lines to android.util.Log at the chosen priority, request lines
// under the request tag and response lines under the response tag.
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class LoggingInterceptor implements Interceptor {
    public static class Builder {
        private Level level = Level.BASIC;
        private int priority = Log.INFO;
        private String requestTag = "Request";
        private String responseTag = "Response";

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /** The android.util.Log priority the lines are written at. */
        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }

    private final HttpLoggingInterceptor.Level level;
    private final int priority;
    private final String requestTag;
    private final String responseTag;

    private LoggingInterceptor(Builder builder) {
        this.level = HttpLoggingInterceptor.Level.valueOf(builder.level.name());
        this.priority = builder.priority;
        this.requestTag = builder.requestTag;
        this.responseTag = builder.responseTag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // One logger per call: lines after "<--" belong to the response, the ones before to the request.
        HttpLoggingInterceptor.Logger logger = new HttpLoggingInterceptor.Logger() {
            private boolean response;

            @Override
            public void log(String message) {
                if (message.startsWith("<--")) {
                    response = true;
                }
                Log.println(priority, response ? responseTag : requestTag, message);
            }
        };
        HttpLoggingInterceptor delegate = new HttpLoggingInterceptor(logger);
        delegate.setLevel(level);
        return delegate.intercept(chain);
    }
}
