/*
 * Shows a supplier's shop profile. initView binds every view and reads supplierId and isVerfied
 * from the intent, and initData asks AboutSupplierPresenter for that supplier. updateView takes
 * the supplier JSON, splits it into its eshop, user and company parts, and fills the header,
 * contact and company sections from them. Tapping the QR code row opens ShowBigImageActivity with
 * the QR image URL taken from the eshop part, and the toolbar's back arrow closes the screen.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.R;
import com.ralsavan.country.contract.AboutSupplierContact;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.presenter.AboutSupplierPresenter;

import java.util.ArrayList;
import java.util.List;

public class AboutSupplierActivity extends BaseToolbarCompatActivity<AboutSupplierPresenter> implements AboutSupplierContact.View {
    private ImageView back_about;

    private ImageView supplierImage;
    private RelativeLayout rl_qrcode;
    private ImageView iv_supply_verified;
    private TextView tv_supply_name;
    private TextView tv_supply_verified;

    private TextView companyNameText;
    private TextView companyAddressText;
    private TextView postcodeText;
    private TextView websiteText;
    private TextView companyInfoText;
    private TextView tvCompanyInformation;

    private TextView phoneText;
    private TextView mobilePhoneText;

    private TextView tvEshopType;
    private TextView tvLocation;

    private TextView faxText;
    private TextView addressText;
    private TextView zipText;

    private TextView countryRegionText;

    private String supplierId;
    private TextView tx_title;
    private boolean isVerfied;
    /**
     * Starts empty, so a tap on the QR row does nothing until the eshop data has set a URL.
     */
    private String qrCodeUrl = "";
    /**
     * 0 means a local seller and any other value a global seller, for both the label text and the
     * badge icon.
     */
    private int eshopType = 0;
    private String location;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText(getString(R.string.about_tx));
        toolbar.setNavigationIcon(R.drawable.title_back);
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    protected String getLoggerTag() {
        return AboutSupplierActivity.class.getSimpleName();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public void updateView(JSONObject supplierAboutBeen) {
        // Each parser has its own try block, so a missing or malformed section only leaves its own
        // views unchanged while the other sections still fill.
        parseTopData(supplierAboutBeen);
        parseContactData(supplierAboutBeen);
        parseCompanyData(supplierAboutBeen);
    }


    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        // Set after super has run, so this listener replaces any navigation handler the base
        // installed and back simply finishes the screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void toQrcodeActivity() {
        Intent qrcodeIntent = new Intent(this, ShowBigImageActivity.class);
        List<String> imageUrlList = new ArrayList<>();
        // A null, empty or blank URL opens nothing; otherwise a one-item list goes under the
        // imagelist key, and the cast holds because the list was created as an ArrayList.
        if (qrCodeUrl != null && !qrCodeUrl.trim().equals("")) {
            imageUrlList.add(qrCodeUrl);
            qrcodeIntent.putStringArrayListExtra("imagelist", (ArrayList<String>) imageUrlList);
            startActivity(qrcodeIntent);
        }
    }

    private void parseTopData(JSONObject supplierCompanyResult) {
        try {
            // If the eshop object is absent and comes back null, the containsKey call throws, the
            // catch only prints the stack trace, and none of the header views change.
            JSONObject jsonObjectEshop = supplierCompanyResult.getJSONObject("eshop");

            if (jsonObjectEshop.containsKey("eshopName")) {
                String eshopName = jsonObjectEshop.getString("eshopName");
                tv_supply_name.setText(eshopName);
            }
            // Unlike the name, these keys are read without a containsKey check: a missing URL
            // leaves qrCodeUrl null, which toQrcodeActivity treats like empty, and getIntValue
            // yields 0 for a missing type, which shows a local seller.
            qrCodeUrl = jsonObjectEshop.getString("qrCodeUrl");
            eshopType = jsonObjectEshop.getIntValue("eshopType");

            location = "";
            String cityName = jsonObjectEshop.getString("cityName");
            String provinceName = jsonObjectEshop.getString("provinceName");
            String countryName = jsonObjectEshop.getString("countryName");

            // Parts are joined with commas, so Lyon, Auvergne and France give
            // Lyon,Auvergne,France; a missing part appears as the word null, because string
            // concatenation renders null that way.
            location = cityName + "," + provinceName + "," + countryName;

            tvEshopType.setText(eshopType == 0 ? "Local Seller" : "Global Seller");
            tvLocation.setText(location);

            String eshopDescription = jsonObjectEshop.getString("eshopDescription");
            // When StringUtils.isEmpty reports the description empty, the fixed text No shop
            // introduction! is shown instead.
            tvCompanyInformation.setText(StringUtils.isEmpty(eshopDescription) ? "No shop introduction!" : eshopDescription);
            if(eshopType==0){
                iv_supply_verified.setImageResource(R.drawable.icon_local_red);
            }else{
                iv_supply_verified.setImageResource(R.drawable.icon_global_blue);
            }
            if (jsonObjectEshop.containsKey("eshopLogo")) {

                String eshopLogoUrl = jsonObjectEshop.getString("eshopLogo");
                GlideUtils.getInstance().setPicture(AboutSupplierActivity.this, eshopLogoUrl, supplierImage);
            }

            // The same description is also written to companyInfoText, but only when the key is
            // present.
            if (jsonObjectEshop.containsKey("eshopDescription")) {
                String something = jsonObjectEshop.getString("eshopDescription");
                companyInfoText.setText(something);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Phone numbers are shown masked: first and last three characters only
    private void parseContactData(JSONObject supplierCompanyResult) {
        try {
            JSONObject jsonObjectUser = supplierCompanyResult.getJSONObject("user");

            if (jsonObjectUser.containsKey("mobile")) {
                String something = jsonObjectUser.getString("mobile");
                if (!StringUtils.isEmpty(something)) {
                    // For example, 1234567890 becomes 123*****890, while a value of three
                    // characters or fewer is blanked rather than shown.
                    if (something.length() > 3){
                        String pre = something.substring(0, 3);
                        String back = something.substring(something.length() - 3, something.length());
                        phoneText.setText(pre + "*****" + back);
                    } else {
                        phoneText.setText("");
                    }
                } else {
                    phoneText.setText("");
                }
            }

            if (jsonObjectUser.containsKey("phone")) {
                String something = jsonObjectUser.getString("phone");
                if (!StringUtils.isEmpty(something)) {
                    if (something.length() > 3){
                        String pre = something.substring(0, 3);
                        String back = something.substring(something.length() - 3, something.length());
                        phoneText.setText(pre + "*****" + back);
                    } else {
                        phoneText.setText("");
                    }
                } else {
                    phoneText.setText("");
                }
            }

            // The remaining contact fields are shown unmasked, exactly as received, and only when
            // their keys exist.
            if (jsonObjectUser.containsKey("fax")) {
                String something = jsonObjectUser.getString("fax");
                faxText.setText(something);
            }

            if (jsonObjectUser.containsKey("address")) {
                String something = jsonObjectUser.getString("address");
                addressText.setText(something);
            }

            if (jsonObjectUser.containsKey("postCode")) {
                String something = jsonObjectUser.getString("postCode");
                zipText.setText(something);
            }

            if (jsonObjectUser.containsKey("countryName")) {
                String something = jsonObjectUser.getString("countryName");
                countryRegionText.setText(something);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseCompanyData(JSONObject supplierCompanyResult) {
        try {
            JSONObject jsonObjectCompany = supplierCompanyResult.getJSONObject("company");
            // Unlike the other two parsers, an absent company section is checked up front, and the
            // company views are simply left untouched.
            if(jsonObjectCompany==null){
                return;
            }
            // Each company field is set only when its key exists, so a view keeps its previous
            // text when its key is missing.
            if (jsonObjectCompany.containsKey("companyName")) {
                String something = jsonObjectCompany.getString("companyName");
                companyNameText.setText(something);
            }

            if (jsonObjectCompany.containsKey("companyAddress")) {
                String something = jsonObjectCompany.getString("companyAddress");
                companyAddressText.setText(something);
            }

            if (jsonObjectCompany.containsKey("postCode")) {
                String something = jsonObjectCompany.getString("postCode");
                postcodeText.setText(something);
            }

            if (jsonObjectCompany.containsKey("webSite")) {
                String something = jsonObjectCompany.getString("webSite");
                websiteText.setText(something);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // initData relies on the supplierId read here when it calls the presenter.
        receiveParameter();
        supplierImage = (ImageView) findViewById(R.id.iv_picture_supp);
        iv_supply_verified = (ImageView) findViewById(R.id.iv_supply_verified);
        tv_supply_name = (TextView) findViewById(R.id.tv_supply_name);
        tv_supply_verified = (TextView) findViewById(R.id.tv_supply_verified);

        companyNameText = (TextView) findViewById(R.id.tv_company_name);
        companyAddressText = (TextView) findViewById(R.id.tv_company_address);
        postcodeText = (TextView) findViewById(R.id.tv_postcode);
        websiteText = (TextView) findViewById(R.id.tv_web);
        companyInfoText = (TextView) findViewById(R.id.tv_company_info);
        tvCompanyInformation = (TextView) findViewById(R.id.tv_company_information);

        phoneText = (TextView) findViewById(R.id.tv_phone);
        mobilePhoneText = (TextView) findViewById(R.id.tv__mobile_phone);

        faxText = (TextView) findViewById(R.id.tv_fax);
        addressText = (TextView) findViewById(R.id.tv_address);
        zipText = (TextView) findViewById(R.id.tv_zip);

        countryRegionText = (TextView) findViewById(R.id.tv_country_region);

        rl_qrcode = (RelativeLayout) findViewById(R.id.rl_qrcode);
        // The row is clickable at once, but a tap only acts after parseTopData has stored a
        // non-blank URL.
        rl_qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toQrcodeActivity();
            }
        });


        tvEshopType = (TextView) findViewById(R.id.tv_eshop_type);
        tvLocation = (TextView) findViewById(R.id.tv_location);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getAboutSupplierInfo(supplierId);
    }

    @Override
    public void initPresenter(AboutSupplierPresenter presenter) {
        mPresenter = new AboutSupplierPresenter(this, this);
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    public void receiveParameter() {
        // A missing supplierId extra gives null, which is passed to the presenter as it is;
        // isVerfied defaults to false.
        supplierId = getIntent().getStringExtra("supplierId");
        isVerfied = getIntent().getBooleanExtra("isVerfied", false);
    }

    @Override
    public int getMainContentLayoutId() {

        return R.layout.about_supplier_activity;
    }


}
