/*
 * Holds typed references to the views of one row of the exchange record list. inflate builds the
 * row layout, attaches it only when asked, and calls bind. bind resolves ten children by id in a
 * fixed order, reuses the root itself as itemLayout, and throws naming the first child it cannot
 * find. getRoot returns the row's ConstraintLayout root.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lantatec.antsandpizza.R;

public final class RvExchangRecordItemBinding implements ViewBinding {
  /**
   * Row root; bind casts the given view to ConstraintLayout, and the same object is stored again
   * as itemLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  /**
   * Not looked up by id: bind assigns the root view here, so itemLayout and rootView always refer
   * to one view.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final ImageView iconFour;

  /**
   * A Material ShapeableImageView, so shape settings from the layout apply to it; a plain
   * ImageView under this id would fail with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView avatarImage;

  public RvExchangRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconOne, @NonNull ImageView iconTwo,
      @NonNull ConstraintLayout itemLayout, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextView textThree, @NonNull ImageView iconThree, @NonNull TextView textFour,
      @NonNull TextView textFive, @NonNull ImageView iconFour,
      @NonNull ShapeableImageView avatarImage) {
    this.rootView = rootView;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.itemLayout = itemLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.iconThree = iconThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.iconFour = iconFour;
    this.avatarImage = avatarImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvExchangRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a row with no parent and no layout params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvExchangRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when this binding is used for RecyclerView rows, attachToParent
    // should be false, since RecyclerView adds item views to itself, and true requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.rv_exchang_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvExchangRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, and a null result breaks out with id naming that
    // view; e.g. a row that has iconOne and iconTwo but no textOne fails at the third lookup and
    // reports textOne's id, leaving later views unchecked.
    missingId: {
      id = R.id.iconOne;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.iconTwo;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      // The root doubles as itemLayout; this cast, like the one in the return below, throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.textOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.textThree;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.facebook_big;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.textFour;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.textFive;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.iconFour;
      ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; rootView and itemLayout are passed the same
      // object.
      return new RvExchangRecordItemBinding((ConstraintLayout) rootView, iconOne, iconTwo,
          itemLayout, textOne, textTwo, textThree, iconThree, textFour, textFive, iconFour,
          avatarImage);
    }
    // Only a break leads here; the id from the failing step is turned into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
