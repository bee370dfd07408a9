/*
 * Holds typed references to the views of the gift record dialog layout. inflate builds the view
 * tree, attaches it only on request, and calls bind. bind looks up four children by id in order
 * and builds the holder, stopping with a NullPointerException at the first one it cannot find.
 * getRoot returns the ConstraintLayout root.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.antsandpizza.R;
import com.lantatec.antsandpizza.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogGiftRecordBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ImageView closeIcon;

  public DialogGiftRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull TitleView titleView, @NonNull ImageView closeIcon) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the branch below adds the root itself, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gift_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftRecordBinding bind(@NonNull View rootView) {
    int id;
    // Order is refresh layout, list, title, close icon; id is assigned before each lookup so a
    // break leaves it at the first missing view, e.g. a layout missing only the close icon fails
    // on the fourth check and reports its id.
    missingId: {
      id = R.id.refreshLayout_giftRecord;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView_giftRecord;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleView_giftRecord;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // Every lookup above succeeded, so all fields are non-null.
      return new DialogGiftRecordBinding((ConstraintLayout) rootView, refreshLayout, recyclerView,
          titleView, closeIcon);
    }
    // Only a break reaches this line; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
