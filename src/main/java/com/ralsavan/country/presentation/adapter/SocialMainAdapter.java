/*
 * Binds each story to a row and wires its buttons to the host object, which may implement any of
 * the five callback interfaces. A tap whose interface the host lacks does nothing. Each row keeps
 * one piece of state, the comment being replied to: tapping a comment in the CommentsView sets it,
 * and each bind resets it. The flag tells the user's own-stories page from the feeds.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.model.SocialMainBeen;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.presentation.fragment.SocialSubFragmentClass;
import com.ralsavan.country.presentation.view.commentsview.CommentsView;

import java.util.List;

/**
 * Stories of the social pages: the author (with follow), the text and first picture, likes and
 * comments, and a box to write a comment. Likes, comments, sharing, sending a comment and
 * following go to the host, which implements the matching callback interfaces. On the user's own
 * stories page (flag SELF) the same button deletes the story.
 */
public class SocialMainAdapter extends RecyclerView.Adapter<SocialMainAdapter.ViewHolder> {

    public interface OnclikZan {
        /**
         * Gets the row's adapter position at tap time, as do the comment, share and follow
         * callbacks.
         */
        void onclickZan(int position);
    }

    public interface OnclikComment {
        void onclickComment(int position);
    }

    public interface OnclikShare {
        void onclickShare(int position);
    }

    /**
     * Gets what is needed to post a comment. This is the comment replied to (null when none was
     * tapped since binding), the input box, the story id as text, the comments view and the story.
     */
    public interface OnclikEditSend {
        void onclickSend(SocialMainBeen.DataListEntity.StoryCommentListEntity replyTo, EditText editText, String storyId,
                         CommentsView commentsView, SocialMainBeen.DataListEntity dataListEntity);
    }

    public interface OnclikFollowOrUnfollow {
        void onclickFollow(int position);
    }

    /**
     * Any object; each tap checks it with instanceof against the matching interface.
     */
    private final Object host;
    private final List<SocialMainBeen.DataListEntity> datas;
    /**
     * Compared with SocialSubFragmentClass.SELF.
     */
    private final String flag;

    public SocialMainAdapter(Object host, List<SocialMainBeen.DataListEntity> datas, String flag) {
        this.host = host;
        this.datas = datas;
        this.flag = flag;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_social_story, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final SocialMainBeen.DataListEntity item = datas.get(position);
        SocialMainBeen.UserEntity user = item.getUser();
        // A story without a user shows an empty name and the default picture rather than failing.
        holder.tvUserName.setText(user != null ? user.getUserName() : "");
        GlideUtils.getInstance().setPicture(user != null ? user.getLogoUrl() : null, holder.ivUserLogo, R.drawable.image_default);
        holder.tvStoryTime.setText(item.getCreateTime());
        holder.tvStoryContent.setText(item.getContent());
        // The picture is hidden for a null or empty cover address, and shown again when a recycled
        // row gets a story that has one.
        if (item.getCoverUrl() != null && item.getCoverUrl().length() > 0) {
            holder.ivStoryPicture.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().setPicture(item.getCoverUrl(), holder.ivStoryPicture, R.drawable.image_default);
        } else {
            holder.ivStoryPicture.setVisibility(View.GONE);
        }
        holder.tvLikeCount.setText(String.valueOf(item.getLikeCount()));
        // The ids are compared as text, with the user id turned into a string. With no logged-in
        // user, no story counts as own.
        boolean own = CommonConstants.getUserInfoBean() != null && String.valueOf(CommonConstants.getUserInfoBean().getId()).equals(item.getUserId());
        // On the own-stories page the host takes this button as delete, so it shows there on the
        // user's own stories only; in the feeds it follows or unfollows other users' stories.
        boolean selfPage = SocialSubFragmentClass.SELF.equals(flag);
        // Worked cases: own page with an own story is true and true, so shown. A feed with another
        // user's story is false and false, so shown. An own story in a feed, or another user's
        // story on the own page, is hidden.
        holder.tvFollow.setVisibility(selfPage == own ? View.VISIBLE : View.GONE);
        // A followStatus of 1 reads Following, and any other value reads Follow.
        holder.tvFollow.setText(selfPage ? "Delete" : item.getFollowStatus() == 1 ? "Following" : "Follow");
        holder.cvComments.setList(item.getStoryCommentList());
        holder.cvComments.notifyDataSetChanged();
        // Tapping a comment makes it the reply target for the next send from this row.
        holder.cvComments.setOnItemClickListener((pos, bean) -> holder.replyTo = bean);
        // Reset after the listener is set, so a recycled row never carries a reply target from
        // another story.
        holder.replyTo = null;

        holder.ivLike.setOnClickListener(v -> {
            if (host instanceof OnclikZan) {
                ((OnclikZan) host).onclickZan(holder.getAdapterPosition());
            }
        });
        holder.ivComment.setOnClickListener(v -> {
            // The comment icon moves focus to the input box before telling the host.
            holder.etComment.requestFocus();
            if (host instanceof OnclikComment) {
                ((OnclikComment) host).onclickComment(holder.getAdapterPosition());
            }
        });
        holder.ivShare.setOnClickListener(v -> {
            if (host instanceof OnclikShare) {
                ((OnclikShare) host).onclickShare(holder.getAdapterPosition());
            }
        });
        holder.tvFollow.setOnClickListener(v -> {
            if (host instanceof OnclikFollowOrUnfollow) {
                ((OnclikFollowOrUnfollow) host).onclickFollow(holder.getAdapterPosition());
            }
        });
        holder.tvSend.setOnClickListener(v -> {
            // Blank or whitespace-only text sends nothing and leaves the box as it is.
            if (holder.etComment.getText().toString().trim().length() == 0) {
                return;
            }
            // The host gets the EditText and CommentsView themselves; this adapter neither clears
            // the box nor adds the comment.
            if (host instanceof OnclikEditSend) {
                ((OnclikEditSend) host).onclickSend(holder.replyTo, holder.etComment, String.valueOf(item.getId()), holder.cvComments, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * replyTo is the only row state not drawn from the story, and it lives in the holder so it
     * stays with the row's views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivUserLogo;
        TextView tvUserName;
        TextView tvFollow;
        TextView tvStoryTime;
        TextView tvStoryContent;
        ImageView ivStoryPicture;
        TextView tvLikeCount;
        ImageView ivLike;
        ImageView ivComment;
        ImageView ivShare;
        CommentsView cvComments;
        EditText etComment;
        TextView tvSend;
        SocialMainBeen.DataListEntity.StoryCommentListEntity replyTo;

        ViewHolder(View itemView) {
            super(itemView);
            ivUserLogo = itemView.findViewById(R.id.iv_user_logo);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            tvFollow = itemView.findViewById(R.id.tv_follow);
            tvStoryTime = itemView.findViewById(R.id.tv_story_time);
            tvStoryContent = itemView.findViewById(R.id.tv_story_content);
            ivStoryPicture = itemView.findViewById(R.id.iv_story_picture);
            tvLikeCount = itemView.findViewById(R.id.tv_like_count);
            ivLike = itemView.findViewById(R.id.iv_like);
            ivComment = itemView.findViewById(R.id.iv_comment);
            ivShare = itemView.findViewById(R.id.iv_share);
            cvComments = itemView.findViewById(R.id.cv_comments);
            etComment = itemView.findViewById(R.id.et_comment);
            tvSend = itemView.findViewById(R.id.tv_send);
        }
    }
}
