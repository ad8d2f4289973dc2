package com.ralsavan.country.data.bean.model;

/**
 * The social comment as Gson reads and writes it: code and storyComment.
 */
public class SocialCommentBeen {
    private int code;
    private SocialMainBeen.DataListEntity.StoryCommentListEntity storyComment;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public SocialMainBeen.DataListEntity.StoryCommentListEntity getStoryComment() {
        return storyComment;
    }

    public void setStoryComment(SocialMainBeen.DataListEntity.StoryCommentListEntity storyComment) {
        this.storyComment = storyComment;
    }
}
