/*
 * Keeps a single MQTT connection for the app and bridges it to LiveData observers. connectMQTT
 * must run first: it stores the context, builds the client and options, and starts an asynchronous
 * connect. A successful connect notifies the listener, if one is set, and subscribes to the
 * current home's sensor topic. Incoming non-empty messages are handed to the main thread and
 * pushed into beanData and msgBeanData. publish picks a device topic pair from the send type,
 * swaps the device subscription and sends on the client topic, while disconnectMQTT ends the
 * connection and frees the client's resources.
 */
package com.soltavel.smartfamilyapp.mqtt

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.soltavel.smartfamilyapp.listener.OnMqttListener
import com.soltavel.smartfamilyapp.mqtt.bean.MsgMqttBean
import com.soltavel.smartfamilyapp.utils.Utils
import info.mqtt.android.service.Ack
import info.mqtt.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage

object MqttHelper {
    var beanData = MutableLiveData<String>()
    var msgBeanData: MutableLiveData<MsgMqttBean> = MutableLiveData()

    private const val TAG = "MqttHelper"

    private const val host = "ws://mesh.vendor.example:8083"
    private const val userName = "MQTT_USERNAME"
    private const val pwd = "MQTT_PASSWORD"
    /**
     * Holds a format pattern until init runs, and the formatted id afterwards; a later connectMQTT
     * reuses that id because the string no longer contains a placeholder.
     */
    private var clientId = "Alive-SmartFamily-%s"
    /**
     * Device reply topic, set by the sub*Topic methods and subscribed or unsubscribed only in
     * publish.
     */
    private var subTopic = ""
    private var pubTopic = ""

    private var mMqttConnectOptions: MqttConnectOptions? = null
    private var mqttAndroidClient: MqttAndroidClient? = null
    private var callback: OnMqttListener? = null
    private var context: Context? = null

    private var mqttHelper: MqttHelper? = null
    fun getInstance(): MqttHelper {
            if (mqttHelper == null) {
                mqttHelper = MqttHelper
            }
            return mqttHelper!!
        }

    fun connectMQTT( context: Context) {
        this.context = context
        init()
    }

    private fun init() {
        Log.e(TAG, "MqttService init")
        // 创建 Alive-SmartFamily-clientId
        clientId = String.format(clientId, Utils.getId())
        // Ack.AUTO_ACK leaves acknowledging messages to the library, and the callback is attached
        // before the connect starts.
        mqttAndroidClient = MqttAndroidClient(context!!, host, clientId,Ack.AUTO_ACK)
        mqttAndroidClient!!.setCallback(mqttCallback)
        mMqttConnectOptions = MqttConnectOptions()
        // With a clean session the broker keeps no subscriptions between connections, which is why
        // subHomeTopic runs again after each successful connect; the connect timeout is 10 s and
        // the keep-alive is 20 s.
        mMqttConnectOptions!!.isCleanSession = true
        mMqttConnectOptions!!.connectionTimeout = 10
        mMqttConnectOptions!!.keepAliveInterval = 20
        mMqttConnectOptions!!.userName = userName
        mMqttConnectOptions!!.password = pwd.toCharArray()
        mMqttConnectOptions!!.isAutomaticReconnect = true
        doClientConnection()
    }

    // 连接MQTT服务器
    private fun doClientConnection() {
        // Skips the call when already connected; exceptions thrown here are only logged, while
        // asynchronous connect failures reach iMqttActionListener.onFailure.
        if (!mqttAndroidClient!!.isConnected) {
            try {
                mqttAndroidClient!!.connect(
                    mMqttConnectOptions!!,
                    null,
                    iMqttActionListener
                )
            } catch (e: Exception) {
                val error = String.format("MQTT连接异常:%s", e.message)
                Log.e(TAG, error)
            }
        }
    }

    private val iMqttActionListener: IMqttActionListener = object : IMqttActionListener {
        override fun onSuccess(asyncActionToken: IMqttToken) {
            if (callback != null){
                callback!!.onSuccess()
            }
            Log.e(
                subTopic,
                asyncActionToken.client.clientId + " MQTT连接成功"
            )
            subHomeTopic()
        }

        override fun onFailure(
            asyncActionToken: IMqttToken,
            exception: Throwable
        ) {
            if (callback != null) callback!!.onFailed()
        }
    }

    private val mqttCallback: MqttCallback = object : MqttCallback {
        override fun connectionLost(cause: Throwable) {
            Log.e(TAG, "MQTT连接丢失")
        }

        @Throws(Exception::class)
        override fun messageArrived(
            topic: String,
            message: MqttMessage
        ) {
            // The payload is decoded as UTF-8, and empty messages are dropped before they reach
            // the LiveData.
            val message1 = String(message.payload)

            Log.e(TAG, "MQTT收到消息：$message1")
            if (message1.isEmpty()) {
                return
            }
            // Each message is set on the main thread, so reports arriving together all reach the observers.
            Handler(Looper.getMainLooper()).post {
                // LiveData.setValue must be called on the main thread, which is why the update is
                // posted to the main looper instead of being set directly.
                beanData.value = message1
                msgBeanData.value = MsgMqttBean(topic, message1)
            }
        }

        override fun deliveryComplete(token: IMqttDeliveryToken) {}
    }

