/*
 * Single host screen for the member flows. Callers start it with an integer tag, a title and an
 * optional Bundle, and initViews adds the fragment chosen by that tag. The two starters put the
 * same extras; the second takes a plain Context and can add FLAG_ACTIVITY_NEW_TASK.
 */
package com.tortevex.mm.member.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.activity.BaseTitleActivity;
import com.tortevex.mm.member.ui.fragment.MemberVipListFragment;
import com.tortevex.mm.member.ui.fragment.RegisteredMemberFragment;
import com.tortevex.mm.member.ui.fragment.VipPaySuccessFragment;

public class MemberCommonActivity extends BaseTitleActivity {
    /**
     * Intent extra keys shared by both starters and initViews.
     */
    public static final String TAG = "tag";
    public static final String TITLE = "title";
    public static final String DATA = "data";

    /**
     * Tag values read in initViews: 1 and 2 both open RegisteredMemberFragment, which is told
     * which one through setType; 3 opens the membership list and 4 the payment success page.
     */
    public static final int PAY_MEMBER =  1;
    public static final int PAY_FAMILY =  2;
    public static final int MEMBER_VIP_LIST =  3;
    public static final int PAYSUCCESS =  4;

    int tag;
    public static void startActivity(FragmentActivity mContext, int tag, String title, Bundle data){
        // Starts nothing when fastClick returns false.
        if (!fastClick()) return;
        Intent intent = new Intent(mContext, MemberCommonActivity.class);
        intent.putExtra(TAG, tag);
        intent.putExtra(TITLE,title);
        // A null Bundle simply leaves the DATA extra off the intent.
        if(data!=null)
            intent.putExtra(DATA,data);
        mContext.startActivity(intent);
    }

    public static void startActivity(Context mContext, int tag, String title, Bundle data,int flag){
        if (!fastClick()) return;
        Intent intent = new Intent(mContext, MemberCommonActivity.class);
        intent.putExtra(TAG, tag);
        intent.putExtra(TITLE,title);
        if(data!=null)
            intent.putExtra(DATA,data);
        // Any nonzero flag adds FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is
        // started from a Context that is not an Activity.
        if(flag!=0){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // A missing tag reads as 0, which matches no case, so the screen shows only its title and
        // no fragment.
        tag = getIntent().getIntExtra(TAG, 0);
        setModuleTitle(getIntent().getStringExtra(TITLE));
        switch (tag) {
            case PAY_MEMBER:
            case PAY_FAMILY:
                RegisteredMemberFragment fragment = new RegisteredMemberFragment();
                fragment.setType(tag);
                addFragment(fragment);
                break;
            case MEMBER_VIP_LIST:
                addFragment(new MemberVipListFragment());
                break;
            case PAYSUCCESS:
                addFragment(new VipPaySuccessFragment());
                break;
        }
    }


    @Override
    protected ViewBinding getViewBinding() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void registerListener() {

    }
}
