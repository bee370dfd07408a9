// Stand-in for AgentWeb (com.just.agentweb.PreAgentWeb): the created holder, ready to load a page.
package com.just.agentweb;

public class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    /**
     * In the library, ready() prepares the WebView. Here it does nothing, because the AgentWeb
     * constructor has already set everything up.
     */
    public PreAgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        agentWeb.loadUrl(url);
        return agentWeb;
    }
}
