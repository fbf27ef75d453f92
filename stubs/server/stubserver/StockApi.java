/*
 * Part of the stand-in server (see StubServer): goods, machines by SN code, transfers and their
 * applications, stock records.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StockApi {

    /** A product the agents hold machines of, grouped by tab and pattern. */
    public static class Goods {
        public String goods_id, goods_name, goods_serial, goods_image, goods_tab, pattern_name;
    }

    public final Map<String, Goods> goods = new LinkedHashMap<>();
    private final StubServer server;

    StockApi(StubServer server, JsonObject seed) {
        this.server = server;
        List<Goods> list = new Gson().fromJson(seed.get("goods"), new TypeToken<List<Goods>>() {}.getType());
        for (Goods g : list) goods.put(g.goods_id, g);
    }
}