    private fun disconnect() {
        val client = mqttAndroidClient
        // When connected, the client is released only after the broker disconnect finishes, on
        // success and on failure alike; a client that is no longer connected is released at once,
        // and a null client is ignored.
        if (client != null && client.isConnected) {
            try {
                client.disconnect(null, object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken) {
                        Log.e(
                            TAG,
                            asyncActionToken.client.clientId + " MQTT断连成功"
                        )
                        release(client)
                    }

                    override fun onFailure(
                        asyncActionToken: IMqttToken,
                        exception: Throwable
                    ) {
                        Log.e(
                            TAG,
                            asyncActionToken.client.clientId + " MQTT断连失败:" + exception.message
                        )
                        release(client)
                    }
                })
            } catch (e: Exception) {
                val erro = String.format("MQTT断连异常:%s", e.message)
                Log.e(TAG, erro)
            }
        } else if (client != null) {
            release(client)
        }
    }

    /**
     * Unregisters the client's Android resources before closing it; errors are logged rather than
     * thrown, and mqttAndroidClient still points to the closed client afterwards.
     */
    private fun release(client: MqttAndroidClient) {
        try {
            client.unregisterResources()
            client.close()
        } catch (e: Exception) {
            Log.e(TAG, "MQTT释放异常:" + e.message)
        }
    }

    private var homeTopic = ""

    /**
     * 订阅当前家庭的传感器主题: 连接成功时, 以及登录、切换家庭后 (Utils.addHomeId)
     */
    fun subHomeTopic() {
        // Does nothing until connected; the old home topic is dropped first so that only one home
        // stays subscribed, for example home id 7 gives ALIVE/HOME/SENSOR/7 at QoS 1.
        if (mqttAndroidClient?.isConnected != true) return
        if (homeTopic.isNotEmpty()) mqttAndroidClient!!.unsubscribe(homeTopic)
        homeTopic = "ALIVE/HOME/SENSOR/" + Utils.home.id
        mqttAndroidClient!!.subscribe(homeTopic, 1)
    }

    fun subBleTopic(mac: String) {
        // Only sets the topic pair without subscribing; for mac AB the client publishes to
        // ALIVE/CLIENT/GateWayBle/AB and listens on ALIVE/SERVER/GateWayBle/AB/+/#, which matches
        // any topic at least one level below AB.
        pubTopic = String.format("ALIVE/CLIENT/GateWayBle/%s", mac)
        subTopic = String.format("ALIVE/SERVER/GateWayBle/%s/+/#", mac)
    }

    fun subBedTopic(mac: String) {
        pubTopic = String.format("ALIVE/CLIENT/RDBed/%s", mac, clientId)
        subTopic = String.format("ALIVE/SERVER/RDBed/%s/+/#", mac)
    }

    private fun subPlcTopic(mac: String) {
        pubTopic = String.format("ALIVE/CLIENT/GateWayPLC/%s", mac)
        subTopic = String.format("ALIVE/SERVER/GateWayPLC/%s/+/#", mac)
    }


    fun disconnectMQTT() {
        disconnect()
    }

    fun publish(
        mess: String,
        mac: String,
        sendType: String?
    ) {
        // Needs connectMQTT to have run. The previous device topic is unsubscribed first; then BLE
        // and GateWayBle select the BLE gateway pair, PLC and GateWayPLC select the PLC gateway
        // pair, and null or any other type selects the bed pair.
        mqttAndroidClient!!.unsubscribe(subTopic)
        if (sendType != null) {
            when (sendType) {
                "BLE" -> {
                    subBleTopic(mac)
                }

                "PLC" -> {
                    subPlcTopic(mac)
                }

                "GateWayBle" -> {
                    subBleTopic(mac)
                }

                "GateWayPLC" -> {
                    subPlcTopic(mac)
                }

                else -> {
                    subBedTopic(mac)
                }
            }
        }
        else{
            subBedTopic(mac)
        }
        // The new reply topic is subscribed before the command is sent.
        mqttAndroidClient!!.subscribe(subTopic, 1)
        try {
            if (mqttAndroidClient!!.isConnected) {
                // Sent at QoS 1 and not retained; when the client is disconnected the message is
                // only logged as failed and is not queued here.
                mqttAndroidClient!!.publish(
                    pubTopic,
                    mess.toByteArray(),
                    1,
                    false
                )
                Log.e(
                    TAG,
                    mqttAndroidClient!!.clientId + " 发布消息成功：" + mess
                )
            } else {
                Log.e(
                    TAG,
                    mqttAndroidClient!!.clientId + " 发布消息失败：" + mess
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
