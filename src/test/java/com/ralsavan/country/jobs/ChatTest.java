package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garterex.config.Constants;
import com.garterex.oa.im.imactivity.ChatActivity;
import com.garterex.oa.im.imconnectionservice.RimClient;
import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.ShopServer;
import stubserver.im.ChatServer;

/** Job 26: chat with a seller from a product page, through the chat server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private ShopServer server;
    private ChatServer chat;

    @Before
    public void startServers() throws Exception {
        chat = ChatServer.start(0);
        // The site list the app reads gives this port as the chat port.
        System.setProperty("shop.chat.port", String.valueOf(chat.port()));
        server = ShopServer.start();
        chat.addUser("1001", "mwangi_supplies", "seller123", "Mwangi", "254711000001");
        chat.addUser("1004", "demo_buyer", "buyer123", "Grace", "254711000004");
        // What the country selection sets from the site list: the chat host and port.
        Constants.SERVER_ADDRESS = "127.0.0.1";
        Constants.SERVER_PORT = chat.port();
        // The login screen also signs in to the chat server.
        Session.login("demo_buyer", "buyer123");
    }

    @After
    public void stopServers() {
        RimClient.getInstance(RuntimeEnvironment.getApplication()).stop();
        chat.stop();
        server.stop();
        System.clearProperty("shop.chat.port");
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void messageToTheSellerOfAProductIsShownAndWaitsForHimOnTheChatServer() {
        long online = System.currentTimeMillis() + 5000;
        while (!chat.isOnline("1004") && System.currentTimeMillis() < online) Screens.idle(100);
        assertTrue(chat.isOnline("1004"));
        Activity product = ProductDetailTest.open(server, "9004");
        product.findViewById(R.id.tx_chat).performClick();
        ChatActivity chatScreen = (ChatActivity) Screens.next(product);
        Screens.idle(500);
        ((EditText) chatScreen.findViewById(com.garterex.rim.sdk.R.id.activity_chat_msg_et)).setText("Is the rice in stock?");
        chatScreen.getSendButton().performClick();
        long end = System.currentTimeMillis() + 5000;
        while (chat.pendingCount("1001") == 0 && System.currentTimeMillis() < end) Screens.idle(100);

        assertEquals(1, chat.pendingCount("1001"));
        ListView list = chatScreen.findViewById(com.garterex.rim.sdk.R.id.activity_chat_msg_listView);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        List<String> shown = new ArrayList<>();
        texts(list, shown);
        assertTrue(shown.toString(), shown.contains("Is the rice in stock?"));
        assertEquals("", ((EditText) chatScreen.findViewById(com.garterex.rim.sdk.R.id.activity_chat_msg_et)).getText().toString());
    }
}
