package com.ralsavan.country.framework;

/**
 * The app's application for the tests (robolectric.properties). A device makes one application per
 * process, and FrameApplication keeps the first one it sees, with its app-wide bus; Robolectric makes
 * a new application for every test in one process, so the first test's application and the screens
 * subscribed to its bus would stay in every later test. Each test starts from its own.
 */
public class TestFrameApplication extends FrameApplication {

    @Override
    public void onCreate() {
        try {
            java.lang.reflect.Field instance = FrameApplication.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
