package com.lantatec.antsandpizza.ui.game.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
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

import unnamed.CommonExt;
import unnamed.ErrorInfo;
import unnamed.EventHub;
import unnamed.FragmentBindingDelegate;
import unnamed.UserPrefs;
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
 * Lists the user's boxes, one row per id in the treasure id string, with pull to refresh and an
 * empty view whose retry triggers a refresh.
 */
public final class GameGiftDialog extends BaseDialogFragment {

    public static final iu<Object>[] delegatedProperties = new iu[]{
        s70.f(new a60(GameGiftDialog.class, "binding", "getBinding()Lcom/lantatec/antsandpizza/databinding/DialogGameGiftBinding;", 0))
    };

    public static final Companion Companion = new Companion((zd) null);

    public final hv adapterDelegate = lv.a((kl) GameGiftAdapterFactory.INSTANCE);

    public final FragmentBindingDelegate bindingDelegate = new FragmentBindingDelegate<>(
        DialogGameGiftBinding.class, this
    );

    public GiftViewModel mViewModel;

    public static final class Companion {
        public Companion(zd constructorMarker) {
            this();
        }

        public Companion() {
        }

        public final GameGiftDialog newInstance() {
            return new GameGiftDialog();
        }

        /**
         * The tag is "GameGiftFragment", not the class name; lookup and show must keep using the
         * same string or copies can stack.
         */
        public final void showIfNotShown(GameGiftDialog dialog, FragmentManager fm) {
            pr.e(dialog, "<this>");
            pr.e(fm, "fm");
            if (CommonExt.isFragmentAdded(fm, "GameGiftFragment")) {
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
        setupRecyclerView();
        setupCloseButton();
        setupRefresh();
    }

    @Override
    public void initViewModel() {
        // mViewModel stays null until this runs, and observeViewModel and the refresh action both
        // read it.
        mViewModel = (GiftViewModel) getViewModel(GiftViewModel.class);
    }

    @Override
    public View createRootView() {
        ConstraintLayout constraintLayout2 = getBinding().getRoot();
        pr.d(constraintLayout2, "binding.root");
        return constraintLayout2;
    }

    @Override
    public void observeViewModel() {
        DialogGameGiftBinding binding = getBinding();
        GiftViewModel viewModel2 = this.mViewModel;
        GiftViewModel giftViewModel = null;
        if (viewModel2 == null) {
            pr.t("mViewModel");
        } else {
            giftViewModel = viewModel2;
        }
        giftViewModel.getBoxData().observe(this, bean -> handleBoxInfo(binding, this, bean));
        giftViewModel.getErrorData().observe(this, error -> handleGiftListUpdate(binding, this, error));
        // Box updates posted through EventHub rebuild the list directly, without a view model
        // request.
        EventHub.Companion.getInstance().getUserBoxUpdate().observe(this, bean -> handleBoxUpdate(this, bean));
    }

    public static final void handleBoxInfo(DialogGameGiftBinding binding, GameGiftDialog dialog, UserBoxBean bean) {
        binding.refreshLayout.q();
        dialog.applyBoxData(bean);
    }

    public static final void handleGiftListUpdate(DialogGameGiftBinding binding, GameGiftDialog dialog, ErrorInfo error) {
        binding.refreshLayout.q();
        GameGiftAdapter adapter = dialog.getAdapter();
        Context context = dialog.requireContext();
        final class RetryAction extends bv implements kl {
            RetryAction() {
                super(0);
            }

            public final void retry() {
                binding.refreshLayout.j();
            }

            @Override
            public Object invoke() {
                retry();
                return zi0.a;
            }
        }
        ViewExt.showEmptyView(adapter, context, new RetryAction());
    }

    public static final void handleBoxUpdate(GameGiftDialog dialog, UserBoxBean bean) {
        dialog.applyBoxData(bean);
    }

    @Override
    public void onResume() {
        // Every resume makes the same refresh layout call the retry actions use, so the list is
        // requested again each time the dialog comes back.
        getBinding().refreshLayout.j();
        super.onResume();
    }

    public final void setupRecyclerView() {
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(requireContext()));
        recyclerView.setAdapter(getAdapter());
        getAdapter().c(R.id.tvOpenGiftBtn);
        GameGiftAdapter adapter = getAdapter();
        // Child clicks on the same view within 1000 ms of the previous accepted click are dropped
        // by the listener.
        adapter.setOnItemChildClickListener(new DebouncedItemClickListener(1000L, adapter, this));
    }

    public final void setupCloseButton() {
        final class CloseAction extends bv implements kl {
            CloseAction() {
                super(0);
            }

            public final void close() {
                GameGiftDialog.this.dismiss();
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
        SmartRefreshLayout refreshLayout = getBinding().refreshLayout;
        refreshLayout.C(false);
        pr.d(refreshLayout, "");
        final class RefreshAction extends bv implements kl {
            RefreshAction() {
                super(0);
            }

            public final void refresh() {
                // The adapter's q() collection is emptied before the view model is asked for box
                // data.
                GameGiftDialog.adapterOf(GameGiftDialog.this).q().clear();
                GiftViewModel viewModel2 = GameGiftDialog.viewModelOf(GameGiftDialog.this);
                if (viewModel2 == null) {
                    pr.t("mViewModel");
                    viewModel2 = null;
                }
                viewModel2.loadBoxData();
            }

            @Override
            public Object invoke() {
                refresh();
                return zi0.a;
            }
        }
        ViewExt.initRefresh$default(refreshLayout, new RefreshAction(), null, 2, null);
    }

    /**
     * Rebuilds the list from a box bean. With ids that normalize to three entries, three identical
     * rows are added, each carrying the bean's treasure type and first-box flag.
     */
    public final void applyBoxData(UserBoxBean boxInfo) {
        getAdapter().q().clear();
        // Prefs are written before the empty check, so they always reflect the latest bean, even
        // one with no ids.
        UserPrefs.INSTANCE.setFirstBox(boxInfo.isFirst());
        UserPrefs.INSTANCE.setTreasureIds(boxInfo.getTreasureIds());
        String treasureIds = boxInfo.getTreasureIds();
        String idStr = CommonExt.normalizeIds(treasureIds);
        if (CommonExt.isNotEmpty(idStr)) {
            List list = new ArrayList();
            // Only the number of split ids is used; the ids themselves are not put on the rows.
            int size = CommonExt.splitIds(idStr).size();
            for (int i = 0; i < size; i++) {
                list.add(new UserBoxInfo(boxInfo.getTreasureType(), boxInfo.isFirst()));
            }
            getAdapter().U(list);
        } else {
            // With no ids the list stays cleared, is redrawn, and the empty view offers a retry
            // through the refresh layout.
            getAdapter().notifyDataSetChanged();
            GameGiftAdapter adapter = getAdapter();
            Context context = requireContext();
            final class RetryAction extends bv implements kl {
                RetryAction() {
                    super(0);
                }

                public final void retry() {
                    GameGiftDialog.bindingOf(GameGiftDialog.this).refreshLayout.j();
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
}
