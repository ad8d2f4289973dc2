package stubserver;

/**
 * The endpoints of the server stand-in: each path the app's data layer calls, answered from
 * {@link ShopStore}. The routes are kept by area: accounts ({@link AccountRoutes}), the catalogue
 * ({@link GoodsRoutes}), shops ({@link StoreRoutes}), promotions ({@link FlashRoutes}), orders
 * ({@link OrderRoutes}), money ({@link WalletRoutes}), stock ({@link StockRoutes}), the social side
 * ({@link SocialRoutes}) and the partner programmes ({@link PartnerRoutes}). Order matters where a
 * later area seeds data from an earlier one (orders from goods, stock from the sellers' goods).
 */
final class ShopRoutes {

    private ShopRoutes() {
    }

    static void register(ShopServer server, ShopStore store) {
        AccountRoutes.register(server, store);
        GoodsRoutes.register(server, store);
        StoreRoutes.register(server, store);
        FlashRoutes.register(server, store);
        OrderRoutes.register(server, store);
        WalletRoutes.register(server, store);
        StockRoutes.register(server, store);
        SocialRoutes.register(server, store);
        PartnerRoutes.register(server, store);
    }
}
