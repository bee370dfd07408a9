/*
 * Dialog listing the user's gift boxes, with pull-to-refresh. Its refresh action clears the list
 * and asks GiftViewModel for box data. A successful answer ends the refresh and rebuilds the rows
 * through applyBoxData, while an error ends it and shows an empty view with a retry. Box updates
 * posted on EventHub also go through applyBoxData, and tapping a row's open button posts an
 * open-box event through DebouncedItemClickListener. initViewModel must set mViewModel before
 * observeViewModel or a refresh runs, or an uninitialized-property exception is thrown.
 */
package com.lantatec.antsandpizza.ui.game.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantatec.antsandpizza.R;
import com.lantatec.antsandpizza.base.bean.box.UserBoxBean;
import com.lantatec.antsandpizza.base.bean.box.UserBoxInfo;
import com.lantatec.antsandpizza.base.dialog.BaseDialogFragment;
import com.lantatec.antsandpizza.databinding.DialogGameGiftBinding;
import com.lantatec.antsandpizza.ui.game.adapter.GameGiftAdapter;
import com.lantatec.antsandpizza.ui.game.viewmodel.GiftViewModel;
import com.lantatec.antsandpizza.widget.WrapContentLinearLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import unnamed.FragmentManagerExtensions;
import unnamed.RefreshLayoutUtilsKt;
import unnamed.EventHub;
import unnamed.ExtensionsKt;
import unnamed.ViewBindingDelegate;
import unnamed.UserPrefs;

public final class GameGiftDialog extends BaseDialogFragment {

    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{
        Reflection.property1(new PropertyReference1Impl(GameGiftDialog.class, "binding", "getBinding()Lcom/lantatec/antsandpizza/databinding/DialogGameGiftBinding;", 0))
    };

    public static final Companion Companion = new Companion(null);

    /**
     * Created on the first getAdapter call and reused for the life of the dialog, so clearing its
     * data in applyBoxData and in the refresh action acts on the list the RecyclerView shows.
     */
    public final Lazy adapterDelegate = LazyKt.lazy(GameGiftAdapterFactory.INSTANCE);

    public final ViewBindingDelegate bindingDelegate = new ViewBindingDelegate<>(
        DialogGameGiftBinding.class, this
    );

    /**
     * Assigned in initViewModel. Reads made before that throw through Intrinsics.
     */
    public GiftViewModel mViewModel;

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public Companion() {
        }

        public final GameGiftDialog newInstance() {
            return new GameGiftDialog();
        }

