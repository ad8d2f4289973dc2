package com.ralsavan.country.data.bean.model;

/**
 * Data bean read and written by Gson; field names are the JSON names.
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
