/*
 * Part of the stand-in server (see StubServer): partners, merchants, policies and their modification log.
 */
package stubserver;

import com.google.gson.JsonObject;

public class TeamApi {

    private final StubServer server;

    TeamApi(StubServer server, JsonObject seed) {
        this.server = server;
    }
}
