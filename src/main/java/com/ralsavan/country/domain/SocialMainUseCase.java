/*
 * Runs one social action per request. executeUsecase switches on the option; prepare resets the
 * shared OkHttpCore and points it at a B2C API path; the case puts its body fields, and post sends
 * the request. post parses the reply with Gson into the class it is given. A per-case setter
 * stores the result in a new ResponseValue, which is handed to the use-case callback, and failures
 * go to onError.
 */
package com.ralsavan.country.domain;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.SocialCommentBeen;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;

/**
 * Social actions on stories and their authors. The option picks the call:
 * 2: likes a story;
 * 3: takes the like back;
 * 6: comments on a story (or on a comment, parentId);
 * 7: follows a user;
 * 8: stops following a user;
 * the comment fills socialCommentBeen, the others baseResultBean.
 */
public class SocialMainUseCase extends UseCase<SocialMainUseCase.RequestValue, SocialMainUseCase.ResponseValue> {

    public static final int OPT_STORY_LIKE = 2;
    public static final int OPT_STORY_CANCEL_LIKE = 3;
    public static final int OPT_STORY_COMMENT = 6;
    public static final int OPT_FOLLOW = 7;
    public static final int OPT_UNFOLLOW = 8;

    /**
     * One core serves every option of this instance, so each case must call prepare before its
     * putBody calls and post last; putting fields before prepare would place them on a core that
     * is then reset.
     */
    private OkHttpCore httpCore = OkHttpCore.obtainHttpCore();

    @Override
    protected void executeUsecase(RequestValue requestValue) {
        switch (requestValue.option) {
            case OPT_STORY_LIKE:
                prepare(InterfaceConstants.ToAfricaApiNames.STORY_ADD);
                httpCore.putBody("storyId", requestValue.storyId);
                httpCore.putBody("likeUserId", requestValue.likeUserId);
                post(BaseResultBean.class, (value, result) -> value.baseResultBean = result);
                break;
            case OPT_STORY_CANCEL_LIKE:
                // Sends the same two fields as the like; only the path differs.
                prepare(InterfaceConstants.ToAfricaApiNames.STORY_DELETE);
                httpCore.putBody("storyId", requestValue.storyId);
                httpCore.putBody("likeUserId", requestValue.likeUserId);
                post(BaseResultBean.class, (value, result) -> value.baseResultBean = result);
                break;
            case OPT_STORY_COMMENT:
                prepare(InterfaceConstants.ToAfricaApiNames.COMMENT_ADD_LIST);
                httpCore.putBody("parentId", requestValue.parentId);
                httpCore.putBody("storyId", requestValue.storyId);
                httpCore.putBody("commentContent", requestValue.commentContent);
                httpCore.putBody("commentUserId", requestValue.commentUserId);
                post(SocialCommentBeen.class, (value, result) -> value.socialCommentBeen = result);
                break;
            case OPT_FOLLOW:
                prepare(InterfaceConstants.ToAfricaApiNames.STORY_FOLLOW_ADD);
                httpCore.putBody("userId", requestValue.userId);
                // The fields are renamed on the way out: userId goes as userId, and currentUserId
                // goes as followUserId. Unfollow below uses the same mapping.
                httpCore.putBody("followUserId", requestValue.currentUserId);
                post(BaseResultBean.class, (value, result) -> value.baseResultBean = result);
                break;
            case OPT_UNFOLLOW:
                prepare(InterfaceConstants.ToAfricaApiNames.STORY_FOLLOW_DELETE);
                httpCore.putBody("userId", requestValue.userId);
                httpCore.putBody("followUserId", requestValue.currentUserId);
                post(BaseResultBean.class, (value, result) -> value.baseResultBean = result);
                break;
            // An unknown option sends no request and calls neither onSuccess nor onError, so a
            // caller waiting on the callback hears nothing.
            default:
                break;
        }
    }

    private void prepare(String path) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(path);
    }

    /**
     * The type parameter keeps clazz and setter in step. For example, SocialCommentBeen.class
     * pairs only with a setter that fills socialCommentBeen, so the parsed object always lands in
     * the field of its own type.
     */
    private <T> void post(final Class<T> clazz, final ResultSetter<T> setter) {
        httpCore.doPost(new RequestCallback<T>(new SingleResultParser<T>() {
            @Override
            public T parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, clazz);
            }
        }) {
            @Override
            public void onUISuccess(T result) {
                ResponseValue responseValue = new ResponseValue();
                setter.set(responseValue, result);
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                // Only the IOException is passed on; errorMsg is not forwarded to the use-case
                // callback.
                getUseCaseCallback().onError(e);
            }
        });
    }

    /**
     * Lets each case choose which ResponseValue field receives the parsed result, without a
     * separate callback class per result type.
     */
    private interface ResultSetter<T> {
        void set(ResponseValue value, T result);
    }

    /**
     * For follow and unfollow, userId is the user who follows and currentUserId the user
     * followed.
     */
    public static class RequestValue extends UseCase.RequestValue {
        public String storyId;
        public String likeUserId;
        public String parentId;
        public String commentContent;
        public String commentUserId;
        public String userId;
        public String currentUserId;
    }

    /**
     * Each response has exactly one field set: socialCommentBeen for the comment option,
     * baseResultBean for the other four. The unset field stays null.
     */
    public static class ResponseValue extends UseCase.ResponseValue {
        public BaseResultBean baseResultBean;
        public SocialCommentBeen socialCommentBeen;
    }
}
