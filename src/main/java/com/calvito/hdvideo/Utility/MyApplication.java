/*
 * Application subclass that exposes itself through a static getter and holds a Volley request
 * queue built lazily on first use.
 */
package com.calvito.hdvideo.Utility;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The application: holds the one Volley request queue.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this has run.
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request, String tag) {
        // Built on the first add, from the application context so the queue holds no activity.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        // The tag lets the queue cancel every request that shares it in one call.
        request.setTag(tag);
        requestQueue.add(request);
    }
}
