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

    /** Whether a policy has been set for this member (the transfer partner list reads it). */
    public boolean hasPolicy(String memberId) {
        return false;
    }
}
