/*
 * Registers the flash-sale and group-deal request handlers on the server and serves them from rows
 * of the store's tables, changing those rows in place. At registration, each rushBuys row without
 * a startDate gets its start and end set from its offset and duration hours. Each groupDeals row
 * without an endTime gets one seven days ahead. On every call, a sale counts as ongoing or
 * upcoming by comparing its stored times with the current clock, so a sale that has ended falls in
 * neither list. rules() builds a view of each item in a sale and writes missing rule ids (sale id
 * times 100 plus the rule's position) into the stored rules, which is why ruleById() calls it
 * before matching an id. The static helpers rushBuyDto, rushPrice, recordRush, openJoins and
 * joinDeal let the same stock and group data be read and updated outside these handlers, with
 * joinDeal adding a group row or adding the user to an existing group's userIds list.
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Json.dbl;
import static stubserver.Json.m;
import static stubserver.Json.money;
import static stubserver.Json.num;
import static stubserver.Json.same;
import static stubserver.Json.str;
import static stubserver.ShopServer.fail;
import static stubserver.ShopServer.ok;
import static stubserver.ShopServer.okWith;

/**
 * Promotion endpoints of the server stand-in: flash sales (rush buys: ongoing and upcoming, their
 * goods, stock, reminders and what a buyer has already rushed) and group deals (lists, detail, who
 * may start or join one).
 */
final class FlashRoutes {

    private FlashRoutes() {
    }

