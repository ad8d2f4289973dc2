/*
 * Lists phone book contacts in two groups, those that can be added and those that can be invited,
 * and filters both as the user types. loadData reads both lists through ImNewContact, shows their
 * sizes and binds one AddCantactAdapter to each ListView. The TextWatcher built by initWatch then
 * runs searchAdd and searchInvite on the trimmed query and swaps the results into the adapters, or
 * restores the full lists when the query is empty. The cancel text clears the field, which goes
 * through the same watcher. callBack, from the adapter's callBackSuccess interface, only redraws
 * the add list.
 */
package com.garterex.oa.im.imactivity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garterex.oa.BaseActivity;
import com.garterex.oa.im.improvider.ImNewContact;
import com.garterex.oa.ui.adapter.AddCantactAdapter;
import com.garterex.rim.sdk.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 通过手机通讯录添加好友界面，内包含添加好友和邀请好友两个列表界面
 *
 */
public class AddContactFromPhoneBook extends BaseActivity implements AddCantactAdapter.callBackSuccess{

    private int lastSelectionAdd = 0;
    private int lastSelectionInvite = 0;
    private ImageView img_title_back_activity;
    private EditText editText;
    private TextView tx_cancel;

    private ListView mListViewAdd;
    private ListView mListViewInvite;

    private TextView addFriend;
    private TextView inviteFriend;

    private ArrayList<ImNewContact> mDataAdd;
    private ArrayList<ImNewContact> mDataInvite;

    private AddCantactAdapter mAdapterAdd;
    private AddCantactAdapter mAdapterInvite;

