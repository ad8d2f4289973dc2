package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * The brands list as Gson reads and writes it: data.
 */
public class BrandsListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One brands entry of the brands list: id, brandName, brandLogo and remark.
     */
    public static class BrandsBean {
        private String id;
        private String brandName;
        private String brandLogo;
        private String remark;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getBrandLogo() {
            return brandLogo;
        }

        public void setBrandLogo(String brandLogo) {
            this.brandLogo = brandLogo;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * One data entry of the brands list: brands.
     */
    public static class DataBean {
        private List<BrandsBean> brands;

        public List<BrandsBean> getBrands() {
            return brands;
        }

        public void setBrands(List<BrandsBean> brands) {
            this.brands = brands;
        }
    }
}
