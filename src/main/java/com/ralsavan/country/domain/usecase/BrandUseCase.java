/*
 * Either loads the brand list from a repository or turns an already loaded BrandListResultBean
 * into a flat list of adapter rows for an alphabetically indexed view. The transformation splits
 * brands into those whose alias starts with "#" and the rest. It sorts the rest by first letter
 * and the "#" group by full alias. It then emits an index row before each letter group, item rows
 * that point back to their index row's position, and a trailing "#" group, and finally puts the ad
 * carousel row in front. Any exception during the transformation is reported through onError
 * instead of propagating.
 */
package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.data.bean.model.AdapterBaseRow;
import com.ralsavan.country.data.bean.model.BrandAdWheelsAdapterRow;
import com.ralsavan.country.data.bean.model.BrandIndexAdapterRow;
import com.ralsavan.country.data.bean.model.BrandItemAdapterRow;
import com.ralsavan.country.data.bean.model.BrandListResultBean;
import com.ralsavan.country.data.datasource.IBrandDataSource;
import com.ralsavan.country.domain.repository.IBrandResposity;
import com.ralsavan.country.domain.repository.impl.BrandReposityImpl;
import com.ralsavan.country.framework.usecase.UseCase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BrandUseCase extends UseCase<BrandUseCase.RequestValue,BrandUseCase.ResponseValue> {
    /**
     * Option codes; the transform option needs brandListResultBean set on the request.
     */
    public static final int OPT_GET_BRAND_ALL = 1;
    public static final int OPT_GET_BRAND_TRANSFORM_DATA = 2;

    private IBrandResposity brandResposity;
    public BrandUseCase() {
        brandResposity = new BrandReposityImpl();
    }

    @Override
    protected void executeUsecase(RequestValue requestValue) {
        switch (requestValue.option) {
            case OPT_GET_BRAND_ALL:
                getAllBrand(requestValue);
                break;
            case OPT_GET_BRAND_TRANSFORM_DATA:
                // Works only on the bean carried in the request; the repository is not consulted.
                transformBrandData(requestValue.brandListResultBean);
                break;
        }
    }

    /**
     * The requestValue argument is not used; the whole brand list is always requested.
     */
    public void getAllBrand(RequestValue requestValue){
        brandResposity.getBrandList(new IBrandDataSource.OnGetBrandList() {
            @Override
            public void onDataLoad(BrandListResultBean brandListResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.brandListResultBean = brandListResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }
            @Override
            public void noDataAvailable(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    public void transformBrandData(BrandListResultBean brandListResultBean) {
        // The try covers the whole transformation. A null bean fails at getADList, and a null or
        // empty alias fails at startsWith or at toCharArray()[0]; each of these reaches onError.
        try {
            ArrayList<AdapterBaseRow> transformData = new ArrayList<>();
            // Built first but inserted at index 0 only after numbering, so the rows below can be
            // numbered from 1 with slot 0 left for this row.
            BrandAdWheelsAdapterRow brandWheelsRow = new BrandAdWheelsAdapterRow(brandListResultBean.getADList(), 0);
            List<BrandListResultBean.BranListBean> list = new ArrayList<BrandListResultBean.BranListBean>();
            List<BrandListResultBean.BranListBean> listOthers = new ArrayList<BrandListResultBean.BranListBean>();

            // A null or empty brand list leaves both groups empty, so the result holds only the
            // carousel row.
            if (brandListResultBean.getBrandList() != null && brandListResultBean.getBrandList().size()
                    != 0) {
                for (BrandListResultBean.BranListBean indexBean : brandListResultBean.getBrandList()) {
                    if (indexBean.getBrandAlias().startsWith("#")) {
                        listOthers.add(indexBean);
                    } else {
                        list.add(indexBean);
                    }
                }
            }

            //排序
            Collections.sort(list, new Comparator<BrandListResultBean.BranListBean>() {
                @Override
                public int compare(BrandListResultBean.BranListBean o1, BrandListResultBean.BranListBean o2) {
                    // Compares only the upper-cased first character as a char difference; for
                    // example, "apple" vs "Banana" gives 'A' - 'B' = -1. Collections.sort is
                    // stable, so brands with the same first letter keep their incoming order.
                    return o1.getBrandAlias().toUpperCase().toCharArray()[0] - o2.getBrandAlias().toUpperCase().toCharArray()[0];
                }
            });

            //把 # 也就是其他的排在26个字母后。
            if (listOthers.size() > 0) {
                Collections.sort(listOthers, new Comparator<BrandListResultBean.BranListBean>() {
                    @Override
                    public int compare(BrandListResultBean.BranListBean o1, BrandListResultBean.BranListBean o2) {
                        // The "#" group is ordered by full alias with case-sensitive
                        // String.compareTo.
                        return o1.getBrandAlias().compareTo(o2.getBrandAlias());
                    }
                });
            }

            //创建Adapter 需要的已有位置索引的 列表。
            int startCount = 1;
            // 0 means no group has started yet; a new index row begins whenever the upper-cased
            // first character changes.
            char nowCount = 0;
            // startCount is the next row position, starting at 1 because 0 is reserved for the
            // carousel. currentIndex holds the position of the latest index row, which each item
            // records.
            int currentIndex = 0;
            for (BrandListResultBean.BranListBean data : list) {
                // Example: for sorted aliases "Apple", "avon", "Bose" the rows become index "A" at
                // 1, Apple at 2 and avon at 3 (both pointing to 1), then index "B" at 4 and Bose
                // at 5 pointing to 4.
                if (nowCount == 0 || nowCount != data.getBrandAlias().toUpperCase().toCharArray()[0]) {
                    nowCount = data.getBrandAlias().toUpperCase().toCharArray()[0];
                    BrandIndexAdapterRow indexRow = new BrandIndexAdapterRow(startCount);
                    indexRow.setIndex((data.getBrandAlias().substring(0, 1)).toUpperCase());
                    indexRow.setPosition(startCount);
                    currentIndex = startCount;
                    transformData.add(indexRow);
                    startCount++;
                }
                BrandItemAdapterRow itemRow = new BrandItemAdapterRow(data, currentIndex);
                itemRow.setPosition(startCount);
                transformData.add(itemRow);
                startCount++;
            }


            // All "#" brands share one index row placed after the letter groups, with numbering
            // continuing; after the example above it would be "#" at 6 and its items at 7, 8, and
            // so on.
            if (listOthers.size() > 0) {
                BrandIndexAdapterRow indexRow = new BrandIndexAdapterRow(startCount);
                indexRow.setPosition(startCount);
                indexRow.setIndex("#");
                currentIndex = startCount;
                transformData.add(indexRow);
                startCount++;
                for (BrandListResultBean.BranListBean data : listOthers) {
                    BrandItemAdapterRow itemRow = new BrandItemAdapterRow(data, currentIndex);
                    itemRow.setPosition(startCount);
                    transformData.add(itemRow);
                    startCount++;
                }
            }

            //添加广告轮播行到列表顶部
            transformData.add(0, brandWheelsRow);
            // After the insert at index 0, each row's list index equals its setPosition value; for
            // example, the "A" index row with position 1 now sits at index 1.
            ResponseValue responseValue = new ResponseValue();
            responseValue.transformData = transformData;
            getUseCaseCallback().onSuccess(responseValue);
        } catch (Exception e) {
            getUseCaseCallback().onError(e);
        }
    }


    public static class RequestValue extends UseCase.RequestValue{
        public BrandListResultBean brandListResultBean;
    }
    /**
     * getAllBrand fills only brandListResultBean and the transform fills only transformData; the
     * other stays null.
     */
    public static class ResponseValue extends UseCase.ResponseValue{
        public BrandListResultBean brandListResultBean;
        public ArrayList<AdapterBaseRow> transformData;
    }
}
