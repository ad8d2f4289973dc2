package com.ralsavan.country;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garterex.config.Constants;
import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.ralsavan.country.presentation.activity.MainActivity;
import com.ralsavan.country.presentation.activity.SelectCountryActivity;
import com.ralsavan.country.presentation.activity.SettingActivity;
import com.ralsavan.country.presentation.activity.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubserver.ShopServer;

/** Start the app and choose a country. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void firstRunListsTheServersCountriesAndThePickedOneLeadsToTheMainScreen() {
        Activity activity = Robolectric.buildActivity(SelectCountryActivity.class).setup().get();
        // The 1.5 s idle lets the country request reach the server and its answer fill the adapter
        // before the count is compared.
        Screens.idle(1500);
        RecyclerView list = activity.findViewById(R.id.rv_items);
        assertEquals(server.store().countries.size(), list.getAdapter().getItemCount());
        // Uganda, the single-language site, is the last row.
        int uganda = server.store().countries.size() - 1;
        // A row must be bound before findViewHolderForAdapterPosition can return it, so the list
        // is scrolled to the last row and idled first.
        list.scrollToPosition(uganda);
        Screens.idle(100);
        View row = list.findViewHolderForAdapterPosition(uganda).itemView;
        assertEquals("Uganda", ((TextView) row.findViewById(R.id.tv_country_name)).getText().toString());

        row.findViewById(R.id.ll_item_container).performClick();
        activity.findViewById(R.id.bt_shopping_now).performClick();

        assertEquals(ShopServer.root() + "/mall-api", InterfaceConstants.TOAFRICA_API_URL);
        assertEquals("127.0.0.1", Constants.SERVER_ADDRESS);
        // Screens.next builds the activity the picker started; the 1.6 s idle that follows lets
        // the welcome screen start MainActivity.
        Activity welcome = Screens.next(activity);
        assertEquals(WelcomeActivity.class, welcome.getClass());
        Screens.idle(1600);
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());

        // A later start skips the list.
        Activity again = Robolectric.buildActivity(SelectCountryActivity.class).setup().get();
        // With the site now stored, the picker starts the welcome screen during setup, before any
        // idle.
        assertEquals(WelcomeActivity.class.getName(), Shadows.shadowOf(again).getNextStartedActivity().getComponent().getClassName());

        // Settings → switch country comes back to the list.
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_switch_setting).performClick();
        Activity list2 = Screens.next(settings);
        assertEquals(SelectCountryActivity.class, list2.getClass());
        // No started intent means the picker reached from Settings stays on the list instead of
        // jumping on.
        assertEquals(null, Shadows.shadowOf(list2).getNextStartedActivity());
        Screens.idle(1500);
        assertEquals(server.store().countries.size(), ((RecyclerView) list2.findViewById(R.id.rv_items)).getAdapter().getItemCount());
    }

    @Test
    public void theSecondLanguagePickedForASiteDecidesTheLanguageCode() {
        // Benin is appended with two languages, so it is the last row and tapping it opens a
        // language popup.
        server.store().addCountry("Benin", "BJ", "XOF", "English,Français", "+229", "Africa/Porto-Novo", "+229 90 000 000");
        Activity activity = Robolectric.buildActivity(SelectCountryActivity.class).setup().get();
        Screens.idle(1500);
        RecyclerView list = activity.findViewById(R.id.rv_items);
        int benin = server.store().countries.size() - 1;
        list.scrollToPosition(benin);
        Screens.idle(100);
        list.findViewHolderForAdapterPosition(benin).itemView.findViewById(R.id.ll_item_container).performClick();
        RecyclerView languages = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rv_items);
        // The popup's list is not laid out by any window here, so it is measured and laid out to
        // 480×800 by hand; position 1 is the second language.
        languages.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        languages.layout(0, 0, 480, 800);
        languages.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.findViewById(R.id.bt_shopping_now).performClick();
        // "fr" follows from the second language, Français.
        assertEquals("fr", SharedPreferencesUtils.getCurrentLanguageCode());
    }
}
