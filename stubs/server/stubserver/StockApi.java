/*
 * Part of the stand-in server (see StubServer): goods, machines by SN code, transfers and their applications, stock records.
 */
package stubserver;

import com.google.gson.JsonObject;

public class StockApi {

    private final StubServer server;

    StockApi(StubServer server, JsonObject seed) {
        this.server = server;
    }
}
