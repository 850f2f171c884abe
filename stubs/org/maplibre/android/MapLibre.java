// Stand-in for MapLibre Native Android's org.maplibre.android.MapLibre (the library's one-time set-up
// singleton). The real one loads the native renderer; this one only keeps the application context.
package org.maplibre.android;

import android.content.Context;

public final class MapLibre {
    private static MapLibre instance;
    private final Context context;

    private MapLibre(Context context) {
        this.context = context;
    }

    public static synchronized MapLibre getInstance(Context context) {
        if (instance == null) {
            instance = new MapLibre(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized Context getApplicationContext() {
        if (instance == null) {
            throw new IllegalStateException("MapLibre.getInstance(Context) was not called");
        }
        return instance.context;
    }
}
