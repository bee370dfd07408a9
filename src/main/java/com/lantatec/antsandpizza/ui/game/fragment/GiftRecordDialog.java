/*
 * Dialog that shows the user's box-opening records in pages, with pull-to-refresh and load more. A
 * refresh resets page to 1 and requests with load type 0, while load more requests the stored page
 * with load type 1. Each response sets page to the server's next page, replacing the rows for type
 * 0 and appending them otherwise. An empty page or an error shows an empty view whose retry
 * restarts the refresh. initViewModel must set mViewModel before observeViewModel or any request,
 * or an uninitialized-property exception is thrown.
 */
package com.lantatec.antsandpizza.ui.game.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantatec.antsandpizza.base.bean.box.OpenBoxRecordBean;
import com.lantatec.antsandpizza.base.dialog.BaseDialogFragment;
import com.lantatec.antsandpizza.databinding.DialogGiftRecordBinding;
import com.lantatec.antsandpizza.ui.game.adapter.GiftRecordAdapter;
import com.lantatec.antsandpizza.ui.game.viewmodel.GiftRecordViewModel;
import com.lantatec.antsandpizza.widget.WrapContentLinearLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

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
import unnamed.ViewBindingDelegate;

public final class GiftRecordDialog extends BaseDialogFragment {

    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{
        Reflection.property1(new PropertyReference1Impl(GiftRecordDialog.class, "binding", "getBinding()Lcom/lantatec/antsandpizza/databinding/DialogGiftRecordBinding;", 0))
    };

    public static final Companion Companion = new Companion(null);

    /**
     * Created on the first getAdapter call and reused, so setList and addData act on the list the
     * RecyclerView shows.
     */
    public final Lazy adapterDelegate = LazyKt.lazy(GiftRecordAdapterFactory.INSTANCE);

    public final ViewBindingDelegate bindingDelegate = new ViewBindingDelegate<>(
        DialogGiftRecordBinding.class, this
    );

    /**
     * Next page to request. It starts at 1, is reset to 1 by each refresh and is overwritten by
     * each response's next page.
     */
    public int page = 1;
    public GiftRecordViewModel mViewModel;

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public Companion() {
        }

        public final GiftRecordDialog newInstance() {
            return new GiftRecordDialog();
        }

