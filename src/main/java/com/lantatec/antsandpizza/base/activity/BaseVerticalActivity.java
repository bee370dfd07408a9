/*
 * Base activity that requests a fixed screen orientation, applies an immersive status bar and
 * registers itself with a shared activity stack. onCreate calls the subclass hooks in a set order
 * after super.onCreate, and onDestroy undoes the stack registration. getViewModel lazily builds
 * one ViewModelProvider scoped to this activity and reuses it for every later call.
 */
package com.lantatec.antsandpizza.base.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lantatec.antsandpizza.R;
import com.lantatec.antsandpizza.ui.dialog.VirtualErrorDialog;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.ActivityStackManager;
import unnamed.AppLogger;
import unnamed.EventHub;
import unnamed.VirtualEnvChecker;
import unnamed.VirtualErrorEvent;

public abstract class BaseVerticalActivity extends AppCompatActivity {

    public ViewModelProvider viewModelProvider;

    /**
     * 返回 ViewModel
     */
    public final <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        // The provider is created on first use, so repeated calls with the same class return the
        // same ViewModel instance, which ViewModelProvider keeps across configuration changes.
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        return viewModelProvider.get(modelClass);
    }

    public void setupImmersionBar() {
        ImmersionBar
                .with(this)
                .fullScreen(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.status_bar_color)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Orientation is requested before super.onCreate; on API 26 the current orientation is
        // locked instead of forcing portrait.
        setRequestedOrientation(
                Build.VERSION.SDK_INT == 26 ? ActivityInfo.SCREEN_ORIENTATION_LOCKED
                        : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setupImmersionBar();
        ActivityStackManager.Companion.getInstance().addActivity(this);
        // initViews runs before initContent, and the error observer is attached last, so subclass
        // views already exist when an event arrives.
        initViews();
        initContent(savedInstanceState);
        observeVirtualErrors();
    }

    /**
     * 初始化视图
     */
    public void initViews() {}

    /**
     * 初始化内容
     */
    public abstract void initContent(@Nullable Bundle savedInstanceState);

    /**
     * 监听虚拟错误事件
     */
    public void observeVirtualErrors() {
        // The observer is tied to this activity's lifecycle and is removed on destroy; LiveData
        // hands its latest value to each new observer, so a newly created activity can react to an
        // event posted earlier.
        EventHub.Companion.getInstance().getVirtualErrorLiveData().observe(this, e -> showVirtualErrorDialog(this, e));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances addActivity in onCreate so the stack manager no longer holds this destroyed
        // activity.
        ActivityStackManager.Companion.getInstance().removeActivity(this);
    }

    public static final void showVirtualErrorDialog(BaseVerticalActivity activity, VirtualErrorEvent e) {
        AppLogger.log("registerNetwork    ---->  showVirtualError");
        // When the check fails, the call only logs.
        if (VirtualEnvChecker.Companion.isVirtualEnvironment()) {
            VirtualErrorDialog.Companion
                    .show(VirtualErrorDialog.Companion.newInstance(66), activity.getSupportFragmentManager());
        }
    }
}
