/*
 * Wraps the menu screen layout's child views in typed fields: text views, image views and a
 * Material button under one ConstraintLayout root. inflate builds R.layout.activity_menu and hands
 * the result to bind, and bind can also be called on an existing view tree. bind looks up eight
 * children by ID in a fixed order and throws on the first one missing, so a returned instance
 * never holds a null field.
 */
package com.soldenex.flyback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.soldenex.flyback.R;

public final class ActivityMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cash;

  @NonNull
  public final AppCompatImageView cashIcon;

  @NonNull
  public final AppCompatImageView clouds;

  @NonNull
  public final AppCompatImageView gameBg;

  @NonNull
  public final AppCompatTextView lastResult;

  @NonNull
  public final AppCompatImageView luckyJet;

  /**
   * The only view bound here as a MaterialButton, resolved from R.id.play_btn.
   */
  @NonNull
  public final MaterialButton playBtn;

  @NonNull
  public final AppCompatTextView title;

  private ActivityMenuBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView cash,
      @NonNull AppCompatImageView cashIcon, @NonNull AppCompatImageView clouds,
      @NonNull AppCompatImageView gameBg, @NonNull AppCompatTextView lastResult,
      @NonNull AppCompatImageView luckyJet, @NonNull MaterialButton playBtn,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cash = cash;
    this.cashIcon = cashIcon;
    this.clouds = clouds;
    this.gameBg = gameBg;
    this.lastResult = lastResult;
    this.luckyJet = luckyJet;
    this.playBtn = playBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root takes no layout parameters from a container
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Inflating with a parent but without
    // attaching still applies the parent's layout parameters. The view is then added by hand so
    // that bind receives the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so leaving the block by break keeps id pointing at
    // the first absent view. For example, if cash, cash_icon and clouds resolve but game_bg is
    // missing, id ends as R.id.game_bg and last_result through title are never looked up.
    missingId: {
      id = R.id.cash;
      AppCompatTextView cash = ViewBindings.findChildViewById(rootView, id);
      if (cash == null) {
        break missingId;
      }

      id = R.id.cash_icon;
      AppCompatImageView cashIcon = ViewBindings.findChildViewById(rootView, id);
      if (cashIcon == null) {
        break missingId;
      }

      id = R.id.clouds;
      AppCompatImageView clouds = ViewBindings.findChildViewById(rootView, id);
      if (clouds == null) {
        break missingId;
      }

      id = R.id.game_bg;
      AppCompatImageView gameBg = ViewBindings.findChildViewById(rootView, id);
      if (gameBg == null) {
        break missingId;
      }

      id = R.id.last_result;
      AppCompatTextView lastResult = ViewBindings.findChildViewById(rootView, id);
      if (lastResult == null) {
        break missingId;
      }

      id = R.id.lucky_jet;
      AppCompatImageView luckyJet = ViewBindings.findChildViewById(rootView, id);
      if (luckyJet == null) {
        break missingId;
      }

      id = R.id.play_btn;
      MaterialButton playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ActivityMenuBinding((ConstraintLayout) rootView, cash, cashIcon, clouds, gameBg,
          lastResult, luckyJet, playBtn, title);
    }
    // The missing view is reported as a NullPointerException carrying the resource name, so
    // callers that catch failures from bind should expect that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
