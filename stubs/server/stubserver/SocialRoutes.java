package stubserver;

/** placeholder */
final class SocialRoutes {
    private SocialRoutes() {
    }

    static void register(ShopServer server, ShopStore store) {
    }
}
