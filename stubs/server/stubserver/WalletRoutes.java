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
 * Money endpoints of the server stand-in: paying an order (offline by bank, cash or cheque with the
 * seller's confirmation; by wallet or credit at once), the payment page and its servicers, the
 * asset password check, the wallet (balance, records, recharge), credit (applications, limits,
 * bills, repayment) and the online payment services, which are billing and answer unpaid:
 * M-Pesa, WeChat Pay and Alipay never confirm a payment here.
 *
 * <p>Payment types as the app sends them: 0 online, 1 bank, 2 cash, 3 cheque, 4 credit, 5 wallet.
 */
final class WalletRoutes {

    private WalletRoutes() {
    }

    static final int BANK = 1;
    static final int CASH = 2;
    static final int CHEQUE = 3;
    static final int CREDIT = 4;
    static final int WALLET = 5;
    static final int MAX_PASSWORD_ERRORS = 5;
    /** Audit states of an application, as the app reads them (the approvals list's delete row is 2). */
    static final int PENDING = -1;
    static final int REFUSED = 0;
    static final int APPROVED = 1;
    static final int CANCELLED = 2;
    /** States of a credit bill, as the bill screen's filter sends them: 1 to repay, 2 repaid. */
    static final int BILL_OPEN = 1;
    static final int BILL_REPAID = 2;

    static void register(ShopServer server, ShopStore store) {
        // The payment page of an order (or of a credit bill to repay).
        server.route("/pay/", c -> {
            Map<String, Object> w = wallet(store, c.userId());
            // type 0: an order; anything else: a credit bill to repay.
            boolean repay = !"0".equals(c.param("type", "0"));
            Map<String, Object> o = repay ? null : store.byId("orders", c.param("id"));
            Map<String, Object> bill = repay ? store.byId("creditBills", c.param("id")) : null;
            if (o == null && bill == null) return fail("No such order.");
            double due = o != null ? dbl(o, "unpaidAmount") : dbl(bill, "repaymentTotalAmount");
            if (o != null && num(o, "isPreOrder") == 1 && dbl(o, "paidAmount") <= 0) due = dbl(o, "initialPaymentAmount");
            Map<String, Object> credit = o == null ? null : creditWith(store, c.userId(), o.get("supplierUserId"));
            return okWith("isShowPassword", store.first("assetPasswords", "userId", c.userId()) != null,
                    "walletBalance", str(money(dbl(w, "balance"))), "wallet", m("currencyUnit", w.get("currencyUnit"), "balance", str(money(dbl(w, "balance")))),
                    "credit", credit == null ? null : m("availableAmount", str(dbl(credit, "availableAmount"))),
                    "creditBalance", credit == null ? "0" : str(dbl(credit, "availableAmount")),
                    "creditDays", credit == null ? null : str(num(credit, "creditDays")), "overdueRate", credit == null ? null : str(dbl(credit, "overdueRate")),
                    "order", o != null ? OrderRoutes.orderView(store, o) : m("id", bill.get("id"), "orderCode", bill.get("orderCode"),
                            "orderTotalAmount", bill.get("repaymentTotalAmount"), "paidAmount", "0", "goodsTotalAmount", bill.get("orderTotalAmount")),
                    "waitForPay", str(money(due)), "isFirstTime", o != null && dbl(o, "paidAmount") <= 0,
                    "isLastTime", o == null || num(o, "isPreOrder") == 0 || dbl(o, "paidAmount") > 0);
        });
        server.route("/pay/getOnlinePaymentMethod", c -> okWith("collectingQuoteList", List.of(
                m("id", 1, "paymentType", 0, "providerCompanyName", "M-Pesa", "countryCode", "KE", "remark", "Lipa na M-Pesa PayBill"),
                m("id", 2, "paymentType", 0, "providerCompanyName", "Orange Money", "countryCode", "CM"),
                m("id", 3, "paymentType", 0, "providerCompanyName", "MTN Mobile Money", "countryCode", "CM"))));
        server.route("/pay/selectServicerByPaymentType", c -> okWith("collectingQuoteList", quotes(store, c.intParam("paymentType", 0), 0)));
        server.route("/collectingOrder/selectServicer", c -> okWith("collectingQuoteList", quotes(store, c.intParam("paymentType", 0), 0)));
        server.route("/collectingOrder/selectPaymentType", c -> okWith("dataList", List.of(m("paymentType", BANK, "name", "Bank"),
                m("paymentType", CASH, "name", "Cash"), m("paymentType", CHEQUE, "name", "Cheque"))));
        server.route("/pay/selectByServicer", c -> {
            List<Map<String, Object>> qs = quotes(store, c.intParam("paymentType", 0), 0);
            qs.removeIf(q -> c.param("providerUserId") != null && !same(q.get("id"), c.param("providerUserId")) && !same(q.get("providerUserId"), c.param("providerUserId")));
            List<Map<String, Object>> places = new ArrayList<>();
            for (Map<String, Object> q : qs) {
                if (q.get("collectingPlace") instanceof Map) {
                    Map<String, Object> p = new LinkedHashMap<>((Map<String, Object>) q.get("collectingPlace"));
                    p.put("collectingQuoteId", q.get("id"));
                    places.add(p);
                }
            }
            return okWith("collectingQuoteList", qs, "collectingPlaceList", places);
        });
        server.route("/collectingOrder/collectingQuote", c -> okWith("collectingQuoteList", quotes(store, c.intParam("paymentType", 0), c.doubleParam("paying", 0))));
        server.route("/collectingOrder/collectingPlaces", c -> okWith("collectingPlaceList", store.table("collectingPlaces")));
        server.route("/pay/selectSupplierAccount", c -> {
            Map<String, Object> shop = store.first("shops", "userId", c.param("supplierUserId"));
            if (shop == null) return fail("The seller has no account.");
            Map<String, Object> owner = store.byId("users", shop.get("userId"));
            return okWith("accountList", List.of(m("id", shop.get("id"), "bankName", shop.get("bankName"), "swiftCode", shop.get("swiftCode"),
                    "bankAddress", shop.get("bankAddress"), "accountNumber", shop.get("accountNumber"), "accountName", shop.get("companyName"),
                    "contactName", owner == null ? null : owner.get("firstName") + " " + owner.get("lastName"),
                    "contactMobile", owner == null ? null : owner.get("mobile"), "contactMobilePrefix", "+254", "cashierMobilePrefix", "+254",
                    "contactEmail", owner == null ? null : owner.get("email"))));
        });
        server.route("/pay/getDetails4CashOrCheck", c -> {
            List<Map<String, Object>> qs = quotes(store, c.intParam("paymentType", CASH), c.doubleParam("paying", 0));
            qs.removeIf(q -> c.param("providerUserId") != null && !same(q.get("id"), c.param("providerUserId")));
            if (qs.isEmpty()) return fail("No collecting service for this payment.");
            Map<String, Object> q = qs.get(0);
            return okWith("collectingQuote", q, "collectingPlace", q.get("collectingPlace"));
        });
        server.route("/pay/getQuoteOrPlaceDetails", c -> {
            Map<String, Object> q = store.byId("collectingQuotes", c.param("id"));
            if (q == null) return fail("No such collecting service.");
            return okWith("collectingQuote", quote(store, q, c.doubleParam("paying", 0)));
        });
        server.route("/assetPassword/checkAssetPassword", c -> {
            Map<String, Object> p = store.first("assetPasswords", "userId", c.userId());
            if (p == null) return okWith("isSuccess", false, "lockFlag", 0, "errorCount", 0, "message", "Set a transaction password first.");
            if (num(p, "errorCount") >= MAX_PASSWORD_ERRORS) {
                return okWith("isSuccess", false, "lockFlag", 1, "errorCount", num(p, "errorCount"), "message", "The transaction password is locked.");
            }
            if (!AccountRoutes.passwordMatches(str(p, "password"), c.param("password"))) {
                p.put("errorCount", num(p, "errorCount") + 1);
                boolean locked = num(p, "errorCount") >= MAX_PASSWORD_ERRORS;
                return okWith("isSuccess", false, "lockFlag", locked ? 1 : 0, "errorCount", num(p, "errorCount"),
                        "message", "Wrong transaction password.");
            }
            p.put("errorCount", 0);
            return okWith("isSuccess", true, "lockFlag", 0, "errorCount", 0, "successful", "true");
        });

        // Paying: offline payments wait for the seller's confirmation; wallet and credit pay at once.
        server.route("/collectingOrder/paying", c -> pay(store, c));
        server.route("/collectingOrder/payOrder", c -> pay(store, c));
        server.route("/order/pay", c -> {
            int type = c.intParam("paymentType", 0);
            if (type != WALLET && type != CREDIT) return fail("This payment can't be confirmed.");
            List<Map<String, Object>> done = new ArrayList<>();
            for (String id : Json.ids(c.param("orderIds"))) {
                Map<String, Object> o = store.byId("orders", id);
                if (o == null) return fail("No such order: " + id);
                Object r = settle(store, o, num(o, "userId"), type, dbl(o, "unpaidAmount"), m());
                if (r instanceof String) return fail((String) r);
                done.add((Map<String, Object>) r);
            }
            return okWith("dataList", done);
        });
        server.route("/collectingOrder/selectByGoodsOrderCode", c -> {
            Map<String, Object> o = store.first("orders", "orderCode", c.param("orderCode"));
            return o == null ? fail("No such order.") : okWith("dataList", paymentsOf(store, o), "collectingOrderList", paymentsOf(store, o));
        });
        server.route("/collectingOrder/confirm", c -> {
            // The seller (payee) confirms an offline payment; the order is then paid by that amount.
            Map<String, Object> p = store.byId("payments", c.param("id", c.param("collectingOrderId")));
            if (p == null) return fail("No such payment.");
            Map<String, Object> o = store.byId("orders", p.get("orderId"));
            if (o == null) return fail("No such order.");
            if (!same(o.get("supplierUserId"), c.userId()) && c.userId() != 0) return fail("Only the seller can confirm this payment.");
            if (num(p, "status") != 0) return fail("This payment is already handled.");
            boolean accept = !"0".equals(c.param("isConfirm")) && !"false".equals(c.param("isConfirm"));
            p.put("status", accept ? 1 : 2);
            p.put("confirmTime", ShopStore.now());
            if (accept) credit(o, dbl(p, "payingAmount"));
            SocialRoutes.notice(store, num(o, "userId"), accept ? "Payment confirmed" : "Payment refused",
                    "Your payment of " + p.get("payingAmount") + " for order " + o.get("orderCode") + (accept ? " was received." : " was not received."));
            return ok(null);
        });
        server.route("/paymentEvidence/add", c -> {
            Map<String, Object> p = store.byId("payments", c.param("collectingOrderId", c.param("id")));
            if (p == null) return fail("No such payment.");
            List<Map<String, Object>> ev = Json.list(p, "evidenceList");
            for (String f : c.files()) ev.add(m("bizType", 1, "evidenceUrl", Views.img("evidence-" + p.get("id") + "-" + f)));
            return ok(null);
        });
        server.route("/pay/payShare", c -> {
            Map<String, Object> o = store.byId("orders", c.param("orderId"));
            if (o == null) return fail("No such order.");
            Map<String, Object> d = store.byId("groupDeals", o.get("activityId"));
            Map<String, Object> j = store.byId("groupJoins", o.get("joinId"));
            if (d == null || j == null) return fail("This order is not a group deal.");
            Map<String, Object> deal = FlashRoutes.deal(store, d);
            Map<String, Object> starter = store.byId("users", j.get("initiatorUserId"));
            return okWith("activityInfo", m("peopleMinNum", num(d, "peopleMinNum"), "joinNum", Json.ids(j.get("userIds")).size(),
                    "residueTime", Math.max(0, ShopStore.millis(j.get("expireTime")) - System.currentTimeMillis()) / 1000,
                    "sharePicUrl", deal.get("coverUrl"), "shareUrl", ShopServer.root() + "/m/groupDeal/" + j.get("id"),
                    "activityPrice", (long) dbl(d, "activityPrice"), "goodsName", deal.get("goodsName"),
                    "originalPrice", deal.get("originalPrice"), "coverUrl", deal.get("coverUrl")),
                    "joinInfo", m("logoUrl", starter == null ? null : Views.user(starter).get("logoUrl"),
                            "userName", starter == null ? null : starter.get("userName"), "createTime", j.get("createTime")));
        });

        // Online payment services: billing, so they answer unpaid.
        server.route("/pay/onlinePayment", c -> {
            Map<String, Object> o = store.byId("orders", c.param("orderId"));
            double amount = o != null ? dbl(o, "unpaidAmount") : c.doubleParam("transAmount", 0);
            String code = o != null ? str(o, "orderCode") : rechargeOrder(store, c.userId(), "mpesa", amount).get("orderCode").toString();
            Map<String, Object> p = store.insert("payments", m("orderId", o == null ? null : o.get("id"), "orderCode", code,
                    "userId", c.userId(), "paymentType", 0, "channel", "mpesa", "payingAmount", amount, "status", 0, "createTime", ShopStore.now()));
            return okWith("businessNumber", "000000", "orderCode", code, "orderId", o == null ? "-1" : str(o, "id"),
                    "mpesaPaymentCheck", m("transAmount", str(money(amount)), "accountNumber", code, "orderCode", code), "paymentId", p.get("id"));
        });
        server.route("/pay/confirmPayment", c -> okWith("isSuccess", false, "message", "No M-Pesa payment has been received for this order."));
        server.route("/pay/toWeChatPayment", c -> {
            Map<String, Object> o = store.byId("orders", c.param("orderId"));
            if (o == null) return fail("No such order.");
            return okWith("packageParams", prepay(o.get("orderCode")), "message", "WeChat Pay is not available here; the order stays unpaid.");
        });
        server.route("/onlinePayInfo/getWalletRechargeSettingInfo", c -> {
            // At most ten recharge requests a day, from 10 to 150,000.
            int today = 0;
            String day = ShopStore.now().substring(0, 10);
            for (Map<String, Object> r : store.where("recharges", "userId", c.userId())) if (str(r, "createTime").startsWith(day)) today++;
            // isEnabled 0: the limits apply. userType 1 (Alipay, with a rate) for users of the Chinese site, else 0 (M-Pesa and offline).
            Map<String, Object> u = store.byId("users", c.userId());
            boolean cn = u != null && "86".equals(str(u, "phonePrefix") == null ? null : str(u, "phonePrefix").replace("+", ""));
            return okWith("wrs", m("rate", cn ? 1 : 0, "isEnabled", 0, "minAmount", 10, "maxAmount", 150000, "isCanRecharge", today < 10 ? 1 : 0,
                    "userType", cn ? 1 : 0, "period", "day", "maxNumber", "10"));
        });
        server.route("/onlinePayInfo/add", c -> {
            double amount = c.doubleParam("transAmount", 0);
            if (c.param("transAmount") != null && amount <= 0) return fail("Enter an amount to recharge.");
            Map<String, Object> r = rechargeOrder(store, c.userId(), c.param("payType", "1"), amount);
            // The orderInfo string holds only the trade number and the amount, with no app id and
            // no signature, unlike the signed order string that the Alipay app SDK takes to start
            // a payment.
            return okWith("orderCode", r.get("orderCode"), "orderInfo", "out_trade_no=" + r.get("orderCode") + "&total_amount=" + money(amount),
                    "packageParams", prepay(r.get("orderCode")));
        });
        server.route("/pay/aliPayQuery", c -> fail("No payment has been received for " + c.param("orderCode") + "."));

        // Wallet.
        server.route("/index/getAssetsInfo", c -> {
            Map<String, Object> w = wallet(store, c.userId());
            double available = 0;
            double limit = 0;
            for (Map<String, Object> k : approvedCredits(store, c.userId())) {
                available += dbl(k, "availableAmount");
                limit += dbl(k, "creditAmount");
            }
            double pending = 0;
            for (Map<String, Object> b : store.where("creditBills", "userId", c.userId())) if (num(b, "status") == BILL_OPEN) pending += dbl(b, "repaymentTotalAmount");
            Map<String, Object> data = m("walletAmount", Math.round(dbl(w, "balance")), "availableAmountTotal", Math.round(available),
                    "pendingRepaymentTotal", Math.round(pending),
                    "walletBalance", money(dbl(w, "balance")), "balance", money(dbl(w, "balance")), "currencyUnit", w.get("currencyUnit"),
                    "creditAmount", money(limit), "availableCreditAmount", money(available), "pendingRepayment", money(pending),
                    "couponCount", store.where("userCoupons", "userId", c.userId()).size(),
                    "hasAssetPassword", store.first("assetPasswords", "userId", c.userId()) != null ? 1 : 0);
            return okWith("data", data, "wallet", w);
        });
        server.route("/wallet/walletRecord", c -> {
            List<Map<String, Object>> list = new ArrayList<>(store.where("walletRecords", "userId", c.userId()));
            list.sort((a, b) -> Long.compare(num(b, "id"), num(a, "id")));
            Map<String, Object> w = wallet(store, c.userId());
            return okWith("dataList", Views.page(list, c), "pageInfo", Views.pageInfo(c, list.size()), "balance", money(dbl(w, "balance")),
                    "wallet", m("balance", str(money(dbl(w, "balance"))), "currencyUnit", w.get("currencyUnit")));
        });
        server.route("/wallet/walletRecordDetail", c -> {
            Map<String, Object> r = store.byId("walletRecords", c.param("id"));
            if (r == null || (c.userId() > 0 && !same(r.get("userId"), c.userId()))) return fail("No such record.");
            Map<String, Object> o = store.first("orders", "orderCode", r.get("orderCode"));
            // A recharge detail shows its collecting place; one paid online has none (an empty place).
            Object place = r.get("collectingPlace") != null || num(r, "type") != 1 ? r.get("collectingPlace") : m();
            return okWith("walletRecord", r, "data", r, "collectingPlace", place,
                    "order", o == null ? null : m("id", str(o, "id"), "orderCode", o.get("orderCode"), "createTime", o.get("createTime")));
        });
        server.route("/wallet/rechargeFromRalsavan", c -> {
            // An offline recharge: recorded and waiting for the money to arrive; the balance does not change yet.
            // Without an amount (the offline recharge screen's default query) it answers the recharge place only.
            double amount = c.doubleParam("amount", c.doubleParam("transAmount", c.doubleParam("rechargeAmount", 0)));
            Map<String, Object> place = store.first("collectingPlaces", "provinceName", c.param("provinceName"));
            if (place == null && !store.table("collectingPlaces").isEmpty()) place = store.table("collectingPlaces").get(0);
            if (amount <= 0) return okWith("collectingPlace", place);
            Map<String, Object> r = rechargeOrder(store, c.userId(), "offline", amount);
            r.put("paymentType", c.intParam("paymentType", CASH));
            r.put("providerCompanyName", c.param("providerCompanyName"));
            r.put("collectingPlace", place);
            Map<String, Object> rec = store.first("walletRecords", "orderCode", r.get("orderCode"));
            if (rec != null) {
                rec.put("collectingPlace", place);
                rec.put("providerCompanyName", c.param("providerCompanyName"));
            }
            return okWith("data", r, "collectingPlace", place);
        });

        // Credit: shops to apply to, applications, limits and bills.
        server.route("/credit/chooseShop", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> s : store.table("shops")) {
                boolean sells = false;
                for (Map<String, Object> g : store.where("goods", "shopId", s.get("id"))) sells |= num(g, "isSellOnCredit") == 1;
                if (!sells) continue;
                Map<String, Object> v = Views.shop(store, s);
                Map<String, Object> app = latestCredit(store, c.userId(), s.get("userId"));
                v.put("creditStatus", app == null ? null : num(app, "auditStatus"));
                v.put("canApply", canApply(app) ? 1 : 0);
                v.put("isApplied", app == null ? 0 : 1);
                v.put("eshopCreditSetting", m("creditSaleDays", "30", "overdueRate", "0.05", "remark", "30 days, 0.05% a day after that"));
                list.add(v);
            }
            return okWith("data", m("eshopList", Views.page(list, c)), "page", Views.pageInfo(c, list.size()));
        });
        server.route("/credit/apply", c -> {
            Map<String, Object> credit = c.map("credit");
            // The seller is named by sellerUserId (or its shop, sellerEshopId); the buyer by buyerUserId or userId.
            Object supplier = credit.get("sellerUserId") != null ? credit.get("sellerUserId") : credit.get("supplierUserId");
            if (supplier == null) {
                Map<String, Object> shop = store.byId("shops", credit.get("sellerEshopId") != null ? credit.get("sellerEshopId") : credit.get("eshopId"));
                supplier = shop == null ? null : shop.get("userId");
            }
            long userId = num(credit, "buyerUserId") > 0 ? num(credit, "buyerUserId") : num(credit, "userId") > 0 ? num(credit, "userId") : c.userId();
            if (supplier == null) return fail("Choose a shop to apply to.");
            Map<String, Object> last = latestCredit(store, userId, supplier);
            if (!canApply(last)) return fail("You already have a credit application with this shop.");
            Map<String, Object> app = new LinkedHashMap<>(credit);
            app.remove("id");
            app.put("userId", userId);
            app.put("supplierUserId", num(supplier));
            attachCreditDetails(c, app);
            app.put("auditStatus", PENDING);
            app.put("createTime", ShopStore.now());
            store.insert("credits", app);
            return okWith("data", creditView(store, app));
        });
        // The seller's decision on a pending application (made in the seller's back office, not in
        // the app): approve=0 refuses with the given remark, otherwise it is audited from what it gives.
        server.route("/credit/audit", c -> {
            Map<String, Object> k = store.byId("credits", c.param("creditId"));
            if (k == null) return fail("No such application.");
            if (num(k, "auditStatus") != PENDING) return fail("This application is already decided.");
            if ("0".equals(c.param("approve"))) {
                k.put("auditStatus", REFUSED);
                k.put("auditTime", ShopStore.now());
                k.put("auditRemark", c.param("auditRemark", "Not approved."));
            } else {
                audit(store, k);
            }
            return okWith("data", creditView(store, k));
        });
        server.route("/companyCredit/apply", c -> fail("Apply through a shop (credit/apply)."));
        server.route("/companyCredit/isApplied", c -> okWith("isApplied", store.where("credits", "userId", c.userId()).isEmpty() ? 0 : 1));
        server.route("/credit/creditLimitWithEshop", c -> {
            Map<String, Object> k = store.byId("credits", c.param("creditId"));
            if (k == null) k = latest(store.where("credits", "userId", c.userId()));
            double pending = 0;
            double week = 0;
            long soon = System.currentTimeMillis() + 7 * 86400000L;
            for (Map<String, Object> b : store.where("creditBills", "userId", c.userId())) {
                if (num(b, "status") != BILL_OPEN || (k != null && !same(b.get("creditId"), k.get("id")))) continue;
                pending += dbl(b, "repaymentTotalAmount");
                if (ShopStore.millis(b.get("expiredRepaymentTime")) <= soon) week += dbl(b, "repaymentTotalAmount");
            }
            return okWith("data", m("companyCredit", k == null ? null : creditView(store, k), "pendingNearlySevenDay", str(money(week)),
                    "allPendingRepayment", (long) money(pending), "canApply", canApply(k) ? 1 : 0));
        });
        server.route("/companyCredit/queryAuditStatus", c -> {
            Map<String, Object> k = latest(store.where("credits", "userId", c.userId()));
            return k == null ? fail("No credit application yet.") : okWith("data", m("companyCredit", creditView(store, k)));
        });
        server.route("/companyCredit/toReApply", c -> {
            Map<String, Object> k = latest(store.where("credits", "userId", c.userId()));
            if (k == null) return fail("No credit application yet.");
            // The application as it was posted: the credit and its detail lists.
            Map<String, Object> data = m("isNewPost", false, "companyCredit", Json.without(creditView(store, k),
                    "creditShopList", "creditHouseList", "creditAssetsList", "creditRevenueList", "creditCarList"));
            for (String key : new String[]{"creditShopList", "creditHouseList", "creditAssetsList", "creditRevenueList", "creditCarList"}) {
                data.put(key, k.containsKey(key) ? k.get(key) : new ArrayList<>());
            }
            return okWith("data", data);
        });
        server.route("/companyCredit/reApply", c -> {
            Map<String, Object> body = c.map("companyCredit");
            Map<String, Object> k = store.byId("credits", body.get("id"));
            if (k == null) k = latest(store.where("credits", "userId", c.userId() > 0 ? c.userId() : num(body, "userId")));
            if (k == null) return fail("No credit application to apply again.");
            if (num(k, "auditStatus") != REFUSED) return fail("Only a refused application can be applied again.");
            for (Map.Entry<String, Object> e : body.entrySet()) if (!e.getKey().equals("id") && e.getValue() != null) k.put(e.getKey(), e.getValue());
            attachCreditDetails(c, k);
            k.put("auditStatus", PENDING);
            k.put("auditTime", null);
            k.put("auditRemark", null);
            return okWith("data", creditView(store, k));
        });
        server.route("/credit/myCreditLimits", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> k : approvedCredits(store, c.userId())) list.add(creditView(store, k));
            return okWith("data", Views.page(list, c), "dataList", Views.page(list, c), "page", Views.pageInfo(c, list.size()));
        });
        server.route("/credit/buyerCreditList", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> k : store.where("credits", "userId", c.userId())) {
                if (c.param("status") != null && !c.param("status").isEmpty() && !same(k.get("auditStatus"), c.param("status"))) continue;
                list.add(creditView(store, k));
            }
            return okWith("data", Views.page(list, c), "dataList", Views.page(list, c), "page", Views.pageInfo(c, list.size()));
        });
        server.route("/credit/cancelCredit", c -> {
            Map<String, Object> k = store.byId("credits", c.param("creditId"));
            if (k == null || !same(k.get("userId"), c.userId())) return fail("No such application.");
            if (num(k, "auditStatus") != PENDING) return fail("Only a pending application can be cancelled.");
            k.put("auditStatus", CANCELLED);
            return ok(null);
        });
        server.route("/credit/deleteCredit", c -> {
            Map<String, Object> k = store.byId("credits", c.param("creditId"));
            if (k == null || !same(k.get("userId"), c.userId())) return fail("No such application.");
            if (num(k, "auditStatus") == APPROVED && dbl(k, "availableAmount") < dbl(k, "creditAmount")) return fail("Repay the credit used before deleting it.");
            store.table("credits").remove(k);
            return ok(null);
        });
        server.route("/creditPayment/creditBills", c -> {
            boolean seller = "1".equals(c.param("isSeller")) || "true".equals(c.param("isSeller"));
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> b : store.table("creditBills")) {
                if (same(b.get(seller ? "supplierUserId" : "userId"), c.userId())) mine.add(b);
            }
            Map<String, Object> counts = m("allCount", mine.size(), "repaymentCount", 0, "deliverCount", 0, "closedCount", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> b : mine) {
                refreshBill(b);
                String key = num(b, "status") == BILL_OPEN ? "repaymentCount" : num(b, "status") == BILL_REPAID ? "closedCount" : "deliverCount";
                counts.put(key, num(counts, key) + 1);
                if (c.param("status") == null || c.param("status").isEmpty() || same(b.get("status"), c.param("status"))) rows.add(b);
            }
            return okWith("creditOrderList", Views.page(rows, c), "countsMap", counts, "page", Views.pageInfo(c, rows.size()));
        });
        server.route("/collectingOrder/repayment", c -> {
            Map<String, Object> b = store.byId("creditBills", c.param("creditOrderId", c.param("id")));
            if (b == null) b = store.first("creditBills", "paymentCode", c.param("paymentCode"));
            if (b == null) b = store.first("creditBills", "orderId", c.param("orderId"));
            if (b == null) return fail("No such credit bill.");
            if (num(b, "status") != BILL_OPEN) return fail("This bill is already repaid.");
            refreshBill(b);
            int type = c.intParam("paymentType", WALLET);
            double amount = dbl(b, "repaymentTotalAmount");
            if (type == WALLET) {
                Map<String, Object> w = wallet(store, num(b, "userId"));
                if (dbl(w, "balance") < amount) return fail("Your wallet balance is not enough.");
                walletMove(store, num(b, "userId"), -amount, "Credit repayment " + b.get("orderCode"), str(b, "orderCode"));
            } else if (type != BANK && type != CASH && type != CHEQUE) {
                return fail("This payment can't be confirmed.");
            }
            if (type == WALLET) closeBill(store, b);
            else b.put("repaymentPending", 1);
            store.insert("payments", m("orderId", b.get("orderId"), "orderCode", b.get("orderCode"), "userId", b.get("userId"),
                    "paymentType", type, "payingAmount", amount, "status", type == WALLET ? 1 : 0, "bizType", 2, "creditBillId", b.get("id"),
                    "createTime", ShopStore.now()));
            return okWith("data", m("orderCode", b.get("orderCode"), "orderAmount", amount, "paymentMethod", type));
        });
    }

    // ---- wallet --------------------------------------------------------------------------------

    /** The wallet of a user (made empty on first use). */
    static Map<String, Object> wallet(ShopStore store, long userId) {
        Map<String, Object> w = store.first("wallets", "userId", userId);
        if (w == null) w = store.insert("wallets", m("userId", userId, "balance", 0.0, "currencyUnit", "KES", "creditBalance", 0.0));
        return w;
    }

    static void walletMove(ShopStore store, long userId, double amount, String remark, String orderCode) {
        Map<String, Object> w = wallet(store, userId);
        double before = dbl(w, "balance");
        w.put("balance", money(before + amount));
        record(store, userId, amount >= 0 ? 1 : 2, amount, before, dbl(w, "balance"), remark, orderCode, 1);
    }

    /** A wallet record as the record list and detail read it. Types: 1 in (recharge, received), 2 out (payment); bizType as the detail reads it: 0 recharge, 1 payment. */
    private static Map<String, Object> record(ShopStore store, long userId, int type, double amount, double before, double after,
                                              String remark, String orderCode, int status) {
        Map<String, Object> w = wallet(store, userId);
        Map<String, Object> r = store.insert("walletRecords", m("userId", userId, "type", type, "bizType", type == 1 ? 0 : 1, "amount", str(money(amount)),
                "transactionAmount", str(money(amount)), "tradeTypeName", remark, "remark", remark, "openingBalance", str(money(before)),
                "closingBalance", str(money(after)), "balanceAfter", money(after), "orderCode", orderCode, "currencyUnit", w.get("currencyUnit"),
                "status", status, "createTime", ShopStore.now()));
        r.put("transactionCode", "WT" + r.get("id"));
        return r;
    }

    private static Map<String, Object> rechargeOrder(ShopStore store, long userId, String payType, double amount) {
        Map<String, Object> r = store.insert("recharges", m("userId", userId, "payType", payType, "transAmount", money(amount),
                "status", 0, "createTime", ShopStore.now()));
        r.put("orderCode", "RC" + r.get("id"));
        double balance = dbl(wallet(store, userId), "balance");
        record(store, userId, 1, amount, balance, balance, "Recharge (waiting for payment)", str(r, "orderCode"), 0);
        return r;
    }

    /**
     * These WeChat Pay app parameters are built here: the prepay id is made from the order code
     * rather than issued by WeChat Pay's order API, and the sign field holds no signature, whereas
     * WeChat Pay's app payment needs a prepay id it issued and a request signed with the merchant
     * key.
     */
    private static Map<String, Object> prepay(Object code) {
        return m("appid", "stand-in", "partnerid", "stand-in", "prepayid", "prepay-" + code, "packageValue", "Sign=WXPay",
                "packageX", "Sign=WXPay", "noncestr", Long.toHexString(System.nanoTime()), "nonce_str", Long.toHexString(System.nanoTime()),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "unsigned");
    }

    // ---- paying orders -------------------------------------------------------------------------

    private static double fee(Map<String, Object> q, double paying) {
        long type = num(q, "feeType");
        return type == 1 ? money(paying * dbl(q, "feeRate") / 100.0) : type == 0 ? 0 : dbl(q, "feeAmount");
    }

    static Map<String, Object> quote(ShopStore store, Map<String, Object> q, double paying) {
        Map<String, Object> v = new LinkedHashMap<>(q);
        v.put("feeAmount", fee(q, paying));
        v.put("providerUserId", q.get("id"));
        Map<String, Object> place = store.byId("collectingPlaces", q.get("placeId"));
        if (place == null && !store.table("collectingPlaces").isEmpty()) place = store.table("collectingPlaces").get(0);
        v.put("collectingPlace", place);
        return v;
    }

    private static List<Map<String, Object>> quotes(ShopStore store, int paymentType, double paying) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> q : store.table("collectingQuotes")) {
            if (paymentType == 0 || num(q, "paymentType") == paymentType) out.add(quote(store, q, paying));
        }
        return out;
    }

    /** The payments recorded for an order, as the detail beans read them. */
    static List<Map<String, Object>> paymentsOf(ShopStore store, Map<String, Object> o) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : store.where("payments", "orderId", o.get("id"))) {
            Map<String, Object> v = new LinkedHashMap<>(p);
            v.put("orderTotalAmount", o.get("orderTotalAmount"));
            v.put("paymentType", str(p, "paymentType"));
            v.putIfAbsent("evidenceList", new ArrayList<>());
            out.add(v);
        }
        return out;
    }

    /** Adds a confirmed payment to an order. */
    static void credit(Map<String, Object> o, double amount) {
        o.put("paidAmount", money(dbl(o, "paidAmount") + amount));
        OrderRoutes.totals(o);
    }

    private static Object pay(ShopStore store, ShopServer.Call c) {
        Map<String, Object> o = store.byId("orders", c.param("orderId"));
        if (o == null) return fail("No such order.");
        if ("3".equals(str(o, "orderStatus"))) return fail("This order is cancelled.");
        int type = c.intParam("paymentType", 0);
        double amount = c.doubleParam("payingAmount", dbl(o, "unpaidAmount"));
        if (amount <= 0) return fail("Enter the amount to pay.");
        if (amount > dbl(o, "unpaidAmount") + 0.001) return fail("The amount is more than what is due.");
        long payer = num(o, "userId");
        Object r = settle(store, o, payer, type, amount, m("collectingQuoteId", c.param("collectingQuoteId"),
                "collectingPlaceId", c.param("collectingPlaceId"), "accountId", c.param("accountId"), "payeeType", c.param("payeeType"),
                "bizType", c.param("bizType"), "paidByUserId", c.userId()));
        if (r instanceof String) return fail((String) r);
        Map<String, Object> p = (Map<String, Object>) r;
        // The receipt pictures posted with a bank, cash or cheque payment (billImg) are its evidence.
        for (String f : c.files()) Json.list(p, "evidenceList").add(m("bizType", 1, "evidenceUrl", Views.img("evidence-" + p.get("id") + "-" + f)));
        Map<String, Object> q = store.byId("collectingQuotes", c.param("collectingQuoteId"));
        return okWith("data", m("orderCode", o.get("orderCode"), "orderAmount", amount, "paymentMethod", type,
                "ralsavanFinancePartner", q == null ? null : q.get("providerCompanyName"),
                "mobile", q == null ? null : "254733000074", "tel", q == null ? null : "+254 20 000 074", "fee", dbl(p, "feeAmount"),
                "collectingOrderId", p.get("id"), "status", p.get("status")));
    }

    /** Records a payment: wallet and credit settle now, offline ones wait; returns the payment or a refusal text. */
    @SuppressWarnings("unchecked")
    private static Object settle(ShopStore store, Map<String, Object> o, long payer, int type, double amount, Map<String, Object> extra) {
        Map<String, Object> p = m("orderId", o.get("id"), "orderCode", o.get("orderCode"), "userId", payer, "paymentType", type,
                "payingAmount", money(amount), "feeAmount", 0.0, "status", 0, "evidenceList", new ArrayList<>(), "createTime", ShopStore.now());
        p.putAll(extra);
        if (type == WALLET) {
            Map<String, Object> w = wallet(store, payer);
            if (dbl(w, "balance") + 0.001 < amount) return "Your wallet balance is not enough.";
            walletMove(store, payer, -amount, "Payment for order " + o.get("orderCode"), str(o, "orderCode"));
            walletMove(store, num(o, "supplierUserId"), amount, "Received for order " + o.get("orderCode"), str(o, "orderCode"));
            p.put("status", 1);
        } else if (type == CREDIT) {
            Map<String, Object> k = creditWith(store, payer, o.get("supplierUserId"));
            if (k == null) return "You have no credit with this shop.";
            if (dbl(k, "availableAmount") + 0.001 < amount) return "Your available credit is not enough.";
            k.put("availableAmount", money(dbl(k, "availableAmount") - amount));
            long days = Math.max(1, num(k, "creditDays"));
            Map<String, Object> b = store.insert("creditBills", m("creditId", k.get("id"), "orderId", o.get("id"), "orderCode", o.get("orderCode"),
                    "userId", payer, "userName", o.get("userName"), "supplierUserId", o.get("supplierUserId"), "financerUserId", o.get("supplierUserId"),
                    "financerCompanyId", o.get("supplierCompanyId"), "orderTotalAmount", money(amount), "repaymentTotalAmount", money(amount),
                    "overdueRate", dbl(k, "overdueRate"), "overdueFee", 0.0, "creditSaleDays", days, "status", BILL_OPEN, "createTime", ShopStore.now(),
                    "expiredRepaymentTime", ShopStore.time(System.currentTimeMillis() + days * 86400000L)));
            b.put("paymentCode", "CP" + b.get("id"));
            refreshBill(b);
            p.put("status", 1);
            p.put("creditBillId", b.get("id"));
        } else if (type == BANK || type == CASH || type == CHEQUE) {
            Map<String, Object> q = store.byId("collectingQuotes", extra.get("collectingQuoteId"));
            if (q != null) {
                p.put("feeAmount", fee(q, amount));
                p.put("collectingQuote", quote(store, q, amount));
                p.put("collectingPlace", store.byId("collectingPlaces", extra.get("collectingPlaceId")));
            }
        } else {
            return "This payment can't be confirmed.";
        }
        store.insert("payments", p);
        if (num(p, "status") == 1) credit(o, amount);
        return p;
    }

    // ---- credit --------------------------------------------------------------------------------

    /**
     * Keeps the detail lists posted with an application (shops, houses, assets, revenue, cars) and
     * the pictures uploaded with them. The app names each picture by its group and the position of
     * its item ("shop0_a.jpg", "houses1_b.jpg", "drivingLicence0_c.jpg"); each lands in that item's
     * gallery under the URL field the item beans read, in place of the phone's local paths.
     */
    private static void attachCreditDetails(ShopServer.Call c, Map<String, Object> app) {
        for (String k : new String[]{"creditShopList", "creditHouseList", "creditAssetsList", "creditRevenueList", "creditCarList"}) {
            List<Map<String, Object>> l = c.maps(k);
            if (!l.isEmpty()) app.put(k, l);
        }
        // group prefix -> list, gallery, URL field (a null gallery: the item's own field)
        String[][] groups = {{"shop", "creditShopList", "creditShopGalleryList", "shopAttachmentUrl"},
                {"houses", "creditHouseList", "creditHouseGalleryList", "houseAttachmentUrl"},
                {"cars", "creditCarList", "creditCarGalleryList", "carImgUrl"},
                {"drivingLicence", "creditCarList", null, "drivingLicence"},
                {"registerLicence", "creditCarList", null, "registerLicence"},
                {"assets", "creditAssetsList", "creditAssetsGalleryList", "assetsAttachmentUrl"},
                {"revenue", "creditRevenueList", "creditRevenueGalleryList", "revenueAttachmentUrl"}};
        for (String[] g : groups) {
            for (Map<String, Object> item : Json.list(app, g[1])) {
                if (g[2] != null && item.get(g[2]) instanceof List) {
                    ((List<Map<String, Object>>) item.get(g[2])).removeIf(x -> x.get(g[3]) == null);
                }
            }
        }
        for (String f : c.files()) {
            java.util.regex.Matcher n = java.util.regex.Pattern.compile("^([a-zA-Z]+)(\\d+)_").matcher(f);
            if (!n.find()) continue;
            for (String[] g : groups) {
                if (!g[0].equals(n.group(1))) continue;
                List<Map<String, Object>> items = Json.list(app, g[1]);
                int i = Integer.parseInt(n.group(2));
                if (i >= items.size()) continue;
                String url = Views.img("credit-" + f);
                if (g[2] == null) items.get(i).put(g[3], url);
                else Json.list(items.get(i), g[2]).add(m(g[3], url));
            }
        }
    }

    /**
     * Audits an application from what it gives: approved for the amount asked (at most 100,000) when
     * it names a shop or a revenue record, refused otherwise (states: -1 pending, 0 refused, 1 approved,
     * 2 cancelled). Approval gives 30 days at 0.05% a day.
     */
    private static void audit(ShopStore store, Map<String, Object> app) {
        double asked = dbl(app, "applyCreditAmount") > 0 ? dbl(app, "applyCreditAmount") : dbl(app, "creditAmount") > 0 ? dbl(app, "creditAmount") : 20000;
        boolean proof = !Json.list(app, "creditShopList").isEmpty() || !Json.list(app, "creditRevenueList").isEmpty();
        app.put("createTime", app.getOrDefault("createTime", ShopStore.now()));
        app.put("auditTime", ShopStore.now());
        if (proof) {
            double amount = Math.min(asked, 100000);
            app.put("auditStatus", APPROVED);
            app.put("creditAmount", money(amount));
            app.put("availableAmount", money(amount));
            app.put("creditDays", 30);
            app.put("overdueRate", 0.05);
            app.put("auditRemark", "Approved");
        } else {
            app.put("auditStatus", REFUSED);
            app.put("auditRemark", "Add your shop or income details to apply.");
        }
    }

    /** A new application may be made when there is none, or the last was refused or cancelled. */
    private static boolean canApply(Map<String, Object> last) {
        return last == null || num(last, "auditStatus") == REFUSED || num(last, "auditStatus") == CANCELLED;
    }

    static Map<String, Object> creditView(ShopStore store, Map<String, Object> k) {
        Map<String, Object> v = new LinkedHashMap<>(k);
        Map<String, Object> shop = store.first("shops", "userId", k.get("supplierUserId"));
        v.put("creditId", k.get("id"));
        v.put("eshopName", shop == null ? null : shop.get("eshopName"));
        v.put("sellerEshopName", shop == null ? null : shop.get("eshopName"));
        v.put("eshopLogo", shop == null ? null : Views.shop(store, shop).get("logoUrl"));
        v.put("status", k.get("auditStatus"));
        v.put("usedAmount", money(dbl(k, "creditAmount") - dbl(k, "availableAmount")));
        return v;
    }

    private static Map<String, Object> latest(List<Map<String, Object>> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private static Map<String, Object> latestCredit(ShopStore store, long userId, Object supplierUserId) {
        Map<String, Object> last = null;
        for (Map<String, Object> k : store.where("credits", "userId", userId)) if (same(k.get("supplierUserId"), supplierUserId)) last = k;
        return last;
    }

    private static List<Map<String, Object>> approvedCredits(ShopStore store, long userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> k : store.where("credits", "userId", userId)) if (num(k, "auditStatus") == APPROVED) out.add(k);
        return out;
    }

    static Map<String, Object> creditWith(ShopStore store, long userId, Object supplierUserId) {
        Map<String, Object> k = latestCredit(store, userId, supplierUserId);
        return k != null && num(k, "auditStatus") == APPROVED ? k : null;
    }

    /** Days left and overdue fee of an open bill, as of now. */
    private static void refreshBill(Map<String, Object> b) {
        if (num(b, "status") != BILL_OPEN) return;
        long left = (ShopStore.millis(b.get("expiredRepaymentTime")) - System.currentTimeMillis()) / 86400000L;
        b.put("rePayDaysLeft", left);
        double overdue = left < 0 ? money(dbl(b, "orderTotalAmount") * dbl(b, "overdueRate") / 100.0 * -left) : 0;
        b.put("overdueFee", overdue);
        b.put("repaymentTotalAmount", money(dbl(b, "orderTotalAmount") + overdue));
    }

    private static void closeBill(ShopStore store, Map<String, Object> b) {
        b.put("status", BILL_REPAID);
        b.put("actualRepaymentTime", ShopStore.now());
        Map<String, Object> k = store.byId("credits", b.get("creditId"));
        if (k != null) k.put("availableAmount", money(Math.min(dbl(k, "creditAmount"), dbl(k, "availableAmount") + dbl(b, "orderTotalAmount"))));
    }
}
