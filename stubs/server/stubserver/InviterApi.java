/*
 * Part of the stand-in server (see StubServer): the agent's invite QR code and poster backgrounds.
 */
package stubserver;

import com.google.gson.JsonObject;

public class InviterApi {

    private final StubServer server;

    InviterApi(StubServer server, JsonObject seed) {
        this.server = server;
    }
}
