/*
 * Runs a store search screen where the user picks a search type (goods, brand, store name or
 * industry), types keywords and opens a store list. Keywords are kept in a local greenDAO SQLite
 * table: type 1 rows are the user's history and type 3 rows are seeded hot keywords, and every row
 * is scoped by the current searchType. Empty input shows history and hot keywords as chips in a
 * five-column grid. Non-empty input asks the presenter for suggestions, which updateSearchView
 * shows in a linear list with matching local keywords appended. Submitting stores the keyword as
 * history and starts StoreListActivity, while the industry type also shows an expandable category
 * list loaded through the presenter.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.StoreSearchContact;
import com.ralsavan.country.data.bean.model.IndustryCategoryBean;
import com.ralsavan.country.data.bean.model.IndustryCategoryParentListItemBean;
import com.ralsavan.country.data.bean.model.ParseMultiCategorySearchBeen;
import com.ralsavan.country.data.datasource.db.greendaodata.SearchKeywords;
import com.ralsavan.country.data.datasource.db.greendaodata.SharedPreUtil;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.greendao.DaoMaster;
import com.ralsavan.country.greendao.DaoSession;
import com.ralsavan.country.greendao.StoreSearchKeywordsTable;
import com.ralsavan.country.greendao.StoreSearchKeywordsTableDao;
import com.ralsavan.country.presentation.adapter.ExpandableIndustryRecyclerAdapter;
import com.ralsavan.country.presentation.adapter.SearchCategoryAdapter;
import com.ralsavan.country.presenter.StoreSearchPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 店铺搜索（按商品、品牌、店铺名或行业）
 */
