package bridge;

import android.os.Handler;

import co.median.android.MainActivity;

import host.BridgeHost;

import java.util.Map;

import js.JsCallbacks;

import logging.AppLogger;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import support.CustomCodeRunner;

import webview.ActivityTask;
import webview.BridgeCallback;

public final class NativeBridgeHandler implements BridgeHandler {
    public final int type;
    public final Object host;

    public NativeBridgeHandler(int actionType, Object eventHandler) {
        this.type = actionType;
        this.host = eventHandler;
    }

    @Override
    public final String getName() {
        switch (type) {
            case 0: return (String) host;
            default: return "nativebridge";
        }
    }

    @Override
    public final void handle(String command, Map params, Object requestContext, BridgeCallback resultCallback) {
        // Both getClass calls throw NullPointerException on a null command or callback before any
        // branch runs.
        command.getClass();
        resultCallback.getClass();

        switch (type) {
            case 0:
                break;
            default: BridgeHost activity = (BridgeHost) requestContext;
                if (command.equals("/custom")) {
                    // Parameters come from the "data" map, or from "params" when "data" is absent
                    // or has no string entries.
                    Map customParams = ParamUtils.getMap("data", params);
                    if (customParams.isEmpty()) {
                        customParams = ParamUtils.getMap("params", params);
                    }

                    // requestContext must be a MainActivity here; any other BridgeHost fails this
                    // cast.
                    MainActivity mainActivity = (MainActivity) activity;
                    JSONObject executionResult = null;
                    try {
                        executionResult = CustomCodeRunner.execute(customParams);
                    } catch (Exception e) {
                        // A failed execution is only logged. executionResult stays null and is
                        // still passed into the callback script.
                        AppLogger.getInstance().error("k6.l", "Error executing custom code", e);
                    }

                    String jsCallbackKey = (String) customParams.get("callback");
                    if (jsCallbackKey != null && !jsCallbackKey.isEmpty()) {
                        String jsCommand = JsCallbacks.createCallback(jsCallbackKey, executionResult);
                        // The JavaScript callback is posted to the activity's main looper instead
                        // of running on the calling thread.
                        Handler handler = new Handler(mainActivity.getMainLooper());
                        ActivityTask runnable = new ActivityTask(mainActivity, jsCommand, 1);
                        handler.post(runnable);
                    }
                } else if (command.equals("/multi")) {
                    // "data" holds a JSON array of bridge URLs to run in order
                    Object rawData = params.get("data");
                    String urlJsonString;
                    if (rawData instanceof String) {
                        urlJsonString = (String) rawData;
                    } else {
                        urlJsonString = null;
                    }

                    if (urlJsonString == null) {
                        urlJsonString = "";
                    }

                    // Missing, non-string or empty data ends the command with no effect.
                    if (urlJsonString.length() == 0) {
                        break;
                    }

                    try {
                        JSONArray urls = new JSONArray(urlJsonString);

                        int i = 0;
                        for (int count = urls.length(); i < count; ++i) {
                            String url = urls.optString(i);

                            // Entries without one of the two schemes are skipped, as are URLs that
                            // UrlRouter.parseCommand turns into null.
                            if (url != null && (StringsKt.startsWith(url, "median://", false) || StringsKt.startsWith(url, "gonative://", false))) {
                                UrlRouter dispatcher = (UrlRouter) this.host;
                                BridgeCommand bridgeData = UrlRouter.parseCommand(url);
                                if (bridgeData != null) {
                                    dispatcher.dispatch(bridgeData, activity, resultCallback);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any parse or dispatch exception is swallowed and stops the loop, so
                        // later URLs are not dispatched.
                        break;
                    }
                }
                break;
        }
    }
}
