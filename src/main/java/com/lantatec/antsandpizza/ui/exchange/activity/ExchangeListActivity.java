/*
 * Shows the gold-store exchange list in a pull-to-refresh RecyclerView backed by
 * ExchangeViewModel. A refresh calls loadList, and the exchangeData observer fills the adapter and
 * stops the spinner. A tap on an item's action button is debounced and checked against the local
 * gold balance. It then either confirms a type-1 item in a VerifyDialog before calling exchange,
 * or opens ExchangeActivity. Buy results and errors carry the row position, so updateItemState can
 * return that row from its in-progress look. A success also stores the new balances, broadcasts
 * the change and opens the record screen.
 */
package com.lantatec.antsandpizza.ui.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Checkable;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lantatec.antsandpizza.R;
import com.lantatec.antsandpizza.base.activity.BaseVerticalActivity;
import com.lantatec.antsandpizza.base.bean.exchange.ExchangeBean;
import com.lantatec.antsandpizza.base.bean.exchange.ExchangeInfo;
import com.lantatec.antsandpizza.base.bean.exchange.GoldStoreBuy;
import com.lantatec.antsandpizza.databinding.ActivityExchangeListBinding;
import com.lantatec.antsandpizza.ui.exchange.adapter.GoldStoreAdapter;
import com.lantatec.antsandpizza.ui.exchange.dialog.VerifyDialog;
import com.lantatec.antsandpizza.ui.exchange.viewmodel.ExchangeViewModel;
import com.lantatec.antsandpizza.widget.WrapContentLinearLayoutManager;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import unnamed.EventHub;
import unnamed.ItemError;
import unnamed.RefreshLayoutUtilsKt;
import unnamed.SoundPlayer;
import unnamed.ToastUtils;
import unnamed.UserData;
import unnamed.ViewBindingDelegate;
import unnamed.ViewClickUtils;

public final class ExchangeListActivity extends BaseVerticalActivity {
    public final ViewBindingDelegate binding;
    public final Lazy adapter;
    /**
     * Assigned in initViews. Every later read checks for null and throws an uninitialized-property
     * exception rather than continuing.
     */
    public ExchangeViewModel viewModel;

    public static final KProperty[] PROPERTIES = {Reflection.property1(new PropertyReference1Impl(ExchangeListActivity.class, "binding", "getBinding()Lcom/lantatec/antsandpizza/databinding/ActivityExchangeListBinding;", 0))};

    public ExchangeListActivity() {
        this.binding = new ViewBindingDelegate(ActivityExchangeListBinding.class, this);
        // The adapter is built on the first getAdapter call and then reused, so the RecyclerView,
        // the click listener and setList all share one instance.
        this.adapter = LazyKt.lazy(AdapterFactory.INSTANCE);
    }

    @Override
    public void initViews() {
        this.viewModel = getViewModel(ExchangeViewModel.class);
    }

    @Override
    public void initContent(Bundle bundle) {
        initRecyclerView();
        bindClickListeners();
        // initRecyclerView runs first, so the adapter and the refresh callback are in place before
        // refreshData starts the refresh layout's automatic refresh.
        refreshData();
    }

    @Override
    public void observeVirtualErrors() {
        super.observeVirtualErrors();
        final ActivityExchangeListBinding binding = getBinding();
        ExchangeViewModel model = this.viewModel;
        if (model == null) {
            // This call always throws, so the null assignment after it is never reached at
            // runtime.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            model = null;
        }
        model.getExchangeData().observe(this, new Observer() {
            @Override
            public final void onChanged(Object t) {
                onExchangeData(binding, ExchangeListActivity.this, (ExchangeBean) t);
            }
        });
        model.getLoadError().observe(this, new Observer() {
            @Override
            public final void onChanged(Object t) {
                // A load error only stops the refresh spinner and leaves the previously shown list
                // unchanged.
                onLoadError(binding, (ItemError) t);
            }
        });
        model.getBuyResult().observe(this, new Observer() {
            @Override
            public final void onChanged(Object t) {
                onBuySuccess(ExchangeListActivity.this, (GoldStoreBuy) t);
            }
        });
        model.getBuyError().observe(this, new Observer() {
            @Override
            public final void onChanged(Object t) {
                onBuyError(ExchangeListActivity.this, (ItemError) t);
            }
        });
        // This observes an app-wide event from EventHub, so other screens can ask this activity to
        // open the record list.
        EventHub.getInstance().getOpenRecord().observe(this, new Observer() {
            @Override
            public final void onChanged(Object t) {
                onOpenRecord(ExchangeListActivity.this, (Unit) t);
            }
        });
    }