        public final void showIfNotShown(GameGiftDialog dialog, FragmentManager fm) {
            Intrinsics.checkNotNullParameter(dialog, "<this>");
            Intrinsics.checkNotNullParameter(fm, "fm");
            // Returns without showing when isFragmentTagAdded reports this tag, so a repeated call
            // is ignored while such a dialog is present.
            if (FragmentManagerExtensions.isFragmentTagAdded(fm, "GameGiftFragment")) {
                return;
            }
            dialog.show(fm, "GameGiftFragment");
        }
    }

    public final DialogGameGiftBinding getBinding() {
        return (DialogGameGiftBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final GameGiftAdapter getAdapter() {
        return (GameGiftAdapter) adapterDelegate.getValue();
    }

    /**
     * Static accessors that the click listener and the local lambda classes use to reach a
     * dialog's binding, adapter and view model.
     */
    public static final DialogGameGiftBinding bindingOf(GameGiftDialog dialog) {
        return dialog.getBinding();
    }

    public static final GameGiftAdapter adapterOf(GameGiftDialog dialog) {
        return dialog.getAdapter();
    }

    public static final GiftViewModel viewModelOf(GameGiftDialog dialog) {
        return dialog.mViewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Wires the list, the close action and the refresh callbacks. No data is requested here.
        setupRecyclerView();
        setupCloseButton();
        setupRefresh();
    }

    @Override
    public void initViewModel() {
        mViewModel = (GiftViewModel) getViewModel(GiftViewModel.class);
    }

    @Override
    public View createRootView() {
        return getBinding().getRoot();
    }

    @Override
    public void observeViewModel() {
        DialogGameGiftBinding binding = getBinding();
        GiftViewModel viewModel = this.mViewModel;
        // Throws if initViewModel has not run, so observeViewModel depends on that order.
        GiftViewModel giftViewModel = null;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        } else {
            giftViewModel = viewModel;
        }
        // Gift data ends the refresh and rebuilds the rows, and errors end it and show the empty
        // view. Box updates from EventHub rebuild the rows without touching the refresh state. All
        // three observe with this dialog as lifecycle owner.
        giftViewModel.getGiftLiveData().observe(this, bean -> handleBoxInfo(binding, this, bean));
        giftViewModel.getLiveData().observe(this, error -> handleGiftError(binding, this, error));
        EventHub.getInstance().getUserBoxUpdate().observe(this, bean -> handleBoxUpdate(this, (UserBoxBean) bean));
    }

    public static final void handleBoxInfo(DialogGameGiftBinding binding, GameGiftDialog dialog, UserBoxBean bean) {
        binding.refreshLayout.finishRefresh();
        dialog.applyBoxData(bean);
    }

    public static final void handleGiftError(DialogGameGiftBinding binding, GameGiftDialog dialog, Object error) {
        // Ends the pull refresh and installs an empty view whose retry restarts the refresh. The
        // error value itself is never read.
        binding.refreshLayout.finishRefresh();
        GameGiftAdapter adapter = dialog.getAdapter();
        Context context = dialog.requireContext();
        final class RetryAction extends Lambda implements Function0 {
            RetryAction() {
                super(0);
            }

            public final void retry() {
                binding.refreshLayout.autoRefresh();
            }

            @Override
            public Object invoke() {
                retry();
                return Unit.INSTANCE;
            }
        }
        RefreshLayoutUtilsKt.setEmptyView(adapter, context, new RetryAction());
    }

    public static final void handleBoxUpdate(GameGiftDialog dialog, UserBoxBean bean) {
        dialog.applyBoxData(bean);
    }

    @Override
    public void onResume() {
        // Asks the refresh layout to refresh on every resume, before the superclass resume runs.
        getBinding().refreshLayout.autoRefresh();
        super.onResume();
    }

    public final void setupRecyclerView() {
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(requireContext()));
        recyclerView.setAdapter(getAdapter());
        // Only taps on the open-gift button inside a row reach the child click listener. The same
        // adapter instance is passed so the listener can test it for Checkable.
        getAdapter().addChildClickViewIds(R.id.tvOpenGiftBtn);
        GameGiftAdapter adapter = getAdapter();
        // With a 1000 ms debounce, a second tap on the same button within one second is ignored.
        adapter.setOnItemChildClickListener(new DebouncedItemClickListener(1000L, adapter, this));
    }

    public final void setupCloseButton() {
        final class CloseAction extends Lambda implements Function0 {
            CloseAction() {
                super(0);
            }

            public final void close() {
                GameGiftDialog.this.dismiss();
            }

            @Override
            public Object invoke() {
                close();
                return Unit.INSTANCE;
            }
        }
        getBinding().titleView.setCloseListener(new CloseAction());
    }

    public final void setupRefresh() {
        SmartRefreshLayout refreshLayout = getBinding().refreshLayout;
        // Load more is turned off and no load-more action is passed, since requestGifts takes no
        // page.
        refreshLayout.setEnableLoadMore(false);
        final class RefreshAction extends Lambda implements Function0 {
            RefreshAction() {
                super(0);
            }

            public final void refresh() {
                // The adapter's data is emptied before the view model is asked for box
                // data.
                GameGiftDialog.adapterOf(GameGiftDialog.this).getData().clear();
                GiftViewModel viewModel = GameGiftDialog.viewModelOf(GameGiftDialog.this);
                // Throws if initViewModel has not run, so the null assignment after it is never
                // reached.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    viewModel = null;
                }
                viewModel.requestGifts();
            }

            @Override
            public Object invoke() {
                refresh();
                return Unit.INSTANCE;
            }
        }
        RefreshLayoutUtilsKt.setupRefreshLayout(refreshLayout, new RefreshAction(), null);
    }

    /**
     * Rebuilds the rows from one box answer and stores its first-box flag and treasure ids in
     * UserPrefs, even when the ids are null.
     */
    public final void applyBoxData(UserBoxBean boxInfo) {
        // Cleared first so the list is empty whichever branch follows.
        getAdapter().getData().clear();
        UserPrefs.INSTANCE.setFirstBox(boxInfo.isFirst());
        UserPrefs.INSTANCE.setTreasureIds(boxInfo.getTreasureIds());
        String treasureIds = boxInfo.getTreasureIds();
        // Null ids are treated as the text "[]" for the check below. The preference still receives
        // the original value.
        String idStr = treasureIds == null ? "[]" : treasureIds;
        if (ExtensionsKt.hasContent(idStr)) {
            List list = new ArrayList();
            // Adds one row per entry of the split id string, each with the same treasure type and
            // first flag. If splitList yields three entries, three identical rows are set.
            int size = ExtensionsKt.splitList(idStr).size();
            for (int i = 0; i < size; i++) {
                list.add(new UserBoxInfo(boxInfo.getTreasureType(), boxInfo.isFirst()));
            }
            getAdapter().setList(list);
        } else {
            // The cleared data is announced to the RecyclerView before the empty view with retry
            // is installed.
            getAdapter().notifyDataSetChanged();
            GameGiftAdapter adapter = getAdapter();
            Context context = requireContext();
            final class RetryAction extends Lambda implements Function0 {
                RetryAction() {
                    super(0);
                }

                public final void retry() {
                    GameGiftDialog.bindingOf(GameGiftDialog.this).refreshLayout.autoRefresh();
                }

                @Override
                public Object invoke() {
                    retry();
                    return Unit.INSTANCE;
                }
            }
            RefreshLayoutUtilsKt.setEmptyView(adapter, context, new RetryAction());
        }
    }
}
