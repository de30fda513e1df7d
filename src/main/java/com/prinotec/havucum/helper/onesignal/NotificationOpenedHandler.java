package com.prinotec.havucum.helper.onesignal;

import android.content.Context;
import android.content.Intent;

import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;
import com.prinotec.havucum.data.entity.enums.PushType;
import com.prinotec.havucum.view.splash.SplashActivity;

import org.json.JSONObject;

/**
 * Opens the app through the splash screen when a notification is tapped. The push type goes in
 * "EXT_NAME" and the survey id in "EXT_NAME_2", which the splash hands on to the dashboard.
 */
public class NotificationOpenedHandler implements OneSignal.OSNotificationOpenedHandler {

    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        JSONObject data = result.getNotification().getAdditionalData();
        if (data != null) {
            PushType pushType = PushType.fromKey(data.optInt("type", PushType.NONE.getValue()));
            if (pushType != null) {
                intent.putExtra("EXT_NAME", pushType);
            }
            intent.putExtra("EXT_NAME_2", data.optInt("surveyId", -1));
        }
        context.startActivity(intent);
    }
}
