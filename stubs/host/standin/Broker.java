// Stand-in for the app's MQTT broker (ws://mesh.vendor.example:8083, MqttHelper): the served
// Moquette broker, embedded, WebSocket only, anonymous login, nothing kept on disk.
package standin;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import java.util.Properties;

public class Broker {
    private static Server server;

    public static synchronized void start() {
        if (server != null) return;
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", "disabled");
        p.setProperty("websocket_port", "8083");
        p.setProperty("websocket_path", "/mqtt");
        // The app logs in with a user name and password; with no password file every login passes.
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("netty.mqtt.message_size", "1048576");
        Server s = new Server();
        try {
            s.startServer(new MemoryConfig(p));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        server = s;
    }
}
