/*
 * Robolectric tests of the social stories, run against a stub shop server with the buyer logged in
 * and photo and camera permissions granted before each test. One test opens the publish popup from
 * the main screen and fills in the story form. It supplies a photo through the picker's result
 * callback and relays the related-goods screen's result to the form by hand. It then checks the
 * stored story, the my-stories page and that page's delete button. Others use feed() to find a
 * feed list inside the social tab's child fragments, then like, follow, comment and refresh. They
 * check both the store and the rebound rows, and that a comment sent while signed out opens the
 * login screen instead.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.GridView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.presentation.activity.LoginActivity;
import com.ralsavan.country.presentation.activity.MainActivity;
import com.ralsavan.country.presentation.activity.SocialPostStoryActivity;
import com.ralsavan.country.presentation.activity.SocialSelfActivity;
import com.ralsavan.country.presentation.fragment.SocialMainFragment;
import com.ralsavan.country.presentation.fragment.SocialSubFragmentClass;
import com.ralsavan.country.presentation.fragment.SocialSubFragmentClassFollow;
import com.ralsavan.country.presentation.fragment.adapter.MainFragmentAdapter;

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

/** The story feeds (like, follow, comment); post a story with a photo and a related good from the "+" popup; my own stories (delete). */
@RunWith(RobolectricTestRunner.class)
public class SocialStoryTest {

