/*
 * Covers the contact and recent-chat flows of the IM screens against a local chat server and the
 * shop server, started fresh for each test with the buyer logged in and, as a rule, connected. The
 * helpers chain the navigation. recentChats() opens the messenger hub and follows its chat row,
 * addContact() presses the add button in that screen's title bar, and search() goes on to type a
 * name and submit it. Tests then check the chat server's records, its friend requests and held
 * messages, and what the screens show, with polling loops of a few seconds waiting on network
 * results.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.garterex.config.Constants;
import com.garterex.oa.im.imactivity.AddContactDetialActivity;
import com.garterex.oa.im.imactivity.ChatActivity;
import com.garterex.oa.im.imactivity.ImFragmentActivity;
import com.garterex.oa.im.imactivity.RalsavanAddContactActivity;
import com.garterex.oa.im.imactivity.SearchContactActivity;
import com.garterex.oa.im.imconnectionservice.RimClient;
import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.presentation.activity.MessagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import stubserver.ShopServer;
import stubserver.im.ChatServer;

/** Contacts and the recent chats, through the chat server stand-in: add a contact found by search or a scanned code, send a photo. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    /**
     * Shop server for the product page that the photo test starts from.
     */
    private ShopServer server;
    /**
     * Chat server whose user records and held messages the tests assert on.
     */
    private ChatServer chat;

    @Before
    public void startServers() throws Exception {
        // Started first so its port is in the property before the shop server starts.
        chat = ChatServer.start(0);
        System.setProperty("shop.chat.port", String.valueOf(chat.port()));
        server = ShopServer.start();
        chat.addUser("1001", "mwangi_supplies", "seller123", "Mwangi", "254711000001");
        chat.addUser("1004", "demo_buyer", "buyer123", "Grace", "254711000004");
        // Points the chat client at this server before the login below signs in to it.
        Constants.SERVER_ADDRESS = "127.0.0.1";
        Constants.SERVER_PORT = chat.port();
        // Granted before any IM screen opens.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_CONTACTS, Manifest.permission.RECORD_AUDIO);
        Session.login("demo_buyer", "buyer123");
        // Waits up to 5 seconds for the buyer to connect but does not assert, so a slow connection
        // only shows up in the tests' own checks.
        long online = System.currentTimeMillis() + 5000;
        while (!chat.isOnline("1004") && System.currentTimeMillis() < online) Screens.idle(100);
    }

    @After
    public void stopServers() {
        // Same teardown order as setup in reverse: client, chat server, pending screen work, shop
        // server, then the property.
        RimClient.getInstance(RuntimeEnvironment.getApplication()).stop();
        chat.stop();
        Screens.settle();
        server.stop();
        System.clearProperty("shop.chat.port");
    }

    /** Messenger hub → RIM row → the recent chats list. */
    private static ImFragmentActivity recentChats() {
        Activity hub = Robolectric.buildActivity(MessagerActivity.class).setup().get();
        Screens.idle(500);
        // Clears what the hub started while being set up, so Screens.next then returns the screen
        // opened by the tap.
        Shadows.shadowOf(hub).clearNextStartedActivities();
        hub.findViewById(R.id.ll_rim).performClick();
        ImFragmentActivity chats = (ImFragmentActivity) Screens.next(hub);
        Screens.idle(300);
        return chats;
    }

    /**
     * Depth-first search that returns the first ListView under v, or null if there is none.
     */
    private static ListView list(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = list(((ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    /** Recent chats → "+": the add-contact screen. */
    private static RalsavanAddContactActivity addContact() {
        ImFragmentActivity chats = recentChats();
        // The add button is found by position: the third child of the first child of the title
        // bar, which is itself the first child of the content view. A change to that layout breaks
        // this lookup.
        ViewGroup titleBar = (ViewGroup) ((ViewGroup) chats.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) titleBar.getChildAt(0)).getChildAt(2).performClick();
        return (RalsavanAddContactActivity) Screens.next(chats);
    }

    /** Add contact → search → the typed name → its row. */
    private static SearchContactActivity search(String name) {
        RalsavanAddContactActivity add = addContact();
        add.findViewById(R.id.search_tx_id).performClick();
        SearchContactActivity search = (SearchContactActivity) Screens.next(add);
        ((EditText) search.findViewById(R.id.edit_search_)).setText(name);
        search.findViewById(R.id.ll_searchview).performClick();
        // Waits up to 3 seconds for the search to start a screen and returns either way, so
        // callers check for themselves whether one was started.
        long end = System.currentTimeMillis() + 3000;
        while (Shadows.shadowOf(search).peekNextStartedActivity() == null && System.currentTimeMillis() < end) Screens.idle(100);
        return search;
    }

    @Test
    public void userFoundBySearchGetsTheFriendRequestOnTheChatServer() {
        SearchContactActivity search = search("mwangi_supplies");
        AddContactDetialActivity detail = (AddContactDetialActivity) Screens.next(search);
        // The nickName field shows the IM number.
        assertEquals("Mwangi", ((TextView) detail.findViewById(R.id.name)).getText().toString());
        assertEquals("1001", ((TextView) detail.findViewById(R.id.nickName)).getText().toString());
        ((EditText) detail.findViewById(R.id.remark)).setText("Grace from Nairobi");
        detail.findViewById(R.id.add_friend).performClick();
        // The detail screen closes itself after sending the request; the loop waits up to 5
        // seconds for that.
        long end = System.currentTimeMillis() + 5000;
        while (!detail.isFinishing() && System.currentTimeMillis() < end) Screens.idle(100);

        // The server has recorded the buyer, 1004, among those who asked to add the seller.
        assertTrue(chat.getUser("1001").requestedBy.contains("1004"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void scannedContactCodeOpensThatUserAndAnotherCodeIsRefused() {
        RalsavanAddContactActivity add = addContact();
        ShadowActivity shadow = Shadows.shadowOf(add);
        add.findViewById(R.id.rl_contact_scan).performClick();
        // The scan button starts the camera for a result; the test answers that request with a
        // chosen scan text instead of running it.
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        shadow.clearNextStartedActivities();
        // The first scanned text carries the seller's IM number 1001 and opens that user's detail.
        shadow.receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra(com.king.zxing.CameraScan.SCAN_RESULT, "https://shop.example/x.addcontact_1001"));
        long end = System.currentTimeMillis() + 3000;
        while (shadow.peekNextStartedActivity() == null && System.currentTimeMillis() < end) Screens.idle(100);
        AddContactDetialActivity detail = (AddContactDetialActivity) Screens.next(add);
        assertEquals("Mwangi", ((TextView) detail.findViewById(R.id.name)).getText().toString());

        // A second scan on the same add-contact screen, this time with a product link.
        add.findViewById(R.id.rl_contact_scan).performClick();
        camera = shadow.getNextStartedActivityForResult().intent;
        shadow.clearNextStartedActivities();
        // Scan text that is a product link, not a contact code.
        shadow.receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra(com.king.zxing.CameraScan.SCAN_RESULT, "https://shop.example/goods/9004"));
        Screens.idle(500);
        assertEquals("This is not a contact code", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The refused code starts no screen.
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void aNameNobodyHasOpensNoContact() {
        // A name the server does not know.
        SearchContactActivity search = search("nobody_here");
        // The search starts no detail screen, and no friend request reaches the seller.
        assertNull(Shadows.shadowOf(search).getNextStartedActivity());
        assertTrue(chat.getUser("1001").requestedBy.isEmpty());
    }

    @Test
    public void photoSentInAChatWaitsForTheSellerAndTheChatLeadsTheRecentChats() throws Exception {
        Activity product = ProductDetailTest.open(server, "9004");
        product.findViewById(R.id.tx_chat).performClick();
        ChatActivity chatScreen = (ChatActivity) Screens.next(product);
        Screens.idle(500);
        // A phone with its storage mounted (the photo picker asks first).
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        Shadows.shadowOf(chatScreen).clearNextStartedActivities();
        // Item 0 of the chat's extra-ways grid starts the photo picker for a result.
        GridView ways = chatScreen.findViewById(com.garterex.rim.sdk.R.id.expand_chat_ways_main);
        ways.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(chatScreen).getNextStartedActivityForResult();
        // A few bytes in a temporary file with a .jpg name are returned as the picked photo; the
        // checks below use only its path and name.
        File photo = File.createTempFile("rice", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        ArrayList<String> photos = new ArrayList<>();
        photos.add(photo.getPath());
        // The picker's answer is a list of paths under the photos extra.
        Shadows.shadowOf(chatScreen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("photos", photos));
        long end = System.currentTimeMillis() + 5000;
        while (chat.pendingCount("1001") == 0 && System.currentTimeMillis() < end) Screens.idle(100);
        assertEquals(1, chat.pendingCount("1001"));

        ListView recent = list(recentChats().findViewById(android.R.id.content));
        // The chat just used is the only recent one.
        assertEquals(1, recent.getAdapter().getCount());
        ViewGroup row = (ViewGroup) recent.getAdapter().getView(0, null, recent);
        // A row's first child holds the peer's IM number and then the last message, which for a
        // photo is the file's name.
        assertEquals("1001", ((TextView) ((ViewGroup) row.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals(photo.getName(), ((TextView) ((ViewGroup) row.getChildAt(0)).getChildAt(1)).getText().toString());
    }
}
