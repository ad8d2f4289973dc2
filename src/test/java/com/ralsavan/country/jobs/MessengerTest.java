/*
 * Exercises the messenger hub against a stub shop server as a logged-in seller: opening a received
 * mail, replying to it, writing to a supplier from a product page, and reading the assistant's
 * notices. Each test checks the screens and then the server's store, which holds what the app sent
 * and what it marked read. openFirstReceivedMail walks hub, mailbox and mail detail in that order
 * and asserts the first mail's subject on the way; two tests start from it. The server and the
 * login are set up fresh before each test, and the server is stopped after the screens settle.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.presentation.activity.AmanbAssistantActivity;
import com.ralsavan.country.presentation.activity.MailBoxActivity;
import com.ralsavan.country.presentation.activity.MailItemDetailActivity;
import com.ralsavan.country.presentation.activity.MailReplyActivity;
import com.ralsavan.country.presentation.activity.MessagerActivity;
import com.ralsavan.country.presentation.fragment.BaseMailListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import stubserver.ShopServer;

/** The messenger hub's mailbox (received mail, its detail, a reply), contacting a supplier, the assistant's notices. */
@RunWith(RobolectricTestRunner.class)
public class MessengerTest {

    /**
     * Started with its seeded data before each test; tests read its store to see what the app
     * wrote.
     */
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        // Every test acts as this seller, whose mailbox and notices the seeded data fills.
        Session.login("mwangi_supplies", "seller123");
    }

    @After
    public void stopServer() {
        // Settles the screens before stopping the server, so queued work still reaches it.
        Screens.settle();
        server.stop();
    }

    /** Messenger hub → mailbox → the first received mail's detail. */
    private MailItemDetailActivity openFirstReceivedMail() {
        Activity hub = Robolectric.buildActivity(MessagerActivity.class).setup().get();
        Screens.idle(800);
        hub.findViewById(R.id.ll_mail).performClick();
        // Screens.next yields the activity the hub's mail entry started, the mailbox.
        MailBoxActivity box = (MailBoxActivity) Screens.next(hub);
        Screens.idle(1500);
        RecyclerView list = box.findViewById(R.id.rv_mail_list);
        // Measuring and laying the list out in a 480 by 800 area binds its first rows; an unbound
        // position would make findViewHolderForAdapterPosition return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        TextView subject = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_mail_subject);
        // Checks that the opened mail is the expected first one, which the later server checks on
        // mail 121 rely on.
        assertEquals("Delivery to Westlands", subject.getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        MailItemDetailActivity detail = (MailItemDetailActivity) Screens.next(box);
        Screens.idle(1500);
        return detail;
    }

    @Test
    public void receivedMailOpensAndTheReplyReachesItsSenderAndTheSentTab() {
        MailItemDetailActivity detail = openFirstReceivedMail();
        assertEquals("Delivery to Westlands", ((TextView) detail.findViewById(R.id.tv_mail_contact_subject)).getText().toString());
        // Opening the detail marks mail 121 read on the server; reading the value through Number
        // lets an int or a long pass.
        assertEquals(1, ((Number) server.store().byId("mails", 121).get("isRead")).intValue());

        detail.findViewById(R.id.tv_mail_contact_reply).performClick();
        MailReplyActivity reply = (MailReplyActivity) Screens.next(detail);
        Screens.idle(800);
        ((EditText) reply.findViewById(R.id.et_mail_contact_reply_content)).setText("Yes, every Saturday morning.");
        reply.findViewById(R.id.bt_replay_post_submit).performClick();
        Screens.idle(1500);

        // Exactly one mail carries the reply text, and it goes from the seller back to the
        // original sender.
        List<Map<String, Object>> sent = server.store().where("mails", "content", "Yes, every Saturday morning.");
        assertEquals(1, sent.size());
        assertEquals("mwangi_supplies", sent.get(0).get("fromUserName"));
        assertEquals("demo_buyer", sent.get(0).get("toUserName"));

        // The mailbox's sent tab lists the reply.
        MailBoxActivity box = Robolectric.buildActivity(MailBoxActivity.class).setup().get();
        Screens.idle(500);
        ((androidx.viewpager.widget.ViewPager) box.findViewById(R.id.vp_mail)).setCurrentItem(1);
        Screens.idle(1500);
        Fragment sentTab = null;
        for (Fragment f : box.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseMailListFragment && f.getArguments().getInt(BaseMailListFragment.TAG_MAIL_TYPE) == BaseMailListFragment.TYPE_MAIL_SENT) sentTab = f;
        }
        RecyclerView list = sentTab.getView().findViewById(R.id.rv_mail_list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // The sent tab's first row shows whatever subject the server stored for the reply.
        assertEquals(String.valueOf(sent.get(0).get("subject")),
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_mail_subject)).getText().toString());
    }

    @Test
    public void anEmptyReplyIsRefusedAndNothingIsSent() {
        MailItemDetailActivity detail = openFirstReceivedMail();
        // Comparing the mails table's size before and after shows that the empty submit created
        // nothing.
        int before = server.store().table("mails").size();
        detail.findViewById(R.id.tv_mail_contact_reply).performClick();
        MailReplyActivity reply = (MailReplyActivity) Screens.next(detail);
        Screens.idle(800);
        reply.findViewById(R.id.bt_replay_post_submit).performClick();
        Screens.idle(1500);
        assertEquals(before, server.store().table("mails").size());
    }

    @Test
    public void assistantListsTheUnreadNoticeAndMarksItRead() {
        Activity hub = Robolectric.buildActivity(MessagerActivity.class).setup().get();
        Screens.idle(800);
        // Clears earlier starts so that the next started activity is the assistant screen.
        org.robolectric.Shadows.shadowOf(hub).clearNextStartedActivities();
        hub.findViewById(R.id.ll_assistant).performClick();
        AmanbAssistantActivity assistant = (AmanbAssistantActivity) Screens.next(hub);
        Screens.idle(1500);
        android.widget.ListView list = ((com.ralsavan.country.framework.ui.view.ptr.lib.PullToRefreshListView)
                assistant.findViewById(R.id.ptr_listView)).getRefreshableView();
        // The list wraps its rows in header and footer views, so the first notice sits right after
        // the headers.
        int first = list.getHeaderViewsCount();
        // The count without footers equals headers plus one, so exactly one notice is listed.
        assertEquals(first + 1, list.getAdapter().getCount() - list.getFooterViewsCount());
        TextView title = list.getAdapter().getView(first, null, list).findViewById(R.id.tv_assistant_title);
        assertEquals("New quotation request", title.getText().toString());
        // Listing the notice marks notice 132 read on the server.
        assertEquals(1, ((Number) server.store().byId("notices", 132).get("isRead")).intValue());
    }

    @Test
    public void supplierContactedFromAProductGetsTheMailOnceItIsLongEnough() {
        // Opens product 9007's detail through the product test's helper; the recipient is that
        // product's supplier.
        Activity product = ProductDetailTest.open(server, "9007");
        org.robolectric.Shadows.shadowOf(product).clearNextStartedActivities();
        product.findViewById(R.id.tx_mail).performClick();
        Activity contact = Screens.next(product);
        Screens.idle(500);
        assertEquals("amina_fashion", ((TextView) contact.findViewById(R.id.tv_demand_contact_to_user_name)).getText().toString());
        int before = server.store().table("mails").size();
        ((EditText) contact.findViewById(R.id.et_subject)).setText("Dresses");
        ((EditText) contact.findViewById(R.id.et_demand_contact_message)).setText("Hi");
        contact.findViewById(R.id.bt_demand_contact_send).performClick();
        Screens.idle(500);
        // A two-letter message is refused with a toast, and the mails table keeps its size.
        assertEquals("Message is too short!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store().table("mails").size());

        ((EditText) contact.findViewById(R.id.et_demand_contact_message)).setText("Do you have the Ankara dress in size 40?");
        contact.findViewById(R.id.bt_demand_contact_send).performClick();
        Screens.idle(1500);
        // Only the longer message creates a mail, which is found by its subject.
        List<Map<String, Object>> sent = server.store().where("mails", "subject", "Dresses");
        assertEquals(1, sent.size());
        assertEquals("amina_fashion", sent.get(0).get("toUserName"));
        assertEquals("mwangi_supplies", sent.get(0).get("fromUserName"));
        // After sending, the app opens the operation result page.
        assertEquals(com.ralsavan.country.presentation.activity.OrderOperationResultPageActivity.class, Screens.next(contact).getClass());
    }
}
