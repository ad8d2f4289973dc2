/*
 * Registers routes on the given ShopServer that answer shop, physical-store, favourite and coupon
 * requests from rows held in a ShopStore. Each handler reads the call's parameters, filters store
 * tables such as shops, goods, coupons, userCoupons, favorites and ads, pages the result through
 * Views, and wraps it with ok, okWith or fail. /favorite/add and /coupon/getCoupon insert rows,
 * and /favorite/batchDelete removes them. /favorite/myFavorites, /coupon/myCoupon and the coupon
 * view read those rows back, so changes persist in the store between calls. The private helpers at
 * the end build the shared row shapes. The coupon helper adds whether the user has received the
 * coupon and how many remain. storesPage computes great-circle distances with a 6371 km Earth
 * radius and sorts the stores nearest first. shopGoods and shopRushItems shape the goods and
 * flash-sale rows for the shop page.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.GoodsRoutes.inCategory;
import static stubserver.GoodsRoutes.keep;
import static stubserver.GoodsRoutes.keyword;
import static stubserver.GoodsRoutes.ofSupplier;
import static stubserver.GoodsRoutes.onShelf;
import static stubserver.GoodsRoutes.searchPage;
import static stubserver.GoodsRoutes.shopOfSupplier;
import static stubserver.GoodsRoutes.sku;
import static stubserver.GoodsRoutes.suggestions;
import static stubserver.Json.dbl;
import static stubserver.Json.m;
import static stubserver.Json.num;
import static stubserver.Json.same;
import static stubserver.Json.str;
import static stubserver.ShopServer.fail;
import static stubserver.ShopServer.ok;
import static stubserver.ShopServer.okWith;

/**
 * Shop endpoints of the server stand-in: shop search and lists, the shop page (head, coupons,
 * flash sale, discount and other goods, categories), physical stores near a position, favourites
 * (goods and shops) and coupons (a shop's, a product's, getting one, my coupons).
 */
final class StoreRoutes {

    private StoreRoutes() {
    }

