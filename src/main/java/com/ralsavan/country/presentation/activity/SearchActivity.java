/*
 * Runs a search screen with three tabs (products, stores, brands). Each tab keeps its own search
 * history and seeded top keywords in a local greenDAO table, and choosing a keyword opens a result
 * list for it. Text typed into the toolbar SearchView goes to the presenter, whose suggestions
 * come back through updateSearchView and are merged with local matches. Empty text reloads history
 * and top keywords from the table instead. Every read, insert and delete is filtered by the
 * current searchType, so switching tabs reloads the lists for that type. The DAO is opened lazily
 * in initRecyclerView and its helper is closed in onDestroy, so table access must fall between the
 * two.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.SearchContact;
import com.ralsavan.country.data.datasource.db.greendaodata.SearchKeywords;
import com.ralsavan.country.data.datasource.db.greendaodata.SharedPreUtil;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.greendao.DaoMaster;
import com.ralsavan.country.greendao.SearchKeywordsTable;
import com.ralsavan.country.greendao.SearchKeywordsTableDao;
import com.ralsavan.country.presentation.adapter.SearchAdapter;
import com.ralsavan.country.presentation.view.SpacesItemDecoration;
import com.ralsavan.country.presenter.SearchPresenter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Also receives adapter item clicks and search-field editor actions through the listener methods
 * it overrides below.
 */
public class SearchActivity extends BaseToolbarCompatActivity<SearchPresenter> implements SearchContact.View {

    /**
     * Tab positions 0, 1 and 2 map to these values in onTabSelected. The value is stored in each
     * keyword row and picks the result screen in toGoodlistActivity.
     */
    public static final int SEARCH_TYPE_PRODUCTS = 0;
    public static final int SEARCH_TYPE_STORE = 1;
    public static final int SEARCH_TYPE_BRANDS = 2;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    /**
     * Every keyword query, insert and delete filters or tags rows with this value, so it must
     * match the visible tab before those calls run.
     */
    public int searchType = SEARCH_TYPE_PRODUCTS;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * The adapter's mode drives behaviour: mode 0 after history and top keywords load, mode 2
     * while suggestions show, and in mode 1 onQueryTextChange ignores typing.
     */
    SearchAdapter mAdapter;

    private MenuItem mSearchItem;
    private SearchView searchView;
    private EditText mEtSearch;
    /**
     * Backs the adapter's first section: history in mode 0, merged suggestions in mode 2.
     * searchAction indexes this list first and the hot list after it.
     */
    private ArrayList<String> mHistoryOrAssociativeSearchListProducts = new ArrayList<>();
    private ArrayList<String> mHotSearchListProducts = new ArrayList<>();
    /**
     * Opened once through getSearchKeywordsTableDao; the helper below is kept only so onDestroy
     * can close the database.
     */
    private SearchKeywordsTableDao mKeywordsTableDao;
    private DaoMaster.DevOpenHelper mDevOpenHelper;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        toolbar.setTitle(null);
        toolbar.setNavigationIcon(R.drawable.title_back);
        // onMenuItemClick returns false, so menu clicks are not consumed here.
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    protected String getLoggerTag() {
        return SearchActivity.class.getSimpleName();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public void updateSearchView(List<String> dataList, String newText) {
        // A null result leaves the current list and mode unchanged. Presenter results come first
        // and local matches are appended after them. An answer that arrives after onDestroy,
        // which closed the keyword database, is dropped.
        if (dataList != null && !isDestroyed()) {
            mHistoryOrAssociativeSearchListProducts.clear();
            mHistoryOrAssociativeSearchListProducts.addAll(dataList);
            // Example: for newText "wa" the presenter returns [watch band]. Matching history rows
            // are appended newest first, say watch. The top keyword watch is then skipped as
            // already present, giving [watch band, watch].
            insertMatchKeywordsToRecycleView(mHistoryOrAssociativeSearchListProducts, newText);

            // Mode 2 tells the adapter to show the list as suggestions rather than history.
            mAdapter.setCurrentMode(2);
            mAdapter.setHistoryOrAssociativeSearchList(mHistoryOrAssociativeSearchListProducts);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        findViewById(R.id.rl_supply_search).setVisibility(View.GONE);
        // Must run before any table read, because it creates mAdapter and the DAO that
        // showHistoryAndHotKeywords uses.
        initRecyclerView();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        searchType = SEARCH_TYPE_PRODUCTS;
                        searchView.setQueryHint("Search product");
                        break;

                    case 1:
                        searchType = SEARCH_TYPE_STORE;
                        searchView.setQueryHint("Search store");
                        break;

                    case 2:
                        searchType = SEARCH_TYPE_BRANDS;
                        searchView.setQueryHint("Search brand");
                        break;
                }
                // Every query filters by searchType, so history and top keywords are reloaded for
                // the newly chosen tab. initData ignores its Bundle.
                initData(null);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        String source = getIntent().getStringExtra("source");
        // When the screen is opened from the supplier detail screen the tabs are hidden, so
        // searchType stays at its default of products.
        if ("SupplierDetailActivity".equals(source)) {
            tabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {
        // The helper is null if getSearchKeywordsTableDao never opened the database.
        if (mDevOpenHelper != null) {
            mDevOpenHelper.close();
        }
        super.onDestroy();
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow closes the screen, as does collapsing the search field.
                finish();
            }
        });
    }

