/*
 * A WebView whose every constructor passes the given context through getFixedContext before
 * handing it to the WebView superclass. On API levels 21 and 22 the view is built on a context
 * created from an empty Configuration. On all other levels the caller's context is used unchanged.
 */
package com.dalvania.gsfg.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/*
*封装一个处理Lollipop 加载webview 图案问题
*
* */

public class LollipopFixedWebView extends WebView {
    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
    }
    /**
     * Static because it runs inside the super(...) call, before the instance exists. The upper
     * bound excludes M, so API 23 and later get the original context back.
     */
    public static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return context.createConfigurationContext(new Configuration());
        return context;
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {

        super(getFixedContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
    }

    @SuppressWarnings("deprecation")
    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(getFixedContext(context), attrs, defStyleAttr, privateBrowsing);
    }

}
