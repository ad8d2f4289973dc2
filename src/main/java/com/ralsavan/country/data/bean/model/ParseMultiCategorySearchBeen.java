package com.ralsavan.country.data.bean.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Server answer for multi category search as Gson reads it: dataList.
 */
public class ParseMultiCategorySearchBeen {
    private List<CategoryListBean> dataList;

    public List<CategoryListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<CategoryListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Turns a category search answer into the rows of the search list: each category's id and
     * English name.
     */
    public static ParseMultiCategorySearchBeen wrap(ParseMultiCategoryBean categoryBean) {
        ParseMultiCategorySearchBeen been = new ParseMultiCategorySearchBeen();
        List<CategoryListBean> rows = new ArrayList<>();
        if (categoryBean != null && categoryBean.getDataList() != null) {
            for (DemandCategoryBean category : categoryBean.getDataList()) {
                rows.add(new CategoryListBean(category.getId(), category.getCategoryNameEn()));
            }
        }
        been.setDataList(rows);
        return been;
    }

    /**
     * One category list entry of the parse multi category search: categoryName and id.
     */
    public static class CategoryListBean {
        private String categoryName;
        private long id;

        public CategoryListBean() {
        }
    
        public CategoryListBean(long id, String categoryName) {
            this.id = id;
            this.categoryName = categoryName;
        }
    
        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }
}
