// Stand-in for AgentWeb (com.just.agentweb.WebLifeCycle): passes the activity's lifecycle to the WebView.
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
