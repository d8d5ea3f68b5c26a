/*
 * The WebView's chrome client: it keeps the page's pending file chooser callback, and on a failed
 * file load runs LoadFailureHandler, which answers it with null.
 */
package app.webview;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import contexts.EmptyContext;
import contexts.TaskContext;
import scripts.ScriptHandle;
import tasks.Launcher;
import tasks.TaskScope;

public class FileChooserHandler extends WebChromeClient implements TaskScope {
    public ValueCallback filePathCallback;

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        this.filePathCallback = filePathCallback;
        return true;
    }

    public final void onLoadFailed(Exception error) {
        Launcher.launch(this, EmptyContext.INSTANCE, null, new LoadFailureHandler(new ScriptHandle(this, null), error, null), 2);
    }

    @Override
    public TaskContext getContext() {
        return EmptyContext.INSTANCE;
    }
}
