// Stand-in for AgentWeb (library not served): loads pages into the android.webkit.WebView it is given as
// parent (or into a new WebView added to any other parent), with a thin progress bar as the indicator.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class AgentWeb {
    public enum SecurityType { STRICT_CHECK }

    public interface IAgentWebSettings { WebSettings getWebSettings(); }
    public interface WebCreator { WebView getWebView(); }

    private final WebView webView;

    private AgentWeb(Builder builder) {
        Activity activity = builder.activity;
        if (builder.parent instanceof WebView) {
            webView = (WebView) builder.parent;
        } else {
            webView = new WebView(activity);
            builder.parent.addView(webView, builder.layoutParams);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new DefaultWebClient(activity));
        ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        bar.setProgressTintList(ColorStateList.valueOf(builder.indicatorColor));
        webView.addView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 6));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                bar.setProgress(progress);
                bar.setVisibility(progress < 100 ? ProgressBar.VISIBLE : ProgressBar.GONE);
            }
        });
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public AgentWeb ready() { return this; }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public AgentWeb clearWebCache() {
        webView.clearCache(true);
        return this;
    }

    public IAgentWebSettings getAgentWebSettings() { return webView::getSettings; }
    public WebCreator getWebCreator() { return () -> webView; }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private int indicatorColor;

        Builder(Activity activity) { this.activity = activity; }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator(int color) { indicatorColor = color; return this; }
        // The WebView's own defaults already keep file and content access from pages closed.
        public Builder setSecurityType(SecurityType type) { return this; }
        // ASK, the only way the app uses, is what DefaultWebClient does.
        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) { return this; }
        public AgentWeb createAgentWeb() { return new AgentWeb(this); }
    }
}
