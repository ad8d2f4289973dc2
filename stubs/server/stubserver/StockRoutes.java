package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Json.m;
import static stubserver.Json.num;
import static stubserver.Json.same;
import static stubserver.Json.str;
import static stubserver.ShopServer.fail;
import static stubserver.ShopServer.ok;
import static stubserver.ShopServer.okWith;

/**
 * Stock endpoints of the server stand-in: a user's warehouses, the delivery notices of goods sent
 * to the user (to stock in), stocking in and out, moving stock between warehouses, and the stock
 * lists by goods, SKU and warehouse. Stock rows are (owner, warehouse, goods, SKU, number).
 */
final class StockRoutes {

    private StockRoutes() {
    }

    static void register(ShopServer server, ShopStore store) {
        // Each seller starts with the stock of their goods in their first warehouse.
        for (Map<String, Object> shop : store.table("shops")) {
            List<Map<String, Object>> own = store.where("warehouses", "userId", shop.get("userId"));
            if (own.isEmpty() || !store.where("stock", "userId", shop.get("userId")).isEmpty()) continue;
            for (Map<String, Object> g : store.where("goods", "shopId", shop.get("id"))) {
                for (Map<String, Object> sku : Json.list(g, "skus")) {
                    store.insert("stock", m("userId", shop.get("userId"), "warehouseId", own.get(0).get("id"), "goodsId", g.get("id"),
                            "skuId", sku.get("skuId"), "stockNum", num(sku, "skuStock")));
                }
            }
        }
        server.route("/warehouseStock/procurementStorage", c -> {
            List<Map<String, Object>> list = warehouses(store, c.userId());
            return okWith("warehouseList", list, "dataList", list);
        });
        server.route("/warehouseStock/searchDeliverNotice", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> d : store.where("deliveries", "buyerUserId", c.userId())) {
                Map<String, Object> v = new LinkedHashMap<>(d);
                v.put("deliveryNoticeId", d.get("id"));
                v.put("logisticsNoticeCode", d.get("deliveryListCode"));
                v.put("senderUserName", OrderRoutes.shopName(store, d.get("supplierUserId")));
                v.put("deliveryNoticeCode", d.get("deliveryListCode"));
                v.put("supplierUserName", OrderRoutes.shopName(store, d.get("supplierUserId")));
                long left = 0;
                for (Map<String, Object> it : Json.list(d, "items")) left += num(it, "deliveryQuantity") - num(it, "sumInNum");
                v.put("notInNum", left);
                list.add(v);
            }
            return okWith("orderDeliveryList", list, "dataList", list);
        });
        server.route("/warehouseStock/chooseDeliverNotice", c -> {
            Map<String, Object> d = store.byId("deliveries", c.param("deliveryNoticeId"));
            if (d == null || !same(d.get("buyerUserId"), c.userId())) return fail("No such delivery notice.");
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> it : Json.list(d, "items")) {
                Map<String, Object> v = new LinkedHashMap<>(it);
                v.put("deliveringQuantity", num(it, "deliveryQuantity"));
                v.put("sumInNum", num(it, "sumInNum"));
                items.add(v);
            }
            Map<String, Object> notice = Json.without(d, "items");
            notice.put("deliveryNoticeNo", d.get("deliveryListCode"));
            notice.put("senderUserName", OrderRoutes.shopName(store, d.get("supplierUserId")));
            return okWith("deliveryNotice", notice, "deliveryNoticeItem", items);
        });
        server.route("/warehouseStock/stockIn", c -> {
            List<Map<String, Object>> rows = c.maps("warehouseStockList");
            if (rows.isEmpty()) return fail("Nothing to stock in.");
            Map<String, Object> d = c.longParam("deliveryNoticeId", -1) > 0 ? store.byId("deliveries", c.param("deliveryNoticeId")) : null;
            for (Map<String, Object> r : rows) {
                long n = num(r, "inStockNum");
                if (n < 0) return fail("The number can't be negative.");
                if (d != null) {
                    Map<String, Object> it = null;
                    for (Map<String, Object> x : Json.list(d, "items")) if (same(x.get("skuId"), r.get("skuId"))) it = x;
                    if (it == null) return fail("This goods is not in the delivery notice.");
                    if (num(it, "sumInNum") + n > num(it, "deliveryQuantity")) return fail("More than was delivered.");
                }
            }
            for (Map<String, Object> r : rows) {
                long n = num(r, "inStockNum");
                if (n == 0) continue;
                Map<String, Object> row = row(store, c.userId(), r.get("warehouseId"), r.get("goodsId"), r.get("skuId"));
                row.put("stockNum", num(row, "stockNum") + n);
                log(store, c.userId(), r, n, "in", c.param("inType"));
                if (d != null) {
                    for (Map<String, Object> x : Json.list(d, "items")) if (same(x.get("skuId"), r.get("skuId"))) x.put("sumInNum", num(x, "sumInNum") + n);
                }
            }
            return ok(null);
        });
        server.route("/warehouseStock/stockOut", c -> {
            List<Map<String, Object>> rows = c.maps("warehouseStockList");
            for (Map<String, Object> r : rows) {
                Object wh = r.get("warehouseOutId") != null && num(r, "warehouseOutId") > 0 ? r.get("warehouseOutId") : r.get("warehouseId");
                Map<String, Object> row = row(store, c.userId(), wh, r.get("goodsId"), r.get("skuId"));
                if (num(row, "stockNum") < num(r, "outStockNum")) return fail("Not enough stock.");
            }
            for (Map<String, Object> r : rows) {
                Object wh = r.get("warehouseOutId") != null && num(r, "warehouseOutId") > 0 ? r.get("warehouseOutId") : r.get("warehouseId");
                Map<String, Object> row = row(store, c.userId(), wh, r.get("goodsId"), r.get("skuId"));
                row.put("stockNum", num(row, "stockNum") - num(r, "outStockNum"));
                log(store, c.userId(), r, -num(r, "outStockNum"), "out", c.param("outType"));
            }
            return ok(null);
        });
        server.route("/warehouseStock/adjustment", c -> {
            // Moves stock from the old warehouse (warehouseOutId) to the new one (warehouseId).
            List<Map<String, Object>> rows = c.maps("warehouseStockList");
            for (Map<String, Object> r : rows) {
                Map<String, Object> from = row(store, c.userId(), r.get("warehouseOutId"), r.get("goodsId"), r.get("skuId"));
                if (num(from, "stockNum") < num(r, "outStockNum")) return fail("Not enough stock.");
            }
            for (Map<String, Object> r : rows) {
                long n = num(r, "outStockNum");
                if (n == 0) continue;
                Map<String, Object> from = row(store, c.userId(), r.get("warehouseOutId"), r.get("goodsId"), r.get("skuId"));
                Map<String, Object> to = row(store, c.userId(), r.get("warehouseId"), r.get("goodsId"), r.get("skuId"));
                from.put("stockNum", num(from, "stockNum") - n);
                to.put("stockNum", num(to, "stockNum") + n);
                log(store, c.userId(), r, n, "move", null);
            }
            return ok(null);
        });
        server.route("/warehouseStock/listAll", c -> {
            // One row per goods and warehouse, with the SKU rows under it.
            Map<String, Map<String, Object>> rowsByKey = new LinkedHashMap<>();
            for (Map<String, Object> s : store.where("stock", "userId", c.userId())) {
                if (c.param("warehouseId") != null && !c.param("warehouseId").isEmpty() && !c.param("warehouseId").equals("0")
                        && !same(s.get("warehouseId"), c.param("warehouseId"))) continue;
                if (c.param("goodsId") != null && !same(s.get("goodsId"), c.param("goodsId"))) continue;
                Map<String, Object> g = store.byId("goods", s.get("goodsId"));
                if (g == null || Views.matching(List.of(g), c.param("goodsName"), "goodsName").isEmpty()) continue;
                Map<String, Object> w = store.byId("warehouses", s.get("warehouseId"));
                Map<String, Object> row = rowsByKey.computeIfAbsent(s.get("goodsId") + "/" + s.get("warehouseId"), k -> m(
                        "goodsId", g.get("id"), "goodsName", g.get("goodsName"), "goodsImgUrl", Views.goods(store, g).get("coverUrl"),
                        "measureUnit", g.get("measureUnit"), "warehouseId", s.get("warehouseId"),
                        "warehouseName", w == null ? null : w.get("warehouseName"), "stockNum", 0L, "skuStockList", new ArrayList<>()));
                row.put("stockNum", num(row, "stockNum") + num(s, "stockNum"));
                Json.list(row, "skuStockList").add(skuRow(store, s));
            }
            List<Map<String, Object>> list = new ArrayList<>(rowsByKey.values());
            List<Map<String, Object>> rows = Views.page(list, c);
            return okWith("dataList", rows, "userWarehouseList", warehouses(store, c.userId()), "page", Views.pageInfo(c, list.size()),
                    "data", m("userId", c.userId(), "warehouseId", c.param("warehouseId"), "goodsId", c.param("goodsId"), "goodsName", c.param("goodsName")));
        });
        server.route("/warehouseStock/skuStockList", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> s : store.where("stock", "userId", c.userId())) {
                if (c.param("skuId") != null && !same(s.get("skuId"), c.param("skuId"))) continue;
                if (c.param("warehouseId") != null && !c.param("warehouseId").isEmpty() && !same(s.get("warehouseId"), c.param("warehouseId"))) continue;
                list.add(skuRow(store, s));
            }
            return okWith("skuStockList", list, "dataList", list, "warehouseList", warehouses(store, c.userId()));
        });
    }

    /** A user's warehouses; a user without one gets a first warehouse of their own. */
    static List<Map<String, Object>> warehouses(ShopStore store, long userId) {
        List<Map<String, Object>> own = store.where("warehouses", "userId", userId);
        if (own.isEmpty() && store.byId("users", userId) != null) {
            own.add(store.insert("warehouses", m("userId", userId, "warehouseName", "My warehouse", "address", "")));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> w : own) {
            Map<String, Object> v = new LinkedHashMap<>(w);
            v.put("warehouseId", w.get("id"));
            v.put("isSelected", false);
            long total = 0;
            for (Map<String, Object> s : store.where("stock", "warehouseId", w.get("id"))) total += num(s, "stockNum");
            v.put("stockNum", total);
            out.add(v);
        }
        return out;
    }

    private static Map<String, Object> row(ShopStore store, long userId, Object warehouseId, Object goodsId, Object skuId) {
        for (Map<String, Object> s : store.where("stock", "userId", userId)) {
            if (same(s.get("warehouseId"), warehouseId) && same(s.get("skuId"), skuId)) return s;
        }
        Object gid = goodsId;
        if (gid == null || num(gid) == 0) {
            Map<String, Object> sku = GoodsRoutes.sku(store, skuId);
            Map<String, Object> g = sku == null ? null : GoodsRoutes.goodsOfSku(store, sku);
            gid = g == null ? 0 : g.get("id");
        }
        return store.insert("stock", m("userId", userId, "warehouseId", num(warehouseId), "goodsId", num(gid), "skuId", num(skuId), "stockNum", 0L));
    }

    private static Map<String, Object> skuRow(ShopStore store, Map<String, Object> s) {
        Map<String, Object> sku = GoodsRoutes.sku(store, s.get("skuId"));
        Map<String, Object> w = store.byId("warehouses", s.get("warehouseId"));
        Map<String, Object> g = store.byId("goods", s.get("goodsId"));
        return m("id", s.get("id"), "skuId", s.get("skuId"), "skuName", sku == null ? null : sku.get("skuName"), "goodsId", s.get("goodsId"),
                "goodsName", g == null ? null : g.get("goodsName"), "measureUnit", g == null ? null : g.get("measureUnit"),
                "warehouseId", s.get("warehouseId"), "warehouseName", w == null ? null : w.get("warehouseName"), "stockNum", num(s, "stockNum"));
    }

    private static void log(ShopStore store, long userId, Map<String, Object> r, long n, String kind, String type) {
        store.insert("stockRecords", m("userId", userId, "kind", kind, "type", type, "warehouseId", r.get("warehouseId"),
                "warehouseOutId", r.get("warehouseOutId"), "goodsId", r.get("goodsId"), "skuId", r.get("skuId"), "num", n,
                "remark", str(r, "remark"), "createTime", ShopStore.now()));
    }
}
