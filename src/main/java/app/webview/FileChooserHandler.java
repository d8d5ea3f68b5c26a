/*
 * The WebView's chrome client: it keeps the page's pending file chooser callback, and on a failed
 * file load runs LoadFailureHandler, which answers it with null.
 */
package app.webview;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import scripts.ScriptHandle;

public class FileChooserHandler extends WebChromeClient implements CoroutineScope {
    public ValueCallback filePathCallback;

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        this.filePathCallback = filePathCallback;
        return true;
    }

    public final void onLoadFailed(Exception error) {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFailureHandler(new ScriptHandle(this, null), error, null));
    }

    /** Unconfined: the failure's block runs at once on the thread that reports it. */
    @Override
    public CoroutineContext getCoroutineContext() {
        return Dispatchers.getUnconfined();
    }
}
