/*
 * Builds a recent-chat list screen in code, without a layout file: a title bar with back and add
 * icons above a ListView whose rows are also built in code. The chats list is the single data
 * source, shared by the adapter and the click listener, and it is refilled only through reload.
 * reload runs in onResume, when any recent-chat view refresh is fired, and when a message arrives;
 * the activity registers for both in onCreate and unregisters in onDestroy. Receipt and
 * delivery-failure events are accepted but change nothing on this screen.
 */
package com.garterex.oa.im.imactivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garterex.oa.BaseActivity;
import com.garterex.oa.im.imconnectionservice.MessageEventHandler;
import com.garterex.oa.im.imconnectionservice.RecentChatService;
import com.garterex.oa.im.imconnectionservice.ServiceUtils;
import com.garterex.oa.im.imutil.DateUtil;
import com.garterex.oa.im.recentchat.RecentChatViewRefreshers;
import com.garterex.im.protocol.packet.Message;
import com.garterex.im.protocol.packet.MessageReceipt;
import com.garterex.rim.sdk.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The RIM chat list: the user's recent conversations, newest first, each with its last message,
 * time and unread count. A tap opens the conversation (ChatActivity for a user, MultiChatActivity
 * for a group); the title bar's add icon opens RalsavanAddContactActivity. The list reloads when a
 * message comes or is sent.
 */
public class ImFragmentActivity extends BaseActivity implements RecentChatViewRefreshers.RecentChatViewRefresher, MessageEventHandler {

    /**
     * Filled only by reload. The adapter and the click listener both index into it, so it must
     * only change on the main thread, followed by notifyDataSetChanged.
     */
    private final List<RecentChatService.RecentChat> chats = new ArrayList<RecentChatService.RecentChat>();
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getResources().getDisplayMetrics().density;
        // Padding of 8 dp turned into pixels; at density 2.0 this gives 16 px. It is used for both
        // the title bar and each row.
        final int pad = (int) (8 * density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout titleBar = new RelativeLayout(this);
        titleBar.setPadding(pad, pad, pad, pad);
        ImageView back = new ImageView(this);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RelativeLayout.LayoutParams backLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        backLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        titleBar.addView(back, backLp);
        TextView title = new TextView(this);
        title.setText(R.string.messager_tx);
        title.setTextSize(17);
        title.setTextColor(Color.BLACK);
        RelativeLayout.LayoutParams titleLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleBar.addView(title, titleLp);
        ImageView add = new ImageView(this);
        add.setImageResource(android.R.drawable.ic_menu_add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add icon opens the add-contact screen.
                startActivity(new Intent(ImFragmentActivity.this, RalsavanAddContactActivity.class));
            }
        });
        RelativeLayout.LayoutParams addLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        titleBar.addView(add, addLp);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ListView list = new ListView(this);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return chats.size();
            }

            @Override
            public RecentChatService.RecentChat getItem(int position) {
                return chats.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout row;
                // Reuses a recycled row; the rows built below are the only LinearLayouts this
                // adapter gives the list.
                if (convertView instanceof LinearLayout) {
                    row = (LinearLayout) convertView;
                } else {
                    row = new LinearLayout(ImFragmentActivity.this);
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    row.setGravity(Gravity.CENTER_VERTICAL);
                    row.setPadding(pad, pad, pad, pad);
                    row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    LinearLayout texts = new LinearLayout(ImFragmentActivity.this);
                    texts.setOrientation(LinearLayout.VERTICAL);
                    TextView name = new TextView(ImFragmentActivity.this);
                    name.setTextSize(16);
                    name.setTextColor(Color.BLACK);
                    texts.addView(name);
                    TextView last = new TextView(ImFragmentActivity.this);
                    last.setSingleLine(true);
                    texts.addView(last);
                    // Width 0 with weight 1 lets the name and last-message column take all the
                    // width the side column leaves.
                    row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                    LinearLayout side = new LinearLayout(ImFragmentActivity.this);
                    side.setOrientation(LinearLayout.VERTICAL);
                    side.setGravity(Gravity.END);
                    // The side column's first child is the time and its second is the unread
                    // count. The binding below finds all four text views by these child indexes,
                    // so the build order and the getChildAt calls must stay in step.
                    side.addView(new TextView(ImFragmentActivity.this));
                    TextView unread = new TextView(ImFragmentActivity.this);
                    unread.setTextColor(Color.RED);
                    side.addView(unread);
                    row.addView(side);
                }
                RecentChatService.RecentChat chat = chats.get(position);
                LinearLayout texts = (LinearLayout) row.getChildAt(0);
                LinearLayout side = (LinearLayout) row.getChildAt(1);
                ((TextView) texts.getChildAt(0)).setText(chat.msgOwn);
                ((TextView) texts.getChildAt(1)).setText(chat.lastBody);
                ((TextView) side.getChildAt(0)).setText(DateUtil.dateToString(new Date(chat.lastTime), "MM-dd HH:mm"));
                ((TextView) side.getChildAt(1)).setText(chat.unread > 0 ? String.valueOf(chat.unread) : "");
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RecentChatService.RecentChat chat = chats.get(position);
                // Group conversations open MultiChatActivity and all others open ChatActivity;
                // both get the id in the "msgOwn" extra, which ChatActivity reads as its peer.
                Intent intent = new Intent(ImFragmentActivity.this, chat.isGroup() ? MultiChatActivity.class : ChatActivity.class);
                intent.putExtra("msgOwn", chat.msgOwn);
                startActivity(intent);
            }
        });
        // Height 0 with weight 1 makes the list fill everything below the title bar.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        // Both registrations are paired with removals in onDestroy.
        RecentChatViewRefreshers.getInstance().addRefresher(this);
        ServiceUtils.addMessageEventHandler(getApplicationContext(), this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume shows unread counts cleared by a chat screen the user just
        // left.
        reload();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RecentChatViewRefreshers.getInstance().removeRefresher(this);
        ServiceUtils.removeMessageEventHandler(getApplicationContext(), this);
    }

    private void reload() {
        // Rebuilds the whole list from the service each time instead of patching single rows.
        chats.clear();
        chats.addAll(RecentChatService.newRecentChatService(this).getRecentChats());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRecentChatViewRefreshed(String msgOwn, String componentId) {
        // Any refresh reloads everything; the msgOwn and componentId arguments are not used.
        reload();
    }

    /**
     * The list only reloads; the message stays unread.
     */
    @Override
    public boolean onReceiveMessage(Object o) {
        reload();
        // Returning false keeps the message unread, so its count appears on the reloaded row.
        return false;
    }

    @Override
    public void onServerReceiptMessage(Message m) {
    }

    @Override
    public void onClientReceiptMessage(MessageReceipt rm) {
    }

    @Override
    public void onDeliverFailedMessage(Message m) {
    }
}
