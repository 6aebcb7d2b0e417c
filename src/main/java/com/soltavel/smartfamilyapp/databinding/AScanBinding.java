/*
 * Binds the a_scan layout, a ConstraintLayout root holding a text view, a nested title binding and
 * a ZXingView from the bingoogolapple QR code library. Both inflate overloads inflate the layout
 * and hand the root to bind. bind checks scan_tv_skip, title and zxingView in that order. It
 * returns a holder only when all three are present and otherwise throws with the first missing id.
 */
package com.soltavel.smartfamilyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.soltavel.smartfamilyapp.R;

public final class AScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView scanTvSkip;

  @NonNull
  public final GTitleBinding title;

  /**
   * The scanner view is reached through this field; the holder only keeps the reference and calls
   * nothing on it.
   */
  @NonNull
  public final ZXingView zxingView;

  private AScanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView scanTvSkip,
      @NonNull GTitleBinding title, @NonNull ZXingView zxingView) {
    this.rootView = rootView;
    this.scanTvSkip = scanTvSkip;
    this.title = title;
    this.zxingView = zxingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets layout params resolve from the container while
    // attaching waits for the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.a_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AScanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.scan_tv_skip;
      TextView scanTvSkip = ViewBindings.findChildViewById(rootView, id);
      if (scanTvSkip == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      GTitleBinding binding_title = GTitleBinding.bind(title);

      id = R.id.zxingView;
      // Checked after title is wrapped, so when title and zxingView are both missing the error
      // names title.
      ZXingView zxingView = ViewBindings.findChildViewById(rootView, id);
      if (zxingView == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other type throws ClassCastException at
      // this cast.
      return new AScanBinding((ConstraintLayout) rootView, scanTvSkip, binding_title, zxingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
