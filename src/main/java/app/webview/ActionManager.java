/*
 * The overflow menu: a popup listing the config's JSON menu items by label, whose taps go through
 * OverflowMenuListener to handleAction.
 */
package app.webview;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;

import org.json.JSONObject;

import co.median.android.MainActivity;

public final class ActionManager {
    public final MainActivity activity;
    public PopupWindow overflowPopup;

    public ActionManager(MainActivity activity) {
        this.activity = activity;
    }

    /** Shows the items under anchor and returns the list view of the popup. */
    public final ListView showOverflowMenu(View anchor, ArrayList items) {
        ArrayList<String> labels = new ArrayList<>();
        for (Object item : items) labels.add(((JSONObject) item).optString("label"));
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener(new OverflowMenuListener(items, this));
        overflowPopup = new PopupWindow(list, 600, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
        overflowPopup.showAsDropDown(anchor);
        return list;
    }

    /** "share" shares the current URL, "refresh" reloads, anything else is a URL to route or load. */
    public final void handleAction(String action) {
        if (action.equals("share")) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, activity.webView.getUrl());
            activity.startActivity(Intent.createChooser(share, null));
        } else if (action.equals("refresh")) {
            activity.webView.reload();
        } else if (!activity.routeUrl(action)) {
            activity.webView.loadUrl(action);
        }
    }
}
