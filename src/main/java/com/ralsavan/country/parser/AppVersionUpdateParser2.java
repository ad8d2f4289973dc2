/*
 * Maps the result string given to parseResult onto a ParseSingleAppVersionBean with
 * FastJsonUtils.getSingleBean, declaring exceptions so failures reach the caller instead of being
 * caught and turned into null as in AppVersionUpdateParser.
 */
package com.ralsavan.country.parser;

import com.ralsavan.country.data.bean.model.ParseSingleAppVersionBean;
import com.ralsavan.country.framework.util.FastJsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

public class AppVersionUpdateParser2 extends SingleResultParser<ParseSingleAppVersionBean> {

    private String TAG = AppVersionUpdateParser2.class.getSimpleName();

    @Override
    public ParseSingleAppVersionBean parseResult(String resultData) throws Exception {
        ParseSingleAppVersionBean parseSingleAppVersionBean = FastJsonUtils.getSingleBean(resultData, ParseSingleAppVersionBean.class);
        return parseSingleAppVersionBean;
    }
}
