/*
 * Binds the current account to Google or Facebook and shows either the user panel or the login
 * panel. A Google sign-in returns through signInLauncher to handleGoogleTask, which calls
 * mViewModel.register. Facebook returns through onActivityResult into mFBCallbackManager and then
 * handleFacebookLogin, which calls mViewModel.login. When no cached profile exists, it first falls
 * back to a Graph "me" request. Both paths end at loginResult, observed by onUserLoaded, which
 * saves the user, clears AccountCache, asks the main screen to reload and switches to the user
 * panel.
 */
package com.lantatec.antsandpizza.ui.login.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.base.bean.user.LoginInfoBean
import com.lantatec.antsandpizza.base.bean.user.UserBean
import com.lantatec.antsandpizza.databinding.ActivityLoginBinding
import com.lantatec.antsandpizza.ui.login.viewmodel.LoginViewModel
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.Profile
import com.facebook.internal.ImageRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.gl.baselibrary.base.activity.BaseActivity
import com.lantatec.antsandpizza.base.viewmodel.ShareViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import org.json.JSONObject
import unnamed.AccountCache
import unnamed.AppLogUtils
import unnamed.DataManager
import unnamed.FacebookLoginClickListener
import unnamed.GoogleLoginClickListener
import unnamed.LoginImageClickListener
import unnamed.LoginOptionClickListener
import unnamed.ToastUtils
import unnamed.UserSession
import unnamed.ViewBindingDelegate
import unnamed.loadImage

class LoginActivity : BaseActivity() {

    val binding by ViewBindingDelegate(ActivityLoginBinding::class.java, this)
    private lateinit var mViewModel: LoginViewModel
    // dùng để xử lý callback của facebook
    lateinit var mFBCallbackManager: CallbackManager
    // client đăng nhập google
    lateinit var googleClient: GoogleSignInClient

