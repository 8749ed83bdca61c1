/*
 * Handles JPush broadcasts: a registration intent or a custom message refreshes the kept
 * registration id, and an opened notification is sent to a screen chosen by the type value in its
 * extra JSON. onReceive stores the broadcast's Context in a field before any private jump helper
 * runs, and each helper starts its activity from that Context. Every helper sets NEW_TASK, which
 * Android requires when an activity is started from a Context that is not an activity, plus
 * CLEAR_TOP so an existing instance of the target is brought forward with the activities above it
 * removed.
 */
package com.ixnotix.dfcj.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.ixnotix.dfcj.functions.homepage.activity.HomeAct;
import com.ixnotix.dfcj.functions.mine.activity.MineShoppingAct;
import com.ixnotix.dfcj.functions.mine.activity.NoticesAct;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushMsgReceiver extends BroadcastReceiver {
    private String jpush_regId = "";
    Context context;
    Intent jumpIntent;

    @Override

    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        String action = intent.getAction();
        this.context = context;
        bundle.getString(JPushInterface.EXTRA_EXTRA);

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            // Registration broadcasts carry the id in their extras; a custom message has none, so
            // the id is asked from JPushInterface instead.
            jpush_regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            jpush_regId = JPushInterface.getRegistrationID(context);
        }

        if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action)) {
        }

        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {

            // getExtraType never returns null, so the switch below cannot fail on it; an empty,
            // unparsable or type-less extra yields an empty string that matches no case, and
            // nothing opens.
            String type = getExtraType(bundle);
            Log.e("dfcj", "onReceive: -->" + type);

            // group_buy opens the shopping list, repair, checked, pay and http all share the
            // system notice list, bill opens HomeAct with type payment, and any other value is
            // ignored.
            switch (type) {
                case "group_buy":
                    //前往拼团
                    jumpActivity(MineShoppingAct.class);

                    break;
                case "repair":
                case "checked":
                case "pay":
                case "http":
                    jumpNoticesAct("SYSTEM_MSG");
                    break;
                case "bill":
                    jumpHomeAct("payment");
                    break;
            }
        }
    }

    /**
     * The target travels under the extra key type; the only caller passes payment.
     */
    private void jumpHomeAct(String type) {
        Intent i = new Intent(context, HomeAct.class);
        i.putExtra("type",type);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * The list kind travels under NOTICE_TYPE; the only caller passes SYSTEM_MSG.
     */
    private void jumpNoticesAct(String type) {

        Intent i = new Intent(context, NoticesAct.class);
        i.putExtra("NOTICE_TYPE", type);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);

    }


    /**
     * Used for targets that need no extras.
     */
    private void jumpActivity(Class activity) {
        Intent i = new Intent(context, activity);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }


    /**
     * Builds one line per extra: the notification id is read as an int, the connection flag as a
     * boolean, the extra JSON is expanded to one line per inner key, and everything else is read
     * as a string.
     */
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // An empty extra string is logged and skipped rather than handed to the JSON
                // parser.
                if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
                    Log.i("ContentValues", "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(
                                myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e("ContentValues", "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }


    /**
     * Finds the extra entry among the bundle keys and returns its JSON type value; a parse error
     * is logged and leaves the empty default. For an extra of {"type":"bill","id":"7"} it returns
     * bill.
     */
    private static String getExtraType(Bundle bundle) {
        String type = "";
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
                    Log.i("ContentValues", "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        if (myKey.equals("type")) {
                            type = json.optString(myKey);
                        }
                    }
                } catch (JSONException e) {
                    Log.e("ContentValues", "Get message extra JSON error!");
                }
            }
        }
        return type;
    }
}
