/*
 * Part of the stand-in server (see StubServer): wallets, bills, frozen money, withdrawal settings and records.
 */
package stubserver;

import com.google.gson.JsonObject;

public class MoneyApi {

    private final StubServer server;

    MoneyApi(StubServer server, JsonObject seed) {
        this.server = server;
    }
}