public class StoreSearchByGoodsActivity
        extends BaseToolbarCompatActivity<StoreSearchPresenter>
        implements StoreSearchContact.View, ExpandableIndustryRecyclerAdapter.OnChildItemCheckListener {

    /**
     * Key used both for the launch intent extra and for the saved instance state.
     */
    public static String PARAM_SEARCH_TYPE = "PARAM_SEARCH_TYPE";

    /**
     * Indexes R.array.searchType and fills the storeSearchType column of every keyword row, so
     * changing it switches which rows all queries read and write.
     */
    public int searchType = SEARCH_TYPE_GOODS;
    public static final int SEARCH_TYPE_GOODS = 0;
    public static final int SEARCH_TYPE_BRANDS = 1;
    public static final int SEARCH_TYPE_STORENAME = 2;
    public static final int SEARCH_TYPE_INDUSTRY = 3;

    /**
     * Only the search type popup changes this value.
     */
    public String searchTypeStr = "brand";

    /**
     * The adapter's mode decides what it draws: 0 means history plus hot chips and 2 means
     * suggestions, both set here, and while it reports mode 1 the text watcher ignores typing.
     */
    SearchCategoryAdapter mAdapter;
    private ExpandableIndustryRecyclerAdapter mExIndustryAdapter;

    private EditText etSearch;
    private TextView tvSearchType;
    private ImageView ivSearchBack;
    private TextView tvCancel;
    ListPopupWindow listPopupWindow;

    @BindView(R.id.tv_title_industries)
    TextView tvTitleIndustry;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.mRv_expandable_industry)
    RecyclerView expandRecyclerViewIndustry;

    private LinearLayoutManager mLinearManager;
    private StaggeredGridLayoutManager mGridManager;

    /**
     * Adapter positions run through this list first and then through mHotSearchList, which
     * searchAction relies on when mapping a clicked position back to an entry.
     */
    private ArrayList<ParseMultiCategorySearchBeen.CategoryListBean> mHistoryOrAssociativeSearchList;// 搜索历史、联想列表
    private ArrayList<ParseMultiCategorySearchBeen.CategoryListBean> mHotSearchList;// 热门搜索、索索结果

    /**
     * Opened lazily by getStoreSearchKeywordsTableDao, and the helper is kept so onDestroy can
     * close the database.
     */
    private StoreSearchKeywordsTableDao mKeywordsTableDao;
    private DaoMaster.DevOpenHelper mDbHelper;

    private MenuItem mSearchItem;

    /**
     * Builds the launch intent, where searchType should be one of the SEARCH_TYPE_ constants
     * because it indexes the type name array in initView.
     */
    public static Intent newStartIntent(int searchType, Context fromActivity) {
        Intent intent = new Intent(fromActivity, StoreSearchByGoodsActivity.class);
        intent.putExtra(PARAM_SEARCH_TYPE, searchType);
        return intent;
    }

    @Override
    protected String getLoggerTag() {
        return SearchActivity.class.getSimpleName();
    }

    @Override
    protected void initCustomLayout(Bundle savedInstanceState) {
        super.initCustomLayout(savedInstanceState);
        // The views looked up below exist only after the content view is set.
        setContentView(getMainContentLayoutId());

        RelativeLayout rl_supply_search = (RelativeLayout)findViewById(R.id.rl_supply_search);
        rl_supply_search.setVisibility(View.VISIBLE);

        etSearch = (EditText)findViewById(R.id.et_search);
        tvSearchType = (TextView)findViewById(R.id.tv_search_type);
        etSearch.setVisibility(View.VISIBLE);

        tvCancel = (TextView)findViewById(R.id.tv_cancel);
        tvCancel.setVisibility(View.VISIBLE);

        ivSearchBack = (ImageView)findViewById(R.id.iv_search_back);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only runs when a KeyEvent is supplied, and returning false lets the default
                // editor handling continue.
                if ((actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH)
                        && keyEvent != null) {
                    String keyword = etSearch.getText().toString().trim();
                    submitKeywords(keyword);
                    // Clearing the field fires onTextChanged with empty text, which (outside mode
                    // 1) switches the list back to history and hot chips, so returning from the
                    // store list shows those chips and the keyword just stored.
                    etSearch.setText("");
                    toGoodlistActivity(keyword, keyword, false);
                }
                return false;
            }
        });
        tvSearchType.setOnClickListener(v -> showListPopupWindow(tvSearchType));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String searchText = charSequence.toString();
                // Mode 1 stops typing from replacing what the adapter currently shows.
                if (mAdapter.getCurrentMode() == 1)
                    return;
                if (searchText.isEmpty()) {
                    showHistoryAndHotKeywords();
                    return;
                }
                // Non-empty text asks the presenter for suggestions, and they are drawn when
                // updateSearchView receives records.
                mPresenter.getSearchKeywords(searchText);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        ButterKnife.bind(this);

        if (savedInstanceState == null) {
            // Only a fresh start reads the intent extra. Otherwise searchType is restored from
            // the saved state.
            searchType = getIntent().getIntExtra(PARAM_SEARCH_TYPE, SEARCH_TYPE_GOODS);
        } else {
            searchType = savedInstanceState.getInt(PARAM_SEARCH_TYPE, SEARCH_TYPE_GOODS);
        }
        // The local array shadows the field, so the field is read through this, and a stored type
        // outside the array's range would throw here.
        String[] searchType = getResources().getStringArray(R.array.searchType);
        tvSearchType.setText(searchType[this.searchType]);
        initRecyclerView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(PARAM_SEARCH_TYPE, searchType);
    }

    @Override
    protected void onDestroy() {
        // Closes the database opened lazily for the keyword DAO, and an answer arriving later is
        // dropped by the isDestroyed check in updateSearchView.
        if (mDbHelper != null) {
            mDbHelper.close();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_search_back, R.id.tv_cancel})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search_back:
                // The back icon hides the keyboard before finishing, while cancel finishes
                // directly.
                hindSoftInputKeyboard();
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    protected void hindSoftInputKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard for the window of the currently focused view.
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {

    }

    @Override
    protected boolean isBaseCustomLayoutCompatActivity() {
        return true;
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Also called with null from the search type popup, so it must rebuild everything that
        // depends on searchType, and it needs mAdapter and the keyword lists created in
        // initRecyclerView.
        showHistoryAndHotKeywords();
        initIndustryRecyclerView();
    }

    /**
     * 初始化recyclerview
     */
    private void initRecyclerView() {
        // The five-column grid shows history and hot chips, and the linear manager is swapped in
        // for suggestions by updateSearchView.
        mGridManager = new StaggeredGridLayoutManager(5, LinearLayoutManager.VERTICAL);
        mLinearManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mGridManager);

        mAdapter = new SearchCategoryAdapter(this);
        // Item clicks from the adapter come back to onItemClick in this activity.
        mAdapter.setmItemClickLitener2(this);
        recyclerView.setAdapter(mAdapter);

        mHistoryOrAssociativeSearchList = new ArrayList<>();
        mHotSearchList = new ArrayList<>();

        mKeywordsTableDao = getStoreSearchKeywordsTableDao(mKeywordsTableDao);

        // First-launch seeding is guarded by one global preference, so the hot keywords are tagged
        // only with the searchType active at that first launch and other types start with no hot
        // rows.
        String openTime = SharedPreUtil.readString("open_time");// 第一次打开
        if (openTime.isEmpty()) {//一次都没有
            final List<SearchKeywords> keywords = new ArrayList<>();
            // Type 3 marks seeded keywords, read as hot keywords. Type 1 is history.
            keywords.add(new SearchKeywords("women", 12, -1l, 3, searchType));
            keywords.add(new SearchKeywords("men", 10, -1l, 3, searchType));
            keywords.add(new SearchKeywords("beauty", 16, -1l, 3, searchType));
            keywords.add(new SearchKeywords("makeup", 2, -1l, 3, searchType));
            keywords.add(new SearchKeywords("clothes", 6, -1l, 3, searchType));
            keywords.add(new SearchKeywords("cute", 26, -1l, 3, searchType));
            keywords.add(new SearchKeywords("watch", 32, -1l, 3, searchType));
            keywords.add(new SearchKeywords("sexy", 16, -1l, 3, searchType));
            // The transaction removes every non-history row of this type and inserts the seeds
            // together, so a failed insert doesn't leave the hot list half-filled.
            mKeywordsTableDao.getSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    clearTopAndAssociativeSearchKeyWords();
                    insertSearchKeywordsToDb(keywords);
                }
            });
            // Written only after the transaction, so the seeding step repeats on the next start if
            // it fails before this point.
            SharedPreUtil.writeString("open_time", System.currentTimeMillis() + "");
        }
    }

    private void initIndustryRecyclerView() {
        // Every type other than industry hides the category panel, which also matters when the
        // popup switches away from industry.
        if (searchType != StoreSearchByGoodsActivity.SEARCH_TYPE_INDUSTRY) {
            expandRecyclerViewIndustry.setVisibility(View.GONE);
            tvTitleIndustry.setVisibility(View.GONE);
            return;
        }
        expandRecyclerViewIndustry.setVisibility(View.VISIBLE);
        tvTitleIndustry.setVisibility(View.VISIBLE);
        // Shows the presenter's current list at once, and getIndustryData refreshes it through
        // onGetIndustryDataSucceeded or only logs through onGetIndustryDataFailed.
        List<IndustryCategoryParentListItemBean> list = mPresenter.getIndustryCategoryParentListItemBeanList();
        initIndustryListData(list);
        mPresenter.getIndustryData();
    }

    @Override
    public void onGetIndustryDataSucceeded(List<IndustryCategoryParentListItemBean> list) {
        initIndustryListData(list);
    }

    @Override
    public void notifyExpandableListData() {
        // Needs initIndustryListData to have run first, because the adapter field is null until
        // then.
        mExIndustryAdapter.notifyDataSetChanged();
    }

    @Override
    public void initIndustryListData(List<IndustryCategoryParentListItemBean> list) {
        // A new adapter is built on every call, so earlier expand or check state in the panel is
        // discarded.
        mExIndustryAdapter = new ExpandableIndustryRecyclerAdapter(this, list);
        mExIndustryAdapter.setOnChildItemCheckListener(this);
        expandRecyclerViewIndustry.setLayoutManager(new LinearLayoutManager(this));
        expandRecyclerViewIndustry.setAdapter(mExIndustryAdapter);
        mExIndustryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetIndustryDataFailed(Exception e) {
        // On failure the panel keeps whatever list it showed before.
        mLog.d("onGetIndustryDataFaile-d : " + e.getMessage());
    }

    /**
     * 插入关键字到数据库
     *
     * @param keywords
     */
    @Override
    public void insertSearchKeywordsToDb(List<SearchKeywords> keywords) {
        for (SearchKeywords keyword : keywords) {
            // Passing a null id makes insertOrReplace add a new row each time, so repeated calls
            // can create duplicates, which is why seeding clears the old rows first.
            StoreSearchKeywordsTable keywordsTable = new StoreSearchKeywordsTable(null, keyword.keyword, keyword.value, keyword.time, keyword.type, keyword.storeSearchType);
            mKeywordsTableDao.insertOrReplace(keywordsTable);
        }
    }

    // 清空联想搜索列表(无历史)
    @Override
    public void clearTopAndAssociativeSearchKeyWords() {
        // Deletes every non-history row (the hot keywords) of the current type, while history rows
        // and rows of other types stay.
        mKeywordsTableDao = getStoreSearchKeywordsTableDao(mKeywordsTableDao);
        QueryBuilder<StoreSearchKeywordsTable> qListTables = mKeywordsTableDao.getSession().queryBuilder(StoreSearchKeywordsTable.class);
        qListTables.where(StoreSearchKeywordsTableDao.Properties.Type.notEq(1), StoreSearchKeywordsTableDao.Properties.StoreSearchType.eq(searchType)).build();
        List<StoreSearchKeywordsTable> listTables = qListTables.list();
        mKeywordsTableDao.deleteInTx(listTables);
    }

    // 清空搜索历史
    @Override
    public void clearHisotySearchKeyWords() {
        // Deletes only history rows of the current type, so hot keywords survive the clear-history
        // button.
        mKeywordsTableDao = getStoreSearchKeywordsTableDao(mKeywordsTableDao);
        QueryBuilder<StoreSearchKeywordsTable> qListTables = mKeywordsTableDao.getSession().queryBuilder(StoreSearchKeywordsTable.class);
        qListTables.where(StoreSearchKeywordsTableDao.Properties.Type.eq(1), StoreSearchKeywordsTableDao.Properties.StoreSearchType.eq(searchType)).build();
        List<StoreSearchKeywordsTable> listTables = qListTables.list();
        mKeywordsTableDao.deleteInTx(listTables);
    }

    /**
     * Resolves an entry to search for, either from the text field or from a list position, then
     * stores it as history and opens the store list.
     */
    public void searchAction(int position, boolean isId) {
        String id = null;
        String keyword = null;

        // Position -1 means the text field: non-empty text is searched as a plain keyword, and
        // empty text falls back to position 0, the first history entry or else the first hot
        // entry.
        if (position == -1) {
            id = etSearch.getText().toString();
            keyword = etSearch.getText().toString();
            if (!TextUtils.isEmpty(keyword)) {
                submitKeywords(keyword);
                toGoodlistActivity(id, keyword, false);
                return;
            }
            position = 0;
        }

        boolean isHisory = mHistoryOrAssociativeSearchList != null && mHistoryOrAssociativeSearchList.size() > 0;
        boolean isHisoryHot = mHotSearchList != null && mHotSearchList.size() > 0;// 有热点
        if (isHisory) {
            // Positions past the history list map into the hot list, so with 3 history and 8 hot
            // entries position 5 opens hot entry 2.
            if (position < mHistoryOrAssociativeSearchList.size()) {
                id = "" + mHistoryOrAssociativeSearchList.get(position).getId();
                keyword = "" + mHistoryOrAssociativeSearchList.get(position).getCategoryName();
                // Entries built from local rows carry id 0 and are searched by keyword, while a
                // record with any other id is searched by that id.
                isId = "0".equals(id) ? false : true;
            } else {
                id = "" + mHotSearchList.get(position - mHistoryOrAssociativeSearchList.size()).getId();
                keyword = "" + mHotSearchList.get(position - mHistoryOrAssociativeSearchList.size()).getCategoryName();
                isId = true;
            }
        } else if (isHisoryHot) {
            id = "" + mHotSearchList.get(position).getId();
            keyword = "" + mHotSearchList.get(position).getCategoryName();
            isId = true;
        }

        // With both lists empty and no text, id and keyword stay null, so nothing is stored and
        // the store list is started in keyword mode with a null keyword.
        if (!StringUtils.isEmpty(keyword)) {
            submitKeywords(keyword);
        }
        toGoodlistActivity(id, keyword, isId);
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.ll_search:
                searchAction(position, false);
                break;
            case R.id.iv_delete:
                // The position indexes only the history or suggestion list, and the keyword is
                // deleted from the database as history of the current type before the entry is
                // removed from the list shown.
                hideKeybord(this, getCurrentFocus());
                // 根据内容删除搜索列表
                clearSearchKeyWords(mHistoryOrAssociativeSearchList.get(position).getCategoryName());
                mHistoryOrAssociativeSearchList.remove(position);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_clear_history:
                clearHisotySearchKeyWords();
                mHistoryOrAssociativeSearchList.clear();
                // Mode 0 keeps the grid of chips, so the hot keywords stay on screen after history
                // is cleared.
                mAdapter.setCurrentMode(0);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * A null view is skipped, so callers can pass getCurrentFocus() when nothing has focus.
     */
    public static void hideKeybord(Context context, View mEtName) {
        if (mEtName != null) {
            InputMethodManager imm = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEtName.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void initPresenter(StoreSearchPresenter storeSearchPresenter) {
        // The parameter is ignored, and a fresh presenter bound to this activity is stored in
        // mPresenter.
        mPresenter = new StoreSearchPresenter(this, this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Returning false means no options menu is shown.
        return false;
    }

    @Override
    public void submitKeywords(String keywords) {
        // History rows use value -1, type 1 and the current time, and history ordering uses that
        // time.
        SearchKeywords keyword = new SearchKeywords(keywords, -1l,
                System.currentTimeMillis(), 1, searchType);
        insertHistorySearchKeywordsToDb(keyword);
        // Hides the keyboard on every submit, which also covers the editor and list-click paths.
        hideKeybord(this, getCurrentFocus());
    }

    /**
     * Tag 1 starts an id search and passes the id, and tag 2 starts a keyword search and passes
     * the current searchType instead, so the id is dropped in that case.
     */
    public void toGoodlistActivity(String id, String keyword, boolean isId) {
        Intent intent = new Intent(this, StoreListActivity.class);
        if (isId) {
            intent.putExtra("GoodlistTag", 1);
            intent.putExtra("GoodlistTagKeyword", keyword);
            intent.putExtra("GoodlistTagId", id);
        } else {
            intent.putExtra("GoodlistTag", 2);
            intent.putExtra("GoodlistTagKeyword", keyword);
            intent.putExtra("searchType", searchType);
        }
        startActivity(intent);
    }

    // 根据内容清空搜索列表
    @Override
    public void clearSearchKeyWords(String text) {
        // Exact match on keyword, history type and current searchType, so a hot keyword with the
        // same text is left in place, and the DAO must already be open.
        QueryBuilder<StoreSearchKeywordsTable> qListTables = mKeywordsTableDao.getSession().queryBuilder(StoreSearchKeywordsTable.class);
        qListTables.where(StoreSearchKeywordsTableDao.Properties.Keyword.eq(text), StoreSearchKeywordsTableDao.Properties.Type.eq(1), StoreSearchKeywordsTableDao.Properties.StoreSearchType.eq(searchType)).build();
        List<StoreSearchKeywordsTable> listTables = qListTables.list();
        mKeywordsTableDao.deleteInTx(listTables);
    }

    // 插入历史搜索关键词
    @Override
    public void insertHistorySearchKeywordsToDb(SearchKeywords keyword) {
        // Removing the old copy first keeps one history row per keyword per type, so searching
        // "watch" twice leaves one row with the newer time at the top of history.
        clearSearchKeyWords(keyword.keyword);// 清除重复的
        StoreSearchKeywordsTable keywordsTable = new StoreSearchKeywordsTable(
                null, keyword.keyword, keyword.value, keyword.time, keyword.type, keyword.storeSearchType);
        mKeywordsTableDao.insertOrReplace(keywordsTable);
    }

    @Override
    public StoreSearchKeywordsTableDao getStoreSearchKeywordsTableDao(StoreSearchKeywordsTableDao keywordsTable) {
        // Returns the given DAO when it is already open, so each caller assigns the result back to
        // mKeywordsTableDao to avoid opening the database again.
        if (keywordsTable != null)
            return keywordsTable;
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "searchStoreDb" + ".db", null);
        mDbHelper = helper;
        SQLiteDatabase db = helper.getWritableDatabase();// 表内容可覆盖与增加
        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession daoSession = daoMaster.newSession();
        keywordsTable = daoSession.getStoreSearchKeywordsTableDao();
        return keywordsTable;
    }

    // 热门搜索 ，历史 搜索
    @Override
    public void showHistoryAndHotKeywords() {
        // Switches back to the chip grid and mode 0, then reloads both lists from the database for
        // the current type.
        recyclerView.setLayoutManager(mGridManager);
        mAdapter.setCurrentMode(0);

        mHotSearchList.clear();
        mHistoryOrAssociativeSearchList.clear();
        insertKeywordsToRecyclerView(mHistoryOrAssociativeSearchList, 1);
        insertKeywordsToRecyclerView(mHotSearchList, 3);

        mAdapter.setHistoryOrAssociativeSearchList(mHistoryOrAssociativeSearchList);
        mAdapter.setHotSearchList(mHotSearchList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public List<StoreSearchKeywordsTable> insertKeywordsToRecyclerView(ArrayList<ParseMultiCategorySearchBeen.CategoryListBean> searchList, int mode) {
        // 数据库查询历史或热搜 搜搜
        QueryBuilder<StoreSearchKeywordsTable> que = mKeywordsTableDao.queryBuilder();
        // The mode argument doubles as the row type, 1 for history and 3 for hot keywords.
        que.where(StoreSearchKeywordsTableDao.Properties.Type.eq(mode), StoreSearchKeywordsTableDao.Properties.StoreSearchType.eq(searchType));
        // Hot keywords (mode 3) rank by count, history by most recent time.
        que.orderDesc(
                mode == 3 ?
                        StoreSearchKeywordsTableDao.Properties.Count :
                        StoreSearchKeywordsTableDao.Properties.Time);
        List<StoreSearchKeywordsTable> keywordsTables = que.list();
        for (StoreSearchKeywordsTable table : keywordsTables) {
            // Local rows get id 0, which searchAction treats as a keyword search for history
            // entries.
            ParseMultiCategorySearchBeen.CategoryListBean data = new ParseMultiCategorySearchBeen.CategoryListBean(0L, table.getKeyword());
            searchList.add(data);
        }
        return keywordsTables;
    }

    @Override
    public void updateSearchView(List<ParseMultiCategorySearchBeen.CategoryListBean> records, String keewords) {
        // A null result leaves the current list in place. An answer that arrives after onDestroy,
        // which closed the keyword database, is dropped.
        if (records != null && !isDestroyed()) {
            // The linear layout shows the presenter's records first, followed by matching local
            // keywords.
            recyclerView.setLayoutManager(mLinearManager);
            mHistoryOrAssociativeSearchList.clear();
            mHistoryOrAssociativeSearchList.addAll(records);
            insertMatchKeywordsToRecycleView(mHistoryOrAssociativeSearchList, keewords);
            mAdapter.setCurrentMode(2);
            mAdapter.setHistoryOrAssociativeSearchList(mHistoryOrAssociativeSearchList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public List<StoreSearchKeywordsTable> insertMatchKeywordsToRecycleView(ArrayList<ParseMultiCategorySearchBeen.CategoryListBean> hotSearch, String text) {

        // 查询匹配的历史搜索记录
        List<StoreSearchKeywordsTable> listTables = mKeywordsTableDao.queryBuilder()
                .where(StoreSearchKeywordsTableDao.Properties.Keyword.like("%" + text + "%"), StoreSearchKeywordsTableDao.Properties.Type.eq(1), StoreSearchKeywordsTableDao.Properties.StoreSearchType.eq(searchType))
                .orderDesc(StoreSearchKeywordsTableDao.Properties.Time)
                .list();

        // 本地搜索记录
        for (StoreSearchKeywordsTable table : listTables) {
            ParseMultiCategorySearchBeen.CategoryListBean data = new ParseMultiCategorySearchBeen.CategoryListBean(0L, table.getKeyword());
            // History matches are appended without a duplicate check against the presenter's
            // records.
            hotSearch.add(data);
        }

        // 搜索所有热点的关键词是否符合
        List<StoreSearchKeywordsTable> categoryTables = mKeywordsTableDao.queryBuilder()
                .where(StoreSearchKeywordsTableDao.Properties.Keyword.like("%" + text + "%"), StoreSearchKeywordsTableDao.Properties.Type.eq(3), StoreSearchKeywordsTableDao.Properties.StoreSearchType.eq(searchType))
                .orderDesc(StoreSearchKeywordsTableDao.Properties.Count)
                .list();
        for (StoreSearchKeywordsTable table : categoryTables) {
            // 跳过列表中已有的关键词
            boolean exists = false;
            // Compares names only, so a hot keyword already present as a record or history entry
            // is not added twice.
            for (ParseMultiCategorySearchBeen.CategoryListBean bean : hotSearch) {
                if (TextUtils.equals(table.getKeyword(), bean.getCategoryName())) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                ParseMultiCategorySearchBeen.CategoryListBean data = new ParseMultiCategorySearchBeen.CategoryListBean(0L, table.getKeyword());
                hotSearch.add(data);
            }
        }

        return listTables;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean flag = false;
        // Only the search action is consumed, and it hides the keyboard for the focused view and
        // then runs searchAction(-1), which uses the text or falls back to the first list entry.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager imm = (InputMethodManager) getBaseContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            searchAction(-1, false);// 直接提交内容
            flag = true;
        }
        return flag;
    }

    public void showListPopupWindow(View view) {
        // The popup is built once and reused, keeping the type names read on first use.
        if (listPopupWindow == null) {
            listPopupWindow = new ListPopupWindow(this);

            final String[] items = getResources().getStringArray(R.array.searchType);
            listPopupWindow.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.simple_list_item, items));
            listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                    tvSearchType.setText(items[pos]);
                    // The list position becomes searchType directly, so the order in
                    // R.array.searchType must match the SEARCH_TYPE_ constants, and it is set
                    // before initData so the reload filters by the new type.
                    searchType = pos;

                    switch (searchType) {
                        case SEARCH_TYPE_GOODS:
                            searchTypeStr = "goodName";
                            break;
                        case SEARCH_TYPE_BRANDS:
                            searchTypeStr = "brand";
                            break;
                        case SEARCH_TYPE_STORENAME:
                            searchTypeStr = "storeName";
                            break;
                        case SEARCH_TYPE_INDUSTRY:
                            searchTypeStr = "category";
                            break;
                    }
                    // Reloads history and hot chips for the new type and shows or hides the
                    // industry panel.
                    initData(null);
                    listPopupWindow.dismiss();
                }
            });
            // Sizes are given in dp and converted to pixels.
            listPopupWindow.setWidth(UIUtils.dip2px(120));
            listPopupWindow.setHeight(UIUtils.dip2px(250));
            listPopupWindow.setAnchorView(view);
            listPopupWindow.setHorizontalOffset(5);
            listPopupWindow.setVerticalOffset(10);
            // A non-modal popup lets touches outside it reach the views beneath.
            listPopupWindow.setModal(false);
        }

        listPopupWindow.show();
    }

    /**
     * 二级列表点击
     *
     * @param groupPosition
     * @param childListItem
     * @param isChecked
     */
    @Override
    public void onChildItemChecked(int groupPosition, IndustryCategoryBean childListItem, boolean isChecked) {
        // The category text is passed as the keyword in keyword mode, so the store list also gets
        // the current searchType, and the id argument is not used.
        toGoodlistActivity(childListItem.getText(), childListItem.getText(), false);
    }

    @Override
    public int getSearchType() {
        return searchType;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_store_search_layout;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Returns false because no menu item is handled here.
        return false;
    }
}
