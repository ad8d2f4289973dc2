package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.presentation.activity.MainActivity;
import com.ralsavan.country.presentation.activity.SocialPostStoryActivity;
import com.ralsavan.country.presentation.activity.SocialSelfActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.ShopServer;

/** Job 27: post a story with a photo from the "+" popup; it lands in my own stories. */
@RunWith(RobolectricTestRunner.class)
public class SocialStoryTest {

    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        Session.login("demo_buyer", "buyer123");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void postedStoryWithAPhotoIsStoredAndLeadsToMyStories() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle(800);
        main.findViewById(R.id.iv_add).performClick();
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        Field pop = home.getClass().getDeclaredField("popPublish");
        pop.setAccessible(true);
        ((PopupWindow) pop.get(home)).getContentView().findViewById(R.id.iv_post_story).performClick();
        SocialPostStoryActivity form = (SocialPostStoryActivity) Screens.next(main);
        Screens.idle(1000);

        ((EditText) form.findViewById(R.id.editText3)).setText("Fresh rice arrived today");
        GridView grid = form.findViewById(R.id.gridView3);
        grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);
        File photo = File.createTempFile("story", ".jpg");
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getPath());
        media.setPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        form.findViewById(R.id.textView21).performClick();
        Screens.idle(2000);

        List<Map<String, Object>> stories = server.store().where("stories", "content", "Fresh rice arrived today");
        assertEquals(1, stories.size());
        assertEquals(1004L, ((Number) stories.get(0).get("userId")).longValue());
        assertEquals(SocialSelfActivity.class.getName(),
                Shadows.shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }
}
