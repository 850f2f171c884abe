package unnamed;

/** Hands a route update to the offline downloader on the main thread. */
public final class RouteUpdateTask implements Runnable {
    public final String route;
    public final boolean userInitiated;

    public RouteUpdateTask(String route, boolean userInitiated) {
        this.route = route;
        this.userInitiated = userInitiated;
    }

    @Override
    public void run() {
        OfflineMapDownloader.INSTANCE.onLocationChanged(route, userInitiated);
    }
}
