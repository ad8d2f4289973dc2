package com.ralsavan.country.parser;

import com.ralsavan.country.data.bean.model.ParseSingleAppVersionBean;
import com.ralsavan.country.framework.http.parser.Parser;
import com.ralsavan.country.framework.util.FastJsonUtils;

import okhttp3.Response;

public class AppVersionUpdateParser implements Parser<ParseSingleAppVersionBean> {

    private String TAG = AppVersionUpdateParser.class.getSimpleName();

    /**
     * Turns a {@link Response} into an object of type T.
     *
     * @param rawData the data to parse
     * @return the parsed object
     */
    @Override
    public ParseSingleAppVersionBean parse(Response rawData) {

        ParseSingleAppVersionBean parseSingleAppVersionBean = null;
        // Any failure reading or parsing the body is printed and swallowed, so callers get null
        // rather than an exception.
        try {
            // OkHttp's string() reads and closes the body, so the body can be read only once.
            String bodyStr = rawData.body().string();
            parseSingleAppVersionBean = FastJsonUtils.getSingleBean(bodyStr, ParseSingleAppVersionBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parseSingleAppVersionBean;
    }

}
