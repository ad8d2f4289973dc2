/*
 * Drives a category search screen: a text field above a four-column staggered grid of keywords,
 * backed by a greenDAO table in which type 1 rows are the user's search history and type 3 rows
 * are hot keywords. On first launch a fixed hot set is seeded. The grid then shows history newest
 * first and hot keywords by highest count. Typing non-empty text asks the presenter for
 * suggestions, which updateSearchView merges with matching local keywords in adapter mode 2. Every
 * submitted search is stored as history before GoodListV2Activity opens. initRecyclerView must run
 * first, since it creates the adapter, the lists and the DAO.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.SearchCategoryContact;
import com.ralsavan.country.data.bean.model.ParseMultiCategorySearchBeen;
import com.ralsavan.country.data.datasource.db.greendaodata.SearchKeywords;
import com.ralsavan.country.data.datasource.db.greendaodata.SharedPreUtil;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.greendao.DaoMaster;
import com.ralsavan.country.greendao.SearchKeywordsCategoryTable;
import com.ralsavan.country.greendao.SearchKeywordsCategoryTableDao;
import com.ralsavan.country.presentation.adapter.SearchCategoryAdapter;
import com.ralsavan.country.presentation.view.SpacesItemDecoration;
import com.ralsavan.country.presenter.SearchCategoryPresenter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;

public class SearchCategoryActivity extends BaseToolbarCompatActivity<SearchCategoryPresenter>
implements SearchCategoryContact.View{

    TabLayout tabLayout;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    private MenuItem mSearchItem;
    private TextView tvCancel;
    private ImageView ivSearchBack;
    private EditText etSearch;

    private EditText mEtSearch;
    SearchCategoryAdapter mAdapter;

    /**
     * Opened lazily by getSearchKeywordsCategoryTableDao and null until initRecyclerView runs;
     * clearSearchKeyWords and the query methods dereference it without that lazy call.
     */
    private SearchKeywordsCategoryTableDao mKeywordsTableDao;
    /**
     * Kept only so onDestroy can close the database behind the DAO.
     */
    private DaoMaster.DevOpenHelper mDevOpenHelper;
    /**
     * Shared with the adapter. In mode 0 it holds history keywords; in mode 2 it holds suggestions
     * followed by local matches. searchAction and the delete handler index into it by adapter
     * position.
     */
    private ArrayList<ParseMultiCategorySearchBeen.CategoryListBean> mHistoryOrAssociativeSearchList;
    /**
     * Hot keywords shown after the history entries in mode 0; searchAction maps positions past the
     * first list into this one.
     */
    private ArrayList<ParseMultiCategorySearchBeen.CategoryListBean> mHotSearchList;

    @Override
    protected boolean isBaseCustomLayoutCompatActivity() {
        return true;
    }
    @Override
    protected String getLoggerTag() {
        return SearchActivity.class.getSimpleName();
    }
    @Override
    protected void initCustomLayout(Bundle savedInstanceState) {
        super.initCustomLayout(savedInstanceState);
        setContentView(getMainContentLayoutId());
        RelativeLayout rlSearch = findViewById(R.id.rl_supply_search);
        rlSearch.setVisibility(View.VISIBLE);
        etSearch = (EditText)findViewById(R.id.et_search);
        etSearch.setVisibility(View.VISIBLE);
        tvCancel = (TextView)findViewById(R.id.tv_cancel);
        tvCancel.setVisibility(View.VISIBLE);
        ivSearchBack = (ImageView)findViewById(R.id.iv_search_back);
        // Submits the typed text when the keyboard sends an unspecified or a search action.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search runs only on the key-down event that accompanies the action. Both
                // branches return false, so the action is never marked consumed.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                        || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                        String keywords = etSearch.getText().toString().trim();
                        // The text is read before the field is cleared. Clearing fires
                        // onTextChanged with an empty string, which reloads history outside mode
                        // 1, so the keyword saved here appears in the list. Navigation from this
                        // path always uses keyword mode.
                        submitKeywords(keywords);
                        //相关清空
                        etSearch.setText("");
                        toGoodlistActivity(keywords,keywords,false);
                    }
                    return false;
                }
                return false;
            }
        });
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        tabLayout.setVisibility(View.GONE);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String keywords = s.toString();
                // While the adapter is in mode 1, edits leave the list as it is.
                if (mAdapter.getCurrentMode() == 1){//1是搜索联想
                    return;
                }
                // Empty text, including the clear after a submit, restores history and hot
                // keywords in mode 0. Any other text goes to the presenter on every keystroke.
                if (keywords.isEmpty()){
                    showHistoryAndHotKeywords();
                }else{
                    //吧信息传给presenter 返回一个数据 再用回调返回数据列表
                    mPresenter.getSearchKeywords(keywords);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must come before initRecyclerView, which uses the injected recyclerView.
        ButterKnife.bind(this);
        initRecyclerView();

    }

    /**
     * The back arrow and the Cancel text both just close the screen.
     */
    @OnClick({R.id.tv_cancel, R.id.iv_search_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search_back:
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }
    @Override
    protected void initToolbar(Toolbar toolbar) {

    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
    }
    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {
        if (mDevOpenHelper != null) {
            mDevOpenHelper.close();
        }
        super.onDestroy();
    }
    private void initRecyclerView() {
        //4 spans, vertical
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(5));
        // The adapter reports item clicks to onItemClick, which dispatches on the id of the tapped
        // child view.
        mAdapter = new SearchCategoryAdapter(this);
        mAdapter.setItemClickLitener(this);//数据点击相应
        recyclerView.setAdapter(mAdapter);
        mHistoryOrAssociativeSearchList = new ArrayList<>();
        mHotSearchList = new ArrayList<>();
        // Passing the still-null field makes this call open the database. Later calls that pass
        // the field get the same DAO back.
        mKeywordsTableDao = getSearchKeywordsCategoryTableDao(mKeywordsTableDao);
        //seed the default keywords on first launch
        if (SharedPreUtil.readString("open_time").isEmpty()) {
            final List<SearchKeywords> keywordses = new ArrayList<>();
            keywordses.add(new SearchKeywords("women", 12L, -1L, 3, 3));
            keywordses.add(new SearchKeywords("men", 10L, -1L, 3, 3));
            keywordses.add(new SearchKeywords("beauty", 16L, -1L, 3, 3));
            keywordses.add(new SearchKeywords("makeup", 2L, -1L, 3, 3));

            keywordses.add(new SearchKeywords("clothes", 6L, -1L, 3, 3));
            keywordses.add(new SearchKeywords("cute", 26L, -1L, 3, 3));
            keywordses.add(new SearchKeywords("watch", 32L, -1L, 3, 3));
            keywordses.add(new SearchKeywords("sexy", 16L, -1L, 3, 3));
            // Deleting every non-history row and inserting the seed list in one transaction leaves
            // either the old rows or the full seed set. History rows of type 1 survive.
            mKeywordsTableDao.getSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    clearTopAndAssociativeSearchKeyWords();
                    insertSearchKeywordsToDb(keywordses);
                }
            });
            // The stamp is written after seeding, so seeding happens only while open_time reads
            // empty.
            SharedPreUtil.writeString("open_time",System.currentTimeMillis()+"");
        }
        showHistoryAndHotKeywords();
    }

    @Override
    public void insertSearchKeywordsToDb(List<SearchKeywords> keywords){
        // Each keyword becomes a new row object with a null id, which leaves key assignment to the
        // database.
        for (SearchKeywords keyword : keywords){
            SearchKeywordsCategoryTable categoryTable = new SearchKeywordsCategoryTable(null,keyword.keyword, keyword.value, keyword.brandId, keyword.time, keyword.type);
            mKeywordsTableDao.insertOrReplace(categoryTable);
        }
    }
    @Override
    public void clearTopAndAssociativeSearchKeyWords(){
        // Removes every row whose type is not 1, keeping only history. list() executes the builder
        // with the condition added on the line above.
        mKeywordsTableDao = getSearchKeywordsCategoryTableDao(mKeywordsTableDao);
        QueryBuilder queryBuilder = mKeywordsTableDao.getSession().queryBuilder(SearchKeywordsCategoryTable.class);
        queryBuilder.where(SearchKeywordsCategoryTableDao.Properties.Type.notEq(1)).build();
        mKeywordsTableDao.deleteInTx(queryBuilder.list());
    }
    @Override
    public void clearHisotySearchKeyWords(){
        // Counterpart of the method above: deletes only history rows and leaves hot keywords in
        // place.
        mKeywordsTableDao = getSearchKeywordsCategoryTableDao(mKeywordsTableDao);
        QueryBuilder queryBuilder = mKeywordsTableDao.getSession().queryBuilder(SearchKeywordsCategoryTable.class);
        queryBuilder.where(SearchKeywordsCategoryTableDao.Properties.Type.eq(1)).build();
        mKeywordsTableDao.deleteInTx(queryBuilder.list());
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.ll_search:
                searchAction(position,true);
                break;
            // Clearing history leaves mHotSearchList untouched, so hot keywords stay visible in
            // mode 0.
            case R.id.tv_clear_history:
                clearHisotySearchKeyWords();
                mHistoryOrAssociativeSearchList.clear();//将list全部清除
                mAdapter.setCurrentMode(0);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_delete:
                // The entry is removed by name from the database and by position from the shared
                // list. Only type 1 rows are deleted, so a hot keyword with the same text stays in
                // the table.
                hideKeybord(this,this.getCurrentFocus());
                clearSearchKeyWords(mHistoryOrAssociativeSearchList.get(position).getCategoryName());//将被删除的条目信息传过去然后通过标识去删除
                mHistoryOrAssociativeSearchList.remove(position);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Resolves a position to an id and a name, then opens the goods list. Position -1 means the
     * text field: non-empty text is searched as a keyword and the method returns, while empty text
     * falls back to position 0. Positions below the first list's size index that list; higher
     * positions index the hot list after subtracting that size. With 3 history and 5 hot entries,
     * position 4 opens hot entry 1. An id of "0" selects keyword mode; any other id searches by
     * id.
     */
    public void searchAction(int position, boolean isIdSearch) {
        //传递tag的值
        String tagName = null;
        String tagId = null;
        if (position == -1) {
            tagId = etSearch.getText().toString();
            tagName = etSearch.getText().toString();
        }
        boolean hasHistory = false;
        boolean hasHotSearch = false;
        if (position == -1) {
            if (!TextUtils.isEmpty(tagId)) {
                submitKeywords(tagId);
                toGoodlistActivity(tagId,tagId,false);
                return;
            }
            position = 0;
        }
        if (mHistoryOrAssociativeSearchList != null && mHistoryOrAssociativeSearchList.size() > 0) {
            hasHistory = true;
        }
        if (mHotSearchList != null && mHotSearchList.size() > 0) {
            hasHotSearch = true;
        }
        boolean isIdTag=isIdSearch;
        if (hasHistory) {
            if (position < mHistoryOrAssociativeSearchList.size()) {
                tagId = mHistoryOrAssociativeSearchList.get(position).getId() + "";
                tagName = mHistoryOrAssociativeSearchList.get(position).getCategoryName() + "";
                isIdTag = !"0".equals(tagId);
                if (mAdapter.getCurrentMode() != 2){
                }else{
                }
            } else {
                tagId = mHotSearchList.get(position-mHistoryOrAssociativeSearchList.size()).getId() + "";
                tagName = mHotSearchList.get(position-mHistoryOrAssociativeSearchList.size()).getCategoryName() + "";
                isIdTag = !"0".equals(tagId);
            }
        } else {
            if (hasHotSearch) {
                tagId = mHotSearchList.get(position).getId() + "";
                tagName = mHotSearchList.get(position).getCategoryName() + "";
                isIdTag = !"0".equals(tagId);
            }
        }
        // Only a non-empty name is recorded as history; the navigation below happens either way.
        if (!StringUtils.isEmpty(tagName)) {
            submitKeywords(tagName);
        }
        toGoodlistActivity(tagId,tagName,isIdTag);
    }

    /**
     * Does nothing when no view has focus, since the window token comes from that view.
     */
    public static void hideKeybord(Context context, View currentView) {
        if (currentView != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(currentView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    @Override
    public void initPresenter(SearchCategoryPresenter presenter) {
        // The argument is ignored. A new presenter is built with this activity passed as both
        // constructor arguments.
        mPresenter = new SearchCategoryPresenter(this, this);
    }
    @Override
    public int getMainContentLayoutId() {
        return R.layout.search_activity_layout;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps the options menu from being shown, whatever the superclass added
        // to it.
        super.onCreateOptionsMenu(menu);
        return false;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }
    /**
     * Handles the search key by hiding the keyboard and searching the field text through
     * searchAction(-1, true), returning true to mark the action consumed. Every other action
     * returns false.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean result = false;
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH://点击搜索的时候调用
                InputMethodManager imm = (InputMethodManager)getBaseContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                searchAction(-1, true);
                result = true;
                break;
            default:
                break;
        }
        return result;
    }
    @Override
    public void submitKeywords(String keyWords){
        // Each submit records a type 1 history row stamped with the current time, then hides the
        // keyboard.
        insertHistorySearchKeywordsToDb(new SearchKeywords(keyWords,-1L, System.currentTimeMillis(), 1, 3));
        hideKeybord(this,this.getCurrentFocus());
    }

    /**
     * GoodlistTag 1 sends both the keyword and the id. GoodlistTag 2 sends only the keyword and
     * leaves GoodlistTagId unset.
     */
    public void toGoodlistActivity(String tagId,String tagName,boolean isId){
        Intent goodlistIntent = new Intent(this, GoodListV2Activity.class);
        if(isId){
            goodlistIntent.putExtra("GoodlistTag", 1);
            goodlistIntent.putExtra("GoodlistTagKeyword", tagName);
            goodlistIntent.putExtra("GoodlistTagId", tagId);
        }else{
            goodlistIntent.putExtra("GoodlistTag", 2);
            goodlistIntent.putExtra("GoodlistTagKeyword", tagName);
        }
        startActivity(goodlistIntent);
    }
    @Override
    public void clearSearchKeyWords(String keysearchword){
        // Deletes only history rows whose keyword equals the argument exactly; hot rows with the
        // same text stay.
        QueryBuilder queryBuilder = mKeywordsTableDao.getSession().queryBuilder(SearchKeywordsCategoryTable.class);
        queryBuilder.where(SearchKeywordsCategoryTableDao.Properties.Keyword.eq(keysearchword),
                SearchKeywordsCategoryTableDao.Properties.Type.eq(1)
        ).build();
        mKeywordsTableDao.deleteInTx(queryBuilder.list());
    }
    @Override
    public void insertHistorySearchKeywordsToDb(SearchKeywords keywordsBean){
        // Deleting first means a repeated search keeps a single history row carrying the newest
        // time, so it sorts to the top of the history.
        clearSearchKeyWords(keywordsBean.keyword);
        SearchKeywordsCategoryTable categoryTable = new SearchKeywordsCategoryTable(null,keywordsBean.keyword, keywordsBean.value, keywordsBean.brandId, keywordsBean.time, keywordsBean.type);
        mKeywordsTableDao.insertOrReplace(categoryTable);
    }

    @Override
    public SearchKeywordsCategoryTableDao getSearchKeywordsCategoryTableDao(SearchKeywordsCategoryTableDao searchKeywordsTableDao) {
        // Returns the argument when it is non-null. Otherwise it opens searchDb.db and stores the
        // new helper in mDevOpenHelper for onDestroy.
        if (searchKeywordsTableDao != null){
            return searchKeywordsTableDao;
        }
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(this, "searchDb.db", null);
        mDevOpenHelper = devOpenHelper;
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        //获取Dao对象管理者
        return daoMaster.newSession().getSearchKeywordsCategoryTableDao();
    }

    @Override
    public void showHistoryAndHotKeywords(){
        // Rebuilds both lists from the database on each call instead of patching them. History is
        // loaded into the first list, which matches the index split used in searchAction.
        mAdapter.setCurrentMode(0);
        mHotSearchList.clear();
        mHistoryOrAssociativeSearchList.clear();
        //插入的数据分为两种一种是历史搜索 一种是热门搜索
        insertKeywordsToRecyclerView(mHistoryOrAssociativeSearchList, 1);
        insertKeywordsToRecyclerView(mHotSearchList, 3);
        mAdapter.setHistoryOrAssociativeSearchList(mHistoryOrAssociativeSearchList);
        mAdapter.setHotSearchList(mHotSearchList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public List<SearchKeywordsCategoryTable> insertKeywordsToRecyclerView(ArrayList<ParseMultiCategorySearchBeen.CategoryListBean> mHistoryOrAssociativeSearchList, int type){
        QueryBuilder<SearchKeywordsCategoryTable> qb = mKeywordsTableDao.queryBuilder();
        qb.where(SearchKeywordsCategoryTableDao.Properties.Type.eq(type));
        Property orderProperty;
        if (type == 3){
            orderProperty = SearchKeywordsCategoryTableDao.Properties.Count;
        }else{
            orderProperty = SearchKeywordsCategoryTableDao.Properties.Time;
        }
        qb.orderDesc(orderProperty);
        List<SearchKeywordsCategoryTable> data = qb.list();
        for (SearchKeywordsCategoryTable categoryTable : data) {
            // Each row becomes a bean holding the row's brand id and keyword. searchAction later
            // reads that id and treats "0" as a keyword-only search.
            ParseMultiCategorySearchBeen.CategoryListBean skCategoryTable = new ParseMultiCategorySearchBeen.CategoryListBean(categoryTable.getBrundId(), categoryTable.getKeyword());
            mHistoryOrAssociativeSearchList.add(skCategoryTable);
        }
        return data;
    }
    @Override
    public void updateSearchView(List<ParseMultiCategorySearchBeen.CategoryListBean> array,String keyword){
        // A null result keeps the current list and mode. Otherwise server results come first,
        // followed by matching local keywords, and the adapter switches to mode 2. An answer that
        // arrives after onDestroy, which closed the keyword database, is dropped.
        if (array!=null && !isDestroyed()) {
            mHistoryOrAssociativeSearchList.clear();
            mHistoryOrAssociativeSearchList.addAll(array);
            insertMatchKeywordsToRecycleView(mHistoryOrAssociativeSearchList, keyword);
            mAdapter.setCurrentMode(2);
            mAdapter.setHistoryOrAssociativeSearchList(mHistoryOrAssociativeSearchList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public List<SearchKeywordsCategoryTable> insertMatchKeywordsToRecycleView(ArrayList<ParseMultiCategorySearchBeen.CategoryListBean> mHistoryOrAssociativeSearchList, String key){
        List<SearchKeywordsCategoryTable> data = mKeywordsTableDao.queryBuilder()
                .where(SearchKeywordsCategoryTableDao.Properties.Keyword.like("%" + key + "%"),
                        SearchKeywordsCategoryTableDao.Properties.Type.eq(1))
                .orderDesc(SearchKeywordsCategoryTableDao.Properties.Time)
                .list();
        for (SearchKeywordsCategoryTable categoryTable : data) {
            ParseMultiCategorySearchBeen.CategoryListBean skCategoryTable = new ParseMultiCategorySearchBeen.CategoryListBean(categoryTable.getBrundId(), categoryTable.getKeyword());
            mHistoryOrAssociativeSearchList.add(skCategoryTable);
        }
        List<SearchKeywordsCategoryTable> hotData = mKeywordsTableDao.queryBuilder()
                .where(SearchKeywordsCategoryTableDao.Properties.Keyword.like("%" + key + "%"),
                        SearchKeywordsCategoryTableDao.Properties.Type.eq(3))
                .orderDesc(SearchKeywordsCategoryTableDao.Properties.Count)
                .list();
        for (SearchKeywordsCategoryTable categoryTable : hotData){
            //skip keywords that are already listed
            boolean alreadyListed = false;
            // Linear scan for each hot row. TextUtils.equals compares null names without throwing.
            for (ParseMultiCategorySearchBeen.CategoryListBean listed : mHistoryOrAssociativeSearchList) {
                if (TextUtils.equals(listed.getCategoryName(), categoryTable.getKeyword())) {
                    alreadyListed = true;
                    break;
                }
            }
            if (!alreadyListed){
                ParseMultiCategorySearchBeen.CategoryListBean skCategoryTable = new ParseMultiCategorySearchBeen.CategoryListBean(categoryTable.getBrundId(), categoryTable.getKeyword());
                mHistoryOrAssociativeSearchList.add(skCategoryTable);
            }
        }
        return data;
    }
}
