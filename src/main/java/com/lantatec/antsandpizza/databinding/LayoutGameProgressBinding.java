/*
 * Ties the progress bar, its label and its icon in layout_game_progress to fields, resolving them
 * once in bind. A missing child stops bind at that lookup and raises NullPointerException naming
 * it, so every field of a returned binding is non-null.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.antsandpizza.R;

/**
 * Binds the views of layout_game_progress (GameProgress); the bar's maximum is 1000.
 */
public final class LayoutGameProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The binding only finds this bar; its range and current progress are whatever the layout and
   * later callers set.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ImageView progressIcon;

  public LayoutGameProgressBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar, @NonNull TextView progressText, @NonNull ImageView progressIcon) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.progressIcon = progressIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the explicit add below is what
    // attaches the root.
    View root = inflater.inflate(R.layout.layout_game_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is progressBar, progressText, progressIcon; if text and icon are both missing, the
      // message names progressText because that break comes first.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.progressIcon;
      ImageView progressIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other root type throws ClassCastException once
      // all three views were found.
      return new LayoutGameProgressBinding((FrameLayout) rootView, progressBar, progressText, progressIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
