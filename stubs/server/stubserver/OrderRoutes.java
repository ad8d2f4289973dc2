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
 * Order endpoints of the server stand-in: the cart, checkout (preview, logistics fees, pickup
 * places and times, placing the orders), buyer and seller order lists and counts, order detail,
 * cancel, delete, edit, delivery and receipt, and the bills a seller writes for a customer.
 *
 * <p>Order states: orderStatus "0" confirming, "1" uncompleted, "2" completed, "3" cancelled (stored so; the app
 * sends and reads them by name, "confirming", "uncompleted", "complete", "cancelled");
 * paymentStatus 0 unpaid, 1 paid, 2 part paid (as the order screens label them); shippingStatus 0 not sent, 1 sent, 2 received;
 * isPickup 1 home delivery, 0 self-pickup.
 * Origins: 1 app order, 2 flash sale, 3 seller bill, 4 AMP bill, 5 group deal or a seller's pre-order bill.
 */
final class OrderRoutes {

    private OrderRoutes() {
    }

    static final double FREE_DELIVERY_FROM = 5000;
    static final double DELIVERY_FEE = 200;

    static void register(ShopServer server, ShopStore store) {
        seedOrders(store);
        // Cart. Lines are posted as "skuId:quantity:isRush:stock;" and merged per SKU.
        server.route("/cart/add", c -> {
            if (c.userId() == 0) return fail("Please login first.");
            int cartType = "true".equals(c.param("isPreOrder")) ? 1 : 0;
            int added = 0;
            for (String line : c.param("datas", "").split(";")) {
                String[] p = line.trim().split(":");
                if (p.length < 2 || p[0].isEmpty()) continue;
                Map<String, Object> sku = GoodsRoutes.sku(store, p[0]);
                if (sku == null) return fail("No such product option: " + p[0]);
                long qty = Json.num(p[1]);
                if (qty <= 0) continue;
                Map<String, Object> line0 = null;
                for (Map<String, Object> l : store.where("carts", "userId", c.userId())) {
                    if (same(l.get("skuId"), sku.get("skuId")) && num(l, "cartType") == cartType) line0 = l;
                }
                long total = qty + (line0 == null ? 0 : num(line0, "goodsQuantity"));
                if (total > num(sku, "skuStock")) return fail("Only " + num(sku, "skuStock") + " left in stock.");
                if (line0 == null) {
                    Map<String, Object> g = GoodsRoutes.goodsOfSku(store, sku);
                    store.insert("carts", m("userId", c.userId(), "skuId", sku.get("skuId"), "goodsId", g.get("id"),
                            "goodsQuantity", qty, "isRush", p.length > 2 ? Json.num(p[2]) : 0, "cartType", cartType,
                            "createTime", ShopStore.now()));
                } else {
                    line0.put("goodsQuantity", total);
                }
                added++;
            }
            if (added == 0) return fail("Cart number cannot be 0.");
            return okWith("cartNum", str(cartCount(store, c.userId())), "cartCount", cartCount(store, c.userId()));
        });
        server.route("/cart/list", c -> cartList(store, c));
        server.route("/cart/listAll", c -> cartList(store, c));
        server.route("/cart/cartCount", c -> okWith("cartCount", str(cartCount(store, c.userId())), "data", cartCount(store, c.userId())));
        server.route("/cart/edit", c -> {
            Map<String, Object> l = store.byId("carts", c.param("id"));
            if (l == null) return fail("No such cart item.");
            long qty = c.longParam("goodsQuantity", 0);
            Map<String, Object> sku = GoodsRoutes.sku(store, l.get("skuId"));
            if (qty <= 0) return fail("The quantity must be at least 1.");
            if (sku != null && qty > num(sku, "skuStock")) return fail("Only " + num(sku, "skuStock") + " left in stock.");
            l.put("goodsQuantity", qty);
            return ok(null);
        });
        server.route("/cart/delete", c -> store.table("carts").removeIf(l -> same(l.get("id"), c.param("id"))) ? ok(null) : fail("No such cart item."));
        server.route("/cart/batchDelete", c -> {
            List<String> ids = Json.ids(c.json("ids") == null ? c.param("ids") : Json.toValue(c.json("ids")));
            return store.table("carts").removeIf(l -> ids.contains(str(l, "id"))) ? ok(null) : fail("No such cart items.");
        });

        // Checkout: the preview of what would be ordered (buy now or from the cart).
        server.route("/order/fastMakeOrder", c -> {
            List<Map<String, Object>> lines = new ArrayList<>();
            for (Map<String, Object> k : c.maps("carts")) {
                k.putIfAbsent("goodsQuantity", 1);
                lines.add(k);
            }
            if (lines.isEmpty()) return fail("Nothing to order.");
            return preview(store, c.userId(), lines, "quick", "");
        });
        server.route("/order/makeOrder", c -> {
            List<String> ids = Json.ids(c.param("cartIds"));
            List<Map<String, Object>> lines = new ArrayList<>();
            for (Map<String, Object> l : store.where("carts", "userId", c.userId())) {
                if (ids.contains(str(l, "id"))) lines.add(new LinkedHashMap<>(l));
            }
            if (lines.isEmpty()) return fail("Nothing to order.");
            return preview(store, c.userId(), lines, "cart", String.join(",", ids));
        });
        server.route("/order/getLogisticsFee", c -> {
            double fee = c.longParam("totalQuantity", 0) <= 0 ? 0 : DELIVERY_FEE;
            return okWith("freightPrice", fee, "data", fee);
        });
        server.route("/order/getLogisticsFees", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> vo : c.maps("voList")) {
                Map<String, Object> v = new LinkedHashMap<>(vo);
                double amount = dbl(vo, "totalPrice") > 0 ? dbl(vo, "totalPrice") : dbl(vo, "subTotalGoodsAmount");
                v.put("freightPrice", str(amount >= FREE_DELIVERY_FROM ? 0 : DELIVERY_FEE));
                v.put("carriageItem", m("priceType", "1", "minNum", "1", "minPrice", str(DELIVERY_FEE), "incrementNum", "1", "incrementPrice", "0"));
                out.add(v);
            }
            return okWith("orderVOList", out);
        });
        server.route("/order/findPickupPlaceList", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : store.table("pickupPlaces")) list.add(place(store, p));
            return okWith("pickupPlaceList", list, "stationList", list);
        });
        server.route("/stationSelfup/getStationAddress.json", c -> {
            double lat = c.doubleParam("latitude", Double.NaN);
            double lng = c.doubleParam("longitude", Double.NaN);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : store.table("pickupPlaces")) {
                Map<String, Object> v = place(store, p);
                double km = Double.isNaN(lat) ? 0 : StoreRoutes.distanceKm(lat, lng, dbl(p, "latitude"), dbl(p, "longitude"));
                v.put("distance", Math.round(km * 10) / 10.0);
                list.add(v);
            }
            list.sort((a, b) -> Double.compare(dbl(a, "distance"), dbl(b, "distance")));
            return okWith("stationList", list, "pickupPlaceList", list);
        });
        server.route("/warehouse/getPickUpTime", c -> {
            // The next three working days, morning and afternoon.
            List<Map<String, Object>> slots = new ArrayList<>();
            long day = 86400000L;
            long start = System.currentTimeMillis() + day;
            int id = 1;
            for (int d = 0; d < 3; d++) {
                String date = ShopStore.time(start + d * day).substring(0, 10);
                for (String[] s : new String[][]{{"09:00", "12:00"}, {"14:00", "17:00"}}) {
                    String text = date + " " + s[0] + "-" + s[1];
                    slots.add(m("id", str(id++), "workDate", date, "startTime", s[0], "endTime", s[1], "timeSlot", text,
                            "pickerViewText", text, "currentTime", date + " " + s[0] + ":00"));
                }
            }
            return okWith("workList", slots);
        });

        // Placing the orders: one per supplier of the preview.
        server.route("/order/addOrder", c -> placeOrders(store, c));

        // Buyer and seller order lists, counts and detail.
        server.route("/order/list", c -> orderList(store, c, "orderList"));
        server.route("/order/buyerList", c -> orderList(store, c, "orderList"));
        server.route("/order/sellList", c -> orderList(store, c, "orderList"));
        server.route("/order/countOrderInfo", c -> orderList(store, c, "orderList"));
        server.route("/order/selectByUserId", c -> {
            // The orders of one member of an AMP's team (benefitUserId), in a state if one is asked.
            List<Map<String, Object>> list = new ArrayList<>();
            String member = c.param("benefitUserId", c.param("fetchUserId", c.param("userId")));
            for (Map<String, Object> o : store.where("orders", "userId", member)) {
                if (c.param("orderStatus") != null && !c.param("orderStatus").isEmpty() && !same(o.get("orderStatus"), statusCode(c.param("orderStatus")))) continue;
                list.add(orderView(store, o));
            }
            return okWith("orders", Views.page(list, c), "page", Views.pageInfo(c, list.size()));
        });
        server.route("/order/allTodoCount", c -> {
            boolean seller = "1".equals(c.param("isSeller")) || "true".equals(c.param("isSeller"));
            Map<String, Object> spot = m("allCount", 0, "notPaidCount", 0, "notDeliverCount", 0, "confirmingCount", 0);
            Map<String, Object> pre = m("cancelledCount", 0, "completedCount", 0, "confirmingCount", 0, "uncompletedCount", 0);
            for (Map<String, Object> o : store.table("orders")) {
                if (!same(o.get(seller ? "supplierUserId" : "userId"), c.userId())) continue;
                boolean isPre = num(o, "isPreOrder") == 1;
                Map<String, Object> counts = isPre ? pre : spot;
                String st = str(o, "orderStatus");
                if (isPre) {
                    String key = st.equals("0") ? "confirmingCount" : st.equals("1") ? "uncompletedCount" : st.equals("2") ? "completedCount" : "cancelledCount";
                    counts.put(key, num(counts, key) + 1);
                } else {
                    counts.put("allCount", num(counts, "allCount") + 1);
                    if (st.equals("0")) counts.put("confirmingCount", num(counts, "confirmingCount") + 1);
                    if (st.equals("1") && num(o, "paymentStatus") != 1) counts.put("notPaidCount", num(counts, "notPaidCount") + 1);
                    if (st.equals("1") && num(o, "shippingStatus") == 0) counts.put("notDeliverCount", num(counts, "notDeliverCount") + 1);
                }
            }
            stringify(spot);
            stringify(pre);
            return okWith("orderCounts", m("spotOrderCounts", spot, "preOrderCounts", pre, "cartCount", str(cartCount(store, c.userId()))),
                    "cartCount", str(cartCount(store, c.userId())));
        });
        server.route("/order/detail", c -> orderDetail(store, c, c.param("orderId", c.param("id"))));
        server.route("/order/view", c -> orderDetail(store, c, c.param("orderId", c.param("id"))));
        server.route("/order/toEdit", c -> orderDetail(store, c, c.param("orderId", c.param("id"))));
        server.route("/billing/orderDetail", c -> orderDetail(store, c, c.param("orderId", c.param("id"))));

        server.route("/order/cancel", c -> {
            Map<String, Object> o = store.byId("orders", c.param("id", c.param("orderId")));
            if (o == null) return fail("No such order.");
            if (num(o, "paymentStatus") > 0 || num(o, "shippingStatus") > 0) return fail("A paid or sent order can't be cancelled.");
            if (str(o, "orderStatus").equals("3")) return fail("The order is already cancelled.");
            o.put("orderStatus", "3");
            restock(store, o);
            return ok(null);
        });
        server.route("/order/delete", c -> {
            Map<String, Object> o = store.byId("orders", c.param("orderId", c.param("id")));
            if (o == null) return fail("No such order.");
            String st = str(o, "orderStatus");
            if (!st.equals("2") && !st.equals("3")) return fail("Only completed or cancelled orders can be deleted.");
            store.table("orders").remove(o);
            return ok(null);
        });
        server.route("/order/batchDelete", c -> {
            List<String> ids = Json.ids(c.param("ids", c.param("orderIds")));
            return store.table("orders").removeIf(o -> ids.contains(str(o, "id")) && ("2".equals(str(o, "orderStatus")) || "3".equals(str(o, "orderStatus"))))
                    ? ok(null) : fail("Nothing deleted.");
        });
        server.route("/order/edit", c -> {
            Map<String, Object> o = store.byId("orders", c.param("orderId", c.param("id")));
            if (o == null) return fail("No such order.");
            if (c.param("orderStatus") != null) {
                String to = statusCode(c.param("orderStatus"));
                if (to.equals("3") && (num(o, "paymentStatus") > 0)) return fail("A paid order can't be cancelled.");
                o.put("orderStatus", to);
                if (to.equals("3")) restock(store, o);
                return ok(null);
            }
            // A seller's edit of an unpaid order: item prices and quantities, fee, first payment.
            if (num(o, "paymentStatus") > 0) return fail("A paid order can't be changed.");
            for (Map<String, Object> e : c.maps("orderItemsJsonArray")) {
                for (Map<String, Object> it : Json.list(o, "items")) {
                    if (same(it.get("id"), e.get("id"))) {
                        if (e.get("goodsPrice") != null) it.put("goodsPrice", dbl(e, "goodsPrice"));
                        if (e.get("quantity") != null) it.put("quantity", num(e, "quantity"));
                        it.put("subtotalAmount", money(dbl(it, "goodsPrice") * num(it, "quantity")));
                    }
                }
            }
            if (c.param("expressFee") != null) o.put("expressFee", c.doubleParam("expressFee", 0));
            if (c.param("initialPaymentPercent") != null) o.put("initialPaymentPercent", c.intParam("initialPaymentPercent", 0));
            totals(o);
            return ok(null);
        });
        server.route("/order/confirm", c -> confirmBill(store, c));
        server.route("/billing/confirmBilling", c -> confirmBill(store, c));

        // Delivery by the seller and receipt by the buyer.
        server.route("/orderDelivery/deliver", c -> {
            Map<String, Object> o = store.first("orders", "orderCode", c.param("orderCode"));
            if (o == null) return fail("No such order.");
            if (!"1".equals(str(o, "orderStatus"))) return fail("Only confirmed orders can be sent.");
            List<Map<String, Object>> items = new ArrayList<>();
            long total = 0;
            for (Map<String, Object> e : c.maps("itemsJsonArray")) {
                Map<String, Object> it = null;
                for (Map<String, Object> x : Json.list(o, "items")) {
                    if (same(x.get("id"), e.get("id")) || same(x.get("id"), e.get("orderItemId")) || same(x.get("skuId"), e.get("skuId"))) it = x;
                }
                if (it == null) continue;
                long q = num(e, "deliveryQuantity") > 0 ? num(e, "deliveryQuantity") : num(e, "quantity");
                long left = num(it, "quantity") - num(it, "deliveredQuantity");
                if (q <= 0 || q > left) return fail("Wrong quantity for " + it.get("goodsName") + ".");
                it.put("deliveredQuantity", num(it, "deliveredQuantity") + q);
                items.add(m("orderItemId", it.get("id"), "goodsId", it.get("goodsId"), "goodsName", it.get("goodsName"),
                        "skuId", it.get("skuId"), "skuName", it.get("skuName"), "measureUnit", it.get("measureUnit"), "deliveryQuantity", q));
                total += q;
            }
            if (items.isEmpty()) {
                // Everything not yet sent.
                for (Map<String, Object> it : Json.list(o, "items")) {
                    long left = num(it, "quantity") - num(it, "deliveredQuantity");
                    if (left <= 0) continue;
                    it.put("deliveredQuantity", num(it, "quantity"));
                    items.add(m("orderItemId", it.get("id"), "goodsId", it.get("goodsId"), "goodsName", it.get("goodsName"),
                            "skuId", it.get("skuId"), "skuName", it.get("skuName"), "measureUnit", it.get("measureUnit"), "deliveryQuantity", left));
                    total += left;
                }
            }
            if (items.isEmpty()) return fail("Everything is already sent.");
            Map<String, Object> d = store.insert("deliveries", m("orderId", o.get("id"), "orderCode", o.get("orderCode"),
                    "buyerUserId", o.get("userId"), "supplierUserId", o.get("supplierUserId"), "sendDate", c.param("sendDate", ShopStore.now()),
                    "sendDays", c.param("sendDays", "1"), "deliveryQuantity", total, "isReceive", 0, "items", items, "createTime", ShopStore.now()));
            d.put("sendNo", "D" + d.get("id"));
            d.put("deliveryListCode", "DL" + d.get("id"));
            boolean allSent = true;
            for (Map<String, Object> it : Json.list(o, "items")) allSent &= num(it, "deliveredQuantity") >= num(it, "quantity");
            o.put("shippingStatus", allSent ? 1 : 0);
            o.put("partShipped", 1);
            SocialRoutes.notice(store, num(o, "userId"), "Order sent", "Goods of order " + o.get("orderCode") + " are on the way.");
            return okWith("delivery", d);
        });
        server.route("/order/confirmReceipt", c -> {
            Map<String, Object> o = store.byId("orders", c.param("id", c.param("orderId")));
            if (o == null) return fail("No such order.");
            Map<String, Object> d = c.param("orderDeliveryId") == null ? null : store.byId("deliveries", c.param("orderDeliveryId"));
            return receive(store, o, d);
        });
        server.route("/deliveryList/confirmReceipt", c -> {
            Map<String, Object> d = store.first("deliveries", "deliveryListCode", c.param("deliveryListCode"));
            if (d == null) return fail("No such delivery.");
            return receive(store, store.byId("orders", d.get("orderId")), d);
        });
        server.route("/orderDelivery/confirm", c -> {
            Map<String, Object> d = store.byId("deliveries", c.param("id", c.param("orderDeliveryId")));
            if (d == null) return fail("No such delivery.");
            return receive(store, store.byId("orders", d.get("orderId")), d);
        });
        server.route("/orderDelivery/selectByOrderCode", c -> okWith("dataList", store.where("deliveries", "orderCode", c.param("orderCode"))));

        // Bills: a seller writes an order for a customer (spot or pre-order).
        server.route("/billing/add", c -> {
            long seller = c.longParam("supplierUserId", c.userId());
            // The bill form sends the customer as userId (the seller as supplierUserId) and the goods as orderItemJsonBean;
            // an AMP's order form the customer as userId, the AMP as ampUserId and the goods as orderItemJson (their supplierId 0: the seller is the goods').
            boolean amp = c.param("ampUserId") != null && c.param("supplierUserId") == null;
            Map<String, Object> buyer = store.byId("users", c.param("buyerUserId", c.param("customerId", c.param("buyUserId",
                    c.param("supplierUserId") != null || amp ? c.param("userId") : null))));
            if (buyer == null) buyer = store.user(c.param("mobile", c.param("mobileContact")));
            if (buyer == null) return fail("Choose a customer first.");
            List<Map<String, Object>> lines = new ArrayList<>();
            for (String key : new String[]{"orderItemsJsonArray", "items", "goodsList", "carts", "orderItems", "orderItemJsonBean", "orderItemJson"}) lines.addAll(c.maps(key));
            if (lines.isEmpty()) return fail("Add goods to the bill.");
            Map<String, Object> first = GoodsRoutes.sku(store, lines.get(0).get("skuId"));
            if (amp && first != null) seller = num(store.byId("shops", GoodsRoutes.goodsOfSku(store, first).get("shopId")), "userId");
            // The bill form marks a pre-order bill by its origin, 5.
            boolean pre = "1".equals(c.param("isPreOrder")) || "true".equals(c.param("isPreOrder")) || "5".equals(c.param("orderOrigin"));
            Map<String, Object> o = newOrder(store, buyer, seller, c.intParam("orderOrigin", 3));
            if (amp) o.put("ampUserId", c.longParam("ampUserId", 0));
            o.put("orderStatus", "0");
            o.put("isPreOrder", pre ? 1 : 0);
            o.put("paymentType", c.intParam("paymentType", 1));
            o.put("initialPaymentPercent", c.intParam("initialPaymentPercent", pre ? 30 : 100));
            o.put("postscript", c.param("postscript", c.param("message")));
            o.put("isPickup", c.intParam("isPickup", 1));
            o.put("address", c.param("address", str(buyer, "address")));
            o.put("consignee", c.param("consignee", str(buyer, "userName")));
            o.put("mobile", c.param("mobile", str(buyer, "mobile")));
            for (Map<String, Object> l : lines) {
                Map<String, Object> sku = GoodsRoutes.sku(store, l.get("skuId"));
                if (sku == null) return fail("No such product option: " + l.get("skuId"));
                Map<String, Object> g = GoodsRoutes.goodsOfSku(store, sku);
                long q = Math.max(1, num(l, "goodsQuantity") > 0 ? num(l, "goodsQuantity") : num(l, "quantity"));
                // A line is priced as its form priced it: a pre-order by its pre-order terms, not the goods discount; a bill form's
                // spot line at retail (its goods come as no wholesale goods, isAdp false), an AMP's by the quantity tiers.
                double price = dbl(l, "goodsPrice") > 0 ? dbl(l, "goodsPrice") : dbl(l, "price") > 0 ? dbl(l, "price")
                        : pre ? GoodsRoutes.preorderPrice(g, sku, num(l, "transType")) : GoodsRoutes.skuPrice(g, sku, amp ? q : 1);
                addItem(store, o, g, sku, q, price);
            }
            o.put("expressFee", c.doubleParam("expressFee", 0));
            totals(o);
            AccountRoutes.addContact(store, seller, buyer);
            SocialRoutes.notice(store, num(buyer, "id"), "New bill", "A bill " + o.get("orderCode") + " is waiting for your confirmation.");
            return okWith("data", orderView(store, o), "order", orderView(store, o));
        });
        server.route("/billing/list", c -> orderList(store, c, "orderList"));
    }

    /** Places the catalogue's example orders (seedOrders), paid, sent and received as it says. */
    private static void seedOrders(ShopStore store) {
        for (Map<String, Object> s : new ArrayList<>(store.table("seedOrders"))) {
            Map<String, Object> buyer = store.byId("users", s.get("userId"));
            if (buyer == null) continue;
            Map<String, Object> o = newOrder(store, buyer, num(s, "supplierUserId"), 1);
            if (s.get("createTime") != null) {
                o.put("createTime", s.get("createTime"));
                o.put("orderTime", s.get("createTime"));
            }
            Map<String, Object> address = store.first("addresses", "userId", buyer.get("id"));
            if (address != null) {
                o.put("consignee", address.get("consignee"));
                o.put("mobile", address.get("mobile"));
                o.put("address", address.get("address") + ", " + address.get("cityName"));
            }
            for (Map<String, Object> l : Json.list(s, "lines")) {
                Map<String, Object> sku = GoodsRoutes.sku(store, l.get("skuId"));
                if (sku == null) continue;
                Map<String, Object> g = GoodsRoutes.goodsOfSku(store, sku);
                addItem(store, o, g, sku, num(l, "quantity"), GoodsRoutes.skuPrice(g, sku, num(l, "quantity")));
            }
            o.put("expressFee", DELIVERY_FEE);
            totals(o);
            if (Boolean.TRUE.equals(s.get("paid"))) {
                // Paid in cash at a service point, as the bank/cheque/cash page records it.
                Map<String, Object> q = store.first("collectingQuotes", "paymentType", WalletRoutes.CASH);
                Map<String, Object> p = store.insert("payments", m("orderId", o.get("id"), "orderCode", o.get("orderCode"), "userId", buyer.get("id"),
                        "paymentType", WalletRoutes.CASH, "payingAmount", o.get("orderTotalAmount"), "feeAmount", 0.0, "status", 1,
                        "createTime", o.get("createTime")));
                if (q != null) {
                    p.put("collectingQuote", WalletRoutes.quote(store, q, dbl(o, "orderTotalAmount")));
                    p.put("collectingPlace", store.table("collectingPlaces").isEmpty() ? null : store.table("collectingPlaces").get(0));
                }
                WalletRoutes.credit(o, dbl(o, "orderTotalAmount"));
            }
            if (Boolean.TRUE.equals(s.get("sent"))) {
                long total = 0;
                List<Map<String, Object>> items = new ArrayList<>();
                for (Map<String, Object> it : Json.list(o, "items")) {
                    it.put("deliveredQuantity", it.get("quantity"));
                    total += num(it, "quantity");
                    items.add(m("orderItemId", it.get("id"), "goodsId", it.get("goodsId"), "goodsName", it.get("goodsName"), "skuId", it.get("skuId"),
                            "skuName", it.get("skuName"), "measureUnit", it.get("measureUnit"), "deliveryQuantity", it.get("quantity")));
                }
                boolean received = Boolean.TRUE.equals(s.get("received"));
                Map<String, Object> d = store.insert("deliveries", m("orderId", o.get("id"), "orderCode", o.get("orderCode"), "buyerUserId", buyer.get("id"),
                        "supplierUserId", o.get("supplierUserId"), "sendDate", o.get("createTime"), "sendDays", "1", "deliveryQuantity", total,
                        "isReceive", received ? 1 : 0, "receiveTime", received ? o.get("createTime") : null, "items", items, "createTime", o.get("createTime")));
                d.put("sendNo", "D" + d.get("id"));
                d.put("deliveryListCode", "DL" + d.get("id"));
                o.put("shippingStatus", received ? 2 : 1);
                complete(o);
            }
        }
    }

    // ---- cart ----------------------------------------------------------------------------------

    static long cartCount(ShopStore store, long userId) {
        long n = 0;
        for (Map<String, Object> l : store.where("carts", "userId", userId)) n += num(l, "goodsQuantity");
        return n;
    }

    /** A cart or order line as the cart and checkout beans read it. */
    static Map<String, Object> line(ShopStore store, Map<String, Object> l, long userId) {
        Map<String, Object> sku = GoodsRoutes.sku(store, l.get("skuId"));
        if (sku == null) return null;
        Map<String, Object> g = GoodsRoutes.goodsOfSku(store, sku);
        Map<String, Object> gv = Views.goods(store, g);
        long qty = Math.max(1, num(l, "goodsQuantity"));
        double rush = num(l, "isRush") == 1 ? FlashRoutes.rushPrice(store, g, sku, qty) : -1;
        double price = rush >= 0 ? rush : GoodsRoutes.skuPrice(g, sku, qty);
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", l.get("id"));
        v.put("cartId", l.get("id"));
        v.put("goodsId", g.get("id"));
        v.put("goodsName", g.get("goodsName"));
        v.put("formattedGoodsName", g.get("goodsName"));
        v.put("goodsImg", gv.get("coverUrl"));
        v.put("coverUrl", gv.get("coverUrl"));
        v.put("skuId", sku.get("skuId"));
        v.put("skuName", sku.get("skuName"));
        v.put("skuPrice", price);
        v.put("marketPrice", dbl(sku, "marketPrice"));
        v.put("skuStock", num(sku, "skuStock"));
        v.put("goodsQuantity", qty);
        v.put("measureUnit", g.get("measureUnit"));
        v.put("priceType", num(g, "priceType"));
        // As the goods views: the share taken off ("-15%"). skuPrice is already the price paid, so
        // no further percentage comes off it (discountPercent 0).
        v.put("discount", Views.percentOff(g));
        v.put("discountPercent", 0);
        v.put("isDiscount", num(g, "isDiscount"));
        v.put("subtractionAmount", 0);
        v.put("isRush", rush >= 0 ? 1 : 0);
        Map<String, Object> dto = rush >= 0 ? FlashRoutes.rushBuyDto(store, g, sku) : null;
        v.put("rushBuyDtoStr", dto == null ? null : ShopServer.GSON.toJson(dto));
        v.put("cartType", num(l, "cartType"));
        v.put("userId", l.get("userId"));
        v.put("rushBuyDto", dto);
        v.put("eshopName", gv.get("eshopName"));
        v.put("isOnShelf", num(gv, "isOnShelf") == 1 ? 1 : 2);
        v.put("wholesaleDiscount", Views.percentOff(g));
        v.put("goodsPriceType", GoodsRoutes.skuPrice(g, sku, qty) < GoodsRoutes.skuPrice(g, sku, 1) ? 2 : 1);
        v.put("isSelectTwo", false);
        v.put("isAdpBuyer", false);
        v.put("supplierUserId", gv.get("supplierUserId"));
        v.put("supplierUserName", gv.get("supplierUserName"));
        v.put("categoryAttributeValueIds", str(sku, "saleAttrValueIds"));
        v.put("priceRanges", List.of(m("minNum", 1, "maxNum", 999999, "price", price, "title", "1+")));
        v.put("priceRangesJson", "[]");
        v.put("subtotalAmount", money(price * qty));
        v.put("activityId", l.get("activityId"));
        v.put("isInitiator", l.get("isInitiator"));
        v.put("joinId", l.get("joinId"));
        // A group-deal line pays the deal's price.
        if (l.get("activityId") != null && num(l, "activityId") > 0) {
            Map<String, Object> d = store.byId("groupDeals", l.get("activityId"));
            if (d != null && same(d.get("skuId"), sku.get("skuId"))) {
                v.put("skuPrice", dbl(d, "activityPrice"));
                v.put("subtotalAmount", money(dbl(d, "activityPrice") * qty));
            }
        }
        return v;
    }

    private static Map<String, Object> cartList(ShopStore store, ShopServer.Call c) {
        Map<Object, Map<String, Object>> groups = new LinkedHashMap<>();
        int total = 0;
        for (Map<String, Object> l : store.where("carts", "userId", c.userId())) {
            if (c.param("cartType") != null && !same(l.get("cartType"), c.param("cartType"))) continue;
            Map<String, Object> v = line(store, l, c.userId());
            if (v == null) continue;
            Map<String, Object> grp = groups.computeIfAbsent(v.get("supplierUserId"), k -> m("supplierUserId", str(k),
                    "supplierUserName", v.get("supplierUserName"), "showName", shopName(store, k), "isSelectOne", false,
                    "list", new ArrayList<>(), "totalPrice", 0.0));
            Json.list(grp, "list").add(v);
            grp.put("totalPrice", money(dbl(grp, "totalPrice") + dbl(v, "subtotalAmount")));
            total += num(v, "goodsQuantity");
        }
        List<Map<String, Object>> list = new ArrayList<>(groups.values());
        for (Map<String, Object> g : list) g.put("totalPrice", str(g.get("totalPrice")));
        return okWith("dataList", list, "totalNum", total, "priceBits", 2);
    }

    static String shopName(ShopStore store, Object supplierUserId) {
        Map<String, Object> s = store.first("shops", "userId", supplierUserId);
        return s == null ? null : str(s, "eshopName");
    }

    // ---- checkout ------------------------------------------------------------------------------

    /** The checkout preview: the lines grouped by supplier with subtotals, fees and totals. */
    private static Map<String, Object> preview(ShopStore store, long userId, List<Map<String, Object>> lines, String p, String ids) {
        Map<Object, Map<String, Object>> groups = new LinkedHashMap<>();
        double goodsTotal = 0;
        List<Map<String, Object>> quick = new ArrayList<>();
        for (Map<String, Object> l : lines) {
            Map<String, Object> v = line(store, l, userId);
            if (v == null) return fail("No such product option: " + l.get("skuId"));
            if (num(v, "goodsQuantity") > num(v, "skuStock")) return fail(v.get("goodsName") + ": only " + v.get("skuStock") + " left in stock.");
            Map<String, Object> grp = groups.computeIfAbsent(v.get("supplierUserId"), k -> m("supplierUserId", k,
                    "supplierUserName", v.get("supplierUserName"), "showName", shopName(store, k), "num", 0,
                    "subTotalGoodsAmount", 0.0, "list", new ArrayList<>(), "messageToSupplier", "", "couponList", new ArrayList<>()));
            Json.list(grp, "list").add(v);
            grp.put("num", num(grp, "num") + num(v, "goodsQuantity"));
            grp.put("subTotalGoodsAmount", money(dbl(grp, "subTotalGoodsAmount") + dbl(v, "subtotalAmount")));
            goodsTotal += dbl(v, "subtotalAmount");
            quick.add(m("skuId", v.get("skuId"), "goodsQuantity", v.get("goodsQuantity"), "isRush", v.get("isRush"),
                    "activityId", l.get("activityId"), "isInitiator", l.get("isInitiator"), "joinId", l.get("joinId")));
        }
        double orderTotal = 0;
        List<Map<String, Object>> vo = new ArrayList<>();
        for (Map<String, Object> grp : groups.values()) {
            double sub = dbl(grp, "subTotalGoodsAmount");
            double fee = sub >= FREE_DELIVERY_FROM ? 0 : DELIVERY_FEE;
            Map<String, Object> shop = store.first("shops", "userId", grp.get("supplierUserId"));
            grp.put("eshopName", shop == null ? null : shop.get("eshopName"));
            grp.put("eshopType", shop == null ? null : str(shop, "eshopType"));
            grp.put("minPurchaseAmount", 0);
            grp.put("freightLimit", FREE_DELIVERY_FROM);
            List<Map<String, Object>> coupons = usableCoupons(store, userId, shop, sub);
            grp.put("couponItemList", coupons);
            grp.put("supportHomeDelivery", true);
            grp.put("supportPayOnDelivery", true);
            grp.put("defaultCouponItem", coupons.isEmpty() ? null : coupons.get(0));
            grp.put("logisticFee", fee);
            grp.put("totalPrice", money(sub + fee));
            Map<String, Object> item = m("id", 1, "carriageTemplateId", 1, "isDefaultCarriage", 1, "minNum", 1, "minPrice", fee,
                    "incrementNum", 1, "incrementPrice", 0, "priceType", 1, "regionIds", "", "regionNames", "", "isDelete", 0);
            Map<String, Object> template = m("id", 1, "templateName", "Standard delivery", "carriageTypes", "1", "priceType", 1,
                    "isCarriageDescription", 0, "remark", "Free from " + (long) FREE_DELIVERY_FROM, "supplierUserId", grp.get("supplierUserId"),
                    "supplierUserName", grp.get("supplierUserName"), "isDelete", 0, "carriageTypeNames", "Home delivery", "assoNum", 1);
            grp.put("goodsList", List.of(m("unquineKey", grp.get("supplierUserId") + "-0", "isSelectLogisticsFee", 0,
                    "totalQuantity", grp.get("num"), "totalWeight", 0, "freightPrice", fee, "carriageSetting", 0, "carriageTemplateId", 0,
                    "carriageTemplate", template, "carriageItem", item, "list", grp.get("list"))));
            orderTotal += sub + fee;
            vo.add(grp);
        }
        Map<String, Object> wallet = WalletRoutes.wallet(store, userId);
        return okWith("p", p, "ids", ids, "quick", quick, "supplierOrderVOList", vo, "goodsTotalMoney", money(goodsTotal),
                "orderTotalMoney", money(orderTotal), "priceBits", 2, "creditBalance", dbl(wallet, "creditBalance"));
    }

    private static Object placeOrders(ShopStore store, ShopServer.Call c) {
        Map<String, Object> buyer = store.byId("users", c.userId());
        if (buyer == null) return fail("Please login first.");
        Map<String, Object> address = store.byId("addresses", c.param("aId", c.param("addressId")));
        List<Map<String, Object>> quick = c.maps("quick");
        List<Map<String, Object>> made = new ArrayList<>();
        List<Map<String, Object>> orderJsons = c.maps("orderJsonArray");
        if (orderJsons.isEmpty()) return fail("Nothing to order.");
        for (Map<String, Object> oj : orderJsons) {
            long supplier = num(oj, "supplierUserId");
            List<Map<String, Object>> lines = new ArrayList<>();
            List<String> cartIds = Json.ids(oj.get("cartIds"));
            if ("cart".equalsIgnoreCase(c.param("p"))) {
                for (Map<String, Object> l : store.where("carts", "userId", c.userId())) if (cartIds.contains(str(l, "id"))) lines.add(l);
            } else {
                for (Map<String, Object> q : quick) {
                    Map<String, Object> sku = GoodsRoutes.sku(store, q.get("skuId"));
                    Map<String, Object> g = sku == null ? null : GoodsRoutes.goodsOfSku(store, sku);
                    Map<String, Object> shop = g == null ? null : store.byId("shops", g.get("shopId"));
                    if (shop != null && (supplier == 0 || same(shop.get("userId"), supplier))) lines.add(q);
                }
            }
            if (lines.isEmpty()) continue;
            // isPickup as the app sends it: 1 home delivery, 0 self-pickup.
            Object way = oj.get("isPickup") != null ? oj.get("isPickup") : c.param("isPickup");
            boolean pickup = way != null && num(way) == 0;
            boolean homeDelivery = !pickup;
            if (homeDelivery && address == null && str(oj, "address") == null) return fail("Choose a delivery address.");
            int origin = 1;
            for (Map<String, Object> l : lines) {
                if (num(l, "isRush") == 1) origin = 2;
                if (num(l, "activityId") > 0) origin = 5;
            }
            Map<String, Object> first = line(store, lines.get(0), c.userId());
            Map<String, Object> o = newOrder(store, buyer, supplier > 0 ? supplier : num(first, "supplierUserId"), origin);
            o.put("orderStatus", "1");
            o.put("isPickup", pickup ? 0 : 1);
            o.put("isPayOnDelivery", num(oj, "isPayOnDelivery"));
            o.put("postscript", oj.get("postscript"));
            o.put("couponCode", oj.get("couponCode"));
            if (pickup) {
                Map<String, Object> place = store.byId("pickupPlaces", oj.get("pickupPlaceId") != null ? oj.get("pickupPlaceId") : oj.get("stationId"));
                o.put("pickupPlace", place);
                o.put("station", place);
                o.put("consignee", oj.get("consignee"));
                o.put("mobile", oj.get("mobile"));
                o.put("appointmentPickupTime", oj.get("appointmentPickupTime"));
                o.put("address", place == null ? null : place.get("address"));
            } else if (address != null) {
                o.put("consignee", address.get("consignee"));
                o.put("mobile", address.get("mobile"));
                o.put("address", String.join(", ", nonNull(str(address, "address"), str(address, "cityName"), str(address, "provinceName"), str(address, "countryName"))));
            }
            for (Map<String, Object> l : lines) {
                Map<String, Object> v = line(store, l, c.userId());
                Map<String, Object> sku = GoodsRoutes.sku(store, l.get("skuId"));
                Map<String, Object> g = GoodsRoutes.goodsOfSku(store, sku);
                long q = num(v, "goodsQuantity");
                if (q > num(sku, "skuStock")) return fail(g.get("goodsName") + ": only " + num(sku, "skuStock") + " left in stock.");
                addItem(store, o, g, sku, q, dbl(v, "skuPrice"));
                if (num(v, "isRush") == 1) FlashRoutes.recordRush(store, c.userId(), g, sku, q);
                if (num(l, "activityId") > 0) {
                    Map<String, Object> d = store.byId("groupDeals", l.get("activityId"));
                    if (d != null) {
                        Map<String, Object> j = FlashRoutes.joinDeal(store, d, c.userId(), num(l, "isInitiator") == 1, str(l, "joinId"));
                        o.put("activityId", d.get("id"));
                        o.put("joinId", j.get("id"));
                    }
                }
            }
            double fee = oj.get("expressFee") != null ? dbl(oj, "expressFee") : homeDelivery ? DELIVERY_FEE : 0;
            o.put("expressFee", pickup ? 0 : fee);
            totals(o);
            String couponCode = str(oj, "couponCode");
            if (couponCode != null) {
                Map<String, Object> shop = store.first("shops", "userId", o.get("supplierUserId"));
                for (Map<String, Object> k : usableCoupons(store, c.userId(), shop, dbl(o, "goodsTotalAmount"))) {
                    if (!couponCode.equals(str(k, "couponCode"))) continue;
                    store.byId("userCoupons", k.get("userCouponId")).put("isUsed", 1);
                    o.put("couponCode", couponCode);
                    o.put("couponAmount", dbl(k, "couponAmount"));
                    o.put("expressFee", money(dbl(o, "expressFee") - dbl(k, "couponAmount")));
                    totals(o);
                    break;
                }
            }
            store.table("carts").removeIf(l -> same(l.get("userId"), c.userId()) && cartIds.contains(str(l, "id")));
            SocialRoutes.notice(store, num(o, "supplierUserId"), "New order", "Order " + o.get("orderCode") + " from " + o.get("userName") + ".");
            SocialRoutes.notice(store, c.userId(), "Order placed", "Your order " + o.get("orderCode") + " has been placed.");
            made.add(m("id", o.get("id"), "orderCode", o.get("orderCode"), "orderOrigin", str(o, "orderOrigin"),
                    "orderTotalAmount", o.get("orderTotalAmount"), "isPayOnDelivery", o.get("isPayOnDelivery")));
        }
        if (made.isEmpty()) return fail("Nothing to order.");
        return okWith("orderList", made);
    }

    /** A pickup place as the pickup lists read it (places and stations). */
    private static Map<String, Object> place(ShopStore store, Map<String, Object> p) {
        Map<String, Object> v = new LinkedHashMap<>(p);
        Map<String, Object> city = store.byId("regions", p.get("cityId"));
        Map<String, Object> province = city == null ? null : store.byId("regions", city.get("parentId"));
        v.put("stationName", p.get("name"));
        v.put("otherAddress", p.get("name"));
        v.put("cityName", city == null ? null : city.get("regionName"));
        v.put("provinceName", province == null ? null : province.get("regionName"));
        v.put("mobile", p.get("contactorMobile"));
        v.put("mobilePrefix", "+254");
        v.put("phone", p.get("contactorMobile"));
        v.put("phonePrefix", "+254");
        v.put("warehouseName", p.get("name"));
        v.put("selected", false);
        return v;
    }

    /** A buyer's unused, unexpired coupons of a shop that the amount reaches, best first. */
    static List<Map<String, Object>> usableCoupons(ShopStore store, long userId, Map<String, Object> shop, double amount) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (shop == null) return out;
        long now = System.currentTimeMillis();
        for (Map<String, Object> uc : store.where("userCoupons", "userId", userId)) {
            Map<String, Object> k = store.byId("coupons", uc.get("couponId"));
            if (k == null || num(uc, "isUsed") == 1 || !same(k.get("shopId"), shop.get("id")) || dbl(k, "minAmount") > amount
                    || ShopStore.millis(uc.get("endTime")) < now) continue;
            out.add(m("userCouponId", uc.get("id"), "couponId", k.get("id"), "couponCode", "UC" + uc.get("id"), "couponName", k.get("couponName"),
                    "couponDescribe", k.get("couponName"), "couponAmount", dbl(k, "amount"), "minAmount", dbl(k, "minAmount"), "endTime", uc.get("endTime")));
        }
        out.sort((a, b) -> Double.compare(dbl(b, "couponAmount"), dbl(a, "couponAmount")));
        return out;
    }

    /** The group-deal facts of an order (how many joined, time left, share address), or null. */
    static Map<String, Object> groupInfo(ShopStore store, Map<String, Object> o) {
        if (o.get("activityId") == null) return null;
        Map<String, Object> d = store.byId("groupDeals", o.get("activityId"));
        Map<String, Object> j = store.byId("groupJoins", o.get("joinId"));
        if (d == null || j == null) return null;
        Map<String, Object> deal = FlashRoutes.deal(store, d);
        int joined = Json.ids(j.get("userIds")).size();
        return m("grouponStatus", joined >= num(d, "peopleMinNum") ? 1 : 0, "peopleMinNum", num(d, "peopleMinNum"),
                "joinNum", joined, "shareUrl", ShopServer.root() + "/m/groupDeal/" + j.get("id"),
                "activityPrice", (long) dbl(d, "activityPrice"), "goodsName", deal.get("goodsName"),
                "originalPrice", deal.get("originalPrice"), "coverUrl", deal.get("coverUrl"), "sharePicUrl", deal.get("coverUrl"),
                "residueTime", Math.max(0, ShopStore.millis(j.get("expireTime")) - System.currentTimeMillis()) / 1000);
    }

    private static List<String> nonNull(String... parts) {
        List<String> out = new ArrayList<>();
        for (String p : parts) if (p != null && !p.isEmpty()) out.add(p);
        return out;
    }

    // ---- orders --------------------------------------------------------------------------------

    static Map<String, Object> newOrder(ShopStore store, Map<String, Object> buyer, long supplierUserId, int origin) {
        Map<String, Object> supplier = store.byId("users", supplierUserId);
        Map<String, Object> shop = store.first("shops", "userId", supplierUserId);
        Map<String, Object> o = store.insert("orders", m("userId", buyer.get("id"), "userName", buyer.get("userName"),
                "supplierUserId", supplierUserId, "supplierUserName", supplier == null ? null : supplier.get("userName"),
                "supplierCompanyName", shop == null ? null : shop.get("companyName"), "supplierCompanyId", shop == null ? null : shop.get("id"),
                "orderOrigin", origin, "orderStatus", "1", "paymentStatus", 0, "shippingStatus", 0, "pickupStatus", 0,
                "isPickup", 1, "isPayOnDelivery", 0, "isPreOrder", 0, "paymentType", 0, "initialPaymentPercent", 100,
                "goodsTotalAmount", 0.0, "expressFee", 0.0, "orderTotalAmount", 0.0, "paidAmount", 0.0, "unpaidAmount", 0.0,
                "items", new ArrayList<>(), "createTime", ShopStore.now()));
        o.put("orderCode", "SO" + ShopStore.now().replaceAll("[^0-9]", "").substring(2, 8) + o.get("id"));
        o.put("orderTime", o.get("createTime"));
        return o;
    }

    static void addItem(ShopStore store, Map<String, Object> o, Map<String, Object> g, Map<String, Object> sku, long q, double price) {
        List<Map<String, Object>> items = Json.list(o, "items");
        Map<String, Object> gv = Views.goods(store, g);
        items.add(m("id", num(o, "id") * 100 + items.size() + 1, "orderCode", o.get("orderCode"), "goodsId", g.get("id"),
                "goodsName", g.get("goodsName"), "formattedGoodsName", g.get("goodsName"), "goodsImg", gv.get("coverUrl"),
                "skuId", sku.get("skuId"), "skuName", sku.get("skuName"), "quantity", q, "goodsPrice", price,
                "measureUnit", g.get("measureUnit"), "subtotalAmount", money(price * q), "goodsSnapshotId", g.get("id"),
                "skuSnapshotId", sku.get("skuId"), "deliveredQuantity", 0, "receivedQuantity", 0));
        sku.put("skuStock", num(sku, "skuStock") - q);
        g.put("soldCount", num(g, "soldCount") + q);
    }

    /** Puts the stock of a cancelled order's unsent goods back. */
    static void restock(ShopStore store, Map<String, Object> o) {
        for (Map<String, Object> it : Json.list(o, "items")) {
            Map<String, Object> sku = GoodsRoutes.sku(store, it.get("skuId"));
            if (sku != null) sku.put("skuStock", num(sku, "skuStock") + num(it, "quantity") - num(it, "deliveredQuantity"));
        }
    }

    /** Works out an order's goods total, order total, paid and unpaid amounts from its lines and payments. */
    static void totals(Map<String, Object> o) {
        double goods = 0;
        for (Map<String, Object> it : Json.list(o, "items")) goods += dbl(it, "subtotalAmount");
        double total = money(goods + dbl(o, "expressFee"));
        o.put("goodsTotalAmount", money(goods));
        o.put("orderTotalAmount", total);
        double paid = dbl(o, "paidAmount");
        o.put("unpaidAmount", money(Math.max(0, total - paid)));
        o.put("initialPaymentAmount", money(total * num(o, "initialPaymentPercent") / 100.0));
        o.put("paymentStatus", paid <= 0 ? 0 : paid + 0.001 < total ? 2 : 1);
        complete(o);
    }

    /** An order paid in full and received is completed. */
    static void complete(Map<String, Object> o) {
        if (num(o, "paymentStatus") == 1 && num(o, "shippingStatus") == 2 && "1".equals(str(o, "orderStatus"))) o.put("orderStatus", "2");
    }

    private static Object receive(ShopStore store, Map<String, Object> o, Map<String, Object> d) {
        if (o == null) return fail("No such order.");
        List<Map<String, Object>> ds = d == null ? store.where("deliveries", "orderId", o.get("id")) : List.of(d);
        if (ds.isEmpty()) return fail("Nothing has been sent yet.");
        for (Map<String, Object> x : ds) {
            x.put("isReceive", 1);
            x.put("receiveTime", ShopStore.now());
            x.put("receiveQuantity", x.get("deliveryQuantity"));
        }
        boolean all = num(o, "shippingStatus") >= 1;
        for (Map<String, Object> x : store.where("deliveries", "orderId", o.get("id"))) all &= num(x, "isReceive") == 1;
        if (all) o.put("shippingStatus", 2);
        complete(o);
        return ok(null);
    }

    private static Object confirmBill(ShopStore store, ShopServer.Call c) {
        Map<String, Object> o = store.byId("orders", c.param("id", c.param("orderId")));
        if (o == null) return fail("No such bill.");
        if (!"0".equals(str(o, "orderStatus"))) return fail("This bill is already confirmed.");
        o.put("orderStatus", "1");
        return ok(null);
    }

    /** The state names the app sends and reads (OrderStatusType, the order screens), by the stored code. */
    static final Map<String, String> STATUS_NAMES = Map.of("0", "confirming", "1", "uncompleted", "2", "complete", "3", "cancelled");

    /** The stored code of a state the app names ("uncompleted" is "1"); a code stays as it is. */
    static String statusCode(String status) {
        for (Map.Entry<String, String> e : STATUS_NAMES.entrySet()) if (e.getValue().equals(status)) return e.getKey();
        return status;
    }

    /** An order as the order list beans read it. */
    static Map<String, Object> orderView(ShopStore store, Map<String, Object> o) {
        Map<String, Object> v = Json.without(o, "items", "pickupPlace", "station");
        List<Map<String, Object>> items = Json.list(o, "items");
        v.put("orderItemList", items);
        v.put("items", items);
        v.put("goodsCount", items.size());
        v.put("coverUrl", items.isEmpty() ? null : items.get(0).get("goodsImg"));
        v.put("showName", shopName(store, o.get("supplierUserId")));
        v.put("eshopName", shopName(store, o.get("supplierUserId")));
        v.put("orderOrigin", num(o, "orderOrigin"));
        v.put("orderStatus", STATUS_NAMES.getOrDefault(str(o, "orderStatus"), str(o, "orderStatus")));
        v.put("isShowReceiveGoods", num(o, "shippingStatus") == 1 ? 1 : 0);
        v.put("deliveryNoticeStatus", num(o, "shippingStatus"));
        v.put("saleActivityOrderInfo", groupInfo(store, o));
        Map<String, Object> creator = store.byId("users", o.get("ampUserId"));
        v.put("ampUserId", creator == null ? null : creator.get("id"));
        v.put("ampUserName", creator == null ? null : creator.get("userName"));
        for (Map<String, Object> d : store.where("deliveries", "orderId", o.get("id"))) {
            if (d.get("receiveTime") != null) v.put("receivedTime", ShopStore.millis(d.get("receiveTime")));
        }
        return v;
    }

    private static boolean matches(Map<String, Object> o, Map<String, Object> f) {
        if (f == null) return true;
        String origins = str(f, "orderOrigins");
        if (origins != null && !origins.isEmpty() && !Json.ids(origins).contains(str(o, "orderOrigin"))) return false;
        if (num(f, "orderOrigin") > 0 && (origins == null || origins.isEmpty()) && !same(f.get("orderOrigin"), o.get("orderOrigin"))) return false;
        String status = str(f, "orderStatus");
        if (status != null && !status.isEmpty() && !statusCode(status).equals(str(o, "orderStatus"))) return false;
        String pending = str(f, "uncompletedType");
        if (pending != null && !pending.isEmpty()) {
            if (!"1".equals(str(o, "orderStatus"))) return false;
            if (pending.equals("pendingPayment") && num(o, "paymentStatus") == 1) return false;
            if (pending.equals("pendingDelivery") && num(o, "shippingStatus") != 0) return false;
            if (pending.equals("pendingReceiving") && num(o, "shippingStatus") != 1) return false;
        }
        return true;
    }

    /** The orders of a buyer (roleType 0), a seller (1), an AMP (2, orders made for customers), filtered and paged, with counts. */
    private static Object orderList(ShopStore store, ShopServer.Call c, String listKey) {
        Map<String, Object> filter = c.map("order");
        boolean bills = c.path.startsWith("billing");
        // Order and bill lists ask for a seller's orders with roleType 1 and a buyer's with 0.
        boolean seller = c.path.contains("sellList") || "1".equals(c.param("isSeller")) || "true".equals(c.param("isSeller"))
                || "1".equals(c.param("roleType"));
        boolean amp = "2".equals(c.param("roleType"));
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> o : store.table("orders")) {
            boolean own = seller ? same(o.get("supplierUserId"), c.userId())
                    : amp ? same(o.get("ampUserId"), c.userId()) : same(o.get("userId"), c.userId());
            if (!own) continue;
            // Bills: spot (3, 4) and pre-order bills (5, which a group deal's order also has, but not pre-ordered).
            if (bills && num(o, "orderOrigin") != 3 && num(o, "orderOrigin") != 4 && (num(o, "orderOrigin") != 5 || num(o, "isPreOrder") != 1)) continue;
            mine.add(o);
        }
        Map<String, Object> noStatus = new LinkedHashMap<>(filter);
        noStatus.remove("orderStatus");
        noStatus.remove("uncompletedType");
        Map<String, Object> counts = m("allCount", 0, "confirmingCount", 0, "uncompletedCount", 0, "completedCount", 0, "cancelledCount", 0,
                "pendingPaymentCount", 0, "pendingDeliveryCount", 0, "pendingReceivingCount", 0, "notPaidCount", 0, "notDeliverCount", 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : mine) {
            if (matches(o, noStatus)) {
                counts.put("allCount", num(counts, "allCount") + 1);
                String st = str(o, "orderStatus");
                String key = st.equals("0") ? "confirmingCount" : st.equals("1") ? "uncompletedCount" : st.equals("2") ? "completedCount" : "cancelledCount";
                counts.put(key, num(counts, key) + 1);
                if (st.equals("1") && num(o, "paymentStatus") != 1) counts.put("pendingPaymentCount", num(counts, "pendingPaymentCount") + 1);
                if (st.equals("1") && num(o, "shippingStatus") == 0) counts.put("pendingDeliveryCount", num(counts, "pendingDeliveryCount") + 1);
                if (st.equals("1") && num(o, "shippingStatus") == 1) counts.put("pendingReceivingCount", num(counts, "pendingReceivingCount") + 1);
                counts.put("notPaidCount", counts.get("pendingPaymentCount"));
                counts.put("notDeliverCount", counts.get("pendingDeliveryCount"));
            }
            if (matches(o, filter)) rows.add(o);
        }
        rows.sort((a, b) -> Long.compare(num(b, "id"), num(a, "id")));
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> o : Views.page(rows, c)) page.add(orderView(store, o));
        return okWith(listKey, page, "countMap", counts, "page", Views.pageInfo(c, rows.size()), "dataList", page);
    }

    private static void stringify(Map<String, Object> counts) {
        for (Map.Entry<String, Object> e : counts.entrySet()) e.setValue(str(e.getValue()));
    }

    /** An order's detail as the detail beans read it: order, supplier, lines, payments, deliveries. */
    private static Object orderDetail(ShopStore store, ShopServer.Call c, String id) {
        Map<String, Object> o = store.byId("orders", id);
        if (o == null) o = store.first("orders", "orderCode", id);
        if (o == null) return fail("No such order.");
        Map<String, Object> order = orderView(store, o);
        order.put("station", o.get("station"));
        Map<String, Object> supplier = store.byId("users", o.get("supplierUserId"));
        Map<String, Object> sv = supplier == null ? m() : m("id", supplier.get("id"), "userName", supplier.get("userName"),
                "mobile", supplier.get("mobile"), "phone", supplier.get("mobile"));
        List<Map<String, Object>> deliveries = store.where("deliveries", "orderId", o.get("id"));
        List<Map<String, Object>> notices = new ArrayList<>();
        for (Map<String, Object> d : deliveries) notices.add(m("id", d.get("id"), "deliveryList", d, "items", d.get("items")));
        List<Map<String, Object>> payments = WalletRoutes.paymentsOf(store, o);
        Map<String, Object> group = groupInfo(store, o);
        order.put("saleActivityOrderInfo", group);
        Map<String, Object> mpesa = null;
        for (Map<String, Object> p : payments) {
            if ("mpesa".equals(str(p, "channel")) && num(p, "status") == 1) mpesa = p;
        }
        boolean isSeller = same(o.get("supplierUserId"), c.userId());
        return okWith("order", order, "supplier", sv, "items", o.get("items"), "collectingOrderList", payments,
                "deliveryLists", deliveries, "orderDeliveryList", deliveries, "deliveryNotices", notices,
                "isSeller", isSeller ? 1 : 0, "interestFree", 0, "interestFee", 0.0, "isWarehouseEnabled", Boolean.TRUE.equals(o.get("isWarehouseEnabled")),
                "deliveryTracking", null, "pickupPlace", o.get("pickupPlace"),
                "orderPickup", m("appointmentPickupTime", o.get("appointmentPickupTime")), "mpesaPaymentInfo", mpesa);
    }
}
