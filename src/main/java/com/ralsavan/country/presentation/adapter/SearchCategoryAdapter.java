/*
 * Feeds a staggered-grid RecyclerView with the same three search modes, but over category beans
 * whose getCategoryName text is shown. Its review layout differs: history rows start at position 0
 * with no title, then come the clear-history row, a Hot title and the hot rows. Review keyword
 * rows inflate item_search_history, while match mode uses its own view type that inflates
 * item_search. getItemCount refreshes the mHistoryExist and mHotExist flags that getItemViewType
 * and onBindViewHolder rely on, so the count must be taken after the lists or the mode change.
 * Clicks go to one of two listener types, whichever is set, with the category listener taking
 * precedence.
 */
package com.ralsavan.country.presentation.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.SearchCategoryContact;
import com.ralsavan.country.contract.StoreSearchContact;
import com.ralsavan.country.data.bean.model.ParseMultiCategorySearchBeen;

import java.util.ArrayList;
import java.util.List;

public class SearchCategoryAdapter extends RecyclerView.Adapter<SearchCategoryAdapter.RecyclerViewHolder> implements View.OnClickListener {

    /**
     * Hot category beans; their names fill the rows after the Hot title in review mode.
     */
    private List<ParseMultiCategorySearchBeen.CategoryListBean> mHotSearchList;

    /**
     * History beans in review mode and associative matches in match mode; kept by reference, so
     * the caller's later edits show up on the next count and bind.
     */
    private List<ParseMultiCategorySearchBeen.CategoryListBean> mHistoryOrAssociativeSearchList;

    private Activity mContext;

    /**
     * One of two alternative click targets; onClick uses this one when set and falls back to the
     * store listener below.
     */
    private SearchCategoryContact.View mItemClickLitener;
    private StoreSearchContact.View storeItemClickLitener;

    /**
     * Recomputed in getItemCount from the history/associative list being non-null and non-empty;
     * read while typing and binding rows.
     */
    boolean mHistoryExist;

    /**
     * Recomputed only by review-mode getItemCount; true when the hot list is non-null and
     * non-empty.
     */
    boolean mHotExist;

    /**
     * One of the three MODE_ constants; any other value yields zero rows and view type -1.
     */
    private int mCurrentMode;

    public static final int MODE_KEYWORDS_REVIEW = 0;

    public static final int MODE_RESULT = 1;

    public static final int MODE_KEYWORDS_MATCH = 2;

    private String mSearchWord;

    public int getCurrentMode() {
        return mCurrentMode;
    }

    public void setCurrentMode(int currentMode) {
        this.mCurrentMode = currentMode;
    }

    public List<ParseMultiCategorySearchBeen.CategoryListBean> getHotSearchList() {
        return mHotSearchList;
    }

    public void setHotSearchList(List<ParseMultiCategorySearchBeen.CategoryListBean> allSearchList) {
        this.mHotSearchList = allSearchList;
    }

    public List<ParseMultiCategorySearchBeen.CategoryListBean> getHistoryOrAssociativeSearchList() {
        return mHistoryOrAssociativeSearchList;
    }

    public void setHistoryOrAssociativeSearchList(List<ParseMultiCategorySearchBeen.CategoryListBean> historyOrAssociativeSearchList) {
        this.mHistoryOrAssociativeSearchList = historyOrAssociativeSearchList;
    }


    public void setSearchWord(String searchWord) {
        this.mSearchWord = searchWord;
    }


    /**
     * Starts in review mode with empty lists, giving zero rows until lists are supplied.
     */
    public SearchCategoryAdapter(Activity context) {
        this.mContext = context;
        mHotSearchList = new ArrayList<>();
        mHistoryOrAssociativeSearchList = new ArrayList<>();
        mCurrentMode = MODE_KEYWORDS_REVIEW;

    }

    //自定义的接口
    public void setItemClickLitener(SearchCategoryContact.View clickLitener) {
        this.mItemClickLitener = clickLitener;

    }

    /**
     * Store-search listener, used only when no category listener is set.
     */
    public void setmItemClickLitener2(StoreSearchContact.View storeLitener) {
        this.storeItemClickLitener = storeLitener;

    }


    //自定义的单击监听
    @Override
    public void onClick(View v) {
        // With both listeners null there is nothing to notify; past this check at least one is
        // non-null, so every else branch below reaches a set listener.
        if (mItemClickLitener == null && storeItemClickLitener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_delete:
                if (mItemClickLitener != null) {
                    // The tag is the Integer index stored on the row by onBindViewHolder.
                    mItemClickLitener.onItemClick(v, ((Integer) v.getTag()));
                }else{
                    storeItemClickLitener.onItemClick(v, ((Integer) v.getTag()));
                }
                break;
            case R.id.ll_search:
                if (mItemClickLitener != null){
                    mItemClickLitener.onItemClick(v, ((Integer) v.getTag()));
                } else {
                    storeItemClickLitener.onItemClick(v, ((Integer) v.getTag()));
                }
                break;
            case R.id.rl_item_search_head:
                if (mItemClickLitener != null){
                    mItemClickLitener.onItemClick(v, ((Integer) v.getTag()));
                } else {
                    storeItemClickLitener.onItemClick(v, ((Integer) v.getTag()));
                }
                break;
            case R.id.tv_clear_history:
                if (mItemClickLitener != null){
                    // -1 marks the clear-history row, which maps to no list entry.
                    mItemClickLitener.onItemClick(v, -1);
                } else {
                    storeItemClickLitener.onItemClick(v, -1);
                }

                break;

        }


    }

