/*
 * Lists the device's phone contacts whose cleaned number matches an eleven-digit pattern, and
 * filters them as the user types. onCreate reads the contacts synchronously into mDataAdd before
 * the adapter is built. For each match, getSphoneContacts runs one more query by number to fetch a
 * sort key. The text watcher replaces the list's adapter with one over a fresh filtered copy, or
 * restores the full adapter when the box is empty. The empty-state view is chosen only once, from
 * the initial load.
 */
package com.ralsavan.country.presentation.activity;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.RalsavanContactBillBean;
import com.ralsavan.country.presentation.adapter.AddCantactPhoneBillAdapter;
import com.garterex.oa.BaseActivity;
import com.garterex.oa.im.imutil.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class AddRalsavanPhoneActivity extends BaseActivity implements AddCantactPhoneBillAdapter.OnItemPhoneClickLitener {
    private static final String TAG = "AddRalsavanActivity";
    /**
     * 联系人姓名
     */
    private static final int PHONES_DISPLAY_NAME_INDEX = 0;

    /**
     * 电话号码
     */
    private static final int PHONES_NUMBER_INDEX = 1;
    /**
     * 查询手机联系人所用到的列
     */
    private static final String[] PHONES_PROJECTION = new String[]{
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Photo.PHOTO_ID, ContactsContract.CommonDataKinds.Phone.CONTACT_ID};
    /**
     * 根据号码找排序键所用到的
     */
    private static final String[] PHONES_PROJECTION_SORT_KEY = new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY};
    private AddCantactPhoneBillAdapter mAdapterAdd;
    private RecyclerView recyclerView;
    private LinearLayout ll;

    /**
     * Full list of qualifying contacts, filled once in onCreate; mAdapterAdd wraps it and every
     * search reads from it.
     */
    private ArrayList<RalsavanContactBillBean> mDataAdd = new ArrayList<>();
    private TextView tx_cancel;
    private EditText editText;
    private ImageView img_title_back_activity;
    /**
     * Assigned by initWatch, which must run before addTextChangedListener so a real listener is
     * attached.
     */
    private TextWatcher watcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_ralsavan_contact);

        //本地联系人
        getPhoneContacts();
        // The watcher's callbacks use tx_cancel and recyclerView only when text changes, which
        // happens after both are assigned below.
        initWatch();
        mAdapterAdd = new AddCantactPhoneBillAdapter(this, mDataAdd);
        tx_cancel = (TextView) findViewById(R.id.tx_cancel);
        tx_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires afterTextChanged with empty input, which hides this
                // button and restores the full list.
                editText.setText("");
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.cantacts_all);
        ll = (LinearLayout)findViewById(R.id.page_no_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapterAdd);
       // Decided from the initial load only; later filtering that yields no matches does not show
       // the empty-state view.
       if(mDataAdd.size()==0){
            recyclerView.setVisibility(View.GONE);
            ll.setVisibility(View.VISIBLE);
       }else{
           recyclerView.setVisibility(View.VISIBLE);
           ll.setVisibility(View.GONE);
        }
        editText = (EditText) findViewById(R.id.edit_tx);
        editText.addTextChangedListener(watcher);

        img_title_back_activity = (ImageView) findViewById(R.id.img_title_back_activity);

        img_title_back_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddRalsavanPhoneActivity.this.finish();
            }
        });

        loadData();
    }





    /**
     * 所有手机联系人
     */
    public void getPhoneContacts() {

        // Declared outside the try so the finally block can close it even when the query or a read
        // throws.
        Cursor phoneCursor = null;
        try {

            ContentResolver resolver = this.getBaseContext().getContentResolver();
            // 获取手机联系人
            phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PHONES_PROJECTION, null, null, null);

            if (phoneCursor != null) {
                while (phoneCursor.moveToNext()) {

                    //得到手机号码
                    String phoneNumber = phoneCursor.getString(PHONES_NUMBER_INDEX);

                    if (TextUtils.isEmpty(phoneNumber))
                        continue;
                    // Matches a '1' followed by exactly ten digits, and matches() requires the
                    // whole cleaned string to fit.
                    String telRegex = "1([\\d]{10})";

                    // Example: "+86 138-0013-8000" becomes " 138-0013-8000" after "+86" is
                    // removed, then " 13800138000" after the dashes, then "13800138000", which
                    // matches the pattern.
                    String tel = phoneNumber.replace("+86","").replace("_","").replace("|","")
                            .replace("-","").replace("——","")
                            .replace(" ","").replace(" ","");

                    if (Pattern.compile(telRegex).matcher(tel).matches() ) {
                        RalsavanContactBillBean ralsavanContactBillBean = new RalsavanContactBillBean();
                        ralsavanContactBillBean.setContactMobile(tel);
                        //得到联系人名称
                        String contactName = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        ralsavanContactBillBean.setContactName(contactName);

                        // The lookup compares the stored NUMBER column with the cleaned number for
                        // exact equality, so a contact stored with separators finds no row and
                        // gets an empty sort key.
                        String sortKey = getSortKey(ralsavanContactBillBean.getContactMobile());
                        ralsavanContactBillBean.setSortKey(sortKey);

                        ralsavanContactBillBean.composItemContact(ralsavanContactBillBean, sortKey);

                        // A contact with no display name is dropped; the same number in several
                        // rows gives several entries.
                        if (!TextUtils.isEmpty(ralsavanContactBillBean.getContactMobile()) && !TextUtils.isEmpty(ralsavanContactBillBean.getContactName())) {
                            mDataAdd.add(ralsavanContactBillBean);
                        }


                    }


                }


            }

        } catch (Exception e) {
            // Any exception ends the scan, but contacts already collected stay in mDataAdd.
            Log.d("RIM_log", e.getMessage(), e);
        } finally {
            CursorUtil.close(phoneCursor);
        }
    }


    private void initWatch() {
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed, so input of only spaces counts as empty.
                String input = editable.toString().trim();
                if (TextUtils.isEmpty(input)) {
                    tx_cancel.setVisibility(View.GONE);
                } else {
                    tx_cancel.setVisibility(View.VISIBLE);
                }
                if (input.length() > 0) {
                    // A new adapter over a copy of the matches is built on every change;
                    // mAdapterAdd stays bound to the full list for reuse.
                    recyclerView.setAdapter(new AddCantactPhoneBillAdapter(AddRalsavanPhoneActivity.this, new ArrayList<>(searchAdd(input))));
                } else {
                    recyclerView.setAdapter(mAdapterAdd);
                }

            }
        };
    }

    private List<RalsavanContactBillBean> searchAdd(String search) {
        List<RalsavanContactBillBean> entityList = new ArrayList<RalsavanContactBillBean>();

        // Input that starts with a digit or '+' (the character class also admits '/') is treated
        // as a number search.
        boolean matchPhoneNum = search.matches("^([0-9]|[/+]).*");
        if (matchPhoneNum) {
            // Dashes and whitespace are removed only from the number key, e.g. "138 0013" becomes
            // "1380013"; names are compared with the raw input.
            String key = search.replaceAll("\\-|\\s", "");
            for (RalsavanContactBillBean entity : mDataAdd) {
                // 号码包含输入内容, 或者姓名包含输入内容, 则返回这个entity
                if ((entity.getContactMobile() != null) && (entity.getContactMobile().contains(key)
                        || ((entity.getContactName() != null) && entity.getContactName().contains(search)))
                        ) {
                    if (!entityList.contains(entity)) {
                        entityList.add(entity);
                    }
                }
            }
        } else {
            for (RalsavanContactBillBean entity : mDataAdd) {
                // Text search is a case-insensitive substring match against the name, the sort key
                // with spaces removed, the simple spell and the whole spell; entries missing a
                // number or a name are skipped.
                if (((entity.getContactMobile() != null) && (entity.getContactName() != null))
                        && (entity.getContactName().toLowerCase(Locale.CHINESE).contains(search.toLowerCase(Locale.CHINESE)) || entity.getSortKey()
                        .toLowerCase(Locale.CHINESE).replace(" ", "").contains(search.toLowerCase(Locale.CHINESE))
                        || entity.getSimpleSpell().toLowerCase(Locale.CHINESE).contains(search.toLowerCase(Locale.CHINESE))
                        || entity.getWholeSpell().toLowerCase(Locale.CHINESE).contains(search.toLowerCase(Locale.CHINESE)))) {
                    if (!entityList.contains(entity)) {
                        entityList.add(entity);
                    }
                }
            }
        }
        return entityList;
    }



    private String getSortKey(String contactMobile) {
        // Returned unchanged when no row has exactly this number.
        String sortKey = "";
        //4.4及以上的版本
        if (Build.VERSION.SDK_INT >= 19) {
            // The SDK hides the constant for this contacts column; its value is the column name.
            PHONES_PROJECTION_SORT_KEY[1] = "phonebook_label";
        }
        // The number is passed as a bound argument, so it is matched literally, not as SQL text.
        String selection = ContactsContract.CommonDataKinds.Phone.NUMBER + " = ?";
        Cursor phoneCursor = this.getBaseContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone
                .CONTENT_URI, PHONES_PROJECTION_SORT_KEY, selection, new String[]{contactMobile}, null);

        // Only the first matching row is read; column 1 is the sort key column of the projection.
        if (phoneCursor.moveToNext()) {
            sortKey = phoneCursor.getString(1);
        }
        phoneCursor.close();
        return sortKey;
    }

    @Override
    public void onItemClick(int position) {

    }


    private void loadData() {

    }
}
