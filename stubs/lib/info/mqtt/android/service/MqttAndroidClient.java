// Stand-in for info.mqtt.android.service.MqttAndroidClient (library not served): each call is handed on to
// the served Paho MqttAsyncClient (in-memory persistence), and every callback is delivered on the main
// thread. As with the Android service, a failing subscribe/unsubscribe/publish is logged, not thrown.
package info.mqtt.android.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttAndroidClient {
    private static final String TAG = "MqttAndroidClient";
    private final Handler main = new Handler(Looper.getMainLooper());
    private final MqttAsyncClient client;
    // The Android service keeps one connection per client id in a process: a new client for an id closes the old one.
    private static final java.util.Map<String, MqttAsyncClient> OPEN = new java.util.HashMap<>();

    public MqttAndroidClient(Context context, String serverURI, String clientId, Ack ack) {
        try {
            client = new MqttAsyncClient(serverURI, clientId, new MemoryPersistence());
            MqttAsyncClient old;
            synchronized (OPEN) { old = OPEN.put(clientId, client); }
            if (old != null) {
                try {
                    old.disconnectForcibly(0, 1000);
                    old.close(true);
                } catch (MqttException ignored) {
                    // already disconnected, or still connecting
                }
            }
        } catch (MqttException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void setCallback(MqttCallback callback) {
        client.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
                main.post(() -> callback.connectionLost(cause));
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                main.post(() -> {
                    try {
                        callback.messageArrived(topic, message);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                });
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
                main.post(() -> callback.deliveryComplete(token));
            }
        });
    }

    private IMqttActionListener onMain(IMqttActionListener listener) {
        return new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken token) {
                main.post(() -> listener.onSuccess(token));
            }

            @Override
            public void onFailure(IMqttToken token, Throwable exception) {
                main.post(() -> listener.onFailure(token, exception));
            }
        };
    }

    public boolean isConnected() {
        return client.isConnected();
    }

    public String getClientId() {
        return client.getClientId();
    }

    public IMqttToken connect(MqttConnectOptions options, Object userContext, IMqttActionListener listener) throws MqttException {
        return client.connect(options, userContext, onMain(listener));
    }

    public IMqttToken disconnect(Object userContext, IMqttActionListener listener) throws MqttException {
        return client.disconnect(userContext, onMain(listener));
    }

    /** The service's binding is released here; the stand-in holds none. */
    public void unregisterResources() {
    }

    /** Closes a client that is no longer connected; one still connected stays open (and stays the one for its id). */
    public void close() {
        try {
            client.close();
            synchronized (OPEN) { OPEN.remove(client.getClientId(), client); }
        } catch (MqttException e) {
            Log.e(TAG, "close", e);
        }
    }

    public void subscribe(String topic, int qos) {
        try {
            client.subscribe(topic, qos);
        } catch (Exception e) {
            Log.e(TAG, "subscribe " + topic, e);
        }
    }

    public void unsubscribe(String topic) {
        try {
            client.unsubscribe(topic);
        } catch (Exception e) {
            Log.e(TAG, "unsubscribe " + topic, e);
        }
    }

    public void publish(String topic, byte[] payload, int qos, boolean retained) {
        try {
            client.publish(topic, payload, qos, retained);
        } catch (Exception e) {
            Log.e(TAG, "publish " + topic, e);
        }
    }
}
