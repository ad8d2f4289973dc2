/*
 * Runs credit application requests through a credit repository backed by CreditDataSourceImpl and
 * reports the results to the use-case callback. executeUsecase dispatches on RequestValue.option
 * to one of five methods. Each method passes the fields it needs to the repository. When data
 * loads, it fills the matching field of a new ResponseValue and calls onSuccess; any error goes to
 * onError unchanged. Apply and reapply share one result form through the inherited base result
 * setter, while the three query calls each have their own result field. A static counter tracks
 * reapply calls across all instances for logging.
 */
package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.data.bean.model.CreditApplyPostBean;
import com.ralsavan.country.data.bean.model.CreditIsAppliedResultBean;
import com.ralsavan.country.data.bean.model.CreditQueryStatusResultBean;
import com.ralsavan.country.data.bean.model.CreditToReapplyResultBean;
import com.ralsavan.country.data.datasource.ICreditDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.CreditDataSourceImpl;
import com.ralsavan.country.domain.repository.ICreditReposity;
import com.ralsavan.country.domain.repository.impl.CreditReposityImpl;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.LoggerUtils;

public class CreditUseCase extends UseCase<CreditUseCase.RequestValue, CreditUseCase.ResponseValue>
{
    private static final String TAG = CreditUseCase.class.getSimpleName();

    /**
     * Each use case builds its own repository and data source pair.
     */
    private ICreditReposity creditReposity = new CreditReposityImpl(new CreditDataSourceImpl());

    /**
     * Static, so it is shared by every instance and never reset: three reapply calls spread over
     * any instances log 1, 2 and 3.
     */
    private static int count = 0;

    @Override
    protected void executeUsecase(RequestValue requestValue)
    {
        // Options outside 1 to 5 match no case, so nothing is sent and the callback is never
        // called.
        switch((requestValue.option))
        {
            case RequestValue.OPT_CREDIT_IS_APPLIED:
                isCreditApplied(requestValue);
                break;
            case RequestValue.OPT_CREDIT_QUERY_STATUS:
                queryCreditStatus(requestValue);
                break;
            case RequestValue.OPT_CREDIT_TO_REAPPLY:
                toCreditReapply(requestValue);
                break;
            case RequestValue.OPT_CREDIT_APPLY:
                apply(requestValue);
                break;
            case RequestValue.OPT_CREDIT_REAPPLY:
                reapply(requestValue);
                break;
        }
    }

    public void apply(RequestValue requestValue)
    {
        // Uses only creditApplyPostBean; userId and creditId play no part in this request.
        creditReposity.creditApply(requestValue.creditApplyPostBean, new ICreditDataSource.OnCreditApply()
        {
            @Override
            public void onDataLoaded(BaseResultBean baseResultBean)
            {
                ResponseValue responseValue = new ResponseValue();
                // The result goes through the setter inherited from UseCase.ResponseValue rather
                // than one of this class's own fields, so callers read it from there.
                responseValue.setBaseResultBean(baseResultBean);
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onNoDataAvailable(Exception error)
            {
                getUseCaseCallback().onError(error);
            }
        });
    }

    public void isCreditApplied(RequestValue requestValue)
    {
        // Needs both userId and creditId, while the other two query calls use userId alone.
        creditReposity.isCreditApplied(requestValue.userId, requestValue.creditId, new ICreditDataSource.OnGetCreditIsApplied()
        {
            @Override
            public void onDataLoaded(CreditIsAppliedResultBean creditIsAppliedResultBean)
            {
                ResponseValue responseValue = new ResponseValue();
                responseValue.creditIsAppliedResultBean = creditIsAppliedResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onNoDataAvailable(Exception error)
            {
                getUseCaseCallback().onError(error);
            }
        });
    }

    public void queryCreditStatus(RequestValue requestValue)
    {
        creditReposity.queryCreditStatus(requestValue.userId, new ICreditDataSource.OnQueryCreditStatus()
        {
            @Override
            public void onDataLoaded(CreditQueryStatusResultBean creditQueryStatusResultBean)
            {
                ResponseValue responseValue = new ResponseValue();
                responseValue.creditQueryStatusResultBean = creditQueryStatusResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onNoDataAvailable(Exception error)
            {
                getUseCaseCallback().onError(error);
            }
        });
    }

    public void toCreditReapply(RequestValue requestValue)
    {
        creditReposity.toCreditReapply(requestValue.userId, new ICreditDataSource.OnCreditReapply()
        {
            @Override
            public void onDataLoaded(CreditToReapplyResultBean creditToReapplyResultBean)
            {
                ResponseValue responseValue = new ResponseValue();
                responseValue.creditToReapplyResultBean = creditToReapplyResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onNoDataAvailable(Exception error)
            {
                getUseCaseCallback().onError(error);
            }
        });
    }

    public void reapply(RequestValue requestValue)
    {
        // Counted when the request starts rather than when it succeeds, so failed attempts are
        // included in the logged total.
        count++;
        LoggerUtils.d(TAG, "reapply count : " + count);
        // Same post bean and result handling as apply; only the repository call differs.
        creditReposity.creditReApply(requestValue.creditApplyPostBean, new ICreditDataSource.OnPostCreditReApply()
        {
            @Override
            public void onDataLoaded(BaseResultBean baseResultBean)
            {
                ResponseValue responseValue = new ResponseValue();
                responseValue.setBaseResultBean(baseResultBean);
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onNoDataAvailable(Exception error)
            {
                getUseCaseCallback().onError(error);
            }
        });
    }

    public static class RequestValue extends UseCase.RequestValue
    {
        public long userId;
        public String creditId;
        /**
         * Read only by apply and reapply.
         */
        public CreditApplyPostBean creditApplyPostBean;

        public static final int OPT_CREDIT_IS_APPLIED = 1;
        public static final int OPT_CREDIT_QUERY_STATUS = 2;
        public static final int OPT_CREDIT_TO_REAPPLY = 3;
        public static final int OPT_CREDIT_APPLY = 4;
        public static final int OPT_CREDIT_REAPPLY = 5;


        public int option;

    }

    public static class ResponseValue extends UseCase.ResponseValue
    {
        /**
         * Each field is set only by its own option, so after any one call the other fields stay
         * null.
         */
        public CreditIsAppliedResultBean creditIsAppliedResultBean;
        public CreditQueryStatusResultBean creditQueryStatusResultBean;
        public CreditToReapplyResultBean creditToReapplyResultBean;
    }
}
