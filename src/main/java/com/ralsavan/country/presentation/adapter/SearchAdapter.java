/*
 * Feeds a RecyclerView laid out by a StaggeredGridLayoutManager with search-screen rows. In review
 * mode it shows a title, history keywords, a clear-history row, then a second title and hot
 * keywords. In match mode it shows one row per associative keyword, and in result mode a title
 * plus a result line. getItemCount recomputes the mHistoryExist and mHotExist flags from the two
 * lists, and getItemViewType and onBindViewHolder read those flags, so the count must be taken
 * after the lists or the mode change. Clicks on keyword and clear-history rows come back through
 * onClick, which forwards the row's stored tag, or -1, to the SearchContact.View listener.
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
import com.ralsavan.country.contract.SearchContact;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.RecyclerViewHolder> implements View.OnClickListener {

    /**
     * Hot keywords, shown after the history block in review mode; the list is kept by reference,
     * so the caller's later edits to it appear at the next count and bind.
     */
    private List<String> mHotSearchList;

    /**
     * Holds history entries in review mode and associative matches in match mode; one list backs
     * both, so setting it replaces whatever the current mode shows.
     */
    private List<String> mHistoryOrAssociativeSearchList;

    private Activity mContext;

    private SearchContact.View mItemClickLitener;

    /**
     * Written only by getItemCount, true when the history/associative list is non-null and
     * non-empty; package-private, and read while typing and binding rows.
     */
    boolean mHistoryExist;

    /**
     * Updated by getItemCount in review mode only; true when the hot list is non-null and
     * non-empty.
     */
    boolean mHotExist;

    /**
     * One of the three MODE_ constants; it decides row count, view types and bound text, and any
     * other value gives zero rows.
     */
    private int mCurrentMode;

    public static final int MODE_KEYWORDS_REVIEW = 0;

    public static final int MODE_RESULT = 1;

    public static final int MODE_KEYWORDS_MATCH = 2;

    /**
     * Appended to the title and result texts in result mode; a null word prints as "null" through
     * string concatenation.
     */
    private String mSearchWord;

    public int getCurrentMode() {
        return mCurrentMode;
    }

    public void setCurrentMode(int currentMode) {
        // Only stores the mode; the existence flags that depend on it are recomputed on the next
        // getItemCount call.
        this.mCurrentMode = currentMode;
    }

    public List<String> getHotSearchList() {
        return mHotSearchList;
    }

    public void setHotSearchList(List<String> allSearchList) {
        this.mHotSearchList = allSearchList;
    }

    public List<String> getHistoryOrAssociativeSearchList() {
        return mHistoryOrAssociativeSearchList;
    }

    public void setHistoryOrAssociativeSearchList(List<String> historyOrAssociativeSearchList) {
        this.mHistoryOrAssociativeSearchList = historyOrAssociativeSearchList;
    }


    public void setSearchWord(String searchWord) {
        this.mSearchWord = searchWord;
    }


    /**
     * Starts in review mode with two empty lists, so the count is zero until lists are supplied.
     */
    public SearchAdapter(Activity context) {
        this.mContext = context;
        mHotSearchList = new ArrayList<>();
        mHistoryOrAssociativeSearchList = new ArrayList<>();
        mCurrentMode = MODE_KEYWORDS_REVIEW;

    }

    //自定义的接口
    public void setItemClickLitener(SearchContact.View clickLitener) {
        this.mItemClickLitener = clickLitener;

    }


    //自定义的单击监听
    @Override
    public void onClick(View v) {
        // Without a listener, clicks are dropped.
        if (mItemClickLitener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_delete:
                // The tag is the Integer index stored on the row by onBindViewHolder.
                mItemClickLitener.onItemClick(v, ((Integer) v.getTag()).intValue());
                break;
            case R.id.ll_search:
                mItemClickLitener.onItemClick(v, ((Integer) v.getTag()).intValue());
                break;
            case R.id.tv_clear_history:
                // -1 is passed because the clear-history row maps to no list entry.
                mItemClickLitener.onItemClick(v, -1);
                break;

        }

    }

    // Create a new ViewHolder wrapping the inflated item view.
    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder viewHolder = null;
        View itemView = null;


        // Only keyword and clear-history rows register this adapter as click listener; title and
        // result rows get none here.
        switch (viewType) {
            case VIEW_TYPE_TIP:
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_search_head, parent, false);
                viewHolder = new RecyclerViewHolder(itemView);
                break;
            case VIEW_TYPE_KEYWORD:
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_search, parent, false);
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
        }

        return viewHolder;
    }


    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_RESULT:

                // The cast requires the RecyclerView to use a StaggeredGridLayoutManager; full
                // span stretches the row across every column.
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) ((ViewGroup) holder.mResultText.getParent()).getLayoutParams();
                layoutParams.setFullSpan(true);
                holder.mResultText.setText("The search word is " + mSearchWord);

                break;
            case VIEW_TYPE_TIP:


                layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.mHeadLayout.getLayoutParams();
                layoutParams.setFullSpan(true);
                // In result mode the title shows the search word and skips the History/Hot choice.
                if (mCurrentMode == MODE_RESULT) {
                    holder.mTitleText.setText("word: " + mSearchWord);
                    break;
                }
                // Only position 0 with history present is the History title; the second title, or
                // the only one when history is empty, reads Hot.
                if (position == 0 && mHistoryExist) {
                    holder.mTitleText.setText("History");
                } else {
                    holder.mTitleText.setText("Hot");
                }

                break;
            case VIEW_TYPE_KEYWORD:

                layoutParams = (StaggeredGridLayoutManager.LayoutParams) ((ViewGroup) holder.mSearchKeyWordText.getParent()).getLayoutParams();
                layoutParams.setFullSpan(true);

                // Match mode: positions map one-to-one onto the associative list, with no title
                // row.
                if (mCurrentMode == MODE_KEYWORDS_MATCH) {
                    if (mHistoryExist) {
                        holder.mSearchKeyWordText.setText(mHistoryOrAssociativeSearchList.get(position));

                        holder.mSearchLayout.setTag(position);
                    }
                } else if (mCurrentMode == MODE_KEYWORDS_REVIEW) {
                    if (mHistoryExist) {
                        // With history, position 0 is the title, 1..size are history items at
                        // index position-1, size+1 is clear-history and size+2 the Hot title. E.g.
                        // with 2 history and 3 hot entries, positions 1,2 read history 0,1 and
                        // positions 5,6,7 read hot 0,1,2 via position-2-3.
                        if (position < mHistoryOrAssociativeSearchList.size() + 1) {
                            holder.mSearchKeyWordText.setText(mHistoryOrAssociativeSearchList.get(position - 1));
                            holder.mSearchLayout.setTag(position - 1);
                        } else {
                            holder.mSearchKeyWordText.setText(mHotSearchList.get(position - mHistoryOrAssociativeSearchList.size() - 3));
                            // Tag position-3 equals history size plus hot index, so tags run on
                            // from the history tags: 2,3,4 for the hot rows in the example above.
                            holder.mSearchLayout.setTag(position - 3);
                        }
                    } else if (mHotExist) {
                        // Without history, position 0 is the Hot title, so hot index and tag are
                        // both position-1.
                        holder.mSearchKeyWordText.setText(mHotSearchList.get(position - 1));
                        holder.mSearchLayout.setTag(position - 1);
                    }
                }
                break;

            case VIEW_TYPE_DELETE_HISTORY:
                layoutParams = (StaggeredGridLayoutManager.LayoutParams) ((ViewGroup) holder.mClearHistoryText.getParent()).getLayoutParams();
                layoutParams.setFullSpan(true);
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

            // Example: 2 history and 3 hot entries give 1+2+1 = 4 rows, then 1+3 more, 8 in total.
            if (mHistoryExist) {
                tiltleNum++;
                // title + history items + clear-history row
                int result = tiltleNum + mHistoryOrAssociativeSearchList.size() + 1;
                if (mHotExist) {
                    result = result + tiltleNum + mHotSearchList.size();
                }
                return result;
            } else {
                if (mHotExist) {
                    // Only hot entries: one title plus the entries.
                    return tiltleNum + 1 + mHotSearchList.size();
                } else {
                    return 0;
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

            // Result mode always shows exactly a title row and one result row.
            return 2;
        } else {
            return tiltleNum;
        }
    }


    private final int VIEW_TYPE_TIP = 0;
    private final int VIEW_TYPE_KEYWORD = 1;
    private final int VIEW_TYPE_RESULT = 2;
    private final int VIEW_TYPE_DELETE_HISTORY = 3;

    @Override
    public int getItemViewType(int position) {
        if (mCurrentMode == MODE_KEYWORDS_REVIEW) {
            int key;
            if (mHistoryExist && mHotExist) {
                // Position of the Hot title, after the history title, the history rows and
                // clear-history; e.g. 2 history entries give 4. With one block only, its single
                // title sits at 0, which key 0 also covers.
                key = mHistoryOrAssociativeSearchList.size() + 1 + 1;
            } else {
                key = 0;
            }

            // The clear-history row follows the last history item.
            if (mHistoryExist && position == mHistoryOrAssociativeSearchList.size() + 1) {
                return VIEW_TYPE_DELETE_HISTORY;
            }

            if (position == 0 || position == key) {
                return VIEW_TYPE_TIP;
            } else {
                return VIEW_TYPE_KEYWORD;
            }

        } else if (mCurrentMode == MODE_KEYWORDS_MATCH) {
            return VIEW_TYPE_KEYWORD;
        } else if (mCurrentMode == MODE_RESULT) {
            if (position == 0) {
                return VIEW_TYPE_TIP;
            } else {
                return VIEW_TYPE_RESULT;
            }

        } else {
            // An unknown mode has no view type; getItemCount gives it zero rows.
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


        TextView mClearHistoryText;

        public RecyclerViewHolder(View v) {
            super(v);


            // Every holder looks up all views; those absent from the inflated layout come back
            // null from findViewById, so which fields are set depends on the view type.
            mSearchLayout = (LinearLayout) v.findViewById(R.id.ll_search);
            mSearchKeyWordText = (TextView) v.findViewById(R.id.tv_related_info);

            mClearHistoryText = (TextView) v.findViewById(R.id.tv_clear_history);
            // Only a layout containing this view sets the text, so the null check limits it to the
            // clear-history row.
            if (mClearHistoryText != null) {
                mClearHistoryText.setText(R.string.clear_history);
            }
            mHeadLayout = (RelativeLayout) v.findViewById(R.id.rl_item_search_head);
            mTitleText = (TextView) v.findViewById(R.id.tv_search_title);
            mResultText = (TextView) v.findViewById(R.id.tv_result);

        }
    }


}
