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

import unnamed.CommonExt;
import unnamed.ErrorInfo;
import unnamed.FragmentBindingDelegate;
import unnamed.ViewExt;
import unnamed.a60;
import unnamed.bv;
import unnamed.hv;
import unnamed.iu;
import unnamed.kl;
import unnamed.lv;
import unnamed.pr;
import unnamed.s70;
import unnamed.zd;
import unnamed.zi0;

/**
 * Paged list of box records. A refresh asks for page 1 with load type 0, and load more asks for
 * the stored next page with load type 1.
 */
public final class GiftRecordDialog extends BaseDialogFragment {

    public static final iu<Object>[] delegatedProperties = new iu[]{
        s70.f(new a60(GiftRecordDialog.class, "binding", "getBinding()Lcom/lantatec/antsandpizza/databinding/DialogGiftRecordBinding;", 0))
    };

    public static final Companion Companion = new Companion((zd) null);

    public final hv adapterDelegate = lv.a((kl) GiftRecordAdapterFactory.INSTANCE);

    public final FragmentBindingDelegate bindingDelegate = new FragmentBindingDelegate<>(
        DialogGiftRecordBinding.class, this
    );

    /**
     * Next page to request: starts at 1, is reset to 1 by refresh and replaced by each response's
     * getNextPage().
     */
    public int page = 1;
    public GiftRecordViewModel mViewModel;

    public static final class Companion {
        public Companion(zd constructorMarker) {
            this();
        }

        public Companion() {
        }

        public final GiftRecordDialog newInstance() {
            return new GiftRecordDialog();
        }

        /**
         * The tag is "GiftRecordFragment"; lookup and show must share it or repeated calls can
         * stack copies.
         */
        public final void showIfNotShown(GiftRecordDialog dialog, FragmentManager fm) {
            pr.e(dialog, "<this>");
            pr.e(fm, "fm");
            if (CommonExt.isFragmentAdded(fm, "GiftRecordFragment")) {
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
     * Static accessors used by the local refresh and load-more actions.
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
        autoRefresh();
        setupRefresh();
        setupRecyclerView();
    }

    @Override
    public void initViewModel() {
        // mViewModel stays null until this runs; the refresh and load-more actions read it through
        // viewModelOf.
        mViewModel = (GiftRecordViewModel) getViewModel(GiftRecordViewModel.class);
    }

    @Override
    public ConstraintLayout createRootView() {
        ConstraintLayout constraintLayout2 = getBinding().getRoot();
        pr.d(constraintLayout2, "binding.root");
        return constraintLayout2;
    }

    @Override
    public void observeViewModel() {
        DialogGiftRecordBinding binding = getBinding();
        GiftRecordViewModel viewModel2 = this.mViewModel;
        GiftRecordViewModel giftRecordViewModel = null;
        if (viewModel2 == null) {
            pr.t("mViewModel");
        } else {
            giftRecordViewModel = viewModel2;
        }
        giftRecordViewModel.getRecordData().observe(this, bean -> handleRecordPage(binding, this, bean));
        giftRecordViewModel.getErrorData().observe(this, error -> handleRefreshState(binding, this, error));
    }

    public static final void handleRecordPage(DialogGiftRecordBinding binding, GiftRecordDialog dialog, OpenBoxRecordBean bean) {
        SmartRefreshLayout refreshLayout = binding.mHistoryRf;
        // Load state is finished from the bean's load type and last-page flag before any rows are
        // applied.
        ViewExt.finishLoad$default(refreshLayout, bean.getLoadType(), bean.isLast(), 0, null, 12, null);
        // The page advances even when the response has no logs.
        dialog.page = bean.getNextPage();
        if (!bean.getLogs().isEmpty()) {
            // Load type 0 comes from refresh and any other value from load more, and the two go to
            // different adapter calls.
            if (bean.getLoadType() == 0) {
                dialog.getAdapter().U(bean.getLogs());
            } else {
                dialog.getAdapter().e(bean.getLogs());
            }
        } else {
            GiftRecordAdapter adapter = dialog.getAdapter();
            Context context = dialog.requireContext();
            final class RetryAction extends bv implements kl {
                RetryAction() {
                    super(0);
                }

                public final void retry() {
                    binding.mHistoryRf.j();
                }

                @Override
                public Object invoke() {
                    retry();
                    return zi0.a;
                }
            }
            ViewExt.showEmptyView(adapter, context, new RetryAction());
        }
    }

    /**
     * Errors from refresh and from load more both end in the same empty view with a retry.
     */
    public static final void handleRefreshState(DialogGiftRecordBinding binding, GiftRecordDialog dialog, ErrorInfo error) {
        binding.mHistoryRf.q();
        binding.mHistoryRf.l();
        GiftRecordAdapter adapter = dialog.getAdapter();
        Context context = dialog.requireContext();
        final class RetryAction extends bv implements kl {
            RetryAction() {
                super(0);
            }

            public final void retry() {
                binding.mHistoryRf.j();
            }

            @Override
            public Object invoke() {
                retry();
                return zi0.a;
            }
        }
        ViewExt.showEmptyView(adapter, context, new RetryAction());
    }

    public final void autoRefresh() {
        getBinding().mHistoryRf.j();
    }

    public final void setupRecyclerView() {
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(requireContext()));
        recyclerView.setAdapter(getAdapter());
    }

    public final void setupCloseButton() {
        final class CloseAction extends bv implements kl {
            CloseAction() {
                super(0);
            }

            public final void close() {
                GiftRecordDialog.this.dismiss();
            }

            @Override
            public Object invoke() {
                close();
                return zi0.a;
            }
        }
        getBinding().titleView.setCloseListener(new CloseAction());
    }

    public final void setupRefresh() {
        SmartRefreshLayout refreshLayout = getBinding().mHistoryRf;
        pr.d(refreshLayout, "binding.mHistoryRf");
        final class RefreshAction extends bv implements kl {
            RefreshAction() {
                super(0);
            }

            public final void refresh() {
                // Resetting before the request means a refresh always starts from the first page,
                // however far loading had got.
                GiftRecordDialog.setPage(GiftRecordDialog.this, 1);
                GiftRecordViewModel viewModel2 = GiftRecordDialog.viewModelOf(GiftRecordDialog.this);
                if (viewModel2 == null) {
                    pr.t("mViewModel");
                    viewModel2 = null;
                }
                viewModel2.loadRecords(GiftRecordDialog.pageOf(GiftRecordDialog.this), 0);
            }

            @Override
            public Object invoke() {
                refresh();
                return zi0.a;
            }
        }
        final class LoadMoreAction extends bv implements kl {
            LoadMoreAction() {
                super(0);
            }

            public final void loadMore() {
                GiftRecordViewModel viewModel2 = GiftRecordDialog.viewModelOf(GiftRecordDialog.this);
                if (viewModel2 == null) {
                    pr.t("mViewModel");
                    viewModel2 = null;
                }
                // Uses the page stored from the last response, so load more only moves forward
                // once a response has arrived.
                viewModel2.loadRecords(GiftRecordDialog.pageOf(GiftRecordDialog.this), 1);
            }

            @Override
            public Object invoke() {
                loadMore();
                return zi0.a;
            }
        }
        ViewExt.initRefresh(refreshLayout, new RefreshAction(), new LoadMoreAction());
    }
}
