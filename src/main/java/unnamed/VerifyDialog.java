/*
 * Confirmation dialog that shows an amount, an account and, when one is given, an account name;
 * confirming closes it and then runs the supplied callback. The window is sized to the screen
 * height, plus the navigation bar when one exists, and dims what lies behind it. The binding is
 * read through a delegate keyed by a property reference built once in the static block.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lantatec.antsandpizza.databinding.DialogVerifyBinding;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class VerifyDialog extends BaseDialog {
  public VerifyDialog(Context context, String amount, String account, String accountName, ValueSupplier verify, int mask, DefaultConstructorMarker marker) {
    // Bit 8 of mask marks accountName as omitted, and it then becomes an empty string; the other
    // bits are ignored.
    this(context, amount, account, (mask & 8) != 0 ? "" : accountName, verify);
  }

  @Override
  public void initWindow() {
    int height;
    if (ScreenUtils.hasNavigationBar(this.context)) {
      // For example, a 2000-pixel screen with a 100-pixel navigation bar gives a 2100-pixel
      // window.
      height = ScreenUtils.getScreenHeight(this.context) + ScreenUtils.getNavigationBarHeight(this.context);
    } else {
      height = ScreenUtils.getScreenHeight(this.context);
    }

    Window window = this.getWindow();
    if (window != null) {
      // A computed height of 0 falls back to MATCH_PARENT, so the window is never given zero
      // height.
      window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height == 0 ? WindowManager.LayoutParams.MATCH_PARENT : height);
    }

    WindowManager.LayoutParams params = null;
    window = this.getWindow();
    if (window != null) {
      params = window.getAttributes();
    }

    if (params != null) {
      // On the platform scale 0 is no dimming and 1 is fully dark. The value is set only when the
      // window returns its attributes.
      params.dimAmount = 0.9F;
    }

    window = this.getWindow();
    if (window != null) {
      window.setAttributes(params);
    }
  }

  @Override
  public void initView() {
    // Views are filled before the listeners are attached.
    this.bindViews();
    this.bindListeners();
  }

  public final DialogVerifyBinding getBinding() {
    // Index 0 is the binding property reference built in the static block.
    return (DialogVerifyBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
  }

  public final void bindViews() {
    DialogVerifyBinding binding = this.getBinding();
    binding.amountText.setText(this.amount);
    binding.accountText.setText(this.account);
    // A blank name, meaning empty or only whitespace, leaves the name group at the visibility set
    // in its layout.
    if (!StringsKt.isBlank(this.accountName)) {
        binding.mAccountNameGroup.setVisibility(View.VISIBLE);
        binding.accountNameText.setText(this.accountName);
    }

  }

  public final void bindListeners() {
    DialogVerifyBinding binding = this.getBinding();
    // 1000L is the click interval in milliseconds for the confirm button.
    // Confirm runs the callback once and closes the dialog; the close button only closes it.
    ViewClickUtils.clickWithTrigger(binding.confirmButton, 1000L, view -> {
      // dismiss is called before the callback runs.
      dismiss();
      verifyCallback.invoke();
      return Unit.INSTANCE;
    });
    binding.titleBar.setCloseListener(() -> {
      dismiss();
      return Unit.INSTANCE;
    });
  }

  static {
    bindingProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(VerifyDialog.class, "binding", "getBinding()Lcom/lantatec/antsandpizza/databinding/DialogVerifyBinding;", 0))};
  }

  /**
   * Static accessor that returns the dialog's callback.
   */
  public static final ValueSupplier getVerifyCallback(VerifyDialog dialog) {
    return dialog.verifyCallback;
  }

  public VerifyDialog(Context context, String amount, String account, String accountName, ValueSupplier verify) {
    super(context);
    this.context = context;
    this.amount = amount;
    this.account = account;
    this.accountName = accountName;
    this.verifyCallback = verify;
    // The delegate is given the binding class it produces.
    this.bindingDelegate = new ViewBindingDelegate(DialogVerifyBinding.class);
  }

  public final Context context;
  public final String amount;
  public final String account;
  public final String accountName;
  public final ValueSupplier verifyCallback;
  public final ViewBindingDelegate bindingDelegate;
  public static final KProperty[] bindingProperties;
}