    static void register(ShopServer server, ShopStore store) {
        // Shops: search, lists, the shop page and its goods.
        server.route("/eshop/search", c -> {
            List<Map<String, Object>> shops = Views.matching(store.table("shops"), c.param("searchContent"), "eshopName", "companyName", "introduction");
            if (c.param("eshopType") != null && !c.param("eshopType").isEmpty() && !c.param("eshopType").equals("0")) {
                shops.removeIf(s -> !same(s.get("eshopType"), c.param("eshopType")));
            }
            String catName = c.param("categoryName");
            if (catName != null && !catName.isEmpty()) {
                shops.removeIf(s -> {
                    for (Map<String, Object> g : store.where("goods", "shopId", s.get("id"))) {
                        if (Views.categoryPath(store, g.get("categoryId")).toLowerCase().contains(catName.toLowerCase())) return false;
                    }
                    return true;
                });
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> s : Views.page(shops, c)) {
                Map<String, Object> v = Views.shop(store, s);
                Map<String, Object> country = store.first("regions", "regionName", s.get("countryName"));
                v.put("countryLogo", ShopServer.root() + "/static/flag/" + (country == null ? "xx" : str(country, "countryCode").toLowerCase()) + ".png");
                List<String> cats = new ArrayList<>();
                for (Map<String, Object> g : store.where("goods", "shopId", s.get("id"))) {
                    Map<String, Object> cat = store.byId("categories", g.get("categoryId"));
                    if (cat != null && !cats.contains(str(cat, "categoryNameEn"))) cats.add(str(cat, "categoryNameEn"));
                }
                v.put("categoryNames", String.join(", ", cats));
                rows.add(v);
            }
            return okWith("data", m("eshops", rows), "dataList", rows, "pageInfo", Views.pageInfo(c, shops.size()));
        });
        server.route("/eshop/getEshopSearchRecommend", c -> okWith("dataList",
                suggestions(Views.matching(store.table("shops"), keyword(c), "eshopName"), "eshopName")));
        server.route("/store/selectStoreNameSearchRecommend", c -> okWith("dataList",
                suggestions(Views.matching(store.table("shops"), keyword(c), "eshopName"), "eshopName")));
        server.route("/eshop/list", c -> {
            List<Map<String, Object>> list = ofSupplier(store, onShelf(store), c.param("supplierId"));
            if (c.param("categoryId") != null) list = inCategory(store, list, c.param("categoryId"));
            String target = c.param("target", "");
            if (target.contains("new")) list = keep(list, "isNew");
            if (target.contains("hot")) list = keep(list, "isHot");
            return searchPage(store, c, list);
        });
        server.route("/eshop/index", c -> {
            Map<String, Object> shop = shopOfSupplier(store, c.param("supplierId"));
            if (shop == null) return fail("No such shop.");
            List<Map<String, Object>> goods = ofSupplier(store, onShelf(store), c.param("supplierId"));
            Map<String, Object> owner = store.byId("users", shop.get("userId"));
            Map<String, Object> eshop = Views.shop(store, shop);
            eshop.put("qrCodeUrl", ShopServer.root() + "/m/eshop/" + shop.get("id"));
            eshop.put("qrCodeUrlShort", eshop.get("qrCodeUrl"));
            eshop.put("domainName", eshop.get("qrCodeUrl"));
            List<Map<String, Object>> coupons = new ArrayList<>();
            for (Map<String, Object> k : store.where("coupons", "shopId", shop.get("id"))) coupons.add(coupon(store, k, c.userId()));
            List<Map<String, Object>> on = new ArrayList<>();
            for (Map<String, Object> r : FlashRoutes.ongoing(store)) on.add(FlashRoutes.rushBuy(store, r, true));
            List<Map<String, Object>> up = new ArrayList<>();
            for (Map<String, Object> r : FlashRoutes.upcoming(store)) up.add(FlashRoutes.rushBuy(store, r, true));
            Map<String, Object> company = AccountRoutes.company(store, owner == null ? m("id", 0) : owner);
            if (company != null && owner != null) {
                company.put("companyMobile", owner.get("mobile"));
                company.put("mobilePrefix", owner.get("phonePrefix"));
                company.put("userName", owner.get("userName"));
                company.put("bizPlace", shop.get("address"));
            }
            // The shop's contact, as the about page reads it under "user".
            Map<String, Object> contact = owner == null ? null : m("mobile", owner.get("mobile"), "phone", shop.get("tel"),
                    "address", shop.get("address"), "countryName", shop.get("countryName"));
            return okWith("eshop", eshop, "company", company, "user", contact, "couponList", coupons, "showRedPacket", false,
                    "firstOngoingRushBuy", on.isEmpty() ? null : on.get(0), "firstUpcomingRushBuy", up.isEmpty() ? null : up.get(0),
                    "supplierId", shop.get("userId"), "pageType", "index", "establishedYear", "2015",
                    "eshopAds", eshopAds(store, shop), "productList", Views.goodsList(store, goods),
                    "hotSaleProducts", Views.goodsList(store, keep(goods, "isHot")),
                    "wholesaleProducts", Views.goodsList(store, goods), "newProducts", Views.goodsList(store, keep(goods, "isNew")));
        });
        server.route("/eshop/getEshopCategoryList", c -> {
            // The shop's own categories: the parents of its goods' categories, each with the categories under it.
            Map<Object, Map<String, Object>> groups = new java.util.LinkedHashMap<>();
            for (Map<String, Object> g : ofSupplier(store, onShelf(store), c.param("supplierId"))) {
                Map<String, Object> cat = store.byId("categories", g.get("categoryId"));
                if (cat == null) continue;
                Map<String, Object> parent = num(cat, "parentId") == 0 ? cat : store.byId("categories", cat.get("parentId"));
                Map<String, Object> grp = groups.computeIfAbsent(parent.get("id"), k -> m("id", str(parent, "id"),
                        "eshopCategoryName", parent.get("categoryNameEn"), "childList", new ArrayList<>()));
                List<Map<String, Object>> kids = Json.list(grp, "childList");
                boolean has = false;
                for (Map<String, Object> k : kids) has |= same(k.get("id"), cat.get("id"));
                if (!has && cat != parent) kids.add(m("id", str(cat, "id"), "eshopCategoryName", cat.get("categoryNameEn")));
            }
            List<Map<String, Object>> views = new ArrayList<>(groups.values());
            return okWith("dataList", views, "data", views);
        });
        // The shop page (SupplierDetailV2): head, coupons, flash sale, discount goods, goods.
        server.route("/eshopIndex/getEshopInfo", c -> {
            Map<String, Object> shop = shopOfSupplier(store, c.param("supplierUserId"));
            if (shop == null) return fail("No such shop.");
            Map<String, Object> v = Views.shop(store, shop);
            Map<String, Object> fav = favorite(store, c.userId(), shop.get("id"));
            Map<String, Object> owner = store.byId("users", shop.get("userId"));
            int rules = 0;
            for (Map<String, Object> r : FlashRoutes.all(store)) {
                for (Map<String, Object> rule : FlashRoutes.rules(store, r)) if (same(rule.get("supplierUserId"), shop.get("userId"))) rules++;
            }
            Map<String, Object> eshop = m("id", shop.get("id"), "supplierId", shop.get("userId"), "mobile", owner == null ? null : owner.get("mobile"),
                    "eshopName", shop.get("eshopName"), "eshopLogo", v.get("logoUrl"),
                    "qrCodeUrl", ShopServer.root() + "/m/eshop/" + shop.get("id"), "domainName", ShopServer.root() + "/m/eshop/" + shop.get("id"));
            return okWith("favoriteId", fav == null ? null : fav.get("id"), "favoriteCount", v.get("favoriteCount"),
                    "isFavorite", fav == null ? 0 : 1, "countRushBuyRuleNum", rules, "show", 1,
                    "couponCount", store.where("coupons", "shopId", shop.get("id")).size(), "eshop", eshop);
        });
        server.route("/eshopIndex/getCouponInfo", c -> {
            Map<String, Object> shop = shopOfSupplier(store, c.param("supplierId"));
            List<Map<String, Object>> list = new ArrayList<>();
            if (shop != null) for (Map<String, Object> k : store.where("coupons", "shopId", shop.get("id"))) list.add(coupon(store, k, c.userId()));
            return okWith("couponList", list);
        });
        server.route("/eshopIndex/getRushBuyRuleInfo", c -> okWith("onGoingRushList", shopRushItems(store, FlashRoutes.ongoing(store), c.param("supplierId")),
                "upComingRushList", shopRushItems(store, FlashRoutes.upcoming(store), c.param("supplierId"))));
        server.route("/eshopIndex/getDiscountGoodsList", c -> {
            List<Map<String, Object>> list = keep(ofSupplier(store, onShelf(store), c.param("supplierId")), "isDiscount");
            long best = 100;
            for (Map<String, Object> g : list) best = Math.min(best, num(g, "discount"));
            return okWith("discountRate", best, "dgList", shopGoods(store, Views.page(list, c)), "page", Views.pageInfo(c, list.size()));
        });
        server.route("/eshopIndex/getGoodsList", c -> {
            List<Map<String, Object>> list = ofSupplier(store, onShelf(store), c.param("supplierId"));
            String biz = c.param("bizType", "");
            // bizType as the shop page asks: 1 new arrivals, 2 best sellers, 3 you may like, 4 all recommended.
            if (biz.equals("1") || biz.equalsIgnoreCase("new")) list = keep(list, "isNew");
            if (biz.equals("2") || biz.equalsIgnoreCase("hot")) list = keep(list, "isHot");
            List<Map<String, Object>> rows = shopGoods(store, Views.page(list, c));
            return okWith("goodsList", rows, "dataList", rows, "page", Views.pageInfo(c, list.size()));
        });

        // Physical stores near a position.
        server.route("/store/list", c -> storesPage(store, c, store.table("shops")));
        server.route("/store/getStoreByKeyword", c -> {
            String k = c.param("searchContent");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> s : store.table("shops")) {
                boolean hit = Views.matching(List.of(s), k, "eshopName", "address", "cityName").size() > 0;
                for (Map<String, Object> g : store.where("goods", "shopId", s.get("id"))) {
                    hit |= Views.matching(List.of(g), k, "goodsName").size() > 0;
                    Map<String, Object> b = store.byId("brands", g.get("brandId"));
                    hit |= b != null && Views.matching(List.of(b), k, "brandName").size() > 0;
                }
                if (hit) list.add(s);
            }
            return storesPage(store, c, list);
        });
        server.route("/store/selectById", c -> {
            Map<String, Object> s = store.byId("shops", c.param("id"));
            if (s == null) return fail("No such store.");
            Map<String, Object> v = Views.shop(store, s);
            return okWith("data", m("store", v, "storeGallerys", List.of(m("originalImg", v.get("logoUrl")))));
        });
        server.route("/store/selectGoodsByStoreId", c -> {
            List<Map<String, Object>> list = onShelf(store);
            list.removeIf(g -> !same(g.get("shopId"), c.param("id")));
            String type = c.param("type", "");
            if (type.equals("1")) list = keep(list, "isDiscount");
            if (type.equals("2")) list = keep(list, "isNew");
            return okWith("data", m("goodsList", Views.goodsList(store, Views.page(list, c)),
                    "page", Views.pageInfo(c, list.size())));
        });

