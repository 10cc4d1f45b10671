// Stand-in for the update library's check runner: GETs the check address from the local backend
// off the main thread, hands the body to the parser and the result to the checker on the main
// thread.
package com.xuexiang.xupdate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class UpdateManager {
    private final Context context;
    private final String updateUrl;
    private final DefaultUpdateChecker checker;
    private final IUpdateParser parser;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UpdateManager(Builder builder) {
        context = builder.context;
        updateUrl = builder.updateUrl;
        checker = builder.checker != null ? builder.checker : new DefaultUpdateChecker();
        parser = builder.parser;
    }

    void update() {
        checker.onBeforeCheck();
        // XUpdate sends the check through the IUpdateHttpService the app registers; this stub
        // opens its own HttpURLConnection on a new thread and adds only the versionCode query.
        String url = localUrl(updateUrl) + "?versionCode=" + UpdateUtils.getVersionCode(context);
        new Thread(() -> {
            try {
                String body = get(url);
                mainHandler.post(() -> handleBody(body));
            } catch (IOException e) {
                mainHandler.post(() -> {
                    checker.onAfterCheck();
                    checker.onCheckError(e);
                });
            }
        }, "update-check").start();
    }

    private void handleBody(String body) {
        checker.onAfterCheck();
        try {
            if (parser.isAsyncParser()) {
                parser.parseJson(body, entity -> mainHandler.post(() -> checker.processCheckResult(entity, context)));
            } else {
                checker.processCheckResult(parser.parseJson(body), context);
            }
        } catch (Exception e) {
            checker.onCheckError(e);
        }
    }

    /** The check address keeps its path; scheme and host become those of the local backend. */
    private static String localUrl(String url) {
        String base = System.getProperty("mm.base.url", "http://127.0.0.1:18080/");
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        // Only the raw path is kept, so any query or fragment in the given address is dropped;
        // XUpdate passes the address unchanged to its HTTP service.
        return base + URI.create(url).getRawPath();
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("GET");
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    public static class Builder {
        private final Context context;
        private String updateUrl;
        private DefaultUpdateChecker checker;
        private IUpdateParser parser;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder updateChecker(DefaultUpdateChecker checker) {
            this.checker = checker;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        /** The update is never run in the background here. */
        public Builder supportBackgroundUpdate(boolean support) {
            return this;
        }

        public void update() {
            new UpdateManager(this).update();
        }
    }
}
