/*
 * Handles a tap in the overflow popup's list. It reads the JSON item at the tapped position and
 * turns a known "system" value into an action string, falling back to the item's "url". Any
 * non-blank action goes to the ActionManager, and then that manager's popup is dismissed. items
 * must be in the same order as the adapter's rows.
 */
package app.webview;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import java.util.ArrayList;

import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class OverflowMenuListener implements AdapterView.OnItemClickListener {
    public final ArrayList items;
    public final ActionManager menu;

    public OverflowMenuListener(ArrayList items, ActionManager menu) {
        this.items = items;
        this.menu = menu;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        JSONObject item = (JSONObject) this.items.get(position);
        String system = item.optString("system");
        String url = item.optString("url");

        // optString yields "" for a missing key, so the blank check treats an absent value and an
        // empty one the same way.
        boolean isEmpty = system == null || StringsKt.isBlank(system);

        if (!isEmpty) {
            // Each case confirms the match with equals, because different strings can share a
            // hash. "share" and "refresh" replace the url with that word, "search" is logged and
            // blanked so nothing runs, and other values keep the item's own url.
            switch (system.hashCode()) {
                case 109400031: {
                    if (system.equals("share")) {
                        url = "share";
                    }
                    break;
                }

                case 1085444827: {
                    if (system.equals("refresh")) {
                        url = "refresh";
                    }
                    break;
                }

                case -906336856: {
                    if (system.equals("search")) {
                        Log.e("ActionManager", "setupOverflowMenu: The \"search\" system menu is not supported on the custom overflow menu yet.");
                        url = "";
                    }
                    break;
                }
            }
        }

        boolean isEmptyUrl = StringsKt.isBlank(url);
        if (!isEmptyUrl) {
            this.menu.handleAction(url);
        }

        // The popup is dismissed whether or not an action ran.
        PopupWindow popup = this.menu.overflowPopup;
        if (popup != null) {
            popup.dismiss();
        }
    }
}