        // Favourites (goods and shops).
        server.route("/favorite/add", c -> {
            String id = c.param("contentId");
            if (store.byId("goods", id) == null && store.byId("shops", id) == null) return fail("Nothing to collect.");
            if (favorite(store, c.userId(), id) != null) return fail("Already in your favourites.");
            store.insert("favorites", m("userId", c.userId(), "userName", c.param("userName"), "contentId", Json.num(id),
                    "targetId", Json.num(id), "type", c.param("type"), "createTime", ShopStore.now()));
            return ok(null);
        });
        server.route("/favorite/batchDelete", c -> {
            List<String> ids = Json.ids(c.param("contentIds"));
            boolean removed = store.table("favorites").removeIf(f -> same(f.get("userId"), c.userId()) && ids.contains(str(f, "contentId")));
            return removed ? ok(null) : fail("Nothing to remove.");
        });
        server.route("/favorite/myFavorites", c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> f : store.where("favorites", "userId", c.userId())) {
                if (c.param("type") != null && !same(f.get("type"), c.param("type"))) continue;
                Map<String, Object> g = store.byId("goods", f.get("contentId"));
                Map<String, Object> s = store.byId("shops", f.get("contentId"));
                Map<String, Object> v = g != null ? Views.goods(store, g) : s != null ? Views.shop(store, s) : null;
                if (v == null) continue;
                v.put("favoriteId", f.get("id"));
                v.put("contentId", f.get("contentId"));
                v.put("type", f.get("type"));
                rows.add(v);
            }
            return okWith("dataList", Views.page(rows, c), "pageInfo", Views.pageInfo(c, rows.size()));
        });

        // Coupons: a shop's coupons, those of a product, getting one and my coupons.
        server.route("/coupon/list", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> k : store.table("coupons")) list.add(coupon(store, k, c.userId()));
            return okWith("dataList", Views.page(list, c), "pageInfo", Views.pageInfo(c, list.size()));
        });
        server.route("/coupon/selectByGoodsId", c -> {
            Map<String, Object> g = store.byId("goods", c.param("goodsId"));
            List<Map<String, Object>> list = new ArrayList<>();
            if (g != null) for (Map<String, Object> k : store.where("coupons", "shopId", g.get("shopId"))) list.add(coupon(store, k, c.userId()));
            return okWith("dataList", Views.page(list, c), "pageInfo", Views.pageInfo(c, list.size()));
        });
        server.route("/coupon/getCoupon", c -> {
            Map<String, Object> k = store.byId("coupons", c.param("couponId"));
            if (k == null) return okWith("statusCode", 0, "message", "No such coupon.");
            for (Map<String, Object> u : store.where("userCoupons", "couponId", k.get("id"))) {
                if (same(u.get("userId"), c.userId())) return okWith("statusCode", 2, "message", "You already have this coupon.");
            }
            if (store.where("userCoupons", "couponId", k.get("id")).size() >= num(k, "totalNum")) {
                return okWith("statusCode", 3, "message", "All coupons have been taken.");
            }
            long now = System.currentTimeMillis();
            store.insert("userCoupons", m("couponId", k.get("id"), "userId", c.userId(), "isUsed", 0,
                    "startTime", ShopStore.time(now), "endTime", ShopStore.time(now + num(k, "validDays") * 86400000L)));
            return okWith("statusCode", 1, "message", "Coupon received.");
        });
        server.route("/coupon/myCoupon", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> u : store.where("userCoupons", "userId", c.longParam("buyerId", c.userId()))) {
                Map<String, Object> v = coupon(store, store.byId("coupons", u.get("couponId")), c.longParam("buyerId", c.userId()));
                v.putAll(Json.without(u, "id"));
                v.put("userCouponId", u.get("id"));
                v.put("couponCode", "UC" + u.get("id"));
                v.put("startDate", str(u, "startTime").substring(0, 10));
                v.put("endDate", str(u, "endTime").substring(0, 10));
                list.add(v);
            }
            return okWith("dataList", Views.page(list, c), "pageInfo", Views.pageInfo(c, list.size()));
        });
    }

    /** Goods of a shop page: the list view with the market price range of the SKUs. */
    private static List<Map<String, Object>> shopGoods(ShopStore store, List<Map<String, Object>> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : list) {
            Map<String, Object> v = Views.goods(store, g);
            double min = Double.MAX_VALUE;
            double max = 0;
            for (Map<String, Object> s : Json.list(g, "skus")) {
                min = Math.min(min, dbl(s, "marketPrice"));
                max = Math.max(max, dbl(s, "marketPrice"));
            }
            v.put("minMarketPrice", min == Double.MAX_VALUE ? dbl(g, "marketPrice") : min);
            v.put("maxMarketPrice", max == 0 ? dbl(g, "marketPrice") : max);
            out.add(v);
        }
        return out;
    }

    /** A shop's items in the given flash sales, as the shop page's flash-sale section reads them. */
    private static List<Map<String, Object>> shopRushItems(ShopStore store, List<Map<String, Object>> sales, String supplierId) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> shop = shopOfSupplier(store, supplierId);
        if (shop == null) return out;
        for (Map<String, Object> r : sales) {
            for (Map<String, Object> rule : FlashRoutes.rules(store, r)) {
                if (!same(rule.get("supplierUserId"), shop.get("userId"))) continue;
                Map<String, Object> sku = sku(store, rule.get("skuId"));
                out.add(m("goodsId", rule.get("goodsId"), "goodsName", rule.get("goodsName"), "formattedGoodsName", rule.get("goodsName"),
                        "coverUrl", rule.get("coverUrl"), "skuName", sku == null ? null : sku.get("skuName"), "goodsPrice", rule.get("originalPrice"),
                        "discountPrice", rule.get("promotionPrice"), "discountPercentage", rule.get("discountPercentage"),
                        "endTime", r.get("endDate"), "residueTime", ((Number) rule.get("timeLeft")).longValue() / 1000, "rushBuyId", r.get("id"), "skuId", rule.get("skuId")));
            }
        }
        return out;
    }

    /** Stores by distance from the position the request gives (nearest first, each distance in metres), within its distance if it gives one. */
    private static Map<String, Object> storesPage(ShopStore store, ShopServer.Call c, List<Map<String, Object>> shops) {
        double lat = c.doubleParam("latitude", Double.NaN);
        double lng = c.doubleParam("longitude", Double.NaN);
        double within = c.doubleParam("distance", 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> s : shops) {
            Map<String, Object> v = Views.shop(store, s);
            double km = Double.isNaN(lat) || Double.isNaN(lng) ? 0 : distanceKm(lat, lng, dbl(s, "latitude"), dbl(s, "longitude"));
            if (within > 0 && km > within) continue;
            v.put("distance", String.format(java.util.Locale.ROOT, "%.0f", km * 1000));
            v.put("distanceKm", km);
            rows.add(v);
        }
        rows.sort(Comparator.comparingDouble(v -> dbl(v, "distanceKm")));
        return okWith("dataList", Views.page(rows, c), "pageInfo", Views.pageInfo(c, rows.size()));
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return r * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static List<Map<String, Object>> eshopAds(ShopStore store, Map<String, Object> shop) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : store.table("ads")) {
            if (same(a.get("adLinkId"), shop.get("id"))) {
                out.add(m("id", a.get("id"), "eshopId", shop.get("id"), "adImgUrl", a.get("adLogo"), "adType", 1));
            }
        }
        return out;
    }

    static Map<String, Object> favorite(ShopStore store, long userId, Object contentId) {
        for (Map<String, Object> f : store.where("favorites", "userId", userId)) {
            if (same(f.get("contentId"), contentId)) return f;
        }
        return null;
    }

    /** A coupon as the coupon beans read it, with what the user has of it. */
    static Map<String, Object> coupon(ShopStore store, Map<String, Object> k, long userId) {
        Map<String, Object> v = new LinkedHashMap<>(k);
        Map<String, Object> shop = store.byId("shops", k.get("shopId"));
        int taken = store.where("userCoupons", "couponId", k.get("id")).size();
        boolean mine = false;
        for (Map<String, Object> u : store.where("userCoupons", "couponId", k.get("id"))) mine |= same(u.get("userId"), userId);
        v.put("couponId", k.get("id"));
        v.put("couponDescribe", k.get("couponName"));
        v.put("statusForUser", mine ? "1" : "0");
        v.put("startDate", ShopStore.now().substring(0, 10));
        v.put("endDate", ShopStore.time(System.currentTimeMillis() + num(k, "validDays") * 86400000L).substring(0, 10));
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Map<String, Object> g : onShelf(store)) {
            if (same(g.get("shopId"), k.get("shopId")) && goods.size() < 3) goods.add(m("id", g.get("id"), "coverUrl", Views.goods(store, g).get("coverUrl")));
        }
        v.put("goodsList", goods);
        v.put("couponAmount", k.get("amount"));
        v.put("fullAmount", k.get("minAmount"));
        v.put("remainNum", num(k, "totalNum") - taken);
        v.put("isGet", mine ? 1 : 0);
        v.put("isReceived", mine);
        if (shop != null) {
            v.put("eshopName", shop.get("eshopName"));
            v.put("supplierId", shop.get("userId"));
            v.put("supplierUserId", shop.get("userId"));
        }
        return v;
    }
}
