/*
 * Runs an unbound background service that turns incoming MQTT messages into system notifications.
 * onCreate registers an observer on the MqttHelper string LiveData. Each message is parsed twice:
 * once loosely to check the operation and content type, then with the PushNews payload type.
 * onDestroy removes the same observer, so the two calls pair.
 */
package com.soltavel.smartfamilyapp.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Observer
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.PushNews
import com.soltavel.smartfamilyapp.mqtt.MqttHelper
import com.soltavel.smartfamilyapp.mqtt.bean.MsgContentRoot
import com.soltavel.smartfamilyapp.mqtt.bean.MsgRoot
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PushNewsService : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        // Null or empty strings are ignored, so only real payloads reach Gson.
        observer = Observer<String?> { str ->
            if (str != null && str.isNotEmpty()) {
                val gson = Gson()
                // The wildcard payload type lets operate and content type be checked before the
                // message is read as PushNews.
                val root = gson.fromJson<MsgRoot<MsgContentRoot<*>>>(
                    str,
                    object : TypeToken<MsgRoot<MsgContentRoot<*>>>() {

                    }.type
                )
                if (root.operate === MsgRoot.OperateEnum.sync) {
                    if (root.content.type == MsgContentRoot.ContentEnum.sensorInfo) {
                        val any = root.content.content
                        // An empty payload is skipped, which also keeps the index-0 reads below in
                        // range.
                        if (any.isNotEmpty()) {
                            // Parse again with the concrete payload type to read the news entries
                            val rot: MsgRoot<MsgContentRoot<PushNews>> =
                                gson.fromJson<MsgRoot<MsgContentRoot<PushNews>>>(
                                    str,
                                    object :
                                        TypeToken<MsgRoot<MsgContentRoot<PushNews>>>() {

                                    }.type
                                )


                            // The current time in milliseconds, truncated to Int, is the
                            // notification id, so each message gets a separate notification; only
                            // the first entry supplies title and text.
                            NotificationUtils.notify(TimeUtils.getNowMills().toInt()){
                                it.setSmallIcon(R.mipmap.logo)
                                    .setContentTitle(rot.content.content[0].titele)
                                    .setContentText(rot.content.content[0].content)
                                    .setSound(Settings.System.CONTENT_URI)
                                    .setVibrate(longArrayOf(0, 500, 200, 500))
                                    .setPriority(NotificationCompat.PRIORITY_HIGH);
                            }
                        }


                    }
                }
            }

        }
        // observeForever is not tied to a lifecycle, so the observer stays active until onDestroy
        // removes it.
        MqttHelper.getInstance().beanData.observeForever(observer!!)
    }

    private var observer: Observer<String?>? = null

    override fun onDestroy() {
        observer?.let { MqttHelper.getInstance().beanData.removeObserver(it) }
        observer = null
        super.onDestroy()
    }
}
