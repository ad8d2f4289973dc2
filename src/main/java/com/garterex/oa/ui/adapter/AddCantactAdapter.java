/*
 * Adapter for the phone-book list. Each row is built in code, with name and mobile stacked on the
 * left and an image button on the right, and it is reused when the list hands one back. The
 * button's action depends on the entry. An entry with an IM number opens AddContactDetialActivity
 * with the entry as the "imNewContact" extra. Any other entry with a mobile opens an SMS addressed
 * to it. After either action, or after nothing when neither applies, a context that implements
 * callBackSuccess is told the row's position.
 */
package com.garterex.oa.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garterex.oa.im.imactivity.AddContactDetialActivity;
import com.garterex.oa.im.improvider.ImNewContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the phone-book screen: name and mobile of each entry, with a button that opens the add
 * request for a chat user (an entry with an IM number) or an SMS invitation for anyone else. After
 * the button the context, when it is a callBackSuccess, hears the row's position.
 */
public class AddCantactAdapter extends BaseAdapter {

    /**
     * Told after a row's button was used.
     */
    public interface callBackSuccess {
        /**
         * Receives the position the row had when it was bound.
         */
        void callBack(int position);
    }

    private final Context context;
    private List<ImNewContact> list;

    public AddCantactAdapter(Context context, ArrayList<ImNewContact> list) {
        this.context = context;
        // A null list becomes empty, so getCount and getItem never see null.
        this.list = list == null ? new ArrayList<ImNewContact>() : list;
    }

    /**
     * Shows another list (a search result, or the full list again).
     */
    public void updateListView(List<ImNewContact> list) {
        // Also maps null to empty. notifyDataSetChanged then rebinds the rows, which replaces
        // positions captured by earlier listeners.
        this.list = list == null ? new ArrayList<ImNewContact>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ImNewContact getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LinearLayout row;
        // Any LinearLayout passed in is assumed to hold the text column as child 0 and the button
        // as child 1.
        if (convertView instanceof LinearLayout) {
            row = (LinearLayout) convertView;
        } else {
            // 8 dp of padding in pixels, so at density 2.0 it is 16 px.
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.addView(new TextView(context));
            texts.addView(new TextView(context));
            // Width 0 with weight 1 gives the text column all the space the button leaves.
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            ImageButton button = new ImageButton(context);
            // A focusable button inside a list row stops the row's own item clicks. Turning focus
            // off keeps the row clickable.
            button.setFocusable(false);
            row.addView(button);
        }
        final ImNewContact contact = list.get(position);
        LinearLayout texts = (LinearLayout) row.getChildAt(0);
        ((TextView) texts.getChildAt(0)).setText(contact.getNickName());
        ((TextView) texts.getChildAt(1)).setText(contact.getMobile());
        ImageButton button = (ImageButton) row.getChildAt(1);
        // An empty or null IM number makes the entry a non-user, which gets the send icon and the
        // SMS path.
        final boolean user = !TextUtils.isEmpty(contact.getImNumber());
        button.setImageResource(user ? android.R.drawable.ic_menu_add : android.R.drawable.ic_menu_send);
        // The listener is replaced on every bind because it captures this row's contact, user flag
        // and position.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (user) {
                    Intent intent = new Intent(context, AddContactDetialActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("imNewContact", contact);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else if (!TextUtils.isEmpty(contact.getMobile())) {
                    // ACTION_SENDTO with an "smsto:" URI opens a messaging app addressed to the
                    // number, with no text filled in.
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + contact.getMobile()));
                    // startActivity throws when no app handles the intent, and the catch drops
                    // that case.
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        // no messaging app
                    }
                }
                // Runs after every tap, whichever branch was taken, so the listener hears about
                // sends and no-ops alike.
                if (context instanceof callBackSuccess) {
                    ((callBackSuccess) context).callBack(position);
                }
            }
        });
        return row;
    }
}
