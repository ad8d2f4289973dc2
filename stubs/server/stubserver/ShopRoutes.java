package stubserver;

/**
 * The endpoints of the server stand-in: each path the app's data layer calls, answered from
 * {@link ShopStore}.
 */
final class ShopRoutes {

    private ShopRoutes() {
    }

    static void register(ShopServer server, ShopStore store) {
        // Start: the sites the launcher lists (SELECT_COUNTRYLIST_ALL).
        server.route("/site/listAll", call -> ShopServer.ok(store.countries));
    }
}
