/*
 * Carries a type byte and up to two operands, so one Runnable class can stand for many small jobs;
 * run() casts the operands according to the type and makes the matching call. The jobs include
 * sparse-array dispatch, callback submission to an executor, offline map region notifications, a
 * network fetch of route geometry, applying a typeface and forwarding lifecycle events. Operands
 * are cast without checks, so an operand that does not match its type throws ClassCastException
 * when the job runs.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.Log;
import android.util.LongSparseArray;

import org.json.JSONObject;
import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineRegionError;
import org.maplibre.android.offline.OfflineRegionStatus;
import kotlin.Result;

public final class DispatchRunnable implements Runnable {
    /**
     * Branch selector; values 0 to 10 have their own cases and any other value forwards a
     * lifecycle event.
     */
    public final byte type;
    public final Object first;
    public final Object second;

    public DispatchRunnable(Object first, Object second, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    private final void emptyHook() {}

    @Override
    public final void run() {
        byte type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0: {
                SparseEntries.dispatch((SparseEntryTarget) first, (LongSparseArray) second);
                return;
            }
            case 1: {
                CallbackSource source = (CallbackSource) first;
                CallbackPayload payload = (CallbackPayload) second;
                // The lambda runs CallbackSource.handle with the captured payload and source once
                // the executor invokes it with its two arguments.
                source.executor.submit((BiCallback) (left, right) -> CallbackSource.handle(payload, source, left, right));
                return;
            }
            case 2: {
                ((UpdateTarget) first).applyUpdate((UpdateData) second);
                return;
            }
            case 3: {
                Runnable runnable = (Runnable) first;
                Runnable runnable2 = (Runnable) second;
                // Runs the two runnables in order and skips whichever one is null.
                if (runnable != null) {
                    runnable.run();
                }
                if (runnable2 != null) {
                    runnable2.run();
                }
                return;
            }
            case 7: {
                OfflineRegion offlineRegion = (OfflineRegion) first;
                OfflineRegion.OfflineRegionDeleteCallback offlineRegionDeleteCallback = (OfflineRegion.OfflineRegionDeleteCallback) second;
                // Order matters: the region is deactivated before the delete callback fires.
                offlineRegion.setDownloadState(OfflineRegion.STATE_INACTIVE);
                offlineRegionDeleteCallback.onDelete();
                return;
            }
            case 8: {
                OfflineRegion.OfflineRegionObserver offlineRegionObserver = (OfflineRegion.OfflineRegionObserver) first;
                OfflineRegionError offlineRegionError = (OfflineRegionError) second;
                // A null observer makes the notification a no-op, here and for the status change
                // in type 9.
                if (offlineRegionObserver != null) {
                    offlineRegionObserver.onError(offlineRegionError);
                }
                return;
            }
            case 9: {
                OfflineRegion.OfflineRegionObserver offlineRegionObserver = (OfflineRegion.OfflineRegionObserver) first;
                OfflineRegionStatus offlineRegionStatus = (OfflineRegionStatus) second;
                if (offlineRegionObserver != null) {
                    offlineRegionObserver.onStatusChanged(offlineRegionStatus);
                }
                return;
            }
            case 5: {
                OfflineManager offlineManager = (OfflineManager) first;
                OfflineManager.FileSourceCallback callback = (OfflineManager.FileSourceCallback) second;
                callback.onSuccess();
                return;
            }
            case 6: {
                Object result;
                MeasureFormatter formatter = (MeasureFormatter) first;
                String string = (String) second;
                Object none = null;
                try {
                    // Takes the geometry of the first route in the navigation response; a failed
                    // request, malformed JSON, a missing key or an empty routes array throws and
                    // is captured as a Result.Failure.
                    result = new JSONObject(formatter.request("api/routes/" + string + "/navigation", "GET", null)).getJSONArray("routes").getJSONObject(0).getString("geometry");
                }
                catch (Throwable throwable) {
                    result = new Result.Failure(throwable);
                }
                Throwable throwable = Results.exceptionOrNull(result);
                if (throwable != null) {
                    Log.w("ValleLinOffline", "Route " + string + " f\u00fcr die Offline-Karte", throwable);
                }
                // Only a successful result is a String; a failure maps to null, so nothing is
                // posted.
                String geometry = (String) (!(result instanceof Result.Failure) ? result : none);
                if (geometry != null) {
                    // Posts the geometry to the main handler, wrapped in a StringTask of type 3.
                    OfflineMapDownloader.mainHandler.post(new StringTask(geometry, (byte) 3));
                }
                return;
            }
            case 4: {
                break;
            }
            case 10: {
                ((TypefaceTarget) first).applyTypeface((Typeface) second);
                return;
            }
            default: {
                LifecycleForwarder forwarder = (LifecycleForwarder) first;
                androidx.lifecycle.Lifecycle.Event event = (androidx.lifecycle.Lifecycle.Event) second;
                AppLifecycleRegistry registry = forwarder.lifecycleRegistry;
                // events are only forwarded once the registry is initialized
                if (registry.getCurrentState().isAtLeast(LifecycleState.INITIALIZED)) {
                    if (event == LifecycleEvent.ON_DESTROY) {
                        // getClass() throws NullPointerException when the bridge is null, so an
                        // ON_DESTROY event reaches the registry only when a bridge is set.
                        forwarder.bridge.getClass();
                    }
                    registry.handleEvent(event);
                }
            }
        }
    }
}
