package unnamed;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.vallelin.MainActivity;

/** The planner page's client: a failed load of the page itself opens the server dialog. */
public final class MainWebViewClient extends WebViewClient {
    public final MainActivity activity;

    public MainWebViewClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame() && !activity.isFinishing()) {
            activity.showServerDialog(String.valueOf(error.getDescription()));
        }
    }
}
