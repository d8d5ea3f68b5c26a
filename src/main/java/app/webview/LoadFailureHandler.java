/*
 * A two-argument suspend block run when a load fails. invoke makes a fresh copy bound to the given
 * continuation through create and runs its step at once. The step first rethrows any failure
 * carried in its input and logs the stored error. It then answers the owner's pending file chooser
 * with null and clears the callback. The ScriptHandle's owner must be a FileChooserHandler, or the
 * cast fails.
 */
package app.webview;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import scripts.ScriptHandle;

public final class LoadFailureHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScriptHandle webView;
    public final Exception error;

    public LoadFailureHandler(ScriptHandle webView, Exception error, Continuation completion) {
        super(2, completion);
        this.webView = webView;
        this.error = error;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LoadFailureHandler coroutine = (LoadFailureHandler) this.create((CoroutineScope) scope, (Continuation) completion);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object parent, Continuation child) {
        LoadFailureHandler handler = new LoadFailureHandler(this.webView, this.error, child);
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Log.e("u1.a2", "onFailure: ", this.error);
        FileChooserHandler chooser = (FileChooserHandler) this.webView.owner;
        // Clearing the field after the null reply means a repeated failure does not answer the
        // same callback twice.
        if (chooser.filePathCallback != null) {
            chooser.filePathCallback.onReceiveValue(null);
            chooser.filePathCallback = null;
        }

        return Unit.INSTANCE;
    }
}
