package unnamed;

import org.maplibre.android.maps.MapView;

/**
 * Counts the map's rendered frames for the performance samples: each frame adds one busy tick and its
 * encoding and rendering time (milliseconds) in microseconds to GpuUsageMonitor's counters.
 */
public final class MapLoadListener implements MapView.OnDidFinishRenderingFrameListener {
    @Override
    public void onDidFinishRenderingFrame(boolean fully, double frameEncodingTime, double frameRenderingTime) {
        GpuUsageMonitor.busyCounter.incrementAndGet();
        GpuUsageMonitor.totalCounter.addAndGet(Math.round((frameEncodingTime + frameRenderingTime) * 1000.0));
    }
}