    /**
     * A fresh stub server for each test, which also seeds the stories, users and goods the feeds
     * show.
     */
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        // The login happens before each test; the signed-out test clears the user info again
        // afterwards.
        Session.login("demo_buyer", "buyer123");
        // Granting the media and camera permissions up front stops the photo step from waiting on
        // a permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
    }

    @After
    public void stopServer() {
        Screens.settle();
        server.stop();
    }

    @Test
    public void postedStoryWithAPhotoAndAGoodIsListedInMyStoriesWhereItIsDeleted() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle(800);
        main.findViewById(R.id.iv_add).performClick();
        // The test takes the first fragment as the home page that owns the publish popup.
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        // The popup is held in a private field, so reflection is the only way to reach its content
        // view.
        Field pop = home.getClass().getDeclaredField("popPublish");
        pop.setAccessible(true);
        ((PopupWindow) pop.get(home)).getContentView().findViewById(R.id.iv_post_story).performClick();
        SocialPostStoryActivity form = (SocialPostStoryActivity) Screens.next(main);
        Screens.idle(1000);

        ((EditText) form.findViewById(R.id.editText3)).setText("Fresh rice arrived today");
        // The last cell of the photo grid is clicked to start adding a photo.
        GridView grid = form.findViewById(R.id.gridView3);
        grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);
        // An empty temporary file gives the picked media a real path.
        File photo = File.createTempFile("story", ".jpg");
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getPath());
        media.setPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The picker's result listener is called directly with the one picked item, which stands
        // in for a user choosing in the picker.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);

        // Related goods: the first of the goods the picker lists, checked and handed back.
        Shadows.shadowOf(form).clearNextStartedActivities();
        form.findViewById(R.id.linearLayout2).performClick();
        // peek leaves the request in the queue for Screens.next, and its intent is kept for
        // receiveResult below.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = Shadows.shadowOf(form).peekNextStartedActivityForResult();
        Activity related = Screens.next(form);
        Screens.idle(1500);
        RecyclerView goods = related.findViewById(R.id.rv_items);
        goods.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        goods.layout(0, 0, 480, 4000);
        java.util.Set<String> names = new java.util.HashSet<>();
        // Every item except the last must have a distinct name; a repeated name makes add return
        // false and fails the test.
        for (int i = 0; i < goods.getAdapter().getItemCount() - 1; i++) {
            assertTrue(names.add(((TextView) goods.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_goods_name)).getText().toString()));
        }
        View first = goods.findViewHolderForAdapterPosition(0).itemView;
        String goodsName = ((TextView) first.findViewById(R.id.tv_goods_name)).getText().toString();
        // The first row is clicked to check it, and textView17 hands the checked goods back.
        first.performClick();
        related.findViewById(R.id.textView17).performClick();
        // Robolectric does not pass one activity's result to another, so the related screen's code
        // and intent are delivered to the form against the original request.
        Shadows.shadowOf(form).receiveResult(pick.intent, Shadows.shadowOf(related).getResultCode(), Shadows.shadowOf(related).getResultIntent());
        Screens.idle(100);
        // textView21 sends the form, and the idle call lets the post reach the server.
        form.findViewById(R.id.textView21).performClick();
        Screens.idle(2000);

        // Exactly one stored story has this text, it belongs to user 1004, and its single goods id
        // names the good that was checked.
        List<Map<String, Object>> stories = server.store().where("stories", "content", "Fresh rice arrived today");
        assertEquals(1, stories.size());
        assertEquals(1004L, ((Number) stories.get(0).get("userId")).longValue());
        List<?> goodsIds = (List<?>) stories.get(0).get("goodsIdList");
        assertEquals(1, goodsIds.size());
        assertEquals(goodsName, server.store().byId("goods", goodsIds.get(0)).get("goodsName"));

        // My stories: the page the form leads to lists the new story.
        Activity mine = Screens.next(form);
        assertEquals(SocialSelfActivity.class, mine.getClass());
        Screens.idle(1500);
        RecyclerView list = null;
        // Looks for the feed fragment on the my-stories page; if none exists, list stays null and
        // the measure call throws.
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) mine).getSupportFragmentManager().getFragments()) {
            if (f instanceof SocialSubFragmentClass) list = f.getView().findViewById(R.id.rv_items);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        View mineRow = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Fresh rice arrived today", text(mineRow, R.id.tv_story_content));

        // Its delete button removes it from the server and the page.
        assertEquals("Delete", text(mineRow, R.id.tv_follow));
        mineRow.findViewById(R.id.tv_follow).performClick();
        Screens.idle(1000);
        assertTrue(server.store().where("stories", "content", "Fresh rice arrived today").isEmpty());
        // The adapter count minus one is the number of stories, so zero means the deleted story is
        // gone from the page.
        assertEquals(0, list.getAdapter().getItemCount() - 1);
    }

    /** The feed list of the social tab's page of the given class, laid out so its rows exist. */
    private static RecyclerView feed(MainActivity main, Class<? extends Fragment> page) {
        // Only the social tab's page is searched, and then its child fragments for the first
        // instance of the requested class.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (!(tab instanceof SocialMainFragment)) continue;
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (page.isInstance(f)) {
                    RecyclerView list = f.getView().findViewById(R.id.rv_items);
                    // Measuring and laying out creates the rows, which
                    // findViewHolderForAdapterPosition needs.
                    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                    list.layout(0, 0, 480, 4000);
                    return list;
                }
            }
        }
        // Fails the test by name when the social tab holds no page of that class.
        throw new AssertionError(page.getSimpleName() + " is not in the social tab");
    }

    private static String text(View row, int id) {
        // Reads a row's text view as a String for the assertions.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void feedStoryIsLikedFollowedAndCommentedAndTheFollowFeedGainsIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switching to the social tab creates its feed pages.
        main.setCurrentTabPosition(MainFragmentAdapter.TAB_POSITION_SOCIAL);
        Screens.idle(1500);
        // The users' feed holds Mwangi's story; the brand story of amina_fashion is in the AMP feed.
        RecyclerView all = feed(main, SocialSubFragmentClass.class);
        // The users' feed holds exactly one story, after the extra item is discounted.
        assertEquals(1, all.getAdapter().getItemCount() - 1);
        View row = all.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("mwangi_supplies", text(row, R.id.tv_user_name));

        // A like is sent, and the follow and comment steps each re-read the row, because a changed
        // story is bound again.
        row.findViewById(R.id.iv_like).performClick();
        Screens.idle(1000);
        // A changed story is bound again: its row is looked up anew after each step.
        feed(main, SocialSubFragmentClass.class).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_follow).performClick();
        Screens.idle(1000);
        row = feed(main, SocialSubFragmentClass.class).findViewHolderForAdapterPosition(0).itemView;
        ((EditText) row.findViewById(R.id.et_comment)).setText("How much per bag?");
        row.findViewById(R.id.tv_send).performClick();
        Screens.idle(1000);

        // Story 82 and user 1001 are the seeded story and its author, so exactly one like, one
        // follow and one comment reached the store.
        assertEquals(1, server.store().where("storyLikes", "storyId", 82).size());
        assertEquals(1, server.store().where("follows", "followId", 1001).size());
        List<Map<String, Object>> comments = server.store().where("storyComments", "storyId", 82);
        assertEquals(1, comments.size());
        assertEquals("How much per bag?", comments.get(0).get("content"));
        row = feed(main, SocialSubFragmentClass.class).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1", text(row, R.id.tv_like_count));
        assertEquals("Following", text(row, R.id.tv_follow));
        // After sending, the comment box is cleared and the row shows one like and Following.
        assertEquals("", text(row, R.id.et_comment));

        // The follow feed held amina_fashion's story; refreshed, it has Mwangi's too.
        RecyclerView follow = feed(main, SocialSubFragmentClassFollow.class);
        // Before the refresh the follow feed has one story.
        assertEquals(1, follow.getAdapter().getItemCount() - 1);
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof SocialMainFragment) for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                // onRefresh is called directly on the follow feed fragment so that it reloads from
                // the server.
                if (f instanceof SocialSubFragmentClassFollow) ((SocialSubFragmentClassFollow) f).onRefresh();
            }
        }
        Screens.idle(1500);
        // After the refresh the newly followed author's story is added, which makes two.
        assertEquals(2, feed(main, SocialSubFragmentClassFollow.class).getAdapter().getItemCount() - 1);
    }

    @Test
    public void signedOutCommentOpensTheLoginScreen() {
        // Clearing the user info signs out the buyer that @Before logged in.
        CommonConstants.setUserInfoBean(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setCurrentTabPosition(MainFragmentAdapter.TAB_POSITION_SOCIAL);
        Screens.idle(1500);
        View row = feed(main, SocialSubFragmentClass.class).findViewHolderForAdapterPosition(0).itemView;
        ((EditText) row.findViewById(R.id.et_comment)).setText("How much per bag?");
        // The queue is cleared so the next started activity comes from the send click.
        Shadows.shadowOf(main).clearNextStartedActivities();
        row.findViewById(R.id.tv_send).performClick();
        Screens.idle(500);

        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // No comment was stored for story 82 while signed out.
        assertTrue(server.store().where("storyComments", "storyId", 82).isEmpty());
    }
}