        public final void showIfNotShown(GiftRecordDialog dialog, FragmentManager fm) {
            Intrinsics.checkNotNullParameter(dialog, "<this>");
            Intrinsics.checkNotNullParameter(fm, "fm");
            if (FragmentManagerExtensions.isFragmentTagAdded(fm, "GiftRecordFragment")) {
                return;
            }
            dialog.show(fm, "GiftRecordFragment");
        }
    }

    public final DialogGiftRecordBinding getBinding() {
        return (DialogGiftRecordBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final GiftRecordAdapter getAdapter() {
        return (GiftRecordAdapter) adapterDelegate.getValue();
    }

    /**
     * Static accessors that the local refresh and load-more classes use to read and write page and
     * to reach the view model.
     */
    public static final int pageOf(GiftRecordDialog dialog) {
        return dialog.page;
    }

    public static final GiftRecordViewModel viewModelOf(GiftRecordDialog dialog) {
        return dialog.mViewModel;
    }

    public static final void setPage(GiftRecordDialog dialog, int page) {
        dialog.page = page;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setupCloseButton();
        // autoRefresh is called before setupRefresh registers the refresh and load-more actions,
        // and before the adapter is attached to the list.
        autoRefresh();
        setupRefresh();
        setupRecyclerView();
    }

    @Override
    public void initViewModel() {
        mViewModel = (GiftRecordViewModel) getViewModel(GiftRecordViewModel.class);
    }

    @Override
    public ConstraintLayout createRootView() {
        return getBinding().getRoot();
    }

    @Override
    public void observeViewModel() {
        DialogGiftRecordBinding binding = getBinding();
        GiftRecordViewModel viewModel = this.mViewModel;
        // Throws if initViewModel has not run, so observeViewModel depends on that order.
        GiftRecordViewModel giftRecordViewModel = null;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        } else {
            giftRecordViewModel = viewModel;
        }
        // Record pages go to handleRecordPage and errors to handleRecordError, both observed with
        // this dialog as lifecycle owner.
        giftRecordViewModel.getRecordLiveData().observe(this, bean -> handleRecordPage(binding, this, bean));
        giftRecordViewModel.getLiveData().observe(this, error -> handleRecordError(binding, this, error));
    }

    public static final void handleRecordPage(DialogGiftRecordBinding binding, GiftRecordDialog dialog, OpenBoxRecordBean bean) {
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        // The refresh layout state is updated from the load type and the last-page flag before any
        // data is applied.
        RefreshLayoutUtilsKt.showRefreshState(refreshLayout, bean.getLoadType(), bean.isLast(), 1000, null);
        // page follows the response even when its logs are empty. For example, a page 1 response
        // carrying next page 2 makes the next load more request page 2.
        dialog.page = bean.getNextPage();
        if (!bean.getLogs().isEmpty()) {
            // Type 0 (refresh) replaces all rows, and any other type (load more) appends. A
            // refresh after three loaded pages therefore drops back to the first page's rows.
            if (bean.getLoadType() == 0) {
                dialog.getAdapter().setList(bean.getLogs());
            } else {
                dialog.getAdapter().addData(bean.getLogs());
            }
        } else {
            // Empty logs add no rows. Instead an empty view whose retry restarts the refresh is
            // installed, for refresh and load more alike.
            GiftRecordAdapter adapter = dialog.getAdapter();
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
    }

    public static final void handleRecordError(DialogGiftRecordBinding binding, GiftRecordDialog dialog, Object error) {
        // Both indicators are ended because an error can answer either a refresh or a load more.
        // page is left as it was, so the next load more asks for the same page again.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        GiftRecordAdapter adapter = dialog.getAdapter();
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

    public final void autoRefresh() {
        getBinding().refreshLayout.autoRefresh();
    }

    public final void setupRecyclerView() {
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(requireContext()));
        recyclerView.setAdapter(getAdapter());
    }

    public final void setupCloseButton() {
        final class CloseAction extends Lambda implements Function0 {
            CloseAction() {
                super(0);
            }

            public final void close() {
                GiftRecordDialog.this.dismiss();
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
        final class RefreshAction extends Lambda implements Function0 {
            RefreshAction() {
                super(0);
            }

            public final void refresh() {
                // Reset before the request so a refresh always asks for page 1, and later load
                // more continues from the answer's next page.
                GiftRecordDialog.setPage(GiftRecordDialog.this, 1);
                GiftRecordViewModel viewModel = GiftRecordDialog.viewModelOf(GiftRecordDialog.this);
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    viewModel = null;
                }
                // Load type 0 marks the request as a refresh, which handleRecordPage answers by
                // replacing the rows.
                viewModel.fetchRecords(GiftRecordDialog.pageOf(GiftRecordDialog.this), 0);
            }

            @Override
            public Object invoke() {
                refresh();
                return Unit.INSTANCE;
            }
        }
        final class LoadMoreAction extends Lambda implements Function0 {
            LoadMoreAction() {
                super(0);
            }

            public final void loadMore() {
                GiftRecordViewModel viewModel = GiftRecordDialog.viewModelOf(GiftRecordDialog.this);
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    viewModel = null;
                }
                // Requests the page stored from the last response with load type 1, so the answer
                // is appended. page itself only advances when that answer arrives.
                viewModel.fetchRecords(GiftRecordDialog.pageOf(GiftRecordDialog.this), 1);
            }

            @Override
            public Object invoke() {
                loadMore();
                return Unit.INSTANCE;
            }
        }
        RefreshLayoutUtilsKt.setupRefreshLayout(refreshLayout, new RefreshAction(), new LoadMoreAction());
    }
}
