/*
 * Binds the a_personal layout to typed fields. The inflate overloads create the view tree, and
 * bind looks up seventeen children by ID in a fixed order: the gender, head, name and phone
 * groups, a trailing image, a text title, a button, the title child and xian. It throws naming the
 * first child that is absent. Only when all are found does the private constructor store them, so
 * every field of an instance is non-null.
 */
package com.soltavel.smartfamilyapp.databinding;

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

import com.soltavel.smartfamilyapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class APersonalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The gender, name and phone groups are each bound as a ConstraintLayout container plus separate
   * title and value TextViews, every one looked up by its own ID.
   */
  @NonNull
  public final ConstraintLayout aPersonalGender;

  @NonNull
  public final TextView aPersonalGenderTitle;

  @NonNull
  public final TextView aPersonalGenderTv;

  @NonNull
  public final ShapeableImageView aPersonalHeadIma;

  /**
   * Typed as a ConstraintLayout, unlike the TextView used for the other fields ending in Title.
   */
  @NonNull
  public final ConstraintLayout aPersonalHeadTitle;

  @NonNull
  public final TextView aPersonalHeadTv;

  @NonNull
  public final ConstraintLayout aPersonalName;

  @NonNull
  public final TextView aPersonalNameTitle;

  @NonNull
  public final TextView aPersonalNameTv;

  @NonNull
  public final ConstraintLayout aPersonalPhone;

  @NonNull
  public final TextView aPersonalPhoneTitle;

  @NonNull
  public final TextView aPersonalPhoneTv;

  @NonNull
  public final ImageView aPersonalRight;

  @NonNull
  public final TextView aPersonalTitle;

  @NonNull
  public final MaterialButton btnOk;

  /**
   * Nested binding for the title child, built by GTitleBinding.bind inside bind.
   */
  @NonNull
  public final GTitleBinding title;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View xian;

  /**
   * Private, so instances come only from bind after all seventeen lookups have succeeded.
   */
  private APersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aPersonalGender, @NonNull TextView aPersonalGenderTitle,
      @NonNull TextView aPersonalGenderTv, @NonNull ShapeableImageView aPersonalHeadIma,
      @NonNull ConstraintLayout aPersonalHeadTitle, @NonNull TextView aPersonalHeadTv,
      @NonNull ConstraintLayout aPersonalName, @NonNull TextView aPersonalNameTitle,
      @NonNull TextView aPersonalNameTv, @NonNull ConstraintLayout aPersonalPhone,
      @NonNull TextView aPersonalPhoneTitle, @NonNull TextView aPersonalPhoneTv,
      @NonNull ImageView aPersonalRight, @NonNull TextView aPersonalTitle,
      @NonNull MaterialButton btnOk, @NonNull GTitleBinding title, @NonNull View xian) {
    this.rootView = rootView;
    this.aPersonalGender = aPersonalGender;
    this.aPersonalGenderTitle = aPersonalGenderTitle;
    this.aPersonalGenderTv = aPersonalGenderTv;
    this.aPersonalHeadIma = aPersonalHeadIma;
    this.aPersonalHeadTitle = aPersonalHeadTitle;
    this.aPersonalHeadTv = aPersonalHeadTv;
    this.aPersonalName = aPersonalName;
    this.aPersonalNameTitle = aPersonalNameTitle;
    this.aPersonalNameTv = aPersonalNameTv;
    this.aPersonalPhone = aPersonalPhone;
    this.aPersonalPhoneTitle = aPersonalPhoneTitle;
    this.aPersonalPhoneTv = aPersonalPhoneTv;
    this.aPersonalRight = aPersonalRight;
    this.aPersonalTitle = aPersonalTitle;
    this.btnOk = btnOk;
    this.title = title;
    this.xian = xian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; layout params are not resolved and the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root itself; parent only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.a_personal, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APersonalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below, leaving id at the view not found.
    missingId: {
      id = R.id.a_personal_gender;
      ConstraintLayout aPersonalGender = ViewBindings.findChildViewById(rootView, id);
      if (aPersonalGender == null) {
        break missingId;
      }

      // The ID spellings mix camel case (a_personal_genderTitle) and underscores
      // (a_personal_gender_tv), and the fields map both to camel case. Each R.id constant here
      // must match the layout's spelling exactly.
      id = R.id.a_personal_genderTitle;
      TextView aPersonalGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (aPersonalGenderTitle == null) {
        break missingId;
      }

      id = R.id.a_personal_gender_tv;
      TextView aPersonalGenderTv = ViewBindings.findChildViewById(rootView, id);
      if (aPersonalGenderTv == null) {
        break missingId;
      }

      id = R.id.a_personal_head_ima;
      ShapeableImageView aPersonalHeadIma = ViewBindings.findChildViewById(rootView, id);
      if (aPersonalHeadIma == null) {
        break missingId;
      }

      id = R.id.a_personal_headTitle;
      ConstraintLayout aPersonalHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (aPersonalHeadTitle == null) {
        break missingId;
      }

      id = R.id.a_personal_head_tv;
      TextView aPersonalHeadTv = ViewBindings.findChildViewById(rootView, id);
      if (aPersonalHeadTv == null) {
        break missingId;
      }

      id = R.id.a_personal_name;
      ConstraintLayout aPersonalName = ViewBindings.findChildViewById(rootView, id);
      if (aPersonalName == null) {
        break missingId;
      }

      id = R.id.a_personal_nameTitle;
      TextView aPersonalNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (aPersonalNameTitle == null) {
        break missingId;
      }

      id = R.id.a_personal_name_tv;
      TextView aPersonalNameTv = ViewBindings.findChildViewById(rootView, id);
      if (aPersonalNameTv == null) {
        break missingId;
      }

      id = R.id.a_personal_phone;
      ConstraintLayout aPersonalPhone = ViewBindings.findChildViewById(rootView, id);
      if (aPersonalPhone == null) {
        break missingId;
      }

      id = R.id.a_personal_phoneTitle;
      TextView aPersonalPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (aPersonalPhoneTitle == null) {
        break missingId;
      }

      id = R.id.a_personal_phone_tv;
      TextView aPersonalPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (aPersonalPhoneTv == null) {
        break missingId;
      }

      id = R.id.a_personal_right;
      ImageView aPersonalRight = ViewBindings.findChildViewById(rootView, id);
      if (aPersonalRight == null) {
        break missingId;
      }

      id = R.id.a_personal_title;
      TextView aPersonalTitle = ViewBindings.findChildViewById(rootView, id);
      if (aPersonalTitle == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.title;
      // The title child is found as a plain View and bound by GTitleBinding.bind before xian is
      // checked. If xian is missing, the nested binding just built is discarded and the throw
      // still follows.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      GTitleBinding binding_title = GTitleBinding.bind(title);

      id = R.id.xian;
      View xian = ViewBindings.findChildViewById(rootView, id);
      if (xian == null) {
        break missingId;
      }

      // All lookups are done by this point; the cast of the root to ConstraintLayout is made only
      // here.
      return new APersonalBinding((ConstraintLayout) rootView, aPersonalGender, aPersonalGenderTitle,
          aPersonalGenderTv, aPersonalHeadIma, aPersonalHeadTitle, aPersonalHeadTv,
          aPersonalName, aPersonalNameTitle, aPersonalNameTv, aPersonalPhone, aPersonalPhoneTitle,
          aPersonalPhoneTv, aPersonalRight, aPersonalTitle, btnOk, binding_title, xian);
    }
    // Example: if a_personal_phone_tv is missing, the first eleven views resolve, id holds
    // R.id.a_personal_phone_tv, and the message names that resource; a_personal_right and the
    // later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