    // Create a new ViewHolder wrapping the inflated item view.
    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder viewHolder = null;
        View itemView = null;


        // Only keyword, match and clear-history rows register this adapter as click listener.
        switch (viewType) {
            case VIEW_TYPE_TIP:
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_search_head, parent, false);
                viewHolder = new RecyclerViewHolder(itemView);
                break;
            case VIEW_TYPE_KEYWORD:
                // Review-mode keyword rows use item_search_history, whereas match-mode rows use
                // item_search under VIEW_TYPE_SEARCH_KEYWORD.
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_search_history, parent, false);
                viewHolder = new RecyclerViewHolder(itemView);
                itemView.findViewById(R.id.ll_search).setOnClickListener(this);
                break;
            case VIEW_TYPE_DELETE_HISTORY:
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_search_delete_history, parent, false);
                viewHolder = new RecyclerViewHolder(itemView);
                itemView.findViewById(R.id.tv_clear_history).setOnClickListener(this);
                break;
            case VIEW_TYPE_RESULT:
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_search_result, parent, false);
                viewHolder = new RecyclerViewHolder(itemView);
                break;

            case VIEW_TYPE_SEARCH_KEYWORD:
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_search, parent, false);
                viewHolder = new RecyclerViewHolder(itemView);
                itemView.findViewById(R.id.ll_search).setOnClickListener(this);
                break;
        }

        return viewHolder;
    }


    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_RESULT:

                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) ((ViewGroup) holder.mResultText.getParent()).getLayoutParams();
                layoutParams.setFullSpan(true);
                holder.mResultText.setText("The search word is " + mSearchWord);

                break;
            case VIEW_TYPE_TIP:
               // The title row here takes one column rather than the full span, and its params are
               // read from itemView; the cast requires a StaggeredGridLayoutManager.
               layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.setFullSpan(false);
                if (mCurrentMode == MODE_RESULT) {
                    holder.mTitleText.setText("word: " + mSearchWord);
                    break;
                }
                // History is shown only at position 0 with history present; every other title
                // reads Hot.
                if (position == 0 && mHistoryExist) {
                    holder.mTitleText.setText("History");
                } else {
                    holder.mTitleText.setText("Hot");
                }

                break;
            case VIEW_TYPE_KEYWORD:

                // Match-mode keyword binding; in match mode getItemViewType returns
                // VIEW_TYPE_SEARCH_KEYWORD, so rows are bound by that case below.
                if (mCurrentMode == MODE_KEYWORDS_MATCH) {
                    if (mHistoryExist) {
                        holder.mSearchKeyWordText.setText(mHistoryOrAssociativeSearchList.get(position).getCategoryName());

                        holder.mSearchLayout.setTag(position);
                    }
                } else if (mCurrentMode == MODE_KEYWORDS_REVIEW) {
                    if (mHistoryExist) {
                        // With history, positions 0..size-1 are history indexes directly. Hot rows
                        // start at size+2, after clear-history and the Hot title, so the hot index
                        // is position-size-2: with 2 history and 3 hot, positions 4,5,6 read hot
                        // 0,1,2.
                        if (position < mHistoryOrAssociativeSearchList.size()) {
                            holder.mSearchKeyWordText.setText(mHistoryOrAssociativeSearchList.get(position).getCategoryName());
                            holder.mSearchLayout.setTag(position);
                        } else {
                            holder.mSearchKeyWordText.setText(mHotSearchList.get(position - mHistoryOrAssociativeSearchList.size() - 2).getCategoryName());
                            // Tag position-2 equals history size plus hot index, 2,3,4 in the
                            // example, continuing the history tags 0,1.
                            holder.mSearchLayout.setTag(position - 2);
                        }
                    } else if (mHotExist) {
                        // Without history the Hot title takes position 0, so hot index and tag are
                        // both position-1.
                        holder.mSearchKeyWordText.setText(mHotSearchList.get(position - 1).getCategoryName());
                        holder.mSearchLayout.setTag(position - 1);
                    }
                }
                break;

            case VIEW_TYPE_DELETE_HISTORY:
                layoutParams = (StaggeredGridLayoutManager.LayoutParams) ((ViewGroup) holder.mClearHistoryText.getParent()).getLayoutParams();
                // The clear-history row also takes a single column.
                layoutParams.setFullSpan(false);
                break;
            case VIEW_TYPE_SEARCH_KEYWORD:
                // Position is the index into the associative list; getItemCount returns that
                // list's size in match mode, so positions stay within it.
                holder.mSearchKeyWordText.setText(mHistoryOrAssociativeSearchList.get(position).getCategoryName());
                holder.mSearchLayout.setTag(position);
                break;

            default:

                break;
        }

    }

    // Return the size of your itemsHistory (invoked by the layout manager)
    @Override
    public int getItemCount() {

        int tiltleNum = 0;
        if (mCurrentMode == MODE_KEYWORDS_REVIEW) {
            if (mHistoryOrAssociativeSearchList != null && mHistoryOrAssociativeSearchList.size() > 0) {
                mHistoryExist = true;
            } else {
                mHistoryExist = false;
            }
            if (mHotSearchList != null && mHotSearchList.size() > 0) {
                mHotExist = true;
            } else {
                mHotExist = false;
            }

            if (mHistoryExist) {
                // This 1 counts the clear-history row, since history gets no title here. Example:
                // 2 history and 3 hot give 1+2 = 3, then 1+3 more, 7 rows.
                tiltleNum += 1;
                tiltleNum += mHistoryOrAssociativeSearchList.size();
                if (mHotExist) {
                    tiltleNum += 1 + mHotSearchList.size();
                }
                return tiltleNum;
            } else {
                if (mHotExist) {
                    // Only hot entries: the Hot title plus the entries.
                    return tiltleNum + 1 + mHotSearchList.size();
                } else {
                    // Neither list has entries: no rows.
                    return tiltleNum;
                }
            }
        } else if (mCurrentMode == MODE_KEYWORDS_MATCH) {
            if (mHistoryOrAssociativeSearchList != null && mHistoryOrAssociativeSearchList.size() > 0) {
                mHistoryExist = true;
            } else {
                mHistoryExist = false;
            }

            if (mHistoryExist) {
                return tiltleNum + mHistoryOrAssociativeSearchList.size();
            } else {
                return tiltleNum;
            }
        } else if (mCurrentMode == MODE_RESULT) {
            // Result mode: the title at position 0 and the result row at 1.
            return 2;
        } else {
            return tiltleNum;
        }
    }


    private final int VIEW_TYPE_TIP = 0;
    private final int VIEW_TYPE_KEYWORD = 1;
    private final int VIEW_TYPE_RESULT = 2;
    private final int VIEW_TYPE_DELETE_HISTORY = 3;
    private final int VIEW_TYPE_SEARCH_KEYWORD = 4;
    @Override
    public int getItemViewType(int position) {
        if (mCurrentMode == MODE_KEYWORDS_REVIEW) {
            int key;
            if (mHistoryExist && mHotExist) {
                // With 2 history rows at 0 and 1 and clear-history at 2, the Hot title lands at 3.
                key = mHistoryOrAssociativeSearchList.size() + 1;
            } else {
                key = 0;
            }

            // In review mode, history rows fill positions 0 to size minus one and the
            // clear-history row comes right after them. When hot entries exist, a title row at
            // key precedes them; every other position is a keyword row.
            if (mHistoryExist && position == mHistoryOrAssociativeSearchList.size() ) {
                return VIEW_TYPE_DELETE_HISTORY;
            }
            if (mHotExist && position == key) {
                return VIEW_TYPE_TIP;
            }

            return VIEW_TYPE_KEYWORD;

        } else if (mCurrentMode == MODE_KEYWORDS_MATCH) {
            // Match rows all share one type, kept apart from review keywords so they inflate
            // item_search.
            return VIEW_TYPE_SEARCH_KEYWORD;
        } else if (mCurrentMode == MODE_RESULT) {
            if (position == 0) {
                return VIEW_TYPE_TIP;
            } else {
                return VIEW_TYPE_RESULT;
            }

        } else {
            // An unknown mode gets -1; getItemCount returns 0 for it, so no row is requested.
            return -1;
        }

    }


    /**
     * Custom ViewHolder
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {


        TextView mSearchKeyWordText;
        TextView mResultText;

        RelativeLayout mHeadLayout;
        TextView mTitleText;

        LinearLayout mSearchLayout;
        RelativeLayout rlSearchLayout;

        TextView mClearHistoryText;

        /**
         * Only these five views are looked up; the holder's other fields are never assigned.
         */
        public RecyclerViewHolder(View v) {
            super(v);


            // findViewById returns null for views not in this row's layout, so which of these
            // fields are set depends on the view type.
            mSearchLayout = (LinearLayout) v.findViewById(R.id.ll_search);
             mSearchKeyWordText = (TextView) v.findViewById(R.id.tv_related_info);
            mTitleText = (TextView) v.findViewById(R.id.tv_search_title);
            mClearHistoryText = (TextView) v.findViewById(R.id.tv_clear_history);
            mResultText = (TextView) v.findViewById(R.id.tv_result);

        }
    }


}