    private void initRecyclerView() {
        // Two-column vertical staggered grid.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(

                2,

                StaggeredGridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(manager);

        recyclerView.addItemDecoration(new SpacesItemDecoration(5));

        mAdapter = new SearchAdapter(this);
        mAdapter.setItemClickLitener(this);
        recyclerView.setAdapter(mAdapter);

        mHistoryOrAssociativeSearchListProducts = new ArrayList<>();
        mHotSearchListProducts = new ArrayList<>();

        // Passing the field in returns it unchanged when it is already open; otherwise a new
        // database is opened, so the result must be stored back here.
        mKeywordsTableDao = getSearchKeywordsTableDao(mKeywordsTableDao);
        // open_time holds the first-launch time in milliseconds. Once it is written, the seeding
        // below is skipped on later launches.
        String open_time = SharedPreUtil.readString("open_time");
        // Seed the default top keywords on first launch
        if (open_time.isEmpty()) {
            List<SearchKeywords> keywordsProducts = new ArrayList<>();

            keywordsProducts.add(new SearchKeywords("women", 12, -1, 3, 0));
            keywordsProducts.add(new SearchKeywords("men", 10, -1, 3, 0));
            keywordsProducts.add(new SearchKeywords("beauty", 16, -1, 3, 0));
            keywordsProducts.add(new SearchKeywords("makeup", 2, -1, 3, 0));
            keywordsProducts.add(new SearchKeywords("clothes", 6, -1, 3, 0));
            keywordsProducts.add(new SearchKeywords("cute", 26, -1, 3, 0));
            keywordsProducts.add(new SearchKeywords("watch", 32, -1, 3, 0));
            keywordsProducts.add(new SearchKeywords("sexy", 16, -1, 3, 0));


            // Clearing and inserting run in one transaction, so seeding either replaces all
            // non-history rows of the current type or, on failure, leaves them as they were.
            mKeywordsTableDao.getSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    clearTopAndAssociativeSearchKeyWords();

                    insertSearchKeywordsToDb(keywordsProducts);
                }
            });
            String time = System.currentTimeMillis() + "";
            SharedPreUtil.writeString("open_time", time);
        }
    }

    @Override
    public void insertSearchKeywordsToDb(List<SearchKeywords> searchKeywordsList) {

        // Each row takes keyword, value, time and type from the input and is tagged with the
        // current searchType, so rows seeded in initRecyclerView go to the default products type.
        for (SearchKeywords info : searchKeywordsList) {
            SearchKeywordsTable tablePeoducts = new SearchKeywordsTable(null,
                    info.keyword, info.value, info.time, info.type,searchType);
            mKeywordsTableDao.insertOrReplace(tablePeoducts);
        }

    }

    @Override
    public void clearTopAndAssociativeSearchKeyWords() {
        mKeywordsTableDao = getSearchKeywordsTableDao(mKeywordsTableDao);
        QueryBuilder qb = mKeywordsTableDao.getSession().queryBuilder(SearchKeywordsTable.class);
        // Deletes every row of the current tab whose type is not 1, keeping history and removing
        // top keywords and any other types.
        qb.where(SearchKeywordsTableDao.Properties.SearchType.eq(searchType), SearchKeywordsTableDao.Properties.Type.notEq(1))
                .build();
        List<SearchKeywordsTable> list = qb.list();
        mKeywordsTableDao.deleteInTx(list);
    }

    @Override
    public void clearHisotySearchKeyWords() {
        mKeywordsTableDao = getSearchKeywordsTableDao(mKeywordsTableDao);
        QueryBuilder qb = mKeywordsTableDao.getSession().queryBuilder(SearchKeywordsTable.class);
        // Removes only history rows (type 1) of the current tab; other tabs' history stays.
        qb.where(SearchKeywordsTableDao.Properties.Type.eq(1), SearchKeywordsTableDao.Properties.SearchType.eq(searchType))
                .build();
        List<SearchKeywordsTable> list = qb.list();
        mKeywordsTableDao.deleteInTx(list);
    }

    /**
     * 响应搜索事件
     *
     * @param position
     */
    public void searchAction(int position) {
        String keywords = null;
        if (position == -1) {
            keywords = mEtSearch.getText().toString();
            if (!TextUtils.isEmpty(keywords)) {
                submitKeywords(keywords);
                toGoodlistActivity(keywords);
                return;
            }
            // Empty input falls back to the first listed keyword
            position = 0;
        }
        boolean hasHistroyormc = mHistoryOrAssociativeSearchListProducts != null && mHistoryOrAssociativeSearchListProducts.size() > 0;
        boolean hasHot = mHotSearchListProducts != null && mHotSearchListProducts.size() > 0;
        // Positions count through the history or suggestion list first and then the hot list.
        // Example: with 3 history entries and 5 hot keywords, position 4 picks hot index 1.
        if (hasHistroyormc) {
            if (position >= mHistoryOrAssociativeSearchListProducts.size()) {
                keywords = mHotSearchListProducts.get(position - mHistoryOrAssociativeSearchListProducts.size());
            } else {
                keywords = mHistoryOrAssociativeSearchListProducts.get(position);
                if (mAdapter.getCurrentMode() == 2) {
                    //关联搜索

                } else {
                    //历史搜索

                }
            }
        } else if (hasHot) {
            // With no history, the position indexes the hot list directly.
            keywords = mHotSearchListProducts.get(position);

        }
        // Only a non-null keyword is saved to history; the result screen opens either way.
        if (keywords != null) {
            submitKeywords(keywords);
        }
        toGoodlistActivity(keywords);
    }

    @Override
    public void onItemClick(View v, int position) {
        switch (v.getId()) {
            case R.id.ll_search: {
                searchAction(position);
                break;
            }
            case R.id.tv_clear_history: {
                //删除全部历史
                clearHisotySearchKeyWords();
                // Only the first section is emptied in memory; hot keywords remain and mode 0
                // shows them.
                mHistoryOrAssociativeSearchListProducts.clear();
                mAdapter.setCurrentMode(0);
                mAdapter.notifyDataSetChanged();
                break;
            }
            case R.id.iv_delete: {
                //删除当前Item的历史
                hideKeybord(this, getCurrentFocus());
                // Here position indexes the history list. The table row for this keyword and tab
                // is deleted before the list entry is dropped.
                String temp = mHistoryOrAssociativeSearchListProducts.get(position);
                clearSearchKeyWords(temp);
                mHistoryOrAssociativeSearchListProducts.remove(position);
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    public static void hideKeybord(Context context, View view) {
        // With no focused view there is no window token, so nothing is hidden.
        if (view != null) {
            ((InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showHistoryAndHotKeywords();
    }

    @Override
    public void initPresenter(SearchPresenter mPresenter) {
        // The parameter is ignored; a new presenter is built with this activity for both
        // arguments.
        this.mPresenter = new SearchPresenter(this, this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_main, menu);
        mSearchItem = menu.findItem(R.id.action_search);

        MenuItemCompat.OnActionExpandListener onActionExpandListener = new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Collapsing the search field closes the whole screen.
                finish();
                return true;
            }
        };
        MenuItemCompat.setOnActionExpandListener(mSearchItem, onActionExpandListener);
        searchView = (SearchView) mSearchItem.getActionView();
        final SearchView.SearchAutoComplete searchEditText = searchView.findViewById(R.id.search_src_text);
        // The same field is kept as mEtSearch so that searchAction(-1) can read the typed text.
        mEtSearch = searchView.findViewById(R.id.search_src_text);
        searchEditText.setOnEditorActionListener(this);
        searchView.setQueryHint(getString(R.string.search_activity));
        searchView.setBackgroundColor(getResources().getColor(R.color.white));
        // Keeps the field expanded instead of shown as an icon.
        searchView.setIconifiedByDefault(false);

        View close = searchView.findViewById(R.id.search_plate);
        close.setBackgroundResource(R.drawable.ic_searchview_plate);

        SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                submitKeywords(query);
                // Clearing the text after saving sends an empty query back through
                // onQueryTextChange, which reloads history unless the adapter is in mode 1.
                searchEditText.setText("");
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (mAdapter.getCurrentMode() == 1) {
                    return true;
                }
                if (newText.isEmpty()) {
                    showHistoryAndHotKeywords();
                } else {
                    // Only products and stores ask the presenter. For brands, non-empty text
                    // leaves the list unchanged until it is cleared.
                    if (searchType == SEARCH_TYPE_PRODUCTS) {
                        mPresenter.getSearchKeywords(newText);
                    } else if (searchType == SEARCH_TYPE_STORE) {
                        mPresenter.getStoreSearchKeywords(newText);
                    }
                }
                return true;
            }


        };
        searchView.setOnQueryTextListener(queryTextListener);
        // Expanding here shows the search field as soon as the menu is built;
        // onMenuItemActionExpand returns true so the expansion goes ahead.
        MenuItemCompat.expandActionView(mSearchItem);

        return true;
    }

    @Override
    public void submitKeywords(String keywords) {
        // Saved through insertHistorySearchKeywordsToDb, which first removes any older row for the
        // same keyword and tab, so each keyword appears once in that tab's history.
        insertHistorySearchKeywordsToDb(new SearchKeywords(keywords, -1, System.currentTimeMillis(), 1, 0));
        hideKeybord(SearchActivity.this, getCurrentFocus());
    }

    /**
     * 跳转至商品列表界面
     *
     * @param keywords
     */
    public void toGoodlistActivity(String keywords) {
        Intent intent = null;

        // searchType picks both the result screen and the GoodlistTag extra; any other value falls
        // back to the product screen.
        switch (searchType){
            case SEARCH_TYPE_PRODUCTS:
                intent = new Intent(this, GoodListV2Activity.class);
                intent.putExtra("GoodlistTag", 2);
                break;

            case SEARCH_TYPE_STORE:
                intent = new Intent(this, GoodlistActivity.class);
                intent.putExtra("GoodlistTag", 8);
                break;

            case SEARCH_TYPE_BRANDS:

                intent = new Intent(this, GoodlistActivity.class);
                intent.putExtra("GoodlistTag", 9);
                break;

            default:

                intent = new Intent(this, GoodListV2Activity.class);
                intent.putExtra("GoodlistTag", 2);
                break;
        }

        // The keyword is passed as GoodlistTagKeyword even when it is null.
        intent.putExtra("GoodlistTagKeyword", keywords);

        startActivity(intent);
    }

    @Override
    public void clearSearchKeyWords(String keyword) {
        QueryBuilder qb = mKeywordsTableDao.getSession().queryBuilder(SearchKeywordsTable.class);
        // Matches the exact keyword among history rows of the current tab only; a top keyword with
        // the same text remains.
        qb.where(SearchKeywordsTableDao.Properties.Keyword.eq(keyword), SearchKeywordsTableDao.Properties.Type.eq(1)
                , SearchKeywordsTableDao.Properties.SearchType.eq(searchType)).build();
        List<SearchKeywordsTable> list = qb.list();
        mKeywordsTableDao.deleteInTx(list);
    }

    @Override
    public void insertHistorySearchKeywordsToDb(SearchKeywords searchKeywords) {
        // Deleting the old row first keeps one history row per keyword and tab.
        clearSearchKeyWords(searchKeywords.keyword);
        SearchKeywordsTable tableSupply = new SearchKeywordsTable(null,
                searchKeywords.keyword, searchKeywords.value, searchKeywords.time, searchKeywords.type, searchType);
        mKeywordsTableDao.insertOrReplace(tableSupply);
    }

    @Override
    public SearchKeywordsTableDao getSearchKeywordsTableDao(SearchKeywordsTableDao mKeywordsTableDao) {
        // The parameter shadows the field. A new helper is opened only when null is passed, and it
        // replaces mDevOpenHelper, so callers must store the returned DAO back into the field.
        if (mKeywordsTableDao == null) {
            DaoMaster.DevOpenHelper openHelper = new DaoMaster.DevOpenHelper(this, "searchDb.db", null);
            mDevOpenHelper = openHelper;
            SQLiteDatabase db = openHelper.getWritableDatabase();
            mKeywordsTableDao = new DaoMaster(db).newSession().getSearchKeywordsTableDao();
            return mKeywordsTableDao;
        }
        return mKeywordsTableDao;
    }


    @Override
    public void showHistoryAndHotKeywords() {
        // Mode 0 shows history above hot keywords.
        mAdapter.setCurrentMode(0);

        // Both lists are cleared before refilling, so repeated calls, such as one on each tab
        // switch, do not duplicate entries.
        mHotSearchListProducts.clear();
        mHistoryOrAssociativeSearchListProducts.clear();

        // Type 1 rows fill the history list and type 3 rows fill the hot list.
        insertKeywordsToRecyclerView(mHistoryOrAssociativeSearchListProducts, 1);
        insertKeywordsToRecyclerView(mHotSearchListProducts, 3);

        mAdapter.setHistoryOrAssociativeSearchList(mHistoryOrAssociativeSearchListProducts);
        mAdapter.setHotSearchList(mHotSearchListProducts);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public List<SearchKeywordsTable> insertKeywordsToRecyclerView(ArrayList<String> mHotSearchListProducts, int type) {
        // Keywords are appended to whichever list is passed in, and the matched rows are also
        // returned.
        QueryBuilder<SearchKeywordsTable> qb = mKeywordsTableDao.queryBuilder();
        qb.where(SearchKeywordsTableDao.Properties.Type.eq(type), SearchKeywordsTableDao.Properties.SearchType.eq(searchType));
        // Hot keywords (the seeded top keywords, type 3) are ranked by count. Other types, such as
        // history, are ranked by time, newest first.
        if (type == 3) {
            qb.orderDesc(SearchKeywordsTableDao.Properties.Count);
        } else {
            qb.orderDesc(SearchKeywordsTableDao.Properties.Time);
        }

        List<SearchKeywordsTable> listhistory = qb.list();
        for (SearchKeywordsTable table : listhistory) {
            mHotSearchListProducts.add(table.getKeyword());
        }
        return listhistory;
    }

    @Override
    public List<SearchKeywordsTable> insertMatchKeywordsToRecycleView(ArrayList<String> mHotSearchListProducts, String keywords) {
        // Substring match: the typed text is wrapped in % for LIKE, so "at" matches "watch".
        // History rows come first, newest first.
        List<SearchKeywordsTable> listhistory = mKeywordsTableDao.queryBuilder()
                .where(SearchKeywordsTableDao.Properties.Keyword.like("%" + keywords + "%"), SearchKeywordsTableDao.Properties.Type.eq(1), SearchKeywordsTableDao.Properties.SearchType.eq(searchType))
                .orderDesc(SearchKeywordsTableDao.Properties.Time).list();
        for (SearchKeywordsTable table : listhistory) {
            mHotSearchListProducts.add(table.getKeyword());
        }

        List<SearchKeywordsTable> listtop = mKeywordsTableDao.queryBuilder()
                .where(SearchKeywordsTableDao.Properties.Keyword.like("%" + keywords + "%"), SearchKeywordsTableDao.Properties.Type.eq(3), SearchKeywordsTableDao.Properties.SearchType.eq(searchType))
                .orderDesc(SearchKeywordsTableDao.Properties.Count).list();
        for (SearchKeywordsTable table : listtop) {
            // Top keywords already present from the presenter or from history are skipped; history
            // matches are not checked against presenter results.
            if (!mHotSearchListProducts.contains(table.getKeyword())) {
                mHotSearchListProducts.add(table.getKeyword());
            }
        }
        // Only the history matches are returned; updateSearchView ignores the returned list.
        return listhistory;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action is handled; any other action returns false so it gets
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager imm = (InputMethodManager) getBaseContext().getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // -1 tells searchAction to use the typed text, or the first listed keyword when the
            // field is empty.
            searchAction(-1);
            return true;
        }
        return false;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.search_activity_layout;
    }

}
