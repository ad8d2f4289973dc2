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
        server.route("/industryRecommend/listAll", c -> okWith("industryFloors", floors(store), "dataList", floors(store)));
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
            // An empty categoryId and priceType 0 are the app's general search: no filter.
            if (c.param("categoryId", null) != null) list = inCategory(store, list, c.param("categoryId"));
            if (c.param("brandId") != null) list = filterBy(list, "brandId", c.param("brandId"));
            if (!"0".equals(c.param("priceType", "0"))) list = filterBy(list, "priceType", c.param("priceType"));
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
            // The app sends supplierId 0 for all suppliers.
            if (!"0".equals(c.param("supplierId", "0"))) list = ofSupplier(store, list, c.param("supplierId"));
            if (c.param("eshopType") != null) list = ofShopType(store, list, c.param("eshopType"));
            return goodsPage(store, c, list);
        });
        server.route("/promotion/getPromotionGoods", c -> {
            List<Map<String, Object>> list = keep(onShelf(store), "isDiscount");
            return okWith("data", m("products", Views.goodsList(store, Views.page(list, c))), "page", Views.pageInfo(c, list.size()));
        });

        // Categories.
        server.route("/frontCategory/getAllFirstLevel", c -> okWith("dataList", categories(store, 0, false)));
        server.route("/frontCategory/selectByFirstLevelId", c -> okWith("data",
                categories(store, c.longParam("firstLevelId", c.longParam("id", 0)), true)));
        server.route("/frontCategory/selectByCategoryName", c -> okWith("dataList",
                categoryViews(store, Views.matching(store.table("categories"), c.param("categoryName"), "categoryNameEn"))));
        server.route("/category/listAll", c -> okWith("dataList", categoryViews(store, store.table("categories"))));
        // Without a parentId: the industry list, every category flat (the app groups them under their parents).
        server.route("/category/list", c -> okWith("dataList", c.param("parentId") == null ? categoryViews(store, store.table("categories"))
                : categories(store, c.longParam("parentId", 0), false)));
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
            String catName = c.param("categoryName");
            for (Map<String, Object> b : Views.matching(store.table("brands"), c.param("searchContent"), "brandName")) {
                if (catName != null && !catName.isEmpty()
                        && !Views.categoryPath(store, b.get("categoryId")).toLowerCase().contains(catName.toLowerCase())) continue;
                list.add(brand(store, b));
            }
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
            Map<String, Object> detail = productDetail(store, g, true);
            // The shop's coupons, which the page shows and offers in its coupon popup.
            List<Map<String, Object>> coupons = new ArrayList<>();
            for (Map<String, Object> k : store.where("coupons", "shopId", g.get("shopId"))) coupons.add(StoreRoutes.coupon(store, k, c.userId()));
            detail.put("couponList", coupons);
            return detail;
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
            Map<String, Object> h = store.byId("helps", c.param("helpCenterId", c.param("id")));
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

    static String keyword(ShopServer.Call c) {
        return c.param("keyword", c.param("keywords"));
    }

    /** Suggestion rows: the name of each matching record with its id. */
    static List<Map<String, Object>> suggestions(List<Map<String, Object>> rows, String field) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            out.add(m("id", str(r, "id"), "categoryNameEn", str(r, field), "categoryNameFr", str(r, field), "categoryNameZh", str(r, field),
                    "parentId", str(r, "parentId"), "isChecked", false, "isSelected", false, "selectedCount", 0, "name", str(r, field),
                    "keyword", str(r, field), "storeName", str(r, field)));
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

    /**
     * A SKU's pre-order unit price, as the bill form prices a pre-order row: its price before the goods
     * discount, less the pre-order terms of the way (transType 1 by air, else by sea), a percent before an amount.
     */
    static double preorderPrice(Map<String, Object> g, Map<String, Object> sku, long transType) {
        Map<String, Object> p = preorder(g);
        String way = transType == 1 ? "airline" : "shipping";
        double price = dbl(sku, "skuPrice");
        if (dbl(p, way + "DiscountPercent") > 0) return money(price * (100 - dbl(p, way + "DiscountPercent")) / 100.0);
        return price - Math.max(0, dbl(p, way + "SubtractionAmount"));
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
        // The app reads marketPrice as the SKU's price before the goods discount and takes the discount (the share off, as Views.goods sends it) from it.
        v.put("marketPrice", dbl(sku, "skuPrice"));
        v.put("skuPriceMap", priceTiers(g, sku));
        v.put("wholesalePriceMap", priceTiers(g, sku));
        v.put("wholesaleDiscount", str(Views.percentOff(g)));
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
            min = Math.min(min, dbl(s, "skuPrice"));
            max = Math.max(max, dbl(s, "skuPrice"));
        }
        if (skus.isEmpty()) min = max = dbl(g, "goodsPrice");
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

    /** An ad as NewAdsWheelPicsFloorsInfoBean reads it (texts and logos per language; its type and position as stored). */
    static Map<String, Object> ad(Map<String, Object> a) {
        Map<String, Object> v = new LinkedHashMap<>(a);
        for (String lang : new String[]{"En", "Zh", "Fr"}) {
            v.put("adText" + lang, a.get("adText"));
            v.put("adLogo" + lang, a.get("adLogo"));
            v.put("adLink" + lang, a.get("adLink"));
        }
        v.put("imgUrl", a.get("adLogo"));
        return v;
    }

    private static List<Map<String, Object>> adsOf(ShopStore store, String position) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : store.where("ads", "adPositionCode", position)) out.add(ad(a));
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

    private static Map<String, Object> articles(ShopStore store, ShopServer.Call c, List<Map<String, Object>> list) {
        List<Map<String, Object>> rows = Views.page(list, c);
        return okWith("articleList", rows, "dataList", rows, "pageInfo", Views.pageInfo(c, list.size()));
    }
}
