/*
 * Prints the host activity's WebView through Android's PrintManager, named after the page title.
 */
package app.webview;

import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.webkit.WebView;

import co.median.android.MainActivity;

/**
 * Starts a print job for the host MainActivity's WebView through the system PrintManager and names
 * the job after the page title.
 */
public final class PrintHandler {
    /**
     * The field is typed Object, but print() casts it to MainActivity, so any other host throws
     * ClassCastException.
     */
    public final Object host;

    public PrintHandler(Object host) {
        this.host = host;
    }

    public final void print() {
        MainActivity activity = (MainActivity) host;
        WebView webView = activity.webView;
        String title = webView.getTitle();
        // A null or empty page title gives the job name "Document".
        String jobName = (title == null || title.isEmpty() ? "Document" : title);
        PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
        printManager.print(jobName, webView.createPrintDocumentAdapter(jobName), new PrintAttributes.Builder().build());
    }
}
