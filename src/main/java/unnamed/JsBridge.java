/*
 * JavaScript bridge that hands the host's token to page script through getTokenForMessaging.
 */
package unnamed;

import android.webkit.JavascriptInterface;

/**
 * Js桥接
 */
public final class JsBridge {

  public BridgeHost host;

  public boolean tokenFetched = false;

  public JsBridge(BridgeHost host) {
    this.host = host;
  }

  /**
   * 只在第一次调用时返回token，之后返回空串
   */
  @JavascriptInterface
  public final String getTokenForMessaging() {
    String tokenStr = "";
    // The flag is set before the token is read, so even a null token counts as fetched.
    if (!this.tokenFetched) {
      this.tokenFetched = true;
      tokenStr = this.host.token;
    }
    return tokenStr;
  }
}