    public static final void onExchangeData(ActivityExchangeListBinding binding, ExchangeListActivity activity, ExchangeBean bean) {
        binding.refreshLayout.finishRefresh();
        // setList replaces the whole adapter list with the new data instead of appending to it.
        activity.getAdapter().setList(bean.getList());
    }

    public static final void onLoadError(ActivityExchangeListBinding binding, ItemError error) {
        binding.refreshLayout.finishRefresh();
    }

    public static final void onBuyError(ExchangeListActivity activity, ItemError error) {
        // The error's position identifies the row that was put into the in-progress state when the
        // exchange was confirmed, and this puts it back to idle.
        activity.updateItemState(false, error.getPosition());
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the exit transition.
        overridePendingTransition(0, 0);
    }

    public final ActivityExchangeListBinding getBinding() {
        return (ActivityExchangeListBinding) this.binding.getValue(this, PROPERTIES[0]);
    }

    public final GoldStoreAdapter getAdapter() {
        return (GoldStoreAdapter) this.adapter.getValue();
    }

    public final void refreshData() {
        getBinding().refreshLayout.autoRefresh();
    }

    public final void bindClickListeners() {
        ActivityExchangeListBinding binding = getBinding();
        binding.helpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                SoundPlayer.INSTANCE.playClick();
                ExchangeListActivity.this.finish();
            }
        });
        binding.emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                SoundPlayer.INSTANCE.playClick();
                Context context = ExchangeListActivity.this;
                Intent intent = new Intent(context, ExchangeRecordActivity.class);
                // With CLEAR_TOP, an ExchangeRecordActivity already in the task is brought forward
                // and the activities above it are closed, instead of a second copy being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });
    }

    public final void initRecyclerView() {
        ActivityExchangeListBinding binding = getBinding();
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.recyclerView.setAdapter(getAdapter());
        // Only taps on the R.id.action child reach the child-click listener below, so taps
        // elsewhere on a row do nothing here.
        getAdapter().addChildClickViewIds(R.id.action);
        final BaseQuickAdapter listAdapter = getAdapter();
        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public final void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                long currentTimeMillis = System.currentTimeMillis();
                // ignore repeated clicks within the interval unless the adapter is checkable
                if (currentTimeMillis - ViewClickUtils.getLastClickTime(view) > 1000 || (listAdapter instanceof Checkable)) {
                    ViewClickUtils.setLastClickTime(view, currentTimeMillis);
                    SoundPlayer.INSTANCE.playClick();
                    // The position comes from the adapter callback, so it indexes the current data
                    // list directly.
                    final ExchangeInfo item = ExchangeListActivity.adapterOf(ExchangeListActivity.this).getData().get(position);
                    // The check is done locally against UserData, and an equal balance is enough.
                    // With 500 gold, a price of 500 passes and 501 shows the gold_insufficient toast.
                    if (UserData.INSTANCE.getGold() >= item.getPrice()) {
                        // Only type 1 is exchanged in place after confirmation. Every other type
                        // opens ExchangeActivity.
                        if (item.getType() == 1) {
                            VerifyDialog.Companion companion = VerifyDialog.Companion;
                            // The dialog is given the item's num, and the exchange only starts if
                            // its confirm listener is invoked.
                            VerifyDialog verifyDialog = companion.newInstance(item.getNum());
                            final class ConfirmAction extends Lambda<Unit> implements Function0<Unit> {
                                ConfirmAction() {
                                    super(0);
                                }

                                public final void confirm() {
                                    // The row switches to its in-progress look before the request
                                    // is sent. Only the buy result or buy error observers switch
                                    // it back, using the same position.
                                    ExchangeListActivity.setItemState(ExchangeListActivity.this, true, position);
                                    ExchangeViewModel model = ExchangeListActivity.viewModelOf(ExchangeListActivity.this);
                                    if (model == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                        model = null;
                                    }
                                    // Both the id and the row position are sent, and the position
                                    // comes back in GoldStoreBuy or ItemError so the right row can
                                    // be reset.
                                    model.exchange(item.getId(), position);
                                }

                                @Override
                                public Unit invoke() {
                                    confirm();
                                    return Unit.INSTANCE;
                                }
                            }
                            verifyDialog.setConfirmListener(new ConfirmAction());
                            companion.showIfNotShown(verifyDialog, ExchangeListActivity.this.getSupportFragmentManager());
                        } else {
                            // No item data is put on this intent.
                            ExchangeListActivity.this.startActivity(new Intent(ExchangeListActivity.this, ExchangeActivity.class));
                        }
                    } else {
                        ToastUtils.show(ExchangeListActivity.this.getString(R.string.gold_insufficient));
                    }
                }
            }
        });
        final class RefreshAction extends Lambda<Unit> implements Function0<Unit> {
            RefreshAction() {
                super(0);
            }

            public final void refresh() {
                ExchangeViewModel model = ExchangeListActivity.viewModelOf(ExchangeListActivity.this);
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    model = null;
                }
                model.loadList();
            }

            @Override
            public Unit invoke() {
                refresh();
                return Unit.INSTANCE;
            }
        }
        // The refresh callback only calls loadList, and the exchangeData or loadError observers
        // are what end the refresh.
        RefreshLayoutUtilsKt.setupRefreshLayout(binding.refreshLayout, new RefreshAction(), null);
    }

    /**
     * When enable is true the row shows its in-progress look: the cover animation plays, the
     * action button is disabled, normal_text is hidden and the loading view is shown. When it is
     * false, each of these is reversed.
     */
    public final void updateItemState(boolean enable, int position) {
        // getViewByPosition returns null for rows with no bound view holder. Every view here is
        // null-checked, so a row scrolled off screen is simply skipped.
        View secondCoverView = getAdapter().getViewByPosition(position, R.id.second_cover);
        // The animation is touched only when the second_cover view really is a
        // LottieAnimationView.
        LottieAnimationView lottieAnimationView = secondCoverView instanceof LottieAnimationView ? (LottieAnimationView) secondCoverView : null;
        if (lottieAnimationView != null) {
            if (enable) {
                lottieAnimationView.playAnimation();
            } else {
                lottieAnimationView.cancelAnimation();
            }
        }
        View action = getAdapter().getViewByPosition(position, R.id.action);
        if (action != null) {
            // The action button is disabled while a request is in flight, which blocks a second
            // exchange of the same row until it is reset.
            action.setEnabled(!enable);
        }
        View normalText = getAdapter().getViewByPosition(position, R.id.normal_text);
        // loadingVisibility is VISIBLE for the in-progress state and GONE otherwise, which is the
        // opposite of normal_text.
        int loadingVisibility = View.VISIBLE;
        if (normalText != null) {
            normalText.setVisibility(!enable ? View.VISIBLE : View.GONE);
        }
        View loading = getAdapter().getViewByPosition(position, R.id.loading);
        if (loading != null) {
            if (!enable) {
                loadingVisibility = View.GONE;
            }
            // With enable false, loading goes GONE while normal_text becomes VISIBLE, and with
            // enable true it is the other way round.
            loading.setVisibility(loadingVisibility);
        }
    }

    public static final void onBuySuccess(ExchangeListActivity activity, GoldStoreBuy result) {
        activity.updateItemState(false, result.getPosition());
        UserData userData = UserData.INSTANCE;
        // The stored gold is overwritten with the server's value, not reduced locally by the item
        // price.
        userData.setGold(result.getGold());
        // A diamond value of -1 leaves the stored diamond count unchanged, and any other value
        // replaces it.
        if (result.getDiamond() != -1) {
            userData.setDiamond(result.getDiamond());
        }
        // postValue lets screens observing user info refresh their displayed balances.
        EventHub.getInstance().getUserInfoChanged().postValue(Unit.INSTANCE);
        Intent intent = new Intent(activity, ExchangeRecordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    public static final void onOpenRecord(ExchangeListActivity activity, Unit unit) {
        Intent intent = new Intent(activity, ExchangeRecordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    /**
     * These static accessors give the anonymous listener and the local Lambda classes access to
     * the adapter, the view model and updateItemState.
     */
    public static final GoldStoreAdapter adapterOf(ExchangeListActivity activity) {
        return activity.getAdapter();
    }

    public static final ExchangeViewModel viewModelOf(ExchangeListActivity activity) {
        return activity.viewModel;
    }

    public static final void setItemState(ExchangeListActivity activity, boolean enable, int position) {
        activity.updateItemState(enable, position);
    }

    public static final class AdapterFactory extends Lambda<GoldStoreAdapter> implements Function0<GoldStoreAdapter> {
        /**
         * One stateless factory is shared. The lazy adapter creates a new GoldStoreAdapter on first
         * getAdapter call.
         */
        public static final AdapterFactory INSTANCE = new AdapterFactory();

        public AdapterFactory() {
            super(0);
        }

        @Override
        public final GoldStoreAdapter invoke() {
            // Each call builds a new adapter, but the lazy field calls it at most once per
            // activity.
            return new GoldStoreAdapter();
        }
    }
}
