/*
 * Holds a social feed reply as Gson maps it: a list of DataListEntity posts, each with its author
 * as a UserEntity, its likes as StoryLikeListEntity rows and its comments as
 * StoryCommentListEntity rows. SocialCommentBeen reuses StoryCommentListEntity for the single
 * comment in its own reply, so a change to that class changes how both replies are read. Every
 * value passes through as parsed; nested lists and objects are null when their keys are missing.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * The social main as Gson reads and writes it: dataList.
 */
public class SocialMainBeen {
    /**
     * Null, not empty, when the reply has no dataList.
     */
    private List<DataListEntity> dataList;

    public List<DataListEntity> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListEntity> dataList) {
        this.dataList = dataList;
    }

    /**
     * One data list entry of the social main: storyLikeList, id, followStatus, userId,
     * storyCommentList and 5 more.
     */
    public static class DataListEntity {
        private List<DataListEntity.StoryLikeListEntity> storyLikeList;
        /**
         * Post ids and userId are Strings here, while likeUserId in StoryLikeListEntity is a long,
         * so comparing a liker with a post's author takes a conversion.
         */
        private String id;
        /**
         * followStatus is kept as the raw int from the server; no value is given a meaning in this
         * class.
         */
        private int followStatus;
        private String userId;
        private List<DataListEntity.StoryCommentListEntity> storyCommentList;
        /**
         * likeCount is stored apart from storyLikeList and nothing keeps the two in step, so after
         * local edits to the list the count only changes through setLikeCount.
         */
        private int likeCount;
        /**
         * Typed as the outer class's UserEntity, not one nested in DataListEntity; it is null when
         * the post has no user object.
         */
        private UserEntity user;
        /**
         * createTime stays the raw String from the JSON; it is not parsed into a date here.
         */
        private String createTime;
        private String content;
        private String coverUrl;

        public List<DataListEntity.StoryLikeListEntity> getStoryLikeList() {
            return storyLikeList;
        }

        public void setStoryLikeList(List<DataListEntity.StoryLikeListEntity> storyLikeList) {
            this.storyLikeList = storyLikeList;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getFollowStatus() {
            return followStatus;
        }

        public void setFollowStatus(int followStatus) {
            this.followStatus = followStatus;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public List<DataListEntity.StoryCommentListEntity> getStoryCommentList() {
            return storyCommentList;
        }

        public void setStoryCommentList(List<DataListEntity.StoryCommentListEntity> storyCommentList) {
            this.storyCommentList = storyCommentList;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public UserEntity getUser() {
            return user;
        }

        public void setUser(UserEntity user) {
            this.user = user;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        /**
         * One story comment list entry of the data list: id, userName and content.
         */
        public static class StoryCommentListEntity {
            private String id;
            private String userName;
            private String content;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        /**
         * One story like list entry of the data list: likeUserId, likeUserName, isHaveUpdated and
         * isAdd.
         */
        public static class StoryLikeListEntity {
            /**
             * A long, so a liker id must be numeric in the JSON for Gson to parse it.
             */
            private long likeUserId;
            private String likeUserName;
            /**
             * isHaveUpdated and isAdd are plain booleans that default to false when the JSON lacks
             * them and change only through their setters.
             */
            private boolean isHaveUpdated;
            private boolean isAdd;

            public long getLikeUserId() {
                return likeUserId;
            }

            public void setLikeUserId(long likeUserId) {
                this.likeUserId = likeUserId;
            }

            public String getLikeUserName() {
                return likeUserName;
            }

            public void setLikeUserName(String likeUserName) {
                this.likeUserName = likeUserName;
            }

            /**
             * With the is prefix kept in the field name, Gson's default naming reads the key
             * isHaveUpdated, not haveUpdated, whatever the getter is called.
             */
            public boolean isHaveUpdated() {
                return isHaveUpdated;
            }

            public void setHaveUpdated(boolean isHaveUpdated) {
                this.isHaveUpdated = isHaveUpdated;
            }

            public boolean isAdd() {
                return isAdd;
            }

            public void setAdd(boolean isAdd) {
                this.isAdd = isAdd;
            }
        }

        /**
         * One story goods list entry of the data list: coverUrl, goodsName and goodsId.
         */
        public static class StoryGoodsListEntity {
            /**
             * Plain String fields; goodsId is text like the post ids, not a number.
             */
            private String coverUrl;
            private String goodsName;
            private String goodsId;

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }
        }
    }

    /**
     * One user entry of the social main: logoUrl and userName.
     */
    public static class UserEntity {
        /**
         * logoUrl and userName are null when the author object lacks them; no default image or
         * name is set here.
         */
        private String logoUrl;
        private String userName;

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
