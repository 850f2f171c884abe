package unnamed;

import android.content.Context;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Writes a snapshot of the stored-cell map ({cellId: last use, epoch seconds}) to the prefs file
 * "offline-map" under "cells". Runs on the downloader's save executor.
 */
public final class SaveCellsTask implements Runnable {
    public final HashMap snapshot;

    public SaveCellsTask(HashMap snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public void run() {
        String json = new JSONObject(snapshot).toString();
        OfflineMapDownloader.appContext.getSharedPreferences("offline-map", Context.MODE_PRIVATE).edit().putString("cells", json).commit();
    }
}
