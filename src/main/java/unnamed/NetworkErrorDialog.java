package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantatec.antsandpizza.databinding.DialogNetworkErrorBinding;

public final class NetworkErrorDialog extends BaseDialog {
    @Nullable
    public ValueSupplier dismissListener;
    @Nullable
    public ValueSupplier closeListener;
    @Nullable
    public ValueSupplier retryListener;
    public final Context mContext;
    public final boolean showRetry;
    public final String message;
    public final String title;

    public static final KProperty[] BINDING_DELEGATES = {Reflection.property1(new PropertyReference1Impl(NetworkErrorDialog.class, "binding",
            "getBinding()Lcom/lantatec/antsandpizza/databinding/DialogNetworkErrorBinding;", 0))};
    public final ViewBindingProperty bindingDelegate;

    public NetworkErrorDialog(@NonNull Context context, @Nullable String message, @Nullable String title, boolean showRetry) {
        super(context);
        this.bindingDelegate = new ViewBindingProperty(DialogNetworkErrorBinding.class, null, 2, null);

        Intrinsics.checkNotNullParameter(context, "mContext");

        this.mContext = context;
        this.message = message;
        this.title = title;
        this.showRetry = showRetry;
    }

    public static final ValueSupplier getRetryListener(NetworkErrorDialog dialog) {
        return dialog.retryListener;
    }

    public static final ValueSupplier getCloseListener(NetworkErrorDialog dialog) {
        return dialog.closeListener;
    }

    @Override
    public void resizeWindow() {
        int resultHeight;
        if (ScreenUtils.hasNavBar(this.mContext)) {
            resultHeight = ScreenUtils.getStatusBarHeight(this.mContext) + ScreenUtils.getNavBarHeight(this.mContext);
        } else {
            resultHeight = ScreenUtils.getStatusBarHeight(this.mContext);
        }
        int width = -1;
        int height = resultHeight != 0 ? resultHeight : -1;
        Window drawable = getWindow();
        if (drawable != null) {
            drawable.setLayout(width, height);
        }
        Window attrWindow = getWindow();
        WindowManager.LayoutParams attributes = attrWindow == null ? null : attrWindow.getAttributes();
        if (attributes != null) {
            attributes.dimAmount = 0.9F;
        }
        Window window = getWindow();
        if (window != null) {
            window.setAttributes(attributes);
        }
    }

    @Override
    public void initViews() {
        this.setCancelable(false);
        DialogNetworkErrorBinding binding = this.getBinding();
        View mRetry = binding.d;
        Intrinsics.checkNotNullExpressionValue(mRetry, "mRetry");
        mRetry.setVisibility(this.isShowRetry() ? 8 : 0);


        if (this.getTitle() != null) {
            binding.c.setText(this.getTitle());
        }


        if (this.getMessage() != null) {
            binding.b.setText(this.getMessage());
        }

        View messageView = binding.b;
        messageView.setOnClickListener(new CloseClickListener(messageView, 1000L, this));
        View retryView = binding.d;
        retryView.setOnClickListener(new RetryClickListener(retryView, 1000L, this));
    }

    @Override
    public void dismiss() {
        ValueSupplier onDismiss = this.dismissListener;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
        super.dismiss();
    }

    public final void setDismissListener(@NonNull ValueSupplier listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.dismissListener = listener;
    }

    public final void setRetryListener(@NonNull ValueSupplier listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.retryListener = listener;
    }

    public final void setCloseListener(@NonNull ValueSupplier listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.closeListener = listener;
    }

    @NonNull
    public final DialogNetworkErrorBinding getBinding() {
        return (DialogNetworkErrorBinding) this.bindingDelegate.getValue((Object) this, BINDING_DELEGATES[0]);
    }

    public final boolean isShowRetry() {
        return this.showRetry;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }
}
