package com.norsara.javascript;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import np.NPFog;

/**
 * Renders the code passed under "YourKey" as a full HTML page with JavaScript enabled.
 */
public class OutputFragment extends Fragment {
    View rootView;
    WebView webView;
    String htmlContent;

    @Override
    @SuppressLint("JavascriptInterface")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        JS_Compiler.codeTab.setTextColor(Color.BLACK);
        JS_Compiler.outputTab.setTextColor(Color.WHITE); //Change Tab Layout

        htmlContent=getArguments().getString("YourKey"); //Set Content as Full Html Doc
        rootView = inflater.inflate(np.NPFog.d(2126885044), container, false);
        ProgressBar progressBar=rootView.findViewById(NPFog.d(2126688539));
        progressBar.setVisibility(View.VISIBLE);

        webView = rootView.findViewById(NPFog.d(2126688538));
        // The WebChromeClient lets alert() dialogs appear, and the WebViewClient keeps
        // navigation inside this view and hides the progress bar once the page has loaded.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // With a null base URL, relative links and resources have no origin to resolve against.
        webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null); //page: local, html=content, encoding
        return rootView;
    }

}
