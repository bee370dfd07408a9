/*
 * Shows one web page inside this activity through AgentWeb, with the URL passed by start as an
 * intent extra. initData calls loadPage, which attaches the AgentWeb view to the binding root and
 * loads that URL. Resume, pause, destroy and key presses are then forwarded to the same AgentWeb
 * instance, and each uses safe calls so nothing happens before loadPage has run.
 */
package com.lantatec.antsandpizza.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.RelativeLayout
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.databinding.ActivityWebViewBinding
import com.gl.baselibrary.base.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import unnamed.ViewBindingDelegate

class WebViewActivity : BaseActivity() {

    private val binding: ActivityWebViewBinding by ViewBindingDelegate(ActivityWebViewBinding::class.java, this)

    companion object Navigator {
        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, WebViewActivity::class.java).apply {
                putExtra("PARAM_URL", url)
                // NEW_TASK lets start be called from a non-activity context, and CLEAR_TOP removes
                // activities stacked above an existing instance of this activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        }
    }

    /**
     * Read lazily from the launching intent, and null when the extra was not set.
     */
    private val urlParam: String? by lazy { intent.getStringExtra("PARAM_URL") }

    override fun initData(savedInstanceState: Bundle?) {
        loadPage()
    }

    override fun initImmersionBar() {
        with(ImmersionBar.with(this)) {
            statusBarColor(R.color.black)
            navigationBarColor(R.color.black)
            init()
        }
    }


    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy();
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // AgentWeb gets the key first, and the activity's default handling runs only when AgentWeb
        // does not report it as handled.
        return if (agentWeb?.handleKeyEvent(keyCode, event) == true) true
        else super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause();
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume();
        super.onResume()
    }

    /**
     * Stays null until loadPage assigns it, which is why every lifecycle and key override uses
     * safe calls.
     */
    private var agentWeb: AgentWeb? = null

    fun loadPage() {
        // Match-parent layout params, so the web view fills the binding root.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.root, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(urlParam)
    }
}