    static void register(ShopServer server, ShopStore store) {
        // The catalogue gives each flash sale as hours from now; fix its times once.
        long now = System.currentTimeMillis();
        for (Map<String, Object> r : store.table("rushBuys")) {
            if (r.get("startDate") == null) {
                long start = now + (long) (dbl(r, "startOffsetHours") * 3600000L);
                r.put("startDate", ShopStore.time(start));
                r.put("endDate", ShopStore.time(start + (long) (dbl(r, "durationHours") * 3600000L)));
            }
        }
        for (Map<String, Object> d : store.table("groupDeals")) {
            d.putIfAbsent("endTime", ShopStore.time(now + 7 * 86400000L));
        }

        server.route("/rushBuy/queryHomeRushBuys", c -> {
            List<Map<String, Object>> on = ongoing(store);
            List<Map<String, Object>> up = upcoming(store);
            return okWith("data", m("firstOngoingRushBuy", on.isEmpty() ? null : rushBuy(store, on.get(0), true),
                    "firstUpcomingRushBuy", up.isEmpty() ? null : rushBuy(store, up.get(0), true)));
        });
        server.route("/index/getFlashSale", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : ongoing(store)) list.add(rushBuy(store, r, true));
            int size = c.intParam("size", list.size());
            return okWith("rushBuys", list.subList(0, Math.min(size, list.size())));
        });
        server.route("/rushBuy/list", c -> {
            // type 1: ongoing, 2: upcoming; anything else: both.
            String type = c.param("type", "");
            List<Map<String, Object>> src = type.equals("1") ? ongoing(store) : type.equals("2") ? upcoming(store) : all(store);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : Views.page(src, c)) list.add(rushBuy(store, r, false));
            return okWith("rushBuys", list, "page", Views.pageInfo(c, src.size()));
        });
        server.route("/rushBuy/queryAllRushBuys", c -> {
            // The ongoing and the upcoming sales: the flash sale screen shows one tab a sale and
            // asks for its goods by the sale's id (queryRushBuyGoodsList).
            List<Map<String, Object>> on = new ArrayList<>();
            for (Map<String, Object> r : ongoing(store)) on.add(rushBuy(store, r, false));
            List<Map<String, Object>> up = new ArrayList<>();
            for (Map<String, Object> r : upcoming(store)) up.add(rushBuy(store, r, false));
            return okWith("data", m("ongingInfo", m("rushBuys", on, "count", on.size()), "upcomingInfo", m("rushBuys", up, "count", up.size())));
        });
        server.route("/rushBuy/rushBuyProductList", c -> {
            Map<String, Object> r = store.byId("rushBuys", c.param("rushBuyId"));
            if (r == null) return fail("No such flash sale.");
            List<Map<String, Object>> rules = rules(store, r);
            List<Map<String, Object>> slices = new ArrayList<>();
            for (Map<String, Object> rule : rules) {
                slices.add(m("id", rule.get("id"), "rushBuyId", r.get("id"), "goodsId", rule.get("goodsId"), "skuId", rule.get("skuId"),
                        "sliceStartTime", r.get("startDate"), "sliceEndTime", r.get("endDate"), "sliceStatus", ongoing(store).contains(r) ? 1 : 0,
                        "createTime", r.get("startDate")));
            }
            return okWith("rushBuy", rushBuy(store, r, false), "rushBuyRules", Views.page(rules, c),
                    "rushBuySliceList", slices, "page", Views.pageInfo(c, rules.size()));
        });
        server.route("/rushBuy/queryRushBuyGoodsList", c -> {
            Map<String, Object> r = store.byId("rushBuys", c.param("rushBuyId"));
            if (r == null) return fail("No such flash sale.");
            List<Map<String, Object>> rules = rules(store, r);
            return okWith("data", m("goodsList", Views.page(rules, c), "page", Views.pageInfo(c, rules.size())));
        });
        server.route("/rushBuy/searchRushBuyGoodsList", c -> {
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> r : all(store)) hits.addAll(Views.matching(rules(store, r), c.param("keywords"), "goodsName"));
            return okWith("data", m("goodsList", Views.page(hits, c)), "dataList", Views.page(hits, c));
        });
        server.route("/rushBuy/changeRemindCount", c -> {
            // operation "add" (the app's word; 1 also) adds a reminder, anything else takes one away.
            Map<String, Object> rule = ruleById(store, c.param("id"));
            if (rule == null) return fail("No such flash sale item.");
            boolean add = "add".equals(c.param("operation")) || "1".equals(c.param("operation"));
            long count = num(rule, "remindCount") + (add ? 1 : -1);
            rule.put("remindCount", Math.max(0, count));
            return ok(null);
        });
        server.route("/rushBuy/getCurrRushBuyStock", c -> {
            Map<String, Object> r = store.byId("rushBuys", c.param("rushBuyId"));
            Map<String, Object> rule = null;
            if (r != null) {
                for (Map<String, Object> x : Json.list(r, "rules")) {
                    if (same(x.get("skuId"), c.param("skuId")) || (c.param("skuId") == null && same(x.get("goodsId"), c.param("goodsId")))) rule = x;
                }
            }
            if (rule == null) return fail("This item is not in the flash sale.");
            return okWith("rushBuyStock", Math.max(0, num(rule, "rushQuantity") - num(rule, "rushedQuantity")));
        });
        server.route("/rushBuyRecord/hasRushBuyRecord", c -> {
            boolean has = false;
            for (Map<String, Object> rec : store.where("rushBuyRecords", "userId", c.userId())) {
                has |= same(rec.get("rushBuyId"), c.param("rushBuyId")) && same(rec.get("goodsId"), c.param("goodsId"));
            }
            return okWith("isHasRushBuyRecord", has);
        });

        // Group deals.
        server.route("/groupBuying/goodsList", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> d : store.table("groupDeals")) list.add(deal(store, d));
            return okWith("dataList", Views.page(list, c), "pageInfo", Views.pageInfo(c, list.size()));
        });
        server.route("/groupBuying/goodsDetail", c -> {
            Map<String, Object> d = c.param("activityId") != null ? store.byId("groupDeals", c.param("activityId"))
                    : store.first("groupDeals", "goodsId", c.param("goodsId"));
            if (d == null) return fail("No such group deal.");
            return dealDetail(store, d);
        });
        // isAllow is the word the app compares with: "true" or "false".
        server.route("/groupBuying/isAllowInitiatorInfo", c -> {
            Map<String, Object> d = store.byId("groupDeals", c.param("activityId"));
            if (d == null) return okWith("isAllow", "false", "message", "No such group deal.");
            for (Map<String, Object> j : openJoins(store, d)) {
                if (same(j.get("initiatorUserId"), c.userId())) return okWith("isAllow", "false", "message", "You already started this group deal.");
            }
            return okWith("isAllow", "true");
        });
        server.route("/groupBuying/isAllowJoinInfo", c -> {
            Map<String, Object> j = store.byId("groupJoins", c.param("joinId"));
            if (j == null) return okWith("isAllow", "false", "message", "No such group.");
            if (ShopStore.millis(j.get("expireTime")) < System.currentTimeMillis()) return okWith("isAllow", "false", "message", "This group has ended.");
            if (Json.ids(j.get("userIds")).contains(String.valueOf(c.userId()))) return okWith("isAllow", "false", "message", "You are already in this group.");
            return okWith("isAllow", "true");
        });
    }

    // ---- flash sales ---------------------------------------------------------------------------

    static List<Map<String, Object>> all(ShopStore store) {
        List<Map<String, Object>> out = new ArrayList<>(ongoing(store));
        out.addAll(upcoming(store));
        return out;
    }

    static List<Map<String, Object>> ongoing(ShopStore store) {
        long now = System.currentTimeMillis();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : store.table("rushBuys")) {
            if (ShopStore.millis(r.get("startDate")) <= now && now < ShopStore.millis(r.get("endDate"))) out.add(r);
        }
        return out;
    }

    static List<Map<String, Object>> upcoming(ShopStore store) {
        long now = System.currentTimeMillis();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : store.table("rushBuys")) {
            if (ShopStore.millis(r.get("startDate")) > now) out.add(r);
        }
        return out;
    }

    /** A flash sale as the rush-buy beans read it, with its items when asked. */
    static Map<String, Object> rushBuy(ShopStore store, Map<String, Object> r, boolean withRules) {
        long now = System.currentTimeMillis();
        long start = ShopStore.millis(r.get("startDate"));
        long end = ShopStore.millis(r.get("endDate"));
        boolean running = start <= now && now < end;
        long left = running ? end - now : Math.max(0, start - now);
        Map<String, Object> v = Json.without(r, "rules");
        v.put("rushBuyType", running ? 1 : 2);
        v.put("timeLeft", left);
        v.put("currentTimeLeft", left);
        v.put("isStartCounting", running);
        v.put("isCancelCounting", false);
        if (withRules) v.put("rushBuyRuleList", rules(store, r));
        return v;
    }

    /** The items of a flash sale: each rule's goods, prices and stock. */
    static List<Map<String, Object>> rules(ShopStore store, Map<String, Object> r) {
        List<Map<String, Object>> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        long start = ShopStore.millis(r.get("startDate"));
        long end = ShopStore.millis(r.get("endDate"));
        int i = 0;
        for (Map<String, Object> rule : Json.list(r, "rules")) {
            i++;
            rule.putIfAbsent("id", num(r, "id") * 100 + i);
            Map<String, Object> g = store.byId("goods", rule.get("goodsId"));
            Map<String, Object> sku = GoodsRoutes.sku(store, rule.get("skuId"));
            if (g == null) continue;
            Map<String, Object> v = Views.goods(store, g);
            double original = sku == null ? dbl(g, "goodsPrice") : dbl(sku, "skuPrice");
            long pct = num(rule, "discountPercentage");
            v.put("id", rule.get("id"));
            v.put("rushBuyId", r.get("id"));
            v.put("activityName", r.get("activityName"));
            v.put("skuId", rule.get("skuId"));
            v.put("originalPrice", original);
            // The rule keeps the share a buyer pays (85 = pays 85%); the app reads the share taken off.
            v.put("discountPercentage", 100 - pct);
            v.put("originalDiscountPercentage", str(100 - pct));
            v.put("promotionPrice", money(original * pct / 100.0));
            v.put("rushQuantity", num(rule, "rushQuantity"));
            v.put("rushedQuantity", num(rule, "rushedQuantity"));
            v.put("stockQuantity", num(rule, "rushQuantity") - num(rule, "rushedQuantity"));
            v.put("minRushQuantity", 1);
            v.put("maxRushQuantity", num(rule, "rushQuantity"));
            v.put("wholesaleRushQuantity", 0);
            v.put("wholesaleDiscountPercentage", 100 - pct);
            v.put("remindCount", num(rule, "remindCount"));
            v.put("startDate", r.get("startDate"));
            v.put("endDate", r.get("endDate"));
            v.put("timeLeft", start <= now ? Math.max(0, end - now) : start - now);
            v.put("isAdp", 0);
            v.put("type", 1);
            v.put("goodsSnapshotId", g.get("id"));
            v.put("skuSnapshotId", rule.get("skuId"));
            v.put("minOriginalWholesalePrice", dbl(g, "wholesalePrice"));
            out.add(v);
        }
        return out;
    }

    private static Map<String, Object> withStatus(Map<String, Object> rule, int status) {
        rule.put("status", status);
        rule.put("currentTimeLeft", rule.get("timeLeft"));
        rule.put("startCounting", status == 1);
        return rule;
    }

    private static Map<String, Object> ruleById(ShopStore store, String id) {
        for (Map<String, Object> r : store.table("rushBuys")) {
            rules(store, r);
            for (Map<String, Object> rule : Json.list(r, "rules")) if (same(rule.get("id"), id)) return rule;
        }
        return null;
    }

    /** The rush-buy facts of goods (or of one SKU) in an ongoing flash sale, or null. */
    static Map<String, Object> rushBuyDto(ShopStore store, Map<String, Object> g, Map<String, Object> sku) {
        for (Map<String, Object> r : ongoing(store)) {
            for (Map<String, Object> rule : Json.list(r, "rules")) {
                if (!same(rule.get("goodsId"), g.get("id"))) continue;
                if (sku != null && !same(rule.get("skuId"), sku.get("skuId"))) continue;
                Map<String, Object> s = sku != null ? sku : GoodsRoutes.sku(store, rule.get("skuId"));
                double original = s == null ? dbl(g, "goodsPrice") : dbl(s, "skuPrice");
                long pct = num(rule, "discountPercentage");
                return m("rushBuyId", r.get("id"), "discountPercentage", 100 - pct, "promotionPrice", money(original * pct / 100.0),
                        "rushQuantity", num(rule, "rushQuantity") - num(rule, "rushedQuantity"), "minRushQuantity", 1,
                        "maxRushQuantity", num(rule, "rushQuantity"), "startDate", r.get("startDate"), "endDate", r.get("endDate"),
                        "repeatCycle", 0, "isEntireDay", 0, "weekCycle", "",
                        "rushBuyTime", Math.max(0, ShopStore.millis(r.get("endDate")) - System.currentTimeMillis()),
                        "wholesaleDiscountPercentage", 100 - pct, "ampWholesaleDiscount", 0, "skuId", rule.get("skuId"));
            }
        }
        return null;
    }

    /** The flash-sale price of a SKU now, or -1 if it is not in an ongoing flash sale with stock left. */
    static double rushPrice(ShopStore store, Map<String, Object> g, Map<String, Object> sku, long quantity) {
        Map<String, Object> dto = rushBuyDto(store, g, sku);
        if (dto == null || num(dto, "rushQuantity") < quantity) return -1;
        return dbl(dto, "promotionPrice");
    }

    /** Records a rushed quantity against the flash sale (stock and the buyer's record). */
    static void recordRush(ShopStore store, long userId, Map<String, Object> g, Map<String, Object> sku, long quantity) {
        for (Map<String, Object> r : ongoing(store)) {
            for (Map<String, Object> rule : Json.list(r, "rules")) {
                if (same(rule.get("skuId"), sku.get("skuId"))) {
                    rule.put("rushedQuantity", num(rule, "rushedQuantity") + quantity);
                    store.insert("rushBuyRecords", m("userId", userId, "rushBuyId", r.get("id"), "goodsId", g.get("id"),
                            "skuId", sku.get("skuId"), "quantity", quantity, "createTime", ShopStore.now()));
                }
            }
        }
    }

    // ---- group deals ---------------------------------------------------------------------------

    static Map<String, Object> deal(ShopStore store, Map<String, Object> d) {
        Map<String, Object> g = store.byId("goods", d.get("goodsId"));
        Map<String, Object> sku = GoodsRoutes.sku(store, d.get("skuId"));
        Map<String, Object> v = g == null ? new LinkedHashMap<>() : Views.goods(store, g);
        double original = sku == null ? dbl(g, "goodsPrice") : dbl(sku, "skuPrice");
        int bought = 0;
        for (Map<String, Object> j : store.where("groupJoins", "activityId", d.get("id"))) bought += Json.ids(j.get("userIds")).size();
        v.put("activityId", d.get("id"));
        v.put("goodsId", d.get("goodsId"));
        v.put("skuId", d.get("skuId"));
        v.put("originalPrice", str(original));
        v.put("activityPrice", str(dbl(d, "activityPrice")));
        v.put("skuStock", str(sku == null ? 0 : num(sku, "skuStock")));
        v.put("buyNum", str(bought));
        v.put("peopleMinNum", num(d, "peopleMinNum"));
        v.put("discount", original <= 0 ? 0 : 100 - (int) Math.round(dbl(d, "activityPrice") * 100 / original));
        v.put("reducePrice", (int) Math.round(original - dbl(d, "activityPrice")));
        v.put("timeLimit", str(num(d, "durationHours")));
        return v;
    }

    private static Map<String, Object> dealDetail(ShopStore store, Map<String, Object> d) {
        Map<String, Object> g = store.byId("goods", d.get("goodsId"));
        if (g == null) return fail("This product is no longer available.");
        Map<String, Object> goods = Views.goods(store, g);
        Map<String, Object> shop = store.byId("shops", g.get("shopId"));
        List<Map<String, Object>> users = new ArrayList<>();
        for (Map<String, Object> j : openJoins(store, d)) {
            Map<String, Object> u = store.byId("users", j.get("initiatorUserId"));
            users.add(m("joinId", j.get("id"), "userName", u == null ? "" : u.get("userName"),
                    "logoUrl", u == null ? null : Views.user(u).get("logoUrl"), "joinNum", Json.ids(j.get("userIds")).size(),
                    "residueTime", str(Math.max(0, ShopStore.millis(j.get("expireTime")) - System.currentTimeMillis()) / 1000)));
        }
        List<Map<String, Object>> skus = new ArrayList<>();
        for (Map<String, Object> s : Json.list(g, "skus")) {
            skus.add(m("skuId", str(s, "skuId"), "sellableNum", str(s, "skuStock"), "limitPurchaseNum", "1",
                    "saleAttrValueIds", str(s, "saleAttrValueIds"), "saleAttributeIds", str(s, "saleAttrValueIds"),
                    "activityPrice", same(s.get("skuId"), d.get("skuId")) ? str(dbl(d, "activityPrice")) : str(dbl(s, "skuPrice")),
                    "marketPrice", str(dbl(s, "marketPrice"))));
        }
        List<Map<String, Object>> common = new ArrayList<>();
        for (Map<String, Object> a : Json.list(g, "commonAttrs")) common.add(m("attrName", a.get("attrName"), "attrValue", a.get("attrValue")));
        return okWith("goodsId", str(g, "id"), "goodsName", g.get("goodsName"), "goodsModel", g.get("goodsModel"),
                "coverUrl", goods.get("coverUrl"), "thumbUrl", goods.get("coverUrl"),
                "skuImageList", List.of(m("imageUrl", goods.get("coverUrl"), "originalUrl", goods.get("coverUrl"))),
                "supplierUserId", str(goods, "supplierUserId"), "eshopName", goods.get("eshopName"),
                "eshopLogo", shop == null ? null : Views.shop(store, shop).get("logoUrl"),
                "mobileDescription", g.get("productFeature"), "activityGoodsInfo", deal(store, d),
                "userList", users, "skuInfoList", skus, "skuAttr", Json.list(g, "saleAttrs"), "goodsCommonAttr", common,
                "storyList", new ArrayList<>());
    }

    static List<Map<String, Object>> openJoins(ShopStore store, Map<String, Object> d) {
        List<Map<String, Object>> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Map<String, Object> j : store.where("groupJoins", "activityId", d.get("id"))) {
            if (ShopStore.millis(j.get("expireTime")) > now && Json.ids(j.get("userIds")).size() < num(d, "peopleMinNum")) out.add(j);
        }
        return out;
    }

    /** Starts a group (initiator) or joins one for an order; returns the group. */
    static Map<String, Object> joinDeal(ShopStore store, Map<String, Object> d, long userId, boolean initiator, String joinId) {
        Map<String, Object> j = initiator || joinId == null ? null : store.byId("groupJoins", joinId);
        if (j == null) {
            j = store.insert("groupJoins", m("activityId", d.get("id"), "initiatorUserId", userId, "userIds", new ArrayList<>(),
                    "createTime", ShopStore.now(),
                    "expireTime", ShopStore.time(System.currentTimeMillis() + (long) (dbl(d, "durationHours") * 3600000L))));
        }
        @SuppressWarnings("unchecked")
        List<Object> ids = (List<Object>) j.get("userIds");
        if (!Json.ids(ids).contains(String.valueOf(userId))) ids.add(userId);
        return j;
    }
}
