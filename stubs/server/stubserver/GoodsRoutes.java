package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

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
 * Catalogue endpoints of the server stand-in: the home page (configuration, ads, floors), goods
 * lists and search, categories, brands, the product page and its SKUs, shops and stores,
 * favourites, coupons, insights and the help centre.
 */
final class GoodsRoutes {

    private GoodsRoutes() {
    }

    static void register(ShopServer server, ShopStore store) {
        // Home page.
        server.route("/appHome/homeParam", c -> okWith("isLuckMoneyShow", !store.table("coupons").isEmpty(),
                "isBlackShow", activityOn(store, "Black Friday"), "isChristmasShow", activityOn(store, "Christmas")));
        server.route("/ad/getAds", c -> {
            String pos = c.param("positionCode", c.param("adPositionCode"));
            List<Map<String, Object>> ads = new ArrayList<>();
            for (Map<String, Object> a : store.table("ads")) {
                if (pos == null || pos.isEmpty() || Json.ids(pos).contains(str(a, "adPositionCode"))) ads.add(ad(a));
            }
            int num = c.intParam("num", ads.size());
            List<Map<String, Object>> rows = ads.subList(0, Math.min(Math.max(num, 0), ads.size()));
            return okWith("dataList", rows, "data", rows);
        });
        server.route("/store/index", c -> {
            List<Map<String, Object>> ads = new ArrayList<>();
            for (Map<String, Object> a : store.where("ads", "adPositionCode", "APP_SHOP_WHEEL")) ads.add(ad(a));
            List<Map<String, Object>> shops = new ArrayList<>();
            for (Map<String, Object> s : store.table("shops")) shops.add(Views.shop(store, s));
            // The shop banner of the home page: the stores with their pictures.
            List<Map<String, Object>> page = Views.page(shops, c);
            for (Map<String, Object> s : page) s.put("isEmpty", false);
            return okWith("dataList", page, "storeList", page, "adList", ads);
        });
        server.route("/index/getWheelsIndustryFloorsBrands", c -> {
            List<Map<String, Object>> ads = adsOf(store, "APP_HOME_WHEEL");
            for (Map<String, Object> ad : ads) {
                ad.put("adAltEn", ad.get("adText"));
            }
            return okWith("topWheelAds", ads, "dataList", ads, "industryFloors", floors(store), "brands", brands(store, true));
        });
        server.route("/industryRecommend/listAll", c -> okWith("dataList", floors(store)));
        server.route("/industryRecommend/view/", c -> {
            Map<String, Object> cat = store.byId("categories", c.tail());
            if (cat == null) return fail("No such industry.");
            List<Map<String, Object>> goods = goodsIn(store, c.tail());
            List<Map<String, Object>> rows = Views.goodsList(store, Views.page(goods, c));
            return okWith("data", rows, "industry", floor(store, cat), "dataList", rows, "pageInfo", Views.pageInfo(c, goods.size()));
        });
        server.route("/index/getSelectedProduct", c -> {
            List<Map<String, Object>> list = Views.goodsList(store, filter(store, "isHot"));
            return okWith("selectedProducts", list, "dataList", list);
        });
        server.route("/index/getRecommendProduct", c -> {
            List<Map<String, Object>> all = Views.goodsList(store, onShelf(store));
            int size = c.intParam("pageSize", 10);
            int from = Math.min(all.size(), Math.max(0, c.intParam("index", 0)));
            int to = Math.min(all.size(), from + size);
            return okWith("recommendProducts", all.subList(from, to), "end", String.valueOf(to >= all.size()));
        });

        // Goods lists: new and hot goods, ad-position goods, search and wholesale.
        server.route("/goods/productList", c -> {
            List<Map<String, Object>> list = onShelf(store);
            if ("1".equals(c.param("isNew"))) list = keep(list, "isNew");
            if ("1".equals(c.param("isHot"))) list = keep(list, "isHot");
            if (c.param("categoryId") != null) list = inCategory(store, list, c.param("categoryId"));
            return goodsPage(store, c, list);
        });
        server.route("/goods/getProductsByAdPositionCode", c -> {
            // The goods of the home page positions (home_page_new, home_page_hot, home_page_discount), as one list.
            List<Map<String, Object>> all = new ArrayList<>();
            for (String code : Json.ids(c.param("adPositionCodes", "home_page_new"))) {
                String k = code.toLowerCase();
                List<Map<String, Object>> list = k.contains("new") ? keep(onShelf(store), "isNew")
                        : k.contains("discount") ? keep(onShelf(store), "isDiscount")
                        : k.contains("hot") ? keep(onShelf(store), "isHot") : onShelf(store);
                for (Map<String, Object> g : list) if (!all.contains(g)) all.add(g);
            }
            List<Map<String, Object>> rows = Views.goodsList(store, Views.page(all, c));
            return okWith("data", rows, "dataList", rows, "page", Views.pageInfo(c, all.size()));
        });
        server.route("/goods/goodsList", c -> {
            List<Map<String, Object>> list = onShelf(store);
            if (c.param("goodsId") != null) list = filterBy(list, "id", c.param("goodsId"));
            if (c.param("goodsModel") != null) list = filterBy(list, "goodsModel", c.param("goodsModel"));
            if (c.param("supplierId") != null) list = ofSupplier(store, list, c.param("supplierId"));
            list = Views.matching(list, c.param("keywords"), "goodsName", "goodsModel");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : Views.page(list, c)) rows.add(goodsWithSkus(store, g));
            return okWith("dataList", rows, "goodsList", rows, "pageInfo", Views.pageInfo(c, list.size()),
                    "page", Views.pageInfo(c, list.size()));
        });
        server.route("/goods/getGoodsBySkuId", c -> {
            Map<String, Object> sku = sku(store, c.param("skuId"));
            Map<String, Object> g = sku == null ? store.byId("goods", c.param("goodsId")) : goodsOfSku(store, sku);
            if (g == null) return fail("No goods with this code.");
            Map<String, Object> v = goodsWithSkus(store, g);
            v.put("skusBean", skuView(store, g, sku == null ? Json.list(g, "skus").get(0) : sku));
            v.put("code", 1);
            return v;
        });
        server.route("/goods/getAmpExclusiveProduct", c -> {
            List<Map<String, Object>> list = keep(onShelf(store), "isSellOnCredit");
            return okWith("dataList", Views.goodsList(store, Views.page(list, c)), "pageInfo", Views.pageInfo(c, list.size()));
        });
        server.route("/story/selectGoods", c -> goodsPage(store, c,
                Views.matching(onShelf(store), c.param("keywords", c.param("searchContent")), "goodsName")));
        server.route("/goodsWholesalePrice/search", c -> {
            List<Map<String, Object>> list = Views.matching(onShelf(store), c.param("keywords"), "goodsName", "goodsModel", "productFeature");
            if (c.param("categoryId") != null) list = inCategory(store, list, c.param("categoryId"));
            if (c.param("brandId") != null) list = filterBy(list, "brandId", c.param("brandId"));
            if (c.param("priceType") != null) list = filterBy(list, "priceType", c.param("priceType"));
            if (c.param("eshopType") != null) list = ofShopType(store, list, c.param("eshopType"));
            sort(list, c.param("sort"), c.param("order"));
            return searchPage(store, c, list);
        });
        // Search suggestions: the names that contain what is typed, as ParseMultiCategoryBean rows.
        server.route("/goodsWholesalePrice/suggest", c -> okWith("dataList",
                suggestions(Views.matching(onShelf(store), keyword(c), "goodsName"), "goodsName")));
        server.route("/wholesale/goodsList", c -> {
            List<Map<String, Object>> list = Views.matching(onShelf(store), c.param("keyWord"), "goodsName");
            if (c.param("categoryId") != null) list = inCategory(store, list, c.param("categoryId"));
            if (c.param("supplierId") != null) list = ofSupplier(store, list, c.param("supplierId"));
            if (c.param("eshopType") != null) list = ofShopType(store, list, c.param("eshopType"));
            return goodsPage(store, c, list);
        });
        server.route("/promotion/getPromotionGoods", c -> {
            List<Map<String, Object>> list = keep(onShelf(store), "isDiscount");
            return okWith("data", m("products", Views.goodsList(store, Views.page(list, c))), "page", Views.pageInfo(c, list.size()));
        });

