/*
 * Drives the buyer and seller sides of in-app chat against a local chat server and the shop
 * server, both started fresh for each test. Setup starts the chat server, publishes its port
 * through a system property before the shop server starts, registers the two chat users, points
 * the chat client at that port and logs in the buyer. Tests switch the logged-in user with
 * Session.login, which also signs in to chat. They wait for delivery by polling chat.isOnline and
 * chat.pendingCount in loops capped at 5 seconds, then read what each chat screen shows through
 * rows().
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garterex.config.Constants;
import com.garterex.oa.im.imactivity.ChatActivity;
import com.garterex.oa.im.imactivity.MultiChatActivity;
import com.garterex.oa.im.imconnectionservice.RimClient;
import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.ShopServer;
import stubserver.im.ChatServer;

/** A buyer chats with the seller of a product; the seller logs in and answers, through the chat server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Shop server for the product and order pages; a new one is started in every setup.
     */
    private ShopServer server;
    /**
     * Chat server that the IM client connects to; pendingCount reports messages it holds for a
     * user who is not connected.
     */
    private ChatServer chat;

    @Before
    public void startServers() throws Exception {
        // Started first so its port can be published before the shop server starts; the port
        // actually used is read back through chat.port().
        chat = ChatServer.start(0);
        // The site list the app reads gives this port as the chat port.
        System.setProperty("shop.chat.port", String.valueOf(chat.port()));
        // Started only after the property is set, so the site list it serves carries this test's
        // chat port.
        server = ShopServer.start();
        // The tests address the two accounts by IM number: 1001 for the seller's login and 1004
        // for the buyer's.
        chat.addUser("1001", "mwangi_supplies", "seller123", "Mwangi", "254711000001");
        chat.addUser("1004", "demo_buyer", "buyer123", "Grace", "254711000004");
        // What the country selection sets from the site list: the chat host and port.
        Constants.SERVER_ADDRESS = "127.0.0.1";
        // Set before Session.login below, so the chat sign-in that login makes reaches this
        // server.
        Constants.SERVER_PORT = chat.port();
        // The login screen also signs in to the chat server.
        Session.login("demo_buyer", "buyer123");
    }

    /**
     * Teardown order: the client is stopped before the chat server, pending screen work settles,
     * the shop server stops, and the property is cleared last so the next setup publishes its own
     * port.
     */
    @After
    public void stopServers() {
        RimClient.getInstance(RuntimeEnvironment.getApplication()).stop();
        chat.stop();
        Screens.settle();
        server.stop();
        System.clearProperty("shop.chat.port");
    }

    /**
     * Depth-first walk that appends each TextView's text in child order; other views are only
     * descended into when they are groups.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /** The rows that the chat screen's message list shows. */
    private static List<String> rows(ChatActivity screen) {
        // The id comes from the chat library's resources, not the app's R.
        ListView list = screen.findViewById(com.garterex.rim.sdk.R.id.activity_chat_msg_listView);
        // Measuring and laying out at a fixed 480 by 2000 makes the ListView create its row views;
        // without this pass it has no children for texts() to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        List<String> shown = new ArrayList<>();
        texts(list, shown);
        return shown;
    }

    /**
     * Polls every 100 ms for up to 5 seconds, then asserts, so a timeout fails with the IM number
     * in the message.
     */
    private void waitOnline(String imNumber) {
        long end = System.currentTimeMillis() + 5000;
        while (!chat.isOnline(imNumber) && System.currentTimeMillis() < end) Screens.idle(100);
        assertTrue(imNumber + " online", chat.isOnline(imNumber));
    }

    /**
     * Builds a chat screen for the given IM number through create, start and resume, then idles
     * 500 ms so it can load what it shows.
     */
    private static ChatActivity chatWith(String imNumber) {
        Intent talk = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("msgOwn", imNumber);
        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class, talk).setup().get();
        Screens.idle(500);
        return screen;
    }

    /**
     * Types into the message box and presses send; callers poll pendingCount afterwards instead of
     * assuming the send has finished.
     */
    private static void send(ChatActivity screen, String text) {
        ((EditText) screen.findViewById(com.garterex.rim.sdk.R.id.activity_chat_msg_et)).setText(text);
        screen.getSendButton().performClick();
    }

    @Test
    public void buyerAsksTheSellerOfAProductAndBothSeeTheTextsInTheChatScreen() {
        // Waits until the login from setup has reached the chat server.
        waitOnline("1004");
        // Product 9004's chat button opens a chat with its seller, 1001, as the pendingCount check
        // below shows.
        Activity product = ProductDetailTest.open(server, "9004");
        product.findViewById(R.id.tx_chat).performClick();
        ChatActivity buyer = (ChatActivity) Screens.next(product);
        Screens.idle(500);
        send(buyer, "Is the rice in stock?");
        // The seller is offline, so the server holds the message; the loop waits until the count
        // becomes 1.
        long end = System.currentTimeMillis() + 5000;
        while (chat.pendingCount("1001") == 0 && System.currentTimeMillis() < end) Screens.idle(100);
        // Kept on the server until the seller connects; shown at once on the buyer's screen.
        assertEquals(1, chat.pendingCount("1001"));
        assertTrue(rows(buyer).contains("Is the rice in stock?"));
        // A successful send leaves the message box empty.
        assertEquals("", ((EditText) buyer.findViewById(com.garterex.rim.sdk.R.id.activity_chat_msg_et)).getText().toString());

        // Logging in as the seller connects 1001; the pending count falling back to 0 shows the
        // held message was delivered before the seller's chat screen is built.
        Session.login("mwangi_supplies", "seller123");
        waitOnline("1001");
        end = System.currentTimeMillis() + 5000;
        while (chat.pendingCount("1001") > 0 && System.currentTimeMillis() < end) Screens.idle(100);
        // A further 300 ms idle after delivery, before the seller's chat screen is built and read.
        Screens.idle(300);
        ChatActivity seller = chatWith("1004");
        // The row list is the failure message, so a missing text shows what was there instead.
        assertTrue(rows(seller).toString(), rows(seller).contains("Is the rice in stock?"));
        // The buyer is now logged out, so the reply is held under 1004.
        send(seller, "Yes, 40 bags.");
        end = System.currentTimeMillis() + 5000;
        while (chat.pendingCount("1004") == 0 && System.currentTimeMillis() < end) Screens.idle(100);

        // Logging in as the buyer again delivers the held reply.
        Session.login("demo_buyer", "buyer123");
        waitOnline("1004");
        end = System.currentTimeMillis() + 5000;
        while (chat.pendingCount("1004") > 0 && System.currentTimeMillis() < end) Screens.idle(100);
        Screens.idle(300);
        // Each chatWith call builds a new screen; the first only feeds the failure message and the
        // second one's rows are checked.
        assertTrue(rows(chatWith("1001")).toString(), rows(chatWith("1001")).contains("Yes, 40 bags."));
    }

    @Test
    public void chatOpenedFromAnOrdersDetailGoesToItsSeller() {
        waitOnline("1004");
        // Opens the detail of order 10001, found by the orderCode stored for it on the server.
        Activity detail = OrdersTest.detailOf(OrdersTest.orders(), (String) server.store().byId("orders", 10001).get("orderCode"));
        androidx.recyclerview.widget.RecyclerView rows = detail.findViewById(R.id.rv_order_items);
        // Laid out at a large fixed size so view holders exist; findViewHolderForAdapterPosition
        // gives null for rows that were not laid out.
        rows.measure(1080, 20000);
        rows.layout(0, 0, 1080, 20000);
        View chatIcon = null;
        // Stops at the first row that has a chat icon; rows without one return null and the search
        // moves on.
        for (int i = 0; chatIcon == null && i < rows.getAdapter().getItemCount(); i++) {
            chatIcon = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_chat);
        }
        // If no row has the icon, chatIcon is still null here and the test ends with an exception.
        chatIcon.performClick();
        ChatActivity buyer = (ChatActivity) Screens.next(detail);
        Screens.idle(500);
        send(buyer, "When will the oil arrive?");
        long end = System.currentTimeMillis() + 5000;
        while (chat.pendingCount("1001") == 0 && System.currentTimeMillis() < end) Screens.idle(100);
        // The order's seller (mwangi_supplies, 1001) gets it.
        assertEquals(1, chat.pendingCount("1001"));
    }

    @Test
    public void aGroupChatOfAGroupThatIsGoneClosesWithoutCrashing() {
        // G404 names a group the test expects to be gone; running only create() must already leave
        // the screen finishing, without a crash.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MultiChatActivity.class).putExtra("msgOwn", "G404");
        assertTrue(Robolectric.buildActivity(MultiChatActivity.class, open).create().get().isFinishing());
    }
}
