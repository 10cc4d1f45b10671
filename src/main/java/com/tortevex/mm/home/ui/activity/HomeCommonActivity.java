/*
 * Hosts one fragment on a titled screen, choosing it from an int tag carried in the launching
 * Intent. Both static launchers build the same Intent, holding the tag, the title and an optional
 * Bundle under the DATA key. One starts the screen directly and the other hands the Intent to an
 * ActivityResultLauncher so the caller can receive a result. initViews reads these extras back,
 * sets the title, and runs one chain of equality tests on the tag. Most branches forward the DATA
 * bundle as the chosen fragment's arguments, and a tag that matches no branch adds no fragment.
 */
package com.tortevex.mm.home.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.activity.BaseTitleActivity;
import com.tortevex.mm.casevideo.ui.fragment.CaseVideoFragment;
import com.tortevex.mm.group.ui.fragment.GroupMemberQrcodeFragment;
import com.tortevex.mm.home.ui.fragment.PaySuccessFragment;
import com.tortevex.mm.home.ui.fragment.PrescriptionAddFragment;
import com.tortevex.mm.home.ui.fragment.PrescriptionDetailForDoctorFragment;
import com.tortevex.mm.home.ui.fragment.PrescriptionDetailForUserFragment;
import com.tortevex.mm.home.ui.fragment.RegisteredAppointmentFragment;
import com.tortevex.mm.home.ui.fragment.RegisteredAppointmentGzFragment;
import com.tortevex.mm.home.ui.fragment.RegisteredAppointmentVideoFragment;
import com.tortevex.mm.home.ui.fragment.SickCaseDetailFragment;
import com.tortevex.mm.home.ui.fragment.SickCaseListFragment;
import com.tortevex.mm.home.ui.fragment.SickInfoAddFragment;
import com.tortevex.mm.home.ui.fragment.UserPrescriptionAddFragment;

/**
 * 通用容器页，按 tag 加载对应的 Fragment
 */
public class HomeCommonActivity extends BaseTitleActivity {
    /**
     * Tag values compared with == in initViews, so each must stay distinct. The values run 1 to
     * 13, then jump to 21 for REGISTEREDAPPOINTMENT_VIDEO.
     */
    public static final int VIDEO = 1;
    public static final int REGISTEREDAPPOINTMENT = 2;
    public static final int PAYSUCCESS = 3;
    public static final int SICK_INFO = 4;
    public static final int USER_PRESCRIPTION = 5;
    public static final int USER_PRESCRIPTION_ADD = 6;
    public static final int USER_CASE_DETAIL = 7;
    public static final int USER_CASE_HISTORY = 8;
    public static final int UNTITE = 9;
    public static final int DOCTOR_PRESCRIPTION_ADD = 10;
    public static final int PRESCRIPTION_DETAIL_FOR_DOCTOR = 11;
    public static final int PRESCRIPTION_DETAIL_FOR_USER = 12;
    public static final int GROUP_MEMBER_QRCODE = 13;
    public static final int REGISTEREDAPPOINTMENT_VIDEO = 21;
    /**
     * Intent extra keys shared by both launchers and initViews; renaming one side breaks the
     * lookup on the other.
     */
    public static final String TAG = "tag";
    public static final String TITLE = "title";
    public static final String DATA = "data";
    /**
     * Set from the Intent in initViews and not read anywhere else in this class.
     */
    int tag;


    /**
     * When data is null the DATA extra is left out, so getBundleExtra returns null in initViews
     * and the fragment is created without arguments.
     */
    public static void startActivity(FragmentActivity module, int tag, String title, Bundle data) {
        Intent intent = new Intent(module, HomeCommonActivity.class);
        intent.putExtra(TAG, tag);
        intent.putExtra(TITLE, title);
        if (data != null) {
            intent.putExtra(DATA, data);
        }
        module.startActivity(intent);
    }


    /**
     *  用于跳转带接收结果的
     */
    public static void startActivity(FragmentActivity module, ActivityResultLauncher callBack, int tag, String title, Bundle data) {
        // Builds the same extras as the plain launcher. The Intent is then started through
        // callBack, so the result goes to whatever callback the caller attached to that launcher.
        Intent intent = new Intent(module, HomeCommonActivity.class);
        intent.putExtra(TAG, tag);
        intent.putExtra(TITLE, title);
        if (data != null) {
            intent.putExtra(DATA, data);
        }
        callBack.launch(intent);
    }

    @Override
    protected void registerListener() {
    }

    @Override
    protected ViewBinding getViewBinding() {
        return null;
    }