    // launcher nhận kết quả đăng nhập google
    val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onGoogleResult(result);
    }

    /**
     * Full-screen with the navigation bar hidden and a translucent status bar. Dark-mode status
     * icons are turned off.
     */
    override fun initStatusBar() {
        ImmersionBar
            .with(this)
            .fullScreen(true)
            .fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .autoDarkModeEnable(false)
            .statusBarColor(R.color.color_translucent)
            .init()
    }

    override fun initViewModel() {
        mViewModel = getViewModel(LoginViewModel::class.java)
    }

    /**
     * loadUserInfo picks the visible panel first. The two init calls fill the lateinit
     * googleClient and mFBCallbackManager. onActivityResult reads mFBCallbackManager, so
     * initFacebookLogin must have run before any result arrives.
     */
    override fun initData(savedInstanceState: Bundle?) {

        loadUserInfo();
        //init google, facebook login
        initGoogleClient();
        initFacebookLogin();
        initClickListeners();
    }

    override fun observeData() {
        mViewModel.loginResult.observe(
            this,
            Observer { data ->
                onUserLoaded(data)
            }
        )
    }
    //Load user lên màn hình
    private fun onUserLoaded(data: UserBean?){
        // The icon is loaded only when both user and icon are present.
        if (data?.user?.icon != null) {
            binding.mUserInfo.mUserIcon.loadImage(data.user!!.icon!!, R.drawable.default_image)
        }
        // Null data throws NullPointerException here. A null user is passed to saveUser as it is.
        UserSession.saveUser(data!!.user)
        // All four caches are cleared and the cache value is set to -1 before the refresh event is
        // posted.
        AccountCache.clearLoginCache()
        AccountCache.clearUserCache()
        AccountCache.clearDataCache()
        AccountCache.clearStateCache()
        AccountCache.setCacheValue(-1)
        // The main screen loads the bound account again from the server.
        getApplicationViewModel(ShareViewModel::class.java).refreshUser.postValue(Unit)
        // The panels are switched and the fields are refilled from DataManager, which loads the
        // icon again.
        showUserInfo(true)
        /*show thông báo*/
        ToastUtils.showToast(getString(R.string.user_binding_successfully))
    }

    // xử lý khi google đăng nhập xong
    private fun onGoogleResult(result: ActivityResult) {
        val data = result.data;
        val task = GoogleSignIn.getSignedInAccountFromIntent(data);
        // When the task succeeds or fails, handleGoogleTask gets it either way.
        if (task != null) {
            handleGoogleTask(task)
        }
    }


    //xử lý thông tin khi log bằng google
    //xử lý tên người dùng và thông tin mail
    private fun handleGoogleTask(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed; the catch below logs it and, unless
            // the user cancelled, shows the login-failed toast.
            val account = completedTask.getResult(ApiException::class.java)
            if (account != null) {
                val userId = account.id
                val userName = account.displayName
                // Email and photo fall back to empty strings. Id and name may stay null and are
                // sent as they are.
                val userEmail = account.email ?: ""
                val avatarUrl = account.photoUrl?.toString() ?: ""
                // Google sends four fields, including email, to register. Facebook sends three
                // fields to login.
                val registerInfo = LoginInfoBean(userId, userName, avatarUrl, userEmail)
                mViewModel.register(registerInfo)
            } else {
                ToastUtils.showToast(getString(R.string.user_login_fail))
            }
        } catch (e: ApiException) {
            AppLogUtils.logPackageName(
                "Google failed code= "
            + e.statusCode  +  "  message= " + e.message)
            // A cancelled sign-in (12501, SIGN_IN_CANCELLED) says nothing, as Facebook's onCancel.
            if (e.statusCode != 12501) ToastUtils.showToast(getString(R.string.user_login_fail))
        }
    }
    //xử lý khi log facebook
    private fun handleFacebookLogin(loginResult: LoginResult?) {
        // The SDK's cached token and profile are used when both exist. If either is missing, the
        // profile is fetched from the Graph API instead.
        val accessToken = AccessToken.getCurrentAccessToken()
        val profile = Profile.getCurrentProfile()
        if (accessToken != null && profile != null) {
            val registerInfo = LoginInfoBean(
                accessToken.userId,
                profile.name,
                profile.getProfilePictureUri(120, 120).toString()
            )
            mViewModel.login(registerInfo)
        } else {
            // If loginResult is null, the request is built with a null token.
            val request = GraphRequest.newMeRequest(loginResult?.accessToken) { jsonObject, response ->
                onFacebookProfileLoaded(jsonObject, response)
            }
            val parameters = Bundle()
            // Only these fields are asked for, but onFacebookProfileLoaded reads just id and name.
            parameters.putString("fields", "id,name,email,picture")
            request.setParameters(parameters)
            request.executeAsync()
        }
    }
    // facebook getProfile...
    private fun onFacebookProfileLoaded(jsonObject: JSONObject?, response: GraphResponse?) {
        // optString gives "" for a missing key, so facebookId is null only when jsonObject is
        // null. For example, a response without "id" still reaches login with an empty id.
        val facebookId = jsonObject?.optString("id")
        val facebookName = jsonObject?.optString("name")
        // The picture URI is built from the id and the current token, if any.
        val facebookAvatar = ImageRequest.getProfilePictureUri(
            facebookId,
            120,
            120,
            AccessToken.getCurrentAccessToken()?.token
        )
        val registerInfo = LoginInfoBean(
            facebookId,
            facebookName,
            facebookAvatar.toString()
        )
        if (facebookId != null) {
            mViewModel.login(registerInfo)
        }
    }
    // khởi tạo dịch vụ đăng nhập facebook
    private fun initFacebookLogin() {
        // The manager must exist before registerCallback and before onActivityResult forwards to
        // it.
        mFBCallbackManager = CallbackManager.Factory.create()
        // Callback registration
        val loginManager =
            LoginManager.getInstance()
        loginManager.registerCallback(
            mFBCallbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    handleFacebookLogin(result)
                }

                // Cancelling shows nothing, unlike onError, which shows the failure toast.
                override fun onCancel() {

                }

                override fun onError(error: FacebookException) {
                    //Nếu lỗi thì báo lỗi
                    ToastUtils.showToast(getString(R.string.user_login_fail))
                }
            })
    }
    // tạo client đăng nhập google
    private fun initGoogleClient() {
        // requestEmail lets account.email be filled. requestIdToken asks for an ID token for the
        // given web client.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(getString(R.string.default_web_client_id))
            .build()

        googleClient = GoogleSignIn.getClient(this, gso)
    }
    //click the button login fb gg
    private fun initClickListeners() {
        // Each button gets its own listener, built from the view, 1000L and this activity.
        binding.mUserInfo.mUserButton.setOnClickListener(
            LoginImageClickListener(
                binding.mUserInfo.mUserButton,
                1000L,
                this
            )
        )
        binding.mTitleBar.setCloseListener {
            finish();
        }
        binding.mLogin.mLoginOption.setOnClickListener(
            LoginOptionClickListener(
                binding.mLogin.mLoginOption,
                1000L,
                this
            )
        )
        binding.mLogin.mFacebookLogin.setOnClickListener(
            FacebookLoginClickListener(
                binding.mLogin.mFacebookLogin,
                1000L,
                this
            )
        )
        binding.mLogin.mGoogleLogin.setOnClickListener(
            GoogleLoginClickListener(
                binding.mLogin.mGoogleLogin,
                1000L,
                this
            )
        )
    }
    // load dữ liệu người dùng
    private fun loadUserInfo(){
        // The login state decides which panel is shown at start.
        val isLoggedIn: Boolean = UserSession.isLoggedIn();
        showUserInfo(isLoggedIn)
    }
    //load user lên
    fun showUserInfo(show: Boolean) {
        binding.mUserInfo.root.visibility = if (show) View.VISIBLE else View.GONE
        binding.mLogin.root.visibility = if (show) View.GONE else View.VISIBLE
        if (show) {
            binding.mUserInfo.apply {
                // With no stored icon, an empty path is passed, with default_image as the
                // placeholder.
                mUserIcon.loadImage(DataManager.getUserIcon() ?: "", R.drawable.default_image)
                mUserId.text = DataManager.getUserId()
                mInviteCode.text = DataManager.getUserInviteCode()
                mUserName.text = DataManager.getUserName()
            }
        } else {
            // The login panel still shows the current user id, formatted into the login_uid
            // string.
            binding.mLogin.mLoginUid.text =
                 String.format(
                     getString(R.string.login_uid), DataManager.getUserId()
                 );
        }
    }

    // Facebook Login delivers its result through the callback manager.
    @Deprecated("Facebook Login still reports through onActivityResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is forwarded. The Google result is already delivered to
        // signInLauncher.
        mFBCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun finish() {
        super.finish()
        // Passing 0, 0 removes the closing transition animation.
        overridePendingTransition(0, 0)
    }
}
