package stubserver;

/** placeholder */
final class StockRoutes {
    private StockRoutes() {
    }

    static void register(ShopServer server, ShopStore store) {
    }
}