    @Override
    protected void initViews() {
        // A missing tag reads as 0, which matches no branch below, so only the title is set and no
        // fragment is added.
        tag = getIntent().getIntExtra(TAG, 0);
        // If the caller passed no title, getStringExtra gives null and that is what goes to
        // setModuleTitle.
        setModuleTitle(getIntent().getStringExtra(TITLE));
        if (tag == VIDEO) {
            // The VIDEO, PAYSUCCESS and USER_CASE_HISTORY branches ignore any DATA bundle the
            // caller sent.
            CaseVideoFragment videoFragment = new CaseVideoFragment();
            addFragment(videoFragment);

        } else if (tag == REGISTEREDAPPOINTMENT) {
            RegisteredAppointmentFragment registeredAppointmentFragment = new RegisteredAppointmentFragment();
            // The null check keeps existing arguments untouched when no bundle was sent; the
            // bundle is looked up twice, once to test and once to set.
            if (getIntent().getBundleExtra(DATA) != null) {
                registeredAppointmentFragment.setArguments(getIntent().getBundleExtra(DATA));
            }
            addFragment(registeredAppointmentFragment);
        }else if(tag == REGISTEREDAPPOINTMENT_VIDEO){
            // Tag 21 is tested here, before PAYSUCCESS, but the branches are mutually exclusive,
            // so their order does not change which fragment is shown.
            RegisteredAppointmentVideoFragment registeredAppointmentFragment = new RegisteredAppointmentVideoFragment();
            if (getIntent().getBundleExtra(DATA) != null) {
                registeredAppointmentFragment.setArguments(getIntent().getBundleExtra(DATA));
            }
            addFragment(registeredAppointmentFragment);
        }
        else if (tag == PAYSUCCESS) {
            PaySuccessFragment paySuccessFragment = new PaySuccessFragment();
            addFragment(paySuccessFragment);
        } else if (tag == SICK_INFO) {
            SickInfoAddFragment sickInfoAddFragment = new SickInfoAddFragment();
            if (getIntent().getBundleExtra(DATA) != null) {
                sickInfoAddFragment.setArguments(getIntent().getBundleExtra(DATA));
            }
            addFragment(sickInfoAddFragment);
        } else if (tag == USER_PRESCRIPTION) {
            // USER_PRESCRIPTION and PRESCRIPTION_DETAIL_FOR_USER both produce
            // PrescriptionDetailForUserFragment with the same argument handling, so the two tags
            // behave identically here.
            PrescriptionDetailForUserFragment prescriptionDetailForUserFragment = new PrescriptionDetailForUserFragment();
            if (getIntent().getBundleExtra(DATA) != null) {
                prescriptionDetailForUserFragment.setArguments(getIntent().getBundleExtra(DATA));
            }
            addFragment(prescriptionDetailForUserFragment);
        } else if (tag == USER_PRESCRIPTION_ADD) {
            UserPrescriptionAddFragment userPrescriptionAddFragment = new UserPrescriptionAddFragment();
            if (getIntent().getBundleExtra(DATA) != null) {
                userPrescriptionAddFragment.setArguments(getIntent().getBundleExtra(DATA));
            }
            addFragment(userPrescriptionAddFragment);
        } else if (tag == USER_CASE_DETAIL) {
            SickCaseDetailFragment sickCaseDetailFragment = new SickCaseDetailFragment();
            if (getIntent().getBundleExtra(DATA) != null) {
                sickCaseDetailFragment.setArguments(getIntent().getBundleExtra(DATA));
            }
            addFragment(sickCaseDetailFragment);
        } else if (tag == USER_CASE_HISTORY) {
            SickCaseListFragment sickCaseListFragment = new SickCaseListFragment();
            addFragment(sickCaseListFragment);
        } else if (tag == UNTITE) {
            // The UNTITE tag shows the appointment variant RegisteredAppointmentGzFragment,
            // passing along the caller's bundle.
            RegisteredAppointmentGzFragment registeredAppointmentGzFragment = new RegisteredAppointmentGzFragment();
            if (getIntent().getBundleExtra(DATA) != null) {
                registeredAppointmentGzFragment.setArguments(getIntent().getBundleExtra(DATA));
            }
            addFragment(registeredAppointmentGzFragment);
        } else if (tag == DOCTOR_PRESCRIPTION_ADD) {
            PrescriptionAddFragment prescriptionAddFragment = new PrescriptionAddFragment();
            if (getIntent().getBundleExtra(DATA) != null) {
                prescriptionAddFragment.setArguments(getIntent().getBundleExtra(DATA));
            }
            addFragment(prescriptionAddFragment);
        } else if (tag == PRESCRIPTION_DETAIL_FOR_DOCTOR) {
            PrescriptionDetailForDoctorFragment prescriptionDetailForDoctorFragment = new PrescriptionDetailForDoctorFragment();
            if (getIntent().getBundleExtra(DATA) != null) {
                prescriptionDetailForDoctorFragment.setArguments(getIntent().getBundleExtra(DATA));
            }
            addFragment(prescriptionDetailForDoctorFragment);
        } else if (tag == PRESCRIPTION_DETAIL_FOR_USER) {
            PrescriptionDetailForUserFragment prescriptionDetailForUserFragment = new PrescriptionDetailForUserFragment();
            if (getIntent().getBundleExtra(DATA) != null) {
                prescriptionDetailForUserFragment.setArguments(getIntent().getBundleExtra(DATA));
            }
            addFragment(prescriptionDetailForUserFragment);
        } else if (tag == GROUP_MEMBER_QRCODE) {
            // Last branch; any tag value not listed above falls through with nothing added.
            GroupMemberQrcodeFragment groupMemberQrcodeFragment = new GroupMemberQrcodeFragment();
            if (getIntent().getBundleExtra(DATA) != null) {
                groupMemberQrcodeFragment.setArguments(getIntent().getBundleExtra(DATA));
            }
            addFragment(groupMemberQrcodeFragment);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResetData() {

    }


}
