package com.ralsavan.country.framework.usecase;

/**
 * A unit of work of the domain layer. UseCaseHandler sets the request values and callback, then
 * calls run(); the subclass does its work in executeUsecase and reports through
 * getUseCaseCallback().
 *
 * @param <Q> the request values
 * @param <P> the response values
 */
public abstract class UseCase<Q extends UseCase.RequestValue, P extends UseCase.ResponseValue> {

    private Q mRequestValues;
    private UseCaseCallback<P> mUseCaseCallback;

    public void setRequestValues(Q requestValues) {
        mRequestValues = requestValues;
    }

    public Q getRequestValues() {
        return mRequestValues;
    }

    public UseCaseCallback<P> getUseCaseCallback() {
        return mUseCaseCallback;
    }

    public void setUseCaseCallback(UseCaseCallback<P> useCaseCallback) {
        mUseCaseCallback = useCaseCallback;
    }

    void run() {
        executeUsecase(mRequestValues);
    }

    protected abstract void executeUsecase(Q requestValue);

    /**
     * Data passed to a request; option picks the operation of a use case with several.
     */
    public static class RequestValue {
        public int option;
    }

    /**
     * Data received from a request; use cases whose answer is only a result code keep it in
     * baseResultBean.
     */
    public static class ResponseValue {
        private com.ralsavan.country.framework.bean.BaseResultBean baseResultBean;

        public com.ralsavan.country.framework.bean.BaseResultBean getBaseResultBean() {
            return baseResultBean;
        }

        public void setBaseResultBean(com.ralsavan.country.framework.bean.BaseResultBean baseResultBean) {
            this.baseResultBean = baseResultBean;
        }
    }

    /**
     * Result of a use case. onPreExecute runs before the work, onPostExecute after the result.
     */
    public interface UseCaseCallback<R> {
        default void onPreExecute() {
        }

        void onSuccess(R response);

        void onError(Exception e);

        default void onPostExecute() {
        }
    }
}
