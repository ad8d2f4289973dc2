/*
 * Base screen shown after posting, with a title, a back icon and two option texts whose clicks all
 * come to onClick here. Subclasses decide what each action does through back, postResultOpt1 and
 * postResultOpt2. onCreate sets the layout, the title and both option labels.
 */
package com.ralsavan.country.presentation.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsavan.country.R;
import com.garterex.oa.BaseActivity;

// 发布后结果页
abstract public class PostResultPageActivity extends BaseActivity implements View.OnClickListener  {
    protected TextView tv_title;
    protected ImageView iv_back;
    protected TextView tv_continueQuote;
    protected TextView tv_manageQuote;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below, which return null without
        // it.
        setContentView(R.layout.post_result_page_activity);

        tv_title = (TextView)findViewById(R.id.tv_title_name);
        tv_title.setText("Quote Now");


        iv_back = (ImageView)findViewById(R.id.iv_title_back);
        iv_back.setOnClickListener(this);


        tv_continueQuote = (TextView)findViewById(R.id.tv_post_opt_1);
        tv_continueQuote.setOnClickListener(this);
        tv_continueQuote.setText("Continue to Quote");

        tv_manageQuote = (TextView)findViewById(R.id.tv_post_opt_2)  ;
        tv_manageQuote.setOnClickListener(this);
        tv_manageQuote.setText("Manage Quotation");

    }

    @Override
    public void onClick(View v) {
        // Each id maps to one abstract hook, and a click from any other view does nothing.
        switch (v.getId()){
            case R.id.iv_title_back: {
                back();
            }
            break;

            case R.id.tv_post_opt_1:{
                postResultOpt1();
            }
                break;


            case R.id.tv_post_opt_2:{
                postResultOpt2();
            }
            break;
        }
    }

    abstract public void back();
    abstract public void postResultOpt1();
    abstract public void postResultOpt2();
}
