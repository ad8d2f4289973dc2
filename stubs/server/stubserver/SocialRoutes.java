package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Json.dbl;
import static stubserver.Json.m;
import static stubserver.Json.num;
import static stubserver.Json.same;
import static stubserver.Json.str;
import static stubserver.ShopServer.fail;
import static stubserver.ShopServer.ok;
import static stubserver.ShopServer.okWith;

/**
 * Social and partner endpoints of the server stand-in: buying demands and the quotes on them,
 * social stories (likes, comments, follows), mail between users, system notices, activities, and
 * the seller's shop profile and products. The partner programmes are in {@link PartnerRoutes}.
 *
 * <p>A demand: 0 not approved, -1 approved, 1 quoted, 3 done, 4 cancelled, 5 expired. A quote:
 * 1 valid, 2 invalid.
 */
final class SocialRoutes {

    private SocialRoutes() {
    }

    static void register(ShopServer server, ShopStore store) {
        // Word lists of the demand and quote forms.
        server.route("/buy/getQuantityUnits", c -> {
            // The unit beans read their names as unitNameEn and unitNameZh.
            List<Map<String, Object>> units = AccountRoutes.items(store.dictionary.get("quantityUnits"));
            List<String> zh = store.dictionary.get("quantityUnitsZh");
            for (int i = 0; i < units.size(); i++) {
                units.get(i).put("unitNameEn", units.get(i).get("itemName"));
                units.get(i).put("unitNameZh", zh != null && i < zh.size() ? zh.get(i) : units.get(i).get("itemName"));
            }
            return okWith("dataList", units);
        });
        server.route("/buy/getShipTermsTypes", c -> okWith("dataList", AccountRoutes.items(store.dictionary.get("shipTermsTypes"))));
        server.route("/buy/getCurrencyUnits", c -> okWith("dataList", AccountRoutes.items(store.dictionary.get("currencyUnits"))));
        server.route("/quote/getPaymentTypes", c -> okWith("dataList", AccountRoutes.items(store.dictionary.get("paymentTypes"))));

        // Buying demands.
        server.route("/buy/add", c -> {
            Map<String, Object> d = c.body();
            d.remove("id");
            if (str(d, "productName") == null || str(d, "productName").trim().isEmpty()) return fail("Enter the product you want to buy.");
            Map<String, Object> u = store.byId("users", c.userId());
            d.put("userName", u == null ? d.get("userName") : u.get("userName"));
            d.put("status", num(d, "orderQuantity") > 0 ? -1 : 0);
            d.put("expiredTime", ShopStore.time(d.get("expiredTime")));
            d.put("createTime", ShopStore.now());
            d.put("updateTime", ShopStore.now());
            List<Map<String, Object>> gallery = new ArrayList<>();
            for (String f : c.files()) gallery.add(picture(gallery.size() + 1, f));
            d.put("buyGallerys", gallery);
            store.insert("demands", d);
            return okWith("data", demand(store, d));
        });
        server.route("/buy/edit", c -> {
            Map<String, Object> d = store.byId("demands", c.param("id", c.param("buyId")));
            if (d == null) return fail("No such buying demand.");
            // The edit form sends the demand's id without the user: a user it names must be the buyer.
            if (c.userId() > 0 && !same(d.get("userId"), c.userId())) return fail("Only its buyer can change this demand.");
            for (Map.Entry<String, Object> e : c.body().entrySet()) if (!e.getKey().equals("id") && e.getValue() != null) d.put(e.getKey(), e.getValue());
            // The pictures kept are those imgIds names ("1,2"; the form sends "", as it shows none of the old ones), then the files sent.
            List<String> kept = Json.ids(c.param("imgIds"));
            List<Map<String, Object>> gallery = new ArrayList<>();
            long next = 1;
            for (Map<String, Object> p : Json.list(d, "buyGallerys")) {
                next = Math.max(next, num(p, "id") + 1);
                if (kept.contains(str(p, "id"))) gallery.add(p);
            }
            for (String f : c.files()) gallery.add(picture(next++, f));
            d.put("buyGallerys", gallery);
            d.put("expiredTime", ShopStore.time(d.get("expiredTime")));
            d.put("updateTime", ShopStore.now());
            return okWith("data", demand(store, d));
        });
        server.route("/buy/list", c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> d : store.table("demands")) {
                if (c.userId() > 0 && !same(d.get("userId"), c.userId())) continue;
                Map<String, Object> v = demand(store, d);
                if (c.param("status") != null && !c.param("status").isEmpty() && !Json.ids(c.param("status")).contains(str(v, "status"))) continue;
                rows.add(v);
            }
            rows.sort((a, b) -> Long.compare(num(b, "id"), num(a, "id")));
            return okWith("dataList", Views.page(rows, c), "pageInfo", Views.pageInfo(c, rows.size()));
        });
        server.route("/buy/view", c -> {
            Map<String, Object> d = store.byId("demands", c.param("buyId", c.param("id")));
            return d == null ? fail("No such buying demand.") : okWith("data", demand(store, d));
        });
        server.route("/buy/updateStatusOfBuy", c -> {
            Map<String, Object> d = store.byId("demands", c.param("id", c.param("buyId")));
            if (d == null) return fail("No such buying demand.");
            d.put("status", c.intParam("status", 4));
            return ok(null);
        });
        server.route("/buy/deleteBuyById", c -> store.table("demands").removeIf(d -> same(d.get("id"), c.param("id", c.param("buyId")))
                && same(d.get("userId"), c.userId())) ? ok(null) : fail("No such buying demand."));
        server.route("/buy/getBuyCount", c -> okWith("data", store.where("demands", "userId", c.userId()).size(),
                "count", store.where("demands", "userId", c.userId()).size()));
        server.route("/buy/getCategorysOfBuy", c -> okWith("dataList", GoodsRoutes.categories(store, 0, false)));

        // Quotes on demands: a seller quotes, the buyer reads and marks them.
        server.route("/quote/add", c -> {
            Map<String, Object> d = store.byId("demands", c.param("buyId"));
            if (d == null) return fail("No such buying demand.");
            if (same(d.get("userId"), c.userId())) return fail("You can't quote on your own demand.");
            Map<String, Object> q = c.body();
            q.remove("id");
            Map<String, Object> u = store.byId("users", c.userId());
            q.put("userName", u == null ? q.get("userName") : u.get("userName"));
            q.put("buyUserId", d.get("userId"));
            q.put("status", 1);
            q.put("createTime", ShopStore.now());
            store.insert("quotes", q);
            d.put("status", 1);
            notice(store, num(d, "userId"), "New quotation", q.get("userName") + " quoted on " + d.get("productName") + ".");
            return okWith("data", quote(store, q));
        });
        server.route("/quote/getAllReceivedQuotations", c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> q : store.where("quotes", "buyUserId", c.param("buyUserId", String.valueOf(c.userId())))) {
                if (c.param("status") != null && !c.param("status").isEmpty() && !same(q.get("status"), c.param("status"))) continue;
                if (c.param("buyId") != null && !same(q.get("buyId"), c.param("buyId"))) continue;
                rows.add(quote(store, q));
            }
            return okWith("dataList", Views.page(rows, c), "pageInfo", Views.pageInfo(c, rows.size()));
        });
        server.route("/quote/list", c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> q : store.where("quotes", "buyId", c.param("buyId"))) rows.add(quote(store, q));
            return okWith("dataList", Views.page(rows, c), "pageInfo", Views.pageInfo(c, rows.size()));
        });
        server.route("/quote/myList", c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> q : store.where("quotes", "userId", c.userId())) rows.add(quote(store, q));
            return okWith("dataList", Views.page(rows, c), "pageInfo", Views.pageInfo(c, rows.size()));
        });
        server.route("/quote/search", c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> q : Views.matching(store.where("quotes", "buyUserId", c.userId()), c.param("keywords", c.param("productName")), "productName", "userName")) {
                rows.add(quote(store, q));
            }
            return okWith("dataList", Views.page(rows, c), "pageInfo", Views.pageInfo(c, rows.size()));
        });
        server.route("/quote/view/", c -> {
            Map<String, Object> q = store.byId("quotes", c.tail());
            if (q == null) return fail("No such quotation.");
            q.put("isRead", 1);
            Map<String, Object> v = quote(store, q);
            Map<String, Object> answer = okWith("data", v);
            for (Map.Entry<String, Object> e : v.entrySet()) answer.putIfAbsent(e.getKey(), e.getValue());
            return answer;
        });
        server.route("/quote/view", c -> {
            Map<String, Object> q = store.byId("quotes", c.param("id"));
            return q == null ? fail("No such quotation.") : okWith("data", quote(store, q));
        });
        server.route("/quote/updateStatus", c -> {
            Map<String, Object> q = store.byId("quotes", c.param("id"));
            if (q == null) return fail("No such quotation.");
            q.put("status", c.intParam("status", 2));
            return ok(null);
        });
        server.route("/quote/edit", c -> {
            Map<String, Object> q = store.byId("quotes", c.param("id"));
            if (q == null || !same(q.get("userId"), c.userId())) return fail("No such quotation.");
            for (Map.Entry<String, Object> e : c.body().entrySet()) if (!e.getKey().equals("id") && e.getValue() != null) q.put(e.getKey(), e.getValue());
            return ok(null);
        });
        server.route("/quote/delete", c -> store.table("quotes").removeIf(q -> same(q.get("id"), c.param("id")) && same(q.get("userId"), c.userId()))
                ? ok(null) : fail("No such quotation."));
        server.route("/quote/getReceivedQuotationsCount", c -> {
            int all = 0;
            int unread = 0;
            for (Map<String, Object> q : store.where("quotes", "buyUserId", c.userId())) {
                all++;
                if (num(q, "isRead") == 0) unread++;
            }
            return okWith("data", all, "count", all, "unReadCount", unread);
        });
        server.route("/quote/getQuoteCount", c -> okWith("data", store.where("quotes", "userId", c.userId()).size()));

        // Social stories.
        server.route("/story/add", c -> {
            String content = c.param("content");
            if ((content == null || content.trim().isEmpty()) && c.files().isEmpty()) return fail("Write something or add a photo.");
            List<String> pics = new ArrayList<>();
            for (String f : c.files()) pics.add(Views.upload("story-" + System.nanoTime() + "-", f));
            Map<String, Object> s = store.insert("stories", m("userId", c.userId(), "content", content, "creatorType", c.param("creatorType", "1"),
                    "goodsIdList", Json.ids(Json.toValue(c.json("goodsIdList"))), "pictures", pics, "createTime", ShopStore.now()));
            return okWith("data", story(store, s, c.userId()));
        });
        server.route("/story/list", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> s : Views.matching(store.table("stories"), c.param("searchKey"), "content")) {
                if (c.param("creatorType") != null && !c.param("creatorType").isEmpty() && !same(s.get("creatorType"), c.param("creatorType"))) continue;
                list.add(s);
            }
            return stories(store, c, list);
        });
        server.route("/story/followUserList", c -> {
            List<String> followed = new ArrayList<>();
            for (Map<String, Object> f : store.where("follows", "userId", c.param("fetchUserId", String.valueOf(c.userId())))) followed.add(str(f, "followId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> s : store.table("stories")) if (followed.contains(str(s, "userId"))) list.add(s);
            return stories(store, c, list);
        });
        server.route("/story/otherUserList", c -> stories(store, c, store.where("stories", "userId", c.param("fetchUserId", String.valueOf(c.userId())))));
        server.route("/story/delete", c -> store.table("stories").removeIf(s -> same(s.get("id"), c.param("storyId")) && same(s.get("userId"), c.userId()))
                ? ok(null) : fail("No such story."));
        server.route("/storyLike/add", c -> {
            Map<String, Object> s = store.byId("stories", c.param("storyId"));
            if (s == null) return fail("No such story.");
            long liker = liker(c);
            for (Map<String, Object> l : store.where("storyLikes", "storyId", s.get("id"))) if (same(l.get("likeUserId"), liker)) return fail("Already liked.");
            Map<String, Object> u = store.byId("users", liker);
            if (u == null) return fail("Please login first.");
            store.insert("storyLikes", m("storyId", s.get("id"), "likeUserId", liker, "likeUserName", u.get("userName")));
            return ok(null);
        });
        server.route("/storyLike/delete", c -> store.table("storyLikes").removeIf(l -> same(l.get("storyId"), c.param("storyId")) && same(l.get("likeUserId"), liker(c)))
                ? ok(null) : fail("Not liked."));
        server.route("/storyComment/add", c -> {
            Map<String, Object> s = store.byId("stories", c.param("storyId"));
            if (s == null) return fail("No such story.");
            // Sent as content/userId/replayId by the feeds, or commentContent/commentUserId/parentId by the story page.
            String content = c.param("content", c.param("commentContent", ""));
            long author = c.longParam("commentUserId", c.userId());
            if (content.trim().isEmpty()) return fail("Write a comment.");
            Map<String, Object> u = store.byId("users", author);
            if (u == null) return fail("Please login first.");
            Map<String, Object> k = store.insert("storyComments", m("storyId", s.get("id"), "userId", author,
                    "userName", u.get("userName"), "content", content, "replayId", c.longParam("replayId", c.longParam("parentId", 0)),
                    "createTime", ShopStore.now()));
            return okWith("storyComment", k, "data", k, "storyCommentList", store.where("storyComments", "storyId", s.get("id")));
        });
        server.route("/storyFollow/add", c -> {
            long follower = follower(c);
            long target = followed(c);
            if (follower == target) return fail("You can't follow yourself.");
            for (Map<String, Object> f : store.where("follows", "userId", follower)) if (same(f.get("followId"), target)) return fail("Already followed.");
            store.insert("follows", m("userId", follower, "followId", target, "createTime", ShopStore.now()));
            return ok(null);
        });
        server.route("/storyFollow/delete", c -> store.table("follows").removeIf(f -> same(f.get("userId"), follower(c)) && same(f.get("followId"), followed(c)))
                ? ok(null) : fail("Not followed."));

        // Mail between users.
        server.route("/message/sendMessage", c -> sendMail(store, c));
        server.route("/message/contactSupplier", c -> sendMail(store, c));
        server.route("/message/contactBuyer", c -> sendMail(store, c));
        server.route("/message/getMyReceivedMsgs", c -> mails(store, c, "toUserId", c.param("toUserId", String.valueOf(c.userId()))));
        server.route("/message/getMySendMsgs", c -> mails(store, c, "fromUserId", c.param("fromUserId", String.valueOf(c.userId()))));
        server.route("/message/view", c -> {
            Map<String, Object> mail = store.byId("mails", c.param("messageId", c.param("id")));
            if (mail == null) return fail("No such message.");
            if ("receive".equals(c.param("viewType")) || "0".equals(c.param("viewType")) || same(mail.get("toUserId"), c.userId())) mail.put("isRead", 1);
            mail.putIfAbsent("sendTime", mail.get("createTime"));
            return okWith("data", mail);
        });
        server.route("/message/getMessageFocus", c -> okWith("dataList", store.where("mails", "toUserId", c.userId())));
        server.route("/message/getServiceUser", c -> {
            Map<String, Object> u = store.first("users", "isCustomService", 1);
            return u == null ? fail("No customer service.") : okWith("data", Views.user(u), "user", Views.user(u));
        });
        server.route("/message/applySupport", c -> {
            Map<String, Object> service = store.first("users", "isCustomService", 1);
            if (service == null) return fail("No customer service.");
            Map<String, Object> u = store.byId("users", c.userId());
            store.insert("mails", m("fromUserId", c.userId(), "fromUserName", u == null ? null : u.get("userName"), "toUserId", service.get("id"),
                    "toUserName", service.get("userName"), "subject", c.param("subject", "Support request"), "content", c.param("content"),
                    "isRead", 0, "createTime", ShopStore.now()));
            return ok(null);
        });

        // System notices.
        server.route("/sysNotice/msgList", c -> notices(store, c, false));
        server.route("/sysNotice/newMsgList", c -> notices(store, c, true));

        // Activities.
        server.route("/activity/activityList", c -> {
            long now = System.currentTimeMillis();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> a : store.table("activities")) {
                Map<String, Object> v = new LinkedHashMap<>(a);
                int state = now < ShopStore.millis(a.get("startTime")) ? 0 : now <= ShopStore.millis(a.get("endTime")) ? 1 : 2;
                v.put("enrollStatus", state);
                if (c.param("enrollStatus") != null && !c.param("enrollStatus").isEmpty() && !same(state, c.param("enrollStatus"))) continue;
                list.add(v);
            }
            return okWith("activitys", list, "dataList", list);
        });
        server.route("/activity/view", c -> {
            Map<String, Object> a = store.byId("activities", c.param("id"));
            return a == null ? fail("No such activity.") : okWith("viewUrl", ShopServer.root() + "/m/activity/" + a.get("id"), "data", a);
        });

        // The seller's shop profile.
        server.route("/eshop/toUpdate", c -> {
            Map<String, Object> s = store.first("shops", "userId", c.userId());
            return s == null ? fail("You have no shop yet.") : okWith("data", Views.shop(store, s), "eshop", Views.shop(store, s));
        });
        server.route("/eshop/update", c -> {
            Map<String, Object> body = c.body();
            Map<String, Object> s = store.byId("shops", body.get("id"));
            if (s == null) s = store.first("shops", "userId", c.userId());
            if (s == null) {
                if (c.userId() == 0) return fail("Please login first.");
                s = store.insert("shops", m("userId", c.userId(), "eshopType", "1", "createTime", ShopStore.now()));
            }
            for (Map.Entry<String, Object> e : body.entrySet()) {
                if (!e.getKey().equals("id") && !e.getKey().equals("userId") && e.getValue() != null) s.put(e.getKey(), e.getValue());
            }
            return okWith("data", Views.shop(store, s));
        });
        server.route("/eshop/upload", c -> {
            Map<String, Object> s = store.byId("shops", c.param("id"));
            if (s == null) s = store.first("shops", "userId", c.param("supplierId"));
            if (s == null) return fail("No such shop.");
            if (c.files().isEmpty()) return fail("Choose a picture.");
            s.put("logoUrl", Views.img("upload-shop-" + s.get("id") + "-" + System.currentTimeMillis()));
            return okWith("qrCodeUrl", s.get("logoUrl"), "logoUrl", s.get("logoUrl"), "data", s.get("logoUrl"));
        });
        server.route("/eshop/contactinfo", c -> {
            Map<String, Object> s = GoodsRoutes.shopOfSupplier(store, c.param("supplierId", c.param("userId")));
            return s == null ? fail("No such shop.") : okWith("data", Views.shop(store, s));
        });

        // The seller's products: lists by state, shelf, delete, add.
        server.route("/goods/myProduct", c -> {
            Map<String, Object> shop = store.first("shops", "userId", c.userId());
            List<Map<String, Object>> list = new ArrayList<>();
            if (shop != null) {
                for (Map<String, Object> g : store.where("goods", "shopId", shop.get("id"))) {
                    // type: 1 or onSale on sale, 2 or offShelf off the shelf, 3 sold out; apply (in review)
                    // and noPass (refused) stay empty, as goods are approved when added; anything else all.
                    String type = c.param("type", "");
                    boolean on = !g.containsKey("isOnShelf") || num(g, "isOnShelf") == 1;
                    if ((type.equals("1") || type.equals("onSale")) && !on || (type.equals("2") || type.equals("offShelf")) && on
                            || type.equals("3") && Views.stock(g) > 0 || type.equals("apply") || type.equals("noPass")) continue;
                    list.add(g);
                }
            }
            return GoodsRoutes.goodsPage(store, c, list);
        });
        server.route("/goods/onshelf", c -> shelf(store, c, 1));
        server.route("/goods/offshelf", c -> shelf(store, c, 0));
        server.route("/goods/updateSaleStatus", c -> shelf(store, c, c.intParam("isOnShelf", c.intParam("saleStatus", 1))));
        server.route("/goods/batchDelete", c -> {
            Map<String, Object> shop = store.first("shops", "userId", c.userId());
            List<String> ids = Json.ids(c.param("ids", c.param("goodsIds")));
            return shop != null && store.table("goods").removeIf(g -> ids.contains(str(g, "id")) && same(g.get("shopId"), shop.get("id")))
                    ? ok(null) : fail("Nothing deleted.");
        });
        server.route("/goods/add", c -> {
            Map<String, Object> shop = store.first("shops", "userId", c.userId());
            if (shop == null) return fail("Open your shop first.");
            Map<String, Object> g = c.body();
            g.remove("id");
            if (str(g, "goodsName") == null) return fail("Enter the goods name.");
            g.put("shopId", shop.get("id"));
            g.putIfAbsent("discount", 100);
            g.putIfAbsent("isDiscount", 0);
            g.putIfAbsent("isOnShelf", 1);
            g.put("createTime", ShopStore.now());
            store.insert("goods", g);
            List<Map<String, Object>> skus = c.maps("skus");
            if (skus.isEmpty()) skus.add(m("skuName", "Default", "saleAttrValueIds", "", "skuPrice", dbl(g, "goodsPrice"),
                    "marketPrice", dbl(g, "goodsPrice"), "skuStock", num(g, "goodsStock")));
            int i = 1;
            for (Map<String, Object> s : skus) s.put("skuId", num(g, "id") * 10 + i++);
            g.put("skus", skus);
            return okWith("data", Views.goods(store, g));
        });
        server.route("/goods/goodsAttrConfig", c -> {
            List<Map<String, Object>> attrs = new ArrayList<>();
            for (Map<String, Object> g : store.table("goods")) {
                if (c.param("categoryId") != null && !same(g.get("categoryId"), c.param("categoryId"))) continue;
                for (Map<String, Object> a : Json.list(g, "saleAttrs")) if (!attrs.contains(a)) attrs.add(a);
            }
            return okWith("dataList", attrs, "saleAttrList", attrs);
        });
        server.route("/goods/list", c -> GoodsRoutes.goodsPage(store, c, GoodsRoutes.onShelf(store)));
    }

    // ---- demands and quotes ------------------------------------------------------------------

    /** A demand's picture stored from a file sent with it, as its gallery (buyGallerys) holds it. */
    private static Map<String, Object> picture(long id, String file) {
        String img = Views.upload("buy-", file);
        return m("id", id, "originalImg", img, "middleImg", img);
    }

    private static Map<String, Object> demand(ShopStore store, Map<String, Object> d) {
        Map<String, Object> v = new LinkedHashMap<>(d);
        List<Map<String, Object>> quotes = store.where("quotes", "buyId", d.get("id"));
        v.put("quoteNum", quotes.size());
        long status = num(d, "status");
        if (status == -1 && !quotes.isEmpty()) status = 1;
        if ((status == -1 || status == 1) && d.get("expiredTime") != null && ShopStore.millis(d.get("expiredTime")) > 0
                && ShopStore.millis(d.get("expiredTime")) < System.currentTimeMillis()) status = 5;
        v.put("status", status);
        List<Map<String, Object>> gallery = Json.list(new LinkedHashMap<>(d), "buyGallerys");
        v.put("buyGallerys", gallery);
        v.put("coverImg", gallery.isEmpty() ? Views.img("buy-" + d.get("id")) : gallery.get(0).get("middleImg"));
        v.put("expectedShipTermsType", d.get("expectedShipTermsType"));
        v.put("shipTermsType", d.get("expectedShipTermsType"));
        v.put("shipTermsPrice", d.get("expectedPrice"));
        v.put("shipTermsCurrencyUnit", d.get("expectedCurrencyUnit"));
        return v;
    }

    private static Map<String, Object> quote(ShopStore store, Map<String, Object> q) {
        Map<String, Object> v = new LinkedHashMap<>(q);
        Map<String, Object> d = store.byId("demands", q.get("buyId"));
        Map<String, Object> u = store.byId("users", q.get("userId"));
        Map<String, Object> buyer = d == null ? null : store.byId("users", d.get("userId"));
        if (d != null) {
            v.putIfAbsent("productName", d.get("productName"));
            v.put("buyName", d.get("productName"));
            v.put("buyUserName", buyer == null ? d.get("userName") : buyer.get("userName"));
            v.put("buyCountry", buyer == null ? null : buyer.get("countryName"));
        }
        v.put("userLogo", u == null ? null : Views.user(u).get("logoUrl"));
        v.put("coverImg", Views.img("quote-" + q.get("id")));
        // The received list shows the date of updateTime.
        v.putIfAbsent("updateTime", q.get("createTime"));
        v.putIfAbsent("attachments", new ArrayList<>());
        v.putIfAbsent("quoteGallerys", new ArrayList<>());
        v.put("imageCount", Json.list(new LinkedHashMap<>(q), "quoteGallerys").size());
        return v;
    }

    // ---- stories -------------------------------------------------------------------------------

    private static Map<String, Object> story(ShopStore store, Map<String, Object> s, long viewer) {
        Map<String, Object> v = new LinkedHashMap<>(s);
        Map<String, Object> u = store.byId("users", s.get("userId"));
        v.put("user", u == null ? null : m("id", u.get("id"), "userName", u.get("userName"), "logoUrl", Views.user(u).get("logoUrl")));
        List<Map<String, Object>> likes = new ArrayList<>();
        for (Map<String, Object> l : store.where("storyLikes", "storyId", s.get("id"))) {
            Map<String, Object> lv = new LinkedHashMap<>(l);
            lv.put("isHaveUpdated", false);
            lv.put("isAdd", false);
            likes.add(lv);
        }
        v.put("storyLikeList", likes);
        v.put("likeCount", likes.size());
        v.put("storyCommentList", store.where("storyComments", "storyId", s.get("id")));
        boolean follows = false;
        for (Map<String, Object> f : store.where("follows", "userId", viewer)) follows |= same(f.get("followId"), s.get("userId"));
        v.put("followStatus", follows ? 1 : 0);
        List<?> pics = s.get("pictures") instanceof List ? (List<?>) s.get("pictures") : new ArrayList<>();
        v.put("coverUrl", pics.isEmpty() ? null : pics.get(0));
        List<Map<String, Object>> goods = new ArrayList<>();
        for (String id : Json.ids(s.get("goodsIdList"))) {
            Map<String, Object> g = store.byId("goods", id);
            if (g != null) goods.add(Views.goods(store, g));
        }
        v.put("goodsList", goods);
        return v;
    }

    /** Who likes: likeUserId (story page) or userId (feeds). */
    private static long liker(ShopServer.Call c) {
        return c.longParam("likeUserId", c.userId());
    }

    /** Who follows: the feeds send userId and followId; the story page sends followUserId (the follower) and userId (whom). */
    private static long follower(ShopServer.Call c) {
        return c.param("followUserId") != null ? c.longParam("followUserId", 0) : c.userId();
    }

    private static long followed(ShopServer.Call c) {
        return c.param("followUserId") != null ? c.userId() : c.longParam("followId", 0);
    }

    private static Map<String, Object> stories(ShopStore store, ShopServer.Call c, List<Map<String, Object>> list) {
        List<Map<String, Object>> sorted = new ArrayList<>(list);
        if ("hot".equalsIgnoreCase(c.param("sort")) || "1".equals(c.param("sort"))) {
            sorted.sort((a, b) -> Integer.compare(store.where("storyLikes", "storyId", b.get("id")).size(), store.where("storyLikes", "storyId", a.get("id")).size()));
        } else {
            sorted.sort((a, b) -> Long.compare(num(b, "id"), num(a, "id")));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> s : Views.page(sorted, c)) rows.add(story(store, s, c.userId()));
        return okWith("dataList", rows, "pageInfo", Views.pageInfo(c, sorted.size()));
    }

    // ---- mail and notices ----------------------------------------------------------------------

    private static Object sendMail(ShopStore store, ShopServer.Call c) {
        Map<String, Object> msg = c.map("message");
        if (msg.isEmpty()) msg = c.body();
        Object to = msg.get("toUserId") != null ? msg.get("toUserId") : msg.get("supplierUserId");
        Map<String, Object> receiver = store.byId("users", to);
        if (receiver == null) {
            Map<String, Object> shop = store.byId("shops", msg.get("eshopId"));
            receiver = shop == null ? null : store.byId("users", shop.get("userId"));
        }
        if (receiver == null) return fail("No such receiver.");
        Object fromId = msg.get("fromUserId") != null ? msg.get("fromUserId") : c.userId();
        Map<String, Object> sender = store.byId("users", fromId);
        if (sender == null) return fail("Please login first.");
        if (str(msg, "content") == null || str(msg, "content").trim().isEmpty()) return fail("Write a message.");
        Map<String, Object> mail = new LinkedHashMap<>(msg);
        mail.remove("id");
        mail.put("fromUserId", sender.get("id"));
        mail.put("fromUserName", sender.get("userName"));
        mail.put("toUserId", receiver.get("id"));
        mail.put("toUserName", receiver.get("userName"));
        mail.putIfAbsent("subject", "Enquiry");
        mail.put("isRead", 0);
        mail.put("createTime", ShopStore.now());
        List<Map<String, Object>> files = new ArrayList<>();
        for (String f : c.files()) files.add(m("fileName", f, "fileUrl", ShopServer.root() + "/static/mail/" + f));
        mail.put("attachments", files);
        mail.put("attachmentCount", files.size());
        store.insert("mails", mail);
        mail.putIfAbsent("inquiryCode", "M" + mail.get("id"));
        return okWith("data", mail);
    }

    private static Map<String, Object> mails(ShopStore store, ShopServer.Call c, String key, String userId) {
        List<Map<String, Object>> list = new ArrayList<>(store.where("mails", key, userId));
        // The mail beans read the time as sendTime.
        for (Map<String, Object> mail : list) mail.putIfAbsent("sendTime", mail.get("createTime"));
        list.sort((a, b) -> Long.compare(num(b, "id"), num(a, "id")));
        return okWith("dataList", Views.page(list, c), "pageInfo", Views.pageInfo(c, list.size()));
    }

    /** Sends a system notice to a user (orders, payments, quotes write these). */
    static void notice(ShopStore store, long userId, String title, String content) {
        store.insert("notices", m("userId", userId, "title", title, "content", content, "isRead", 0, "createTime", ShopStore.now()));
    }

    private static Map<String, Object> notices(ShopStore store, ShopServer.Call c, boolean unreadOnly) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> n : store.where("notices", "userId", c.userId())) {
            if (unreadOnly && num(n, "isRead") == 1) continue;
            list.add(new LinkedHashMap<>(n));
            n.put("isRead", 1);
        }
        list.sort((a, b) -> Long.compare(num(b, "id"), num(a, "id")));
        return okWith("dataList", Views.page(list, c), "pageInfo", Views.pageInfo(c, list.size()));
    }

    private static Object shelf(ShopStore store, ShopServer.Call c, int on) {
        Map<String, Object> shop = store.first("shops", "userId", c.userId());
        if (shop == null) return fail("You have no shop.");
        int n = 0;
        for (String id : Json.ids(c.param("ids", c.param("goodsIds", c.param("id", c.param("goodsId")))))) {
            Map<String, Object> g = store.byId("goods", id);
            if (g != null && same(g.get("shopId"), shop.get("id"))) {
                g.put("isOnShelf", on);
                n++;
            }
        }
        return n > 0 ? ok(null) : fail("No such goods.");
    }
}