        // Shops: search, lists, the shop page and its goods.
        server.route("/eshop/search", c -> {
            List<Map<String, Object>> shops = Views.matching(store.table("shops"), c.param("searchContent"), "eshopName", "companyName", "introduction");
            if (c.param("eshopType") != null && !c.param("eshopType").isEmpty() && !c.param("eshopType").equals("0")) {
                shops.removeIf(s -> !same(s.get("eshopType"), c.param("eshopType")));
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
            return okWith("eshop", eshop, "company", company, "couponList", coupons, "showRedPacket", false,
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
            if (biz.equals("1") || biz.equalsIgnoreCase("hot")) list = keep(list, "isHot");
            if (biz.equals("2") || biz.equalsIgnoreCase("new")) list = keep(list, "isNew");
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

        // Categories.
        server.route("/frontCategory/getAllFirstLevel", c -> okWith("dataList", categories(store, 0, false)));
        server.route("/frontCategory/selectByFirstLevelId", c -> okWith("data",
                categories(store, c.longParam("firstLevelId", c.longParam("id", 0)), true)));
        server.route("/frontCategory/selectByCategoryName", c -> okWith("dataList",
                categoryViews(store, Views.matching(store.table("categories"), c.param("categoryName"), "categoryNameEn"))));
        server.route("/category/listAll", c -> okWith("dataList", categoryViews(store, store.table("categories"))));
        server.route("/category/list", c -> okWith("dataList", categories(store, c.longParam("parentId", 0), false)));
        server.route("/category/getAllChildren", c -> okWith("dataList", categories(store, c.longParam("parentId", c.longParam("id", 0)), true)));
        server.route("/category/getFirstAndSecondLevelTree", c -> okWith("dataList", categories(store, 0, true)));
        server.route("/category/selectCatagorySearchReCommend", c -> okWith("dataList",
                suggestions(Views.matching(store.table("categories"), keyword(c), "categoryNameEn"), "categoryNameEn")));

        // Brands.
        server.route("/brand/getAllBrand", c -> okWith("brandList", brands(store, false), "ADList", adsOf(store, "APP_BRAND_WHEEL")));
        server.route("/brandRecommend/brandRecommendList", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> b : brands(store, true)) {
                List<Map<String, Object>> goods = new ArrayList<>();
                for (Map<String, Object> g : onShelf(store)) {
                    if (same(g.get("brandId"), b.get("id"))) goods.add(m("id", str(g, "id"), "coverUrl", Views.goods(store, g).get("coverUrl")));
                }
                list.add(m("brandId", str(b, "id"), "brand", m("brandName", b.get("brandName"), "brandLogo", b.get("brandLogo"),
                        "remark", b.get("goodsCount") + " products"), "goodsList", goods));
            }
            return okWith("brandRecommendList", list, "dataList", brands(store, true), "brandList", brands(store, true));
        });
        server.route("/brand/search", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> b : Views.matching(store.table("brands"), c.param("searchContent"), "brandName")) list.add(brand(store, b));
            return okWith("data", m("brands", Views.page(list, c)), "dataList", Views.page(list, c), "pageInfo", Views.pageInfo(c, list.size()));
        });
        server.route("/brand/getBrandSearchRecommend", c -> okWith("dataList",
                suggestions(Views.matching(store.table("brands"), keyword(c), "brandName"), "brandName")));
        server.route("/brand/selectBrandByCategory", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> b : store.table("brands")) {
                if (c.param("categoryId") == null || same(b.get("categoryId"), c.param("categoryId"))) list.add(brand(store, b));
            }
            return okWith("dataList", list);
        });

        // The product page, its SKU picker and the seller's shop settings.
        server.route("/eshop/product/viewNew", c -> {
            Map<String, Object> g = store.byId("goods", c.param("goodsId"));
            if (g == null) return fail("This product is no longer available.");
            g.put("viewCount", num(g, "viewCount") + 1);
            return productDetail(store, g, true);
        });
        server.route("/eshop/productList/view", c -> {
            Map<String, Object> g = store.byId("goods", c.param("goodsId"));
            if (g == null) return fail("This product is no longer available.");
            return productDetail(store, g, false);
        });
        server.route("/eshopSetting/getEshopSetting", c -> {
            Map<String, Object> shop = store.first("shops", "userId", c.userId());
            // The order amount from which the shop delivers to the door (the free-delivery line of checkout).
            Map<String, Object> setting = m("isOpenPreOrder", 1, "isOpenCredit", 1, "eshopId", shop == null ? null : shop.get("id"),
                    "minOrderAmountForHomeDelivery", String.valueOf((long) OrderRoutes.FREE_DELIVERY_FROM));
            return okWith("eshopSetting", setting, "data", setting);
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

        // Business insights and the help centre.
        server.route("/article/view", c -> {
            if (c.param("id") != null) {
                Map<String, Object> a = store.byId("articles", c.param("id"));
                if (a == null) return fail("No such article.");
                a.put("viewCount", num(a, "viewCount") + 1);
                return okWith("data", a);
            }
            return articles(store, c, store.table("articles"));
        });
        server.route("/article/list", c -> articles(store, c, store.table("articles")));
        server.route("/article/recommendBusinessArticleList", c -> articles(store, c, store.where("articles", "type", "recommend")));
        server.route("/article/newestBusinessArticleList", c -> {
            List<Map<String, Object>> list = new ArrayList<>(store.table("articles"));
            list.sort(Comparator.comparing((Map<String, Object> a) -> num(a, "id")).reversed());
            return articles(store, c, list);
        });
        server.route("/article/hottestBusinessArticleList", c -> {
            List<Map<String, Object>> list = new ArrayList<>(store.table("articles"));
            list.sort(Comparator.comparing((Map<String, Object> a) -> num(a, "viewCount")).reversed());
            return articles(store, c, list);
        });
        server.route("/article/search", c -> articles(store, c,
                Views.matching(store.table("articles"), c.param("keywords", c.param("title")), "title", "abstracts")));
        server.route("/help/getChannelList", c -> {
            List<Map<String, Object>> channels = store.table("helpChannels");
            Object firstId = channels.isEmpty() ? null : channels.get(0).get("id");
            for (Map<String, Object> ch : channels) ch.put("name", ch.get("channelName"));
            return okWith("channelList", channels, "helpCenterList", store.where("helps", "channelId", firstId));
        });
        server.route("/help/getHelpsByChannelId", c -> okWith("helpCenterList",
                store.where("helps", "channelId", c.param("channelId", c.param("id")))));
        server.route("/help/selectById", c -> {
            Map<String, Object> h = store.byId("helps", c.param("id"));
            return h == null ? fail("No such help article.") : okWith("helpCenter", h);
        });
    }

    // ---- goods --------------------------------------------------------------------------------

    /** The goods for sale (on the shelf), in catalogue order. */
    static List<Map<String, Object>> onShelf(ShopStore store) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : store.table("goods")) {
            if (!g.containsKey("isOnShelf") || num(g, "isOnShelf") == 1) out.add(g);
        }
        return out;
    }

    static List<Map<String, Object>> keep(List<Map<String, Object>> list, String flag) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : list) if (num(g, flag) == 1) out.add(g);
        return out;
    }

    private static List<Map<String, Object>> filter(ShopStore store, String flag) {
        return keep(onShelf(store), flag);
    }

    static List<Map<String, Object>> filterBy(List<Map<String, Object>> list, String key, String value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : list) if (same(g.get(key), value)) out.add(g);
        return out;
    }

    /** True when the goods is in the category or one of its sub-categories. */
    static boolean inCategory(ShopStore store, Map<String, Object> g, String categoryId) {
        Map<String, Object> c = store.byId("categories", g.get("categoryId"));
        int guard = 0;
        while (c != null && guard++ < 10) {
            if (same(c.get("id"), categoryId)) return true;
            c = num(c, "parentId") == 0 ? null : store.byId("categories", c.get("parentId"));
        }
        return false;
    }

    static List<Map<String, Object>> inCategory(ShopStore store, List<Map<String, Object>> list, String categoryId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : list) if (inCategory(store, g, categoryId)) out.add(g);
        return out;
    }

    private static List<Map<String, Object>> goodsIn(ShopStore store, String categoryId) {
        return inCategory(store, onShelf(store), categoryId);
    }

    /** The goods of a supplier, named by the supplier's user id or the shop's id. */
    static List<Map<String, Object>> ofSupplier(ShopStore store, List<Map<String, Object>> list, String supplierId) {
        Map<String, Object> shop = shopOfSupplier(store, supplierId);
        List<Map<String, Object>> out = new ArrayList<>();
        if (shop == null) return out;
        for (Map<String, Object> g : list) if (same(g.get("shopId"), shop.get("id"))) out.add(g);
        return out;
    }

    static Map<String, Object> shopOfSupplier(ShopStore store, String supplierId) {
        Map<String, Object> shop = store.first("shops", "userId", supplierId);
        return shop != null ? shop : store.byId("shops", supplierId);
    }

    private static List<Map<String, Object>> ofShopType(ShopStore store, List<Map<String, Object>> list, String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : list) {
            Map<String, Object> s = store.byId("shops", g.get("shopId"));
            if (type.isEmpty() || type.equals("0") || (s != null && same(s.get("eshopType"), type))) out.add(g);
        }
        return out;
    }

    private static void sort(List<Map<String, Object>> list, String sort, String order) {
        if (sort == null || sort.isEmpty()) return;
        Comparator<Map<String, Object>> by = sort.toLowerCase().contains("price")
                ? Comparator.comparingDouble(Views::salePrice)
                : Comparator.comparingLong((Map<String, Object> g) -> num(g, "soldCount"));
        if ("desc".equalsIgnoreCase(order)) by = by.reversed();
        list.sort(by);
    }

    /** A page of goods with the paging every list bean reads (dataList, pageInfo, page). */
    static Map<String, Object> goodsPage(ShopStore store, ShopServer.Call c, List<Map<String, Object>> list) {
        List<Map<String, Object>> rows = Views.goodsList(store, Views.page(list, c));
        Map<String, Object> info = Views.pageInfo(c, list.size());
        return okWith("dataList", rows, "pageInfo", info, "page", info);
    }

    /** A page of goods as the search result beans read it: result.products with the row and page counts. */
    static Map<String, Object> searchPage(ShopStore store, ShopServer.Call c, List<Map<String, Object>> list) {
        List<Map<String, Object>> rows = Views.goodsList(store, Views.page(list, c));
        Map<String, Object> info = Views.pageInfo(c, list.size());
        Map<String, Object> result = m("success", true, "totalRows", list.size(), "totalPage", info.get("totalPage"),
                "currentPage", Views.pageNo(c), "pageSize", Views.pageSize(c), "products", rows);
        return okWith("result", result, "dataList", rows, "pageInfo", info, "page", Views.pageNo(c),
                "sort", c.param("sort"), "navTerm", c.param("keywords"));
    }

    private static String keyword(ShopServer.Call c) {
        return c.param("keyword", c.param("keywords"));
    }

    /** Suggestion rows: the name of each matching record with its id. */
    private static List<Map<String, Object>> suggestions(List<Map<String, Object>> rows, String field) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            out.add(m("id", str(r, "id"), "categoryNameEn", str(r, field), "categoryNameFr", str(r, field), "categoryNameZh", str(r, field),
                    "parentId", str(r, "parentId"), "isChecked", false, "isSelected", false, "selectedCount", 0, "name", str(r, field)));
        }
        return out;
    }

    /** The SKU with that id (of any goods), or null. */
    static Map<String, Object> sku(ShopStore store, Object skuId) {
        for (Map<String, Object> g : store.table("goods")) {
            for (Map<String, Object> s : Json.list(g, "skus")) if (same(s.get("skuId"), skuId)) return s;
        }
        return null;
    }

    static Map<String, Object> goodsOfSku(ShopStore store, Map<String, Object> sku) {
        for (Map<String, Object> g : store.table("goods")) {
            if (Json.list(g, "skus").contains(sku)) return g;
        }
        return null;
    }

    /** The price of a SKU for a quantity: the retail price (less the goods discount) or the wholesale price from its minimum. */
    static double skuPrice(Map<String, Object> g, Map<String, Object> sku, long quantity) {
        double retail = dbl(sku, "skuPrice");
        long discount = num(g, "discount");
        if (num(g, "isDiscount") == 1 && discount > 0 && discount < 100) retail = money(retail * discount / 100.0);
        double wholesale = dbl(g, "wholesalePrice");
        long min = num(g, "minWholesaleNum");
        return wholesale > 0 && min > 0 && quantity >= min && wholesale < retail ? wholesale : retail;
    }

    /** The quantity tiers of a SKU: minimum quantity to unit price. */
    static Map<String, Double> priceTiers(Map<String, Object> g, Map<String, Object> sku) {
        Map<String, Double> tiers = new TreeMap<>();
        tiers.put("1", skuPrice(g, sku, 1));
        long min = num(g, "minWholesaleNum");
        if (min > 1 && dbl(g, "wholesalePrice") > 0) tiers.put(String.valueOf(min), skuPrice(g, sku, min));
        return tiers;
    }

    /** A SKU as the SKU beans and the product page read it; every key present. */
    static Map<String, Object> skuView(ShopStore store, Map<String, Object> g, Map<String, Object> sku) {
        Map<String, Object> v = new LinkedHashMap<>(sku);
        v.put("goodsId", g.get("id"));
        v.put("skuPrice", skuPrice(g, sku, 1));
        v.put("marketPrice", dbl(sku, "marketPrice"));
        v.put("skuPriceMap", priceTiers(g, sku));
        v.put("wholesalePriceMap", priceTiers(g, sku));
        v.put("wholesaleDiscount", str(g, "discount"));
        v.put("rushBuyDto", FlashRoutes.rushBuyDto(store, g, sku));
        return v;
    }

    /** A goods record with its SKUs (the picker, the AMP and billing goods lists). */
    static Map<String, Object> goodsWithSkus(ShopStore store, Map<String, Object> g) {
        Map<String, Object> v = Views.goods(store, g);
        List<Map<String, Object>> skus = new ArrayList<>();
        for (Map<String, Object> s : Json.list(g, "skus")) skus.add(skuView(store, g, s));
        v.put("skus", skus);
        v.put("goods", Views.goods(store, g));
        v.put("isAdp", false);
        v.put("isIsAdp", false);
        v.put("goodsPreorder", preorder(g));
        return v;
    }

    private static Map<String, Object> preorder(Map<String, Object> g) {
        return m("id", g.get("id"), "goodsId", g.get("id"), "isRetailSupported", 1, "isWholesaleSupported", 1,
                "isShippingSupported", 1, "shippingDiscountPercent", 0, "shippingSubtractionAmount", 0,
                "isAirlineSupported", 0, "airlineDiscountPercent", 0, "airlineSubtractionAmount", 0,
                "createTime", g.getOrDefault("createTime", ShopStore.now()));
    }

    /**
     * The product page: the goods, its sale attributes and the SKU of each attribute choice
     * ("meanless" for a goods without choices), prices, common attributes and the seller's place.
     * The page (fastjson) reads the sale attributes as a list, the cart picker (Gson) as an object.
     */
    static Map<String, Object> productDetail(ShopStore store, Map<String, Object> g, boolean page) {
        Map<String, Object> goods = Views.goods(store, g);
        List<Map<String, Object>> skus = Json.list(g, "skus");
        Map<String, Object> firstSku = skus.isEmpty() ? m("skuId", 0, "skuPrice", g.get("goodsPrice")) : skus.get(0);
        Map<String, Object> rush = FlashRoutes.rushBuyDto(store, g, null);
        goods.put("rushBuyDto", rush);
        goods.put("isRushBuyGoods", rush == null ? 0 : 1);
        goods.put("productAdvantages", g.getOrDefault("productAdvantages", g.get("productFeature")));
        goods.put("carriageSetting", 0);
        goods.put("goodsCode", "G" + g.get("id"));
        goods.put("status", 1);
        goods.put("isPreorderSupported", 1);
        goods.put("defaultSkuAttr", str(firstSku, "skuName"));
        Map<String, Object> skuMap = new LinkedHashMap<>();
        List<Map<String, Object>> attrs = Json.list(g, "saleAttrs");
        if (attrs.isEmpty()) {
            skuMap.put("meanless", skuView(store, g, firstSku));
        } else {
            for (Map<String, Object> s : skus) skuMap.put(str(s, "saleAttrValueIds"), skuView(store, g, s));
        }
        double min = Double.MAX_VALUE;
        double max = 0;
        for (Map<String, Object> s : skus) {
            min = Math.min(min, skuPrice(g, s, 1));
            max = Math.max(max, skuPrice(g, s, 1));
        }
        if (skus.isEmpty()) min = max = Views.salePrice(g);
        Map<String, Object> shop = store.byId("shops", g.get("shopId"));
        List<Map<String, Object>> common = new ArrayList<>();
        for (Map<String, Object> a : Json.list(g, "commonAttrs")) {
            common.add(m("goodsId", g.get("id"), "attrName", a.get("attrName"), "attrValue", a.get("attrValue"), "isColorAttr", 0));
        }
        Object saleAttrs;
        if (page) {
            saleAttrs = attrs;
        } else {
            Map<String, Object> byName = new LinkedHashMap<>();
            for (Map<String, Object> a : attrs) byName.put(str(a, "attrName"), a.get("valueList"));
            saleAttrs = byName;
        }
        List<Map<String, Object>> images = List.of(m("imageUrl", goods.get("coverUrl"), "originalUrl", goods.get("originalUrl")));
        return okWith("goods", goods, "defaultSkuAttrValueIds", attrs.isEmpty() ? "meanless" : str(firstSku, "saleAttrValueIds"),
                "saleAttrNameAndValueMap", saleAttrs, "saleAttrValueIdsAndSkuMap", skuMap, "skuImageList", images,
                "goodsCommonAttr", common, "discountPrice", Views.salePrice(g), "minRetailPrice", min, "maxRetailPrice", max,
                "minWholesalePrice", dbl(g, "wholesalePrice"), "maxWholesalePrice", max, "minGoodsNum1", num(g, "minWholesaleNum"),
                "secondCat", str(g, "categoryId"), "secondCatId", g.get("categoryId"), "eshopType", shop == null ? null : str(shop, "eshopType"),
                "address", shop == null ? null : shop.get("cityName") + ", " + shop.get("countryName"),
                "cityName", shop == null ? null : shop.get("cityName"), "goodsPreorder", preorder(g),
                "carriageItemMap", new LinkedHashMap<>(), "isFavorite", 0);
    }

    // ---- shops, categories, brands, ads --------------------------------------------------------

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
                        "endTime", r.get("endDate"), "residueTime", rule.get("timeLeft"), "rushBuyId", r.get("id"), "skuId", rule.get("skuId")));
            }
        }
        return out;
    }

    /** Stores by distance from the position the request gives (nearest first), within its distance if it gives one. */
    private static Map<String, Object> storesPage(ShopStore store, ShopServer.Call c, List<Map<String, Object>> shops) {
        double lat = c.doubleParam("latitude", Double.NaN);
        double lng = c.doubleParam("longitude", Double.NaN);
        double within = c.doubleParam("distance", 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> s : shops) {
            Map<String, Object> v = Views.shop(store, s);
            double km = Double.isNaN(lat) || Double.isNaN(lng) ? 0 : distanceKm(lat, lng, dbl(s, "latitude"), dbl(s, "longitude"));
            if (within > 0 && km > within) continue;
            v.put("distance", String.format(java.util.Locale.ROOT, "%.1f", km));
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

    static Map<String, Object> category(ShopStore store, Map<String, Object> cat, boolean withChildren) {
        Map<String, Object> v = new LinkedHashMap<>(cat);
        v.put("categoryName", cat.get("categoryNameEn"));
        v.put("categoryNameFr", cat.get("categoryNameEn"));
        v.put("categoryNameZh", cat.get("categoryNameEn"));
        v.put("categoryPath", Views.categoryPath(store, cat.get("id")));
        v.putIfAbsent("icon", Views.img("category-" + cat.get("id")));
        v.put("imgUrl", v.get("icon"));
        // The industry picker's names for the same fields.
        v.put("text", cat.get("categoryNameEn"));
        v.put("textFr", cat.get("categoryNameEn"));
        v.put("textZh", cat.get("categoryNameEn"));
        v.put("category_name_zh", cat.get("categoryNameEn"));
        v.put("p_id", num(cat, "parentId"));
        v.put("pictureUrl", v.get("icon"));
        v.put("picture_url", v.get("icon"));
        v.put("cagegoryPath", v.get("categoryPath"));
        v.put("isSelected", false);
        if (withChildren) {
            List<Map<String, Object>> children = categories(store, num(cat, "id"), true);
            v.put("children", children);
            v.put("childList", children);
            v.put("subCategoryList", children);
        }
        return v;
    }

    static List<Map<String, Object>> categories(ShopStore store, long parentId, boolean withChildren) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> cat : store.where("categories", "parentId", parentId)) out.add(category(store, cat, withChildren));
        return out;
    }

    private static List<Map<String, Object>> categoryViews(ShopStore store, List<Map<String, Object>> cats) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> cat : cats) out.add(category(store, cat, false));
        return out;
    }

    private static Map<String, Object> floor(ShopStore store, Map<String, Object> cat) {
        Map<String, Object> v = category(store, cat, false);
        v.put("industryId", cat.get("id"));
        v.put("frontCategoryId", cat.get("id"));
        v.put("industryName", cat.get("categoryNameEn"));
        v.put("adImageUrl", v.get("icon"));
        v.put("adWords", "Best of " + cat.get("categoryNameEn"));
        v.put("isEnabled", 1);
        v.put("sortOrder", num(cat, "id"));
        v.put("goodsList", Views.goodsList(store, goodsIn(store, str(cat, "id"))));
        return v;
    }

    private static List<Map<String, Object>> floors(ShopStore store) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> cat : store.where("categories", "parentId", 0)) out.add(floor(store, cat));
        return out;
    }

    private static Map<String, Object> brand(ShopStore store, Map<String, Object> b) {
        Map<String, Object> v = new LinkedHashMap<>(b);
        v.putIfAbsent("brandLogo", Views.img("brand-" + b.get("id")));
        v.put("logoUrl", v.get("brandLogo"));
        v.put("thumbLogo", v.get("brandLogo"));
        v.put("isEmpty", false);
        v.put("firstLetter", str(b, "brandName").substring(0, 1).toUpperCase());
        int goods = 0;
        for (Map<String, Object> g : onShelf(store)) if (same(g.get("brandId"), b.get("id"))) goods++;
        v.put("goodsCount", goods);
        return v;
    }

    private static List<Map<String, Object>> brands(ShopStore store, boolean recommendedOnly) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : store.table("brands")) {
            if (!recommendedOnly || num(b, "isRecommend") == 1) out.add(brand(store, b));
        }
        out.sort(Comparator.comparing(v -> str(v, "brandName")));
        return out;
    }

    /** An ad as NewAdsWheelPicsFloorsInfoBean reads it (texts and logos per language). */
    static Map<String, Object> ad(Map<String, Object> a) {
        Map<String, Object> v = new LinkedHashMap<>(a);
        for (String lang : new String[]{"En", "Zh", "Fr"}) {
            v.put("adText" + lang, a.get("adText"));
            v.put("adLogo" + lang, a.get("adLogo"));
            v.put("adLink" + lang, a.get("adLink"));
        }
        v.put("adCarrierType", 1);
        v.put("adType", 1);
        v.put("imgUrl", a.get("adLogo"));
        return v;
    }

    private static List<Map<String, Object>> adsOf(ShopStore store, String position) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : store.where("ads", "adPositionCode", position)) out.add(ad(a));
        return out;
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

    private static boolean activityOn(ShopStore store, String title) {
        long now = System.currentTimeMillis();
        for (Map<String, Object> a : store.table("activities")) {
            if (str(a, "title").contains(title) && ShopStore.millis(a.get("startTime")) <= now
                    && now <= ShopStore.millis(a.get("endTime"))) return true;
        }
        return false;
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

    private static Map<String, Object> articles(ShopStore store, ShopServer.Call c, List<Map<String, Object>> list) {
        List<Map<String, Object>> rows = Views.page(list, c);
        return okWith("articleList", rows, "dataList", rows, "pageInfo", Views.pageInfo(c, list.size()));
    }
}
