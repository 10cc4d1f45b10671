/*
 * Binds fragment_sick_info, a NestedScrollView root holding twenty views: six EditTexts, two
 * RadioGroups, four RadioButtons, a RecyclerView, six TextViews and one Button. inflate builds the
 * tree from that fixed layout and passes it to bind. bind resolves the twenty ids one by one in
 * field order, and the first missing one ends the labeled block and becomes a NullPointerException
 * carrying its resource name. The RadioButtons and RadioGroups are stored as separate fields; bind
 * does not check which group a button sits in.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class FragmentSickInfoBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the incoming view to NestedScrollView, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etDescribeContent;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etLlergicHistory;

  @NonNull
  public final EditText etPastMedicalHistory;

  @NonNull
  public final EditText etWeight;

  /**
   * Each of the four RadioButtons is found by its own id anywhere under the root, independent of
   * the group fields below.
   */
  @NonNull
  public final RadioButton rbLlergicHistoryHas;

  @NonNull
  public final RadioButton rbLlergicHistoryNo;

  @NonNull
  public final RadioButton rbPastMedicalHistoryHas;

  @NonNull
  public final RadioButton rbPastMedicalHistoryNo;

  /**
   * A group and its buttons are separate references; reading the checked state through the group
   * and toggling a button field act on the same views only if the layout nests them that way.
   */
  @NonNull
  public final RadioGroup rgLlergicHistory;

  @NonNull
  public final RadioGroup rgPastMedicalHistory;

  @NonNull
  public final RecyclerView rvCasePic;

  @NonNull
  public final TextView tvAddrArea;

  @NonNull
  public final TextView tvCm;

  @NonNull
  public final TextView tvKg;

  @NonNull
  public final TextView tvNumber;

  /**
   * Declared as Button, so the view under R.id.tv_save must be a Button, or the lookup's cast
   * throws ClassCastException.
   */
  @NonNull
  public final Button tvSave;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final TextView tvVisitorMobile;

  /**
   * Takes twenty-one parameters, with runs of the same type, such as six EditTexts and six
   * TextViews, so the call in bind must keep this exact order; a swap would compile and mix up the
   * fields.
   */
  private FragmentSickInfoBinding(@NonNull NestedScrollView rootView, @NonNull EditText etAddress,
      @NonNull EditText etDescribeContent, @NonNull EditText etHeight,
      @NonNull EditText etLlergicHistory, @NonNull EditText etPastMedicalHistory,
      @NonNull EditText etWeight, @NonNull RadioButton rbLlergicHistoryHas,
      @NonNull RadioButton rbLlergicHistoryNo, @NonNull RadioButton rbPastMedicalHistoryHas,
      @NonNull RadioButton rbPastMedicalHistoryNo, @NonNull RadioGroup rgLlergicHistory,
      @NonNull RadioGroup rgPastMedicalHistory, @NonNull RecyclerView rvCasePic,
      @NonNull TextView tvAddrArea, @NonNull TextView tvCm, @NonNull TextView tvKg,
      @NonNull TextView tvNumber, @NonNull Button tvSave, @NonNull TextView tvVisitor,
      @NonNull TextView tvVisitorMobile) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etDescribeContent = etDescribeContent;
    this.etHeight = etHeight;
    this.etLlergicHistory = etLlergicHistory;
    this.etPastMedicalHistory = etPastMedicalHistory;
    this.etWeight = etWeight;
    this.rbLlergicHistoryHas = rbLlergicHistoryHas;
    this.rbLlergicHistoryNo = rbLlergicHistoryNo;
    this.rbPastMedicalHistoryHas = rbPastMedicalHistoryHas;
    this.rbPastMedicalHistoryNo = rbPastMedicalHistoryNo;
    this.rgLlergicHistory = rgLlergicHistory;
    this.rgPastMedicalHistory = rgPastMedicalHistory;
    this.rvCasePic = rvCasePic;
    this.tvAddrArea = tvAddrArea;
    this.tvCm = tvCm;
    this.tvKg = tvKg;
    this.tvNumber = tvNumber;
    this.tvSave = tvSave;
    this.tvVisitor = tvVisitor;
    this.tvVisitorMobile = tvVisitorMobile;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSickInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSickInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sick_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSickInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run top to bottom; for example, if tv_cm is absent, the fourteen earlier lookups
    // have succeeded, id is left at R.id.tv_cm, and the error names that view.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_describe_content;
      EditText etDescribeContent = rootView.findViewById(id);
      if (etDescribeContent == null) {
        break missingId;
      }

      id = R.id.et_height;
      EditText etHeight = rootView.findViewById(id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_llergic_history;
      EditText etLlergicHistory = rootView.findViewById(id);
      if (etLlergicHistory == null) {
        break missingId;
      }

      id = R.id.et_past_medical_history;
      EditText etPastMedicalHistory = rootView.findViewById(id);
      if (etPastMedicalHistory == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      // The RadioButtons are looked up before their RadioGroups, so a layout missing both a button
      // and a group reports the button.
      id = R.id.rb_llergic_history_has;
      RadioButton rbLlergicHistoryHas = rootView.findViewById(id);
      if (rbLlergicHistoryHas == null) {
        break missingId;
      }

      id = R.id.rb_llergic_history_no;
      RadioButton rbLlergicHistoryNo = rootView.findViewById(id);
      if (rbLlergicHistoryNo == null) {
        break missingId;
      }

      id = R.id.rb_past_medical_history_has;
      RadioButton rbPastMedicalHistoryHas = rootView.findViewById(id);
      if (rbPastMedicalHistoryHas == null) {
        break missingId;
      }

      id = R.id.rb_past_medical_history_no;
      RadioButton rbPastMedicalHistoryNo = rootView.findViewById(id);
      if (rbPastMedicalHistoryNo == null) {
        break missingId;
      }

      id = R.id.rg_llergic_history;
      RadioGroup rgLlergicHistory = rootView.findViewById(id);
      if (rgLlergicHistory == null) {
        break missingId;
      }

      id = R.id.rg_past_medical_history;
      RadioGroup rgPastMedicalHistory = rootView.findViewById(id);
      if (rgPastMedicalHistory == null) {
        break missingId;
      }

      // Typed as the base RecyclerView, so any RecyclerView subclass under this id passes the
      // cast.
      id = R.id.rv_case_pic;
      RecyclerView rvCasePic = rootView.findViewById(id);
      if (rvCasePic == null) {
        break missingId;
      }

      id = R.id.tv_addr_area;
      TextView tvAddrArea = rootView.findViewById(id);
      if (tvAddrArea == null) {
        break missingId;
      }

      id = R.id.tv_cm;
      TextView tvCm = rootView.findViewById(id);
      if (tvCm == null) {
        break missingId;
      }

      id = R.id.tv_kg;
      TextView tvKg = rootView.findViewById(id);
      if (tvKg == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_save;
      Button tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_visitor;
      TextView tvVisitor = rootView.findViewById(id);
      if (tvVisitor == null) {
        break missingId;
      }

      id = R.id.tv_visitor_mobile;
      TextView tvVisitorMobile = rootView.findViewById(id);
      if (tvVisitorMobile == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the arguments follow the
      // constructor's parameter order.
      return new FragmentSickInfoBinding((NestedScrollView) rootView, etAddress, etDescribeContent,
          etHeight, etLlergicHistory, etPastMedicalHistory, etWeight, rbLlergicHistoryHas,
          rbLlergicHistoryNo, rbPastMedicalHistoryHas, rbPastMedicalHistoryNo, rgLlergicHistory,
          rgPastMedicalHistory, rvCasePic, tvAddrArea, tvCm, tvKg, tvNumber, tvSave, tvVisitor,
          tvVisitorMobile);
    }
    // Only the first missing id is reported; later gaps show up only after the first one is fixed
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