    private TextWatcher watcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.add_ralsavan_contact_activity);

        // The watcher has to exist before it is registered on the text field below; otherwise a
        // null listener would be added.
        initWatch();

        tx_cancel = (TextView) findViewById(R.id.tx_cancel);
        tx_cancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Clearing the text fires afterTextChanged, which hides this button and puts both
                // full lists back.
                editText.setText("");
            }
        });

        editText = (EditText) this.findViewById(R.id.edit_tx);
        editText.addTextChangedListener(watcher);

        mListViewAdd = (ListView) this.findViewById(R.id.listViewAdd);
        mListViewInvite = (ListView) this.findViewById(R.id.listViewInvite);

        addFriend = (TextView) this.findViewById(R.id.tx_add_friend);
        inviteFriend = (TextView) this.findViewById(R.id.tx_invite_friend);

        img_title_back_activity = (ImageView) this.findViewById(R.id.img_title_back_activity);
        img_title_back_activity.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                AddContactFromPhoneBook.this.finish();
            }
        } );

        // loadData runs last because it writes to the header views and list views found above, and
        // the watcher needs the adapters it creates before the first keystroke.
        loadData();
    }

    @Override
    public void callBack(int position) {
        // The position is not used. The whole add list is redrawn, and the invite list is left as
        // it is.
        mAdapterAdd.notifyDataSetChanged();
    }

    private void initWatch(){
        watcher = new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The query is trimmed, so a query of only spaces counts as empty, hides the
                // cancel button and shows the full lists.
                String str = s.toString().trim();
                if (TextUtils.isEmpty(str)) {
                    tx_cancel.setVisibility(View.GONE);
                }else{
                    tx_cancel.setVisibility(View.VISIBLE);
                }

                if (str.length() > 0) {
                    // The casts hold because both search methods build an ArrayList.
                    ArrayList<ImNewContact> res_add = (ArrayList<ImNewContact>) searchAdd(str);
                    ArrayList<ImNewContact> res_invite = (ArrayList<ImNewContact>) searchInvite(str);

                    mAdapterAdd.updateListView(res_add);
                    mAdapterInvite.updateListView(res_invite);

                    // The headers always show the size of the list currently displayed, filtered
                    // or full.
                    addFriend.setText(res_add.size() + " friends can be added");
                    inviteFriend.setText(res_invite.size() + " friends can be invited");
                } else {
                    mAdapterAdd.updateListView(mDataAdd);
                    mAdapterInvite.updateListView(mDataInvite);

                    addFriend.setText(mDataAdd.size() + " friends can be added");
                    inviteFriend.setText(mDataInvite.size() + " friends can be invited");
                }
            }
        };
    }

    /**
     *  通过输入的key值来添加联系人列表的数据源
     */
    private List<ImNewContact> searchAdd(String str) {
        List<ImNewContact> res = new ArrayList<>();
        // The regex takes the phone number path when the query starts with a digit, '/' or '+'.
        // Dashes and whitespace are removed for the mobile match only, e.g. "138-12 34" is matched
        // as "1381234", while the nick name is compared with the query as typed. Contacts without
        // a mobile are never returned.
        if (str.matches("^([0-9]|[/+]).*")) {
            String all = str.replaceAll("\\-|\\s", "");
            for (ImNewContact contact : mDataAdd) {
                // The contains check uses equals, so entries equal to one already taken are not
                // added twice.
                if (contact.getMobile()!=null && ((contact.getMobile().contains(all) || (contact.getNickName()!=null && contact.getNickName().contains(str))) && !res.contains(contact))) {
                    res.add(contact);
                }
            }
        } else{
            // Otherwise both mobile and nick name must be present, and the match ignores case. It
            // succeeds on the nick name, the simple spell, the whole spell, or the sort key with
            // its spaces removed (e.g. "ab cd" becomes "abcd", which matches "bc"). The query
            // keeps any inner space, so such a query cannot match the sort key.
            for (ImNewContact contact : mDataAdd) {
                if (contact.getMobile()!=null && contact.getNickName()!=null) {
                    Log.v("pz", "contact.name.toLowerCase(Locale.CHINESE):" + contact.getNickName().toLowerCase(Locale.CHINESE));
                    Log.v("pz", "str.toLowerCase(Locale.CHINESE):" + str.toLowerCase(Locale.CHINESE));
                    if ((contact.getNickName().toLowerCase(Locale.CHINESE).contains(str.toLowerCase(Locale.CHINESE))
                            || (contact.getSortKey().toLowerCase(Locale.CHINESE).replace(" ","").contains(str.toLowerCase(Locale.CHINESE)))
                            || contact.getSimpleSpell().toLowerCase(Locale.CHINESE).contains(str.toLowerCase(Locale.CHINESE))
                            || contact.getWholeSpell().toLowerCase(Locale.CHINESE).contains(str.toLowerCase(Locale.CHINESE))) && !res.contains(contact)) {
                        res.add(contact);
                    }
                }
            }
        }
        return res;
    }

    /**
     *  通过输入的key值来邀请好友列表的数据源
     */
    private List<ImNewContact> searchInvite(String str) {
        // Uses the same rules as searchAdd but runs over mDataInvite; a change to one matching
        // rule needs the same change in the other.
        List<ImNewContact> res = new ArrayList<>();
        if (str.matches("^([0-9]|[/+]).*")) {
            String all = str.replaceAll("\\-|\\s", "");
            for (ImNewContact contact : mDataInvite) {
                if (contact.getMobile()!=null && ((contact.getMobile().contains(all) || (contact.getNickName()!=null && contact.getNickName().contains(str))) && !res.contains(contact))) {
                    res.add(contact);
                }
            }
        } else {
            for (ImNewContact contact : mDataInvite) {
                if (contact.getMobile()!=null && contact.getNickName()!=null) {
                    Log.v("pz", "contact.name.toLowerCase(Locale.CHINESE):" + contact.getNickName().toLowerCase(Locale.CHINESE));
                    Log.v("pz", "str.toLowerCase(Locale.CHINESE):" + str.toLowerCase(Locale.CHINESE));
                    if ((contact.getNickName().toLowerCase(Locale.CHINESE).contains(str.toLowerCase(Locale.CHINESE))
                            || (contact.getSortKey().toLowerCase(Locale.CHINESE).replace(" ","").contains(str.toLowerCase(Locale.CHINESE)))
                            || contact.getSimpleSpell().toLowerCase(Locale.CHINESE).contains(str.toLowerCase(Locale.CHINESE))
                            || contact.getWholeSpell().toLowerCase(Locale.CHINESE).contains(str.toLowerCase(Locale.CHINESE)) ) && !res.contains(contact)) {
                        res.add(contact);
                    }
                }
            }
        }
        return res;
    }

    /**
     * 初始化添加联系人列表和邀请好友列表的数据源
     */
    private void loadData() {
        // This ImNewContact instance is used only to call the two loaders.
        ImNewContact im = new ImNewContact();
        mDataAdd = im.getAllImNewContactAdd(AddContactFromPhoneBook.this);
        mDataInvite = im.getAllImNewContactInvite(AddContactFromPhoneBook.this);

        addFriend.setText(mDataAdd.size() + " friends can be added");
        inviteFriend.setText(mDataInvite.size() + " friends can be invited");
        // The adapters start with the full lists. The watcher later swaps filtered lists in
        // through updateListView without replacing the adapters.
        mAdapterAdd = new AddCantactAdapter(AddContactFromPhoneBook.this, mDataAdd);
        mListViewAdd.setAdapter(mAdapterAdd);

        mAdapterInvite = new AddCantactAdapter(AddContactFromPhoneBook.this, mDataInvite);
        mListViewInvite.setAdapter(mAdapterInvite);
    }
}
